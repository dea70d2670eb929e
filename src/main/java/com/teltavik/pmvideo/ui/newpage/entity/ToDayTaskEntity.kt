/*
 * Team counts, a Double totalRate and an Int isSign flag, zero by default.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class ToDayTaskEntity(
    var childrenTeamNum: Int = 0,
    var childrenTeamTotalNum: Int = 0,
    var totalRate: Double = 0.0,
    var isSign: Int = 0
)
