/*
 * Tab data: showName is displayed, provinceName is sent in queries, and isSelect marks the chosen
 * tab.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class ProvinceEntity(
    var isSelect: Boolean = false,
    var provinceName: String = "",
    var showName: String = ""
)
