/*
 * Describes one village by integer id, logo string and integer type.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class NewHomeTopVillageEntity(
    var villageId: Int,
    var villageLogo: String,
    var villageType: Int
)
