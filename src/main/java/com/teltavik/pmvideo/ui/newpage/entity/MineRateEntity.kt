/*
 * Total, base and invite rates as Doubles, each 0.0 by default.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class MineRateEntity(
    var totalRate: Double = 0.0,
    var baseRate: Double = 0.0,
    var inviteRate: Double = 0.0
)
