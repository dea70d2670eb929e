/*
 * Builds the display data for village identity levels. updateVillageIdentityLevels walks the list
 * once and flags the entry whose circleLevel equals the user's level. It builds each entry's
 * benefit rows from its numeric fields with the two Int helpers, then sets the entry's image
 * resources through applyVillageIdentityLevelRes. Entities are changed in place, and the same list
 * is handed to the callback on the UI thread.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.sojourn.entity.LevelBOListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.LevelIconEntity
import com.teltavik.pmvideo.utils.runOnUI

/**
 * An isEveryYear of 0 gives the one-time text; any other value, negatives included, gives the
 * per-year text.
 */
internal fun Int.villageIdentityFreePeriod() = if (this == 0) "全国" else "每年全国"

/**
 * Only 1 and 2 have their own names; every other value yields the fallback text.
 */
internal fun Int.villageIdentityCityProxyName() = when (this) {
    1 -> "区县代理"
    2 -> "城市代理"
    else -> "无代理"
}

// Unknown level names keep their current resources.
internal fun LevelBOListEntity.applyVillageIdentityLevelRes() {
    // Matching is on the exact name string. Every branch sets the same five fields and the same
    // statusBgRes, and only the numbered images differ; the first branch takes identityImgRes from
    // a different image.
    when (circleLevelName) {
        "云栖客村民" -> {
            statusBgRes = R.mipmap.icon_identity_open_state_two
            levelIconRes = R.mipmap.icon_identity_level_one
            diamondIconRes = R.mipmap.icon_identity_diamond_one
            identityImgRes = R.mipmap.icon_mine_user_level
            bgRes = R.mipmap.icon_identity_level_bg_one
        }

        "星火传薪村民" -> {
            statusBgRes = R.mipmap.icon_identity_open_state_two
            levelIconRes = R.mipmap.icon_identity_level_six
            diamondIconRes = R.mipmap.icon_identity_diamond_six
            identityImgRes = R.mipmap.icon_identity_level_img_six
            bgRes = R.mipmap.icon_identity_level_bg_six
        }

        "拾光者村民" -> {
            statusBgRes = R.mipmap.icon_identity_open_state_two
            levelIconRes = R.mipmap.icon_identity_level_four
            diamondIconRes = R.mipmap.icon_identity_diamond_four
            identityImgRes = R.mipmap.icon_identity_level_img_four
            bgRes = R.mipmap.icon_identity_level_bg_four
        }

        "掌灯师村民" -> {
            statusBgRes = R.mipmap.icon_identity_open_state_two
            levelIconRes = R.mipmap.icon_identity_level_five
            diamondIconRes = R.mipmap.icon_identity_diamond_five
            identityImgRes = R.mipmap.icon_identity_level_img_five
            bgRes = R.mipmap.icon_identity_level_bg_five
        }

        "家园筑梦师村民" -> {
            statusBgRes = R.mipmap.icon_identity_open_state_two
            levelIconRes = R.mipmap.icon_identity_level_eight
            diamondIconRes = R.mipmap.icon_identity_diamond_eight
            identityImgRes = R.mipmap.icon_identity_level_img_eight
            bgRes = R.mipmap.icon_identity_level_bg_eight
        }

        "筑庐人村民" -> {
            statusBgRes = R.mipmap.icon_identity_open_state_two
            levelIconRes = R.mipmap.icon_identity_level_three
            diamondIconRes = R.mipmap.icon_identity_diamond_three
            identityImgRes = R.mipmap.icon_identity_level_img_three
            bgRes = R.mipmap.icon_identity_level_bg_three
        }

        "殿堂村民" -> {
            statusBgRes = R.mipmap.icon_identity_open_state_two
            levelIconRes = R.mipmap.icon_identity_level_nine
            diamondIconRes = R.mipmap.icon_identity_diamond_nine
            identityImgRes = R.mipmap.icon_identity_level_img_nine
            bgRes = R.mipmap.icon_identity_level_bg_nine
        }

        "金番村民" -> {
            statusBgRes = R.mipmap.icon_identity_open_state_two
            levelIconRes = R.mipmap.icon_identity_level_seven
            diamondIconRes = R.mipmap.icon_identity_diamond_seven
            identityImgRes = R.mipmap.icon_identity_level_img_seven
            bgRes = R.mipmap.icon_identity_level_bg_seven
        }

        "游驿使村民" -> {
            statusBgRes = R.mipmap.icon_identity_open_state_two
            levelIconRes = R.mipmap.icon_identity_level_two
            diamondIconRes = R.mipmap.icon_identity_diamond_two
            identityImgRes = R.mipmap.icon_identity_level_img_two
            bgRes = R.mipmap.icon_identity_level_bg_two
        }

        else -> {
        }
    }
}

// Marks the user's current level, fills each level's benefit list and resources,
// then hands the list and the current level's index to result on the UI thread.
internal fun updateVillageIdentityLevels(
    levelBOList: List<LevelBOListEntity>,
    meCircleLevel: Int,
    isVip: Int,
    result: (List<LevelBOListEntity>, Int) -> Unit
) {
    // Stays 0 when no entry matches meCircleLevel, so the callback then gets index 0, the same as
    // a real match on the first entry. With several matches, all of them are flagged and the last
    // index wins.
    var currentIndex = 0
    levelBOList.forEachIndexed { index, entity ->
        if (entity.circleLevel == meCircleLevel) {
            currentIndex = index
            entity.isCurrentLevel = true
            // Set only on matching entries, so other entries keep their existing isShowOpenVip; an
            // isVip of 0 gives true.
            entity.isShowOpenVip = isVip == 0
        }
        // A new list replaces levelIconList on each call, so repeated calls do not pile up rows.
        // Rows follow a fixed order, and a field at zero or below adds no row.
        val list = ArrayList<LevelIconEntity>()
        // The Double is concatenated as is, so a fee of 5.0 shows as "5.0%".
        if (entity.reikiStoneFee > 0.0) {
            list.add(
                LevelIconEntity(
                    "灵石分配兑费" + entity.reikiStoneFee + "%",
                    R.mipmap.icon_village_idntity_rec_one
                )
            )
        }
        // freeNum and vipChangeFreeNum both read isEveryYear, so their two rows always show the
        // same period wording.
        if (entity.freeNum > 0) {
            list.add(
                LevelIconEntity(
                    "自营店" + entity.isEveryYear.villageIdentityFreePeriod() + "免费住" + entity.freeNum + "天",
                    R.mipmap.icon_village_idntity_rec_two
                )
            )
        }
        if (entity.vipChangeFreeNum > 0) {
            list.add(
                LevelIconEntity(
                    "会员" + entity.isEveryYear.villageIdentityFreePeriod() + "换住" + entity.vipChangeFreeNum + "天",
                    R.mipmap.icon_village_idntity_rec_three
                )
            )
        }
        if (entity.vipCityProxy > 0) {
            list.add(
                LevelIconEntity(
                    "会员奖励" + entity.vipCityProxy.villageIdentityCityProxyName() + " 1个",
                    R.mipmap.icon_village_idntity_rec_four
                )
            )
        }
        if (entity.vipVillageNum > 0) {
            list.add(
                LevelIconEntity(
                    (if (entity.circleLevel == 1) "普通用户" else "会员") + "可创建" + entity.vipVillageNum + "个旅居村",
                    R.mipmap.icon_village_idntity_rec_five
                )
            )
        }
        entity.levelIconList = list
        entity.applyVillageIdentityLevelRes()
    }
    // All changes above run on the calling thread; only the callback is posted through runOnUI.
    runOnUI { result(levelBOList, currentIndex) }
}
