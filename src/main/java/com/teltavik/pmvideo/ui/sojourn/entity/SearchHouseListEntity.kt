/*
 * Read-only wrapper that carries a list of SearchHouseEntity items as one value.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class SearchHouseListEntity(
    val list: List<SearchHouseEntity>
)
