/*
 * Pairs BedOptions with separate size and type strings, a model type and nullable dimensions.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class BedCashBO(
    val options: BedOptions,
    val bedSize: String,
    val bedType: String,
    val modelType: Int,
    val longSize: Any?,
    val wideSize: Any?,
    val numSize:Int?
)
