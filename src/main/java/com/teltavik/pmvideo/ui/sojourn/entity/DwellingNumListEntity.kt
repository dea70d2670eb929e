package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * エンティティ
 * データ用クラス
 */
data class DwellingNumListEntity(val availableCount : Int?,val hotelId: Int?,val modelId: Int?)
