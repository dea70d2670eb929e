/*
 * A play authorisation and the id of the video it belongs to, both nullable.
 */
package com.teltavik.pmvideo.ui.newpage.video.entoty

data class VideoPlayAuthEntity(
    var playAuth: String? = "",
    var videoMeta: VideoMeta? = null
) {
    data class VideoMeta(
        var videoId: String? = ""
    )
}
