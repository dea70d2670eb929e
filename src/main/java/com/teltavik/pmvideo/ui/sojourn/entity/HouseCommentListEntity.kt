/*
 * Wraps a list of review rows; the list itself may be null.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

import java.util.ArrayList

data class HouseCommentListEntity(
    var list: ArrayList<HouseCommentListChildEntity>?,
)
