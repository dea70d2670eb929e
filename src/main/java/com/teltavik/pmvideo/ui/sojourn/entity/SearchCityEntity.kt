/*
 * Mutable area node whose nullable children list nests further SearchCityEntity entries, forming a
 * tree.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class SearchCityEntity(
    var areaCode: String,
    var areaId: Int,
    var level: Int,
    var areaName: String,
    var parentCode: String, var isSelect: Boolean, var children: MutableList<SearchCityEntity>?,
    var itemType: Int = 0,
    var cityChat: String? = "",

)
