/*
 * Immutable holder of three nullable customer-count and meal-sale values.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class DwellingEatSaleCustResponse(
    val custNum: Int?, val eatRealSale: Int?, val eatRealDespSale: Float?
)
