/*
 * Wraps a mutable list of HotelChildEntity items; the contents can change in place, and the list
 * reference itself can be swapped.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class HotelListEntity(var list: MutableList<HotelChildEntity>)
