/*
 * Immutable value holder in which every field except options is nullable and defaults to null.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class ModelBedCashBO(
    val bedSize: String? = null,
    val bedType: String? = null,
    val longSize: Int? = null,
    val modelType: Int? = null,
    val numSize: Int? = null,
    val options: OptionsEntity,
    val wideSize: Int? = null)
