/*
 * Data holder pairing a meal option's type and description, both nullable strings.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data   class EatOptions(val eatType: String?,val eatDesc: String?)
