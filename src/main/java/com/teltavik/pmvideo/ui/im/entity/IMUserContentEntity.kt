/*
 * Holds one page of content results: the item list and the total page count.
 */
package com.teltavik.pmvideo.ui.im.entity

data class IMUserContentEntity(

    var list: List<IMUserContentListEntity>,

    var totalPage: Int
)
