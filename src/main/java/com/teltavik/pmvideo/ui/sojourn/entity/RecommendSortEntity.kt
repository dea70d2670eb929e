/*
 * Holds one titled sort option, and isSelect flags whether it is chosen.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class RecommendSortEntity(var title: String, var sortType: String, var isSelect: Boolean)
