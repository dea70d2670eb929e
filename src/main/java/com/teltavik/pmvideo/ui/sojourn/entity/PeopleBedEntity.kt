/*
 * Mutable holder pairing a selection flag with a count, starting unselected at zero.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class PeopleBedEntity(
    var isSelect:Boolean=false,
    var count:Int=0
)
