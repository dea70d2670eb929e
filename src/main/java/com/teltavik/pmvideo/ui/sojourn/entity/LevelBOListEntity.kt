/*
 * Describes one level by its Int number and name, a Double fee, several Int counts and flags, two
 * Boolean flags and a list of icon entries. The Int fields all default to 0.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class LevelBOListEntity(
    var circleLevel: Int = 0,
    var circleLevelName: String = "",
    var reikiStoneFee: Double = 0.0,
    var freeNum: Int = 0,
    var isEveryYear: Int = 0,
    var vipChangeFreeNum: Int = 0,
    var vipCityProxy: Int = 0,
    var vipVillageNum: Int = 0,
    var isCurrentLevel: Boolean = false,
    var isShowOpenVip: Boolean = false,
    var levelIconList: List<LevelIconEntity> = listOf(),
    var statusBgRes: Int = 0,
    var levelIconRes: Int = 0,
    var diamondIconRes: Int = 0,
    var identityImgRes: Int = 0,
    var bgRes: Int = 0
)
