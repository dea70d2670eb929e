/*
 * Three Int counters, giveNum, totalMaxNum and secondTime, zero by default.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class NextTimeEntity(
    var giveNum: Int = 0,
    var totalMaxNum: Int = 0,
    var secondTime: Int = 0
)
