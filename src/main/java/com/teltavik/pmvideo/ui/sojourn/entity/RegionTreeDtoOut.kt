/*
 * Holds a region tree node, whose children list nests further nodes and may be null.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

import java.util.ArrayList

data class RegionTreeDtoOut(
    var isSelect: Boolean,
    val children: ArrayList<RegionTreeDtoOut>?,
    val name: String,
    val originalName: String,
    val type: String
) {
    /**
     * isSelect already gets the JVM setter setSelect, so this alias needs another name to avoid a
     * clash.
     */
    @set:JvmName("setSelectAlias")
    var select: Boolean
        get() = isSelect
        set(value) {
            isSelect = value
        }
}
