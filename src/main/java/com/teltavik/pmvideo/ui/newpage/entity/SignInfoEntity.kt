/*
 * NextTimeEntity's three counters plus a nullable receive flag and nextTime string.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class SignInfoEntity(
    var giveNum: Int = 0,
    var totalMaxNum: Int = 0,
    var secondTime: Int = 0,
    var receive: Boolean? = false,
    var nextTime: String? = ""
)
