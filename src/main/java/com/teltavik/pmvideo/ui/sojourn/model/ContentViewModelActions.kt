/*
 * Carries out ContentViewModel's note, video, episode, favourite and like requests. Every request
 * goes through the private call helper, which runs the request against an OkHttp builder and
 * returns the body text, then parses it with gsonNormal, gsonNormalType or envelope. Functions
 * that take a MutableLiveData post the parsed entity without checking its status, so observers
 * must check it. The ContentViewModel extensions instead check status with context.checkCode and
 * call funC on the main thread only on success. The three save functions add the edit id only when
 * isEdit is true.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalType
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.sojourn.entity.DataListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeSearch
import com.teltavik.pmvideo.ui.sojourn.entity.MyEpisodesListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.MyFavoriteListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.NoticesDetailEntity
import com.teltavik.pmvideo.ui.sojourn.entity.VideoTokenInfoEntity
import com.teltavik.pmvideo.utils.runOnUI
import okhttp3.Request

// The actions ContentViewModel's members call: each sends the request class of the
// same stem and posts the parsed reply to the LiveData it is handed, or gives it to the callback.

private suspend fun call(block: (Request.Builder) -> Unit): String =
    okHttpClient.newCallResponseBody { block(this) }.text()

/** status and msg only, for replies whose data is not of the result's type. */
private fun <T> envelope(res: String): BaseEntity<T> = BaseEntity<T>().apply {
    // A reply that is not a JSON object, or that lacks status or msg, throws here instead of
    // returning, and data is never set.
    val json = JsonParser.parseString(res).asJsonObject
    status = json["status"].asInt
    msg = json["msg"].asString
}

/**
 * Always asks for 10 items per page, with page sent as pageNum and isListing passed as given.
 */
internal suspend fun villageNotesAction(isListing: Int, page: Int, result: MutableLiveData<BaseEntity<HomeSearch>>) =
    result.postValue(gsonNormal(call(VillageNotesRequest(
        hashMapOf("isListing" to isListing, "pageNum" to page, "pageSize" to 10)
    )), HomeSearch::class.java))

internal suspend fun villageNotesVideoAction(isListing: Int, page: Int, result: MutableLiveData<BaseEntity<HomeSearch>>) =
    result.postValue(gsonNormal(call(VillageNotesVideoRequest(
        hashMapOf("isListing" to isListing, "pageNum" to page, "pageSize" to 10)
    )), HomeSearch::class.java))

/**
 * pageNum, a fixed pageSize of 10 and videoId together select one page of the given video's
 * episodes.
 */
internal suspend fun myEpisodesListAction(page: Int, videoId: Int, result: MutableLiveData<BaseEntity<MyEpisodesListEntity>>) =
    result.postValue(gsonNormal(call(MyEpisodesListRequest(
        hashMapOf("pageNum" to page, "pageSize" to 10, "videoId" to videoId)
    )), MyEpisodesListEntity::class.java))

internal suspend fun villageNotiesSaveAction(
    isListing: Int, isEdit: Boolean, videoId: Int, videoDesc: String, imgTextType: Int, spotId: Int,
    imgTextUrl: String, tags: String, videoTitle: String, videoCover: String, villageId: Int,
    result: MutableLiveData<BaseEntity<String>>
) {
    val params = hashMapOf<String, Any?>(
        "isListing" to isListing, "videoDesc" to videoDesc, "imgTextType" to imgTextType, "spotId" to spotId,
        "imgTextUrl" to imgTextUrl, "tags" to tags, "videoTitle" to videoTitle, "videoCover" to videoCover,
        "villageId" to villageId
    )
    // videoId is added only when editing, so a new note, for example isEdit = false with videoId
    // 5, sends no videoId key at all.
    if (isEdit) params["videoId"] = videoId
    result.postValue(gsonNormal(call(VillageNotiesSaveRequest(params)), String::class.java))
}

internal suspend fun villageNotiesVideoSaveAction(
    spotId: Int, videoTitle: String, villageId: Int, imgTextType: Int, isListing: Int, tags: String,
    videoCover: String, videoEpisodesUrl: String, isEdit: Boolean, videoId: Int, videoSize: Long,
    videoDesc: String, videoState: Int, videoTime: Long, firstCover: String,
    result: MutableLiveData<BaseEntity<String>>
) {
    val params = hashMapOf<String, Any?>(
        "spotId" to spotId, "videoTitle" to videoTitle, "villageId" to villageId, "imgTextType" to imgTextType,
        "isListing" to isListing, "tags" to tags, "videoCover" to videoCover, "videoEpisodesUrl" to videoEpisodesUrl,
        "videoSize" to videoSize, "videoDesc" to videoDesc, "videoState" to videoState, "videoTime" to videoTime,
        "firstCover" to firstCover
    )
    // Same rule as the note save: the videoId key exists only for an edit.
    if (isEdit) params["videoId"] = videoId
    result.postValue(gsonNormal(call(VillageNotiesVideoSaveRequest(params)), String::class.java))
}

