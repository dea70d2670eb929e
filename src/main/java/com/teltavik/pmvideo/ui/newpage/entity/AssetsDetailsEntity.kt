/*
 * Score and reikiStone strings plus a nullable Double blance, empty or zero by default.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class AssetsDetailsEntity(
    var score: String = "",
    var reikiStone: String = "",
    var blance: Double? = 0.0
)
