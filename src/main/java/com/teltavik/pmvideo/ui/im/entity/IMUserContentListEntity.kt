/*
 * Describes one content item: its name, cover, score and id, all kept as strings.
 */
package com.teltavik.pmvideo.ui.im.entity

data class IMUserContentListEntity(

    var creationName: String,

    var creationCover: String,

    var score: String,

    var creationId: String
)
