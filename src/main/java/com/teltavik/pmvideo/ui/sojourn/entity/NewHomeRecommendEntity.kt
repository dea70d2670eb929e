/*
 * Groups three recommended villages, each a NewHomeTopVillageEntity, in reassignable fields.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class NewHomeRecommendEntity(
    var lvJuVillage: NewHomeTopVillageEntity,
    var village4A: NewHomeTopVillageEntity,
    var village5A: NewHomeTopVillageEntity
)
