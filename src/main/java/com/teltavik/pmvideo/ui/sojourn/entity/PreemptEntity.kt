/*
 * Village id as an Int, with name, logo, region and cultural feature strings.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class PreemptEntity(
    var villageId: Int = 0,
    var villageName: String = "",
    var villageLogo: String = "",
    var province: String = "",
    var city: String = "",
    var county: String = "",
    var culturalFeature: String = ""
)