internal suspend fun videoEpisodeAddOrUpDataAction(
    episodes: Int, episodesTitle: String, isListing: Int, videoEpisodesUrl: String, videoId: Int,
    videoSize: Long, videoTime: Long, isEdit: Boolean, episodesId: String, firstCover: String,
    result: MutableLiveData<BaseEntity<String>>
) {
    val params = hashMapOf<String, Any?>(
        "episodes" to episodes, "episodesTitle" to episodesTitle, "isListing" to isListing,
        "videoEpisodesUrl" to videoEpisodesUrl, "videoId" to videoId, "videoSize" to videoSize,
        "videoTime" to videoTime, "firstCover" to firstCover
    )
    // The episode id goes under the key videoEpisodesId, and isEdit is also handed to the request
    // class itself.
    if (isEdit) params["videoEpisodesId"] = episodesId
    result.postValue(gsonNormal(call(VideoEpisodeAddOrUpDataRequest(isEdit, params)), String::class.java))
}

internal suspend fun noticesDetailAction(videoId: Int, result: MutableLiveData<BaseEntity<NoticesDetailEntity>>) =
    result.postValue(gsonNormal(call(NoticesDetailRequest(videoId)), NoticesDetailEntity::class.java))

internal suspend fun videoDetailAction(videoId: Int, result: MutableLiveData<BaseEntity<NoticesDetailEntity>>) =
    result.postValue(gsonNormal(call(VideoDetailRequest(videoId)), NoticesDetailEntity::class.java))

/**
 * The delete reply's data is not read, so only status and msg reach the observer, through
 * envelope.
 */
internal suspend fun villageNoticesDelAction(videoId: Int, result: MutableLiveData<BaseEntity<Any?>>) =
    result.postValue(envelope(call(VillageNoticesDelRequest(videoId))))

internal suspend fun delVideoAction(videoId: Int, result: MutableLiveData<BaseEntity<String>>) =
    result.postValue(gsonNormal(call(DelVideoRequest(videoId)), String::class.java))

internal suspend fun delVideoEpisodeAction(videoEpisodesId: String, result: MutableLiveData<BaseEntity<String>>) =
    result.postValue(gsonNormal(call(DelVideoEpisodeRequest(videoEpisodesId)), String::class.java))

internal suspend fun episodesPublishAction(videoId: Int, episodeId: String, result: MutableLiveData<BaseEntity<NoticesDetailEntity>>) =
    result.postValue(envelope(call(EpisodesPublishRequest(hashMapOf("videoId" to videoId, "episodesId" to episodeId)))))

internal suspend fun ContentViewModel.likeAction(videoId: Int, opType: Int, funC: (String) -> Unit) {
    val entity = gsonNormal(call(LikeRequest(videoId, opType)), String::class.java)
    // funC runs only on a passing status, and null data is turned into an empty string.
    if (context.checkCode(entity.status, entity.msg)) runOnUI { funC(entity.data ?: "") }
}

internal suspend fun myFavoriteListAction(
    page: Int, type: Int, result: MutableLiveData<BaseEntity<DataListEntity<MyFavoriteListEntity>>>
) = result.postValue(call(MyFavoriteListRequest(hashMapOf("pageNo" to page, "pageSize" to 10, "type" to type))).gsonNormalType())

internal suspend fun ContentViewModel.favoriteOperateAction(videoId: Int, opType: Int, funC: (String) -> Unit) {
    // As in likeAction, funC runs only on a passing status and gets "" for null data.
    val entity = gsonNormal(call(OperateRequest(mapOf("videoId" to videoId, "opType" to opType))), String::class.java)
    if (context.checkCode(entity.status, entity.msg)) runOnUI { funC(entity.data ?: "") }
}

internal suspend fun ContentViewModel.videoEpisodesLikeAction(
    map: Map<String, Any?>, result: MutableLiveData<BaseEntity<NoticesDetailEntity>>, funC: () -> Unit
) {
    val entity = envelope<NoticesDetailEntity>(call(VideoEpisodesLikeRequest(map)))
    // The envelope is posted before the status check, so result also sees failures, while funC
    // runs only on success.
    result.postValue(entity)
    if (context.checkCode(entity.status, entity.msg)) runOnUI(funC)
}

internal suspend fun ContentViewModel.getVideoTokenAction(funC: (entity: VideoTokenInfoEntity) -> Unit) {
    // GetVideoTokenRequest is passed as is, with no arguments, and funC runs only when the status
    // passes and data is present.
    val entity = gsonNormal(call(GetVideoTokenRequest), VideoTokenInfoEntity::class.java)
    if (context.checkCode(entity.status, entity.msg)) entity.data?.let { runOnUI { funC(it) } }
}

internal suspend fun episodesInfoAction(episodesId: String, result: MutableLiveData<BaseEntity<VideoItemEntity>>) =
    result.postValue(gsonNormal(call(EpisodesInfoRequest(episodesId)), VideoItemEntity::class.java))
