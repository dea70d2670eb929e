package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * エンティティ
 * データ用クラス
 */
data class  EatSaleCustResponse(
    val custNum : Int?, //	人数 Int
    val eatRealSale : Int?,  //销售额 Int
    //客单价 Float
    val eatRealDespSale : Float?
)
