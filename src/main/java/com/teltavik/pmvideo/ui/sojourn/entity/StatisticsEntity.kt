/*
 * Merchant and product counts, held as strings rather than numbers.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class StatisticsEntity(
    var merchantCount: String = "",
    var productCount: String = ""
)
