package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Unlike EatSaleCustResponse, custCount and sale are non-null; only despSale may be null.
 */
data class EatSaleCust(
    //人数 Int
    val custCount: Int,
    //销售额 Int
    val sale: Int,
    //客单价 Float
    val despSale: Float?
)
