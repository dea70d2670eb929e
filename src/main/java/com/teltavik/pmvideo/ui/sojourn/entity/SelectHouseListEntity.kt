/*
 * Read-only wrapper that carries a list of ItemJxDataEntity items as one value.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class SelectHouseListEntity(
    val list: List<ItemJxDataEntity>
)
