package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * エンティティ
 * データ用クラス
 */
data class DwellingEatSetBO(val eatId : Int?,val isEat: String?, val dayChange: String?, val dayChangeNight: Int?, val dayChangeYestaday: Int?, val realSale: Int?, val realDespSale: Float?, val eatType: Int?, val eatSaleCustList: List<DwellingEatSaleCustResponse>?, val options: EatOptions?)
