/*
 * Wraps a single payData string, which defaults to empty.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class BuyVipInfoEntity(
    var payData: String = ""
)
