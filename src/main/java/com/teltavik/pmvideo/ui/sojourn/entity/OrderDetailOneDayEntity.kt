/*
 * Pairs a date string with an integer original price for one day.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class OrderDetailOneDayEntity(
    val date: String,
    val originalPrice: Int
)
