/*
 * Holds a mutable title and selection flag, both of which must be supplied at construction.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class ComprehensiveSortEntity(
    var title: String,
    var isSelect: Boolean
)
