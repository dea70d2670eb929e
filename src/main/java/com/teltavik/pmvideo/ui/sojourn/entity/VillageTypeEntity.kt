/*
 * Pairs a village type's name and number with a changeable selection flag.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class VillageTypeEntity(
    var isSelect: Boolean,
    var typeName: String,
    var villageType: Int
)
