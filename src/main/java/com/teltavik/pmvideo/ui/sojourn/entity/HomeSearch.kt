/*
 * Wraps a list of village entities, empty by default.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class HomeSearch(
    var list: List<HotVillagesEntity> = listOf()
)
