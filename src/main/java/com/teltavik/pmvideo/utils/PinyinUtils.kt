/*
 * Builds alphabetical index data for a city list. Each areaName is reduced to an uppercase
 * initial: the pinyin initial for a Chinese character, the letter itself for a Latin letter, and
 * "#" for anything else. Cities are grouped and sorted by that initial, then flattened so that a
 * header item (itemType 2) comes before its cities (itemType 1). getDistinctLetters yields the
 * same sorted keys for a side index.
 */
package com.teltavik.pmvideo.utils

import com.github.promeg.pinyinhelper.Pinyin
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity

object PinyinUtils {
    /** *  获取拼音首字母 */
    fun getFirstLetter(str: String): String {
        if (str.isEmpty()) return "#"
        val first = str.first()
        return if (Pinyin.isChinese(first)) {
            // 中文获取首字母
            Pinyin.toPinyin(first).take(1).uppercase()
        } else {
            // 非中文处理（字母转大写，其他统一归为#）
            val upperChar = first.uppercase()
            // For example "b" gives "B", while "3" or an accented letter gives "#".
            if (upperChar.matches(Regex("[A-Z]"))) upperChar else "#"
        }
    }

    /** * 按字母分组 */
    fun groupCitiesByFirstLetter(cities: List<SearchCityEntity>): Map<String, List<SearchCityEntity>> {
        // The sorted map uses natural String order, so "#" sorts before "A" and the "#" group is
        // placed first.
        return cities
            .filter { it.areaName.isNotEmpty() } // 过滤空名称
            .groupBy { getFirstLetter(it.areaName) } // 按首字母分组
            .toSortedMap() // 按字母排序（包括#）
    }

    /** * 生成带分组标题的城市列表 */
    fun generateDisplayList(cities: List<SearchCityEntity>): List<SearchCityEntity> {
        // The grouping is computed twice, once for this log and again for the result.
        LogUtils.d("testLog", "groupCitiesByFirstLetter = ${groupCitiesByFirstLetter(cities = cities)}")
        return groupCitiesByFirstLetter(cities = cities).flatMap { (letter, citiesInGroup) ->
            // 创建分组标题项
            val header = SearchCityEntity("", 0, 0,
                letter, "", false, null, cityChat = "")
            header.itemType = 2
            header.cityChat = letter
            // 创建城市项（添加所属分组标识
            val cityItems = citiesInGroup.map { city ->
                city.copy().apply {
                    this.itemType = 1 // 城市类型
                    this.cityChat = letter
                }
            }
            // For example, the input 北京, 上海, 包头 yields [B header, 北京, 包头, S header, 上海], and input
            // order is kept within each group.
            listOf(header) + cityItems
        }
    }


    /**
     * 生成分组索引列表
     */
    fun getDistinctLetters(cities: List<SearchCityEntity>): List<String> {
        // This returns the same letters, in the same order, as the keys of
        // groupCitiesByFirstLetter.
        return cities
            .filter { it.areaName.isNotEmpty() }
            .map { getFirstLetter(it.areaName) }
            .distinct()
            .sorted()
    }
}
