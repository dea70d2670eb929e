/*
 * Sends a video report through the shared OkHttp client and parses the response text with
 * gsonNormal. It then tags the parsed result with the list position and posts it to the view
 * model's result LiveData.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.teltavik.pmvideo.help.http.getOkHttpClient
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal

/**
 *  视频举报
 */
internal suspend fun VideoViewModel.videoReportSave(map: Map<String, Any>,position: Int) {
    // newCallResponseBody runs this lambda on its builder, and VideoReportSaveRequest sets the URL
    // and JSON body there.
    gsonNormal(getOkHttpClient().newCallResponseBody {
        VideoReportSaveRequest(map).invoke(this)
    }.text(), String::class.java).apply {
        this.position = position
        // postValue may be called from any thread, which suits a suspend function that may not
        // resume on the main thread.
        videoReportSaveResult.postValue(this)
    }
}
