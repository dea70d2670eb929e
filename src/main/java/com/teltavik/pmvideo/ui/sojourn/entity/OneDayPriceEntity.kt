/*
 * Pairs a date with a price, both stored as strings, not numbers.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class OneDayPriceEntity(
    val date: String,
    val price: String
)
