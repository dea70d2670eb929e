/*
 * Pairs a name with a value, plus a mutable isSelect flag.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class HomeStayTypeEntity(val name: String, val value: String, var isSelect: Boolean)
