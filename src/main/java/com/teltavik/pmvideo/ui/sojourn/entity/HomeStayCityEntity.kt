/*
 * City choice with an area code, a name and a changeable selection flag.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class HomeStayCityEntity(
    val areaCode: String,
    val areaName: String,
    var isSelect: Boolean
)
