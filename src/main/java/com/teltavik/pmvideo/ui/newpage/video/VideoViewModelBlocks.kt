/*
 * Holds the network steps behind VideoViewModel. Each block configures a request, runs it through
 * call, parses the body with gsonNormal or gsonList into a BaseEntity, and then either posts it to
 * one of the model's LiveData or hands it to a callback on the main thread. postValue lets a block
 * post from whatever thread its coroutine runs on. Some blocks stamp position or upOrDown onto the
 * parsed entity before posting, so observers can tie the result to the row or paging direction
 * that asked for it.
 */
package com.teltavik.pmvideo.ui.newpage.video

import com.google.gson.Gson
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.newpage.entity.BitTypeEntity
import com.teltavik.pmvideo.ui.newpage.entity.BuyVipInfoEntity
import com.teltavik.pmvideo.ui.newpage.entity.ClassifyFilterEntity
import com.teltavik.pmvideo.ui.newpage.entity.ClassifyFilterResultEntity
import com.teltavik.pmvideo.ui.newpage.entity.VideoSearchEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.AllEpisodesEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoPlayAuthEntity
import com.teltavik.pmvideo.ui.sojourn.model.DelVideoEpisodeRequest
import com.teltavik.pmvideo.ui.sojourn.model.EpisodesInfoRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.net.URLEncoder

/*
 * The send-and-parse steps VideoViewModel's members call, each over the request class that holds
 * the path. Results go to the member's LiveData, tagged with the page position where one is given.
 */

/** 分集评论 (main comments of an episode) */
internal fun Request.Builder.commentRequest(map: Map<String, Any>) {
    // Unlike the blocks below, commentRequest only configures a builder with the map as a JSON
    // body and sends nothing itself.
    url(AppConst.BASE_URL + "api/business-service/front-api/video/episodes/video_episodes_main_comment")
        .postJson(Gson().toJson(map))
}

/**
 * Request classes and inline lambdas are both passed here as the function that configures the
 * builder; the whole response body is returned as a string.
 */
private suspend fun call(request: (Request.Builder) -> Unit): String =
    okHttpClient.newCallResponseBody { request(this) }.text()

internal suspend fun videoEpisodesPageBlock(map: MutableMap<String, Any>, model: VideoViewModel) {
    model.videoEpisodesPageResult.postValue(gsonNormal(call(VideoViewModelVideoEpisodesPageRequest(map)), VideoEntity::class.java))
}

/** funC runs on the main thread, and only when the episode came back. */
internal suspend fun getEpisodesInfoBlock(episodesId: String, model: VideoViewModel, funC: (item: VideoItemEntity) -> Unit) {
    val entity = gsonNormal(call(VideoViewModelGetEpisodesInfo(episodesId)), VideoItemEntity::class.java)
    // A null data field skips funC, so the caller gets no signal when the lookup fails.
    entity.data?.let { withContext(Dispatchers.Main) { funC(it) } }
}

internal suspend fun getPlayAuthBlock(vId: String, model: VideoViewModel, funC: (video: BaseEntity<VideoPlayAuthEntity>) -> Unit) {
    val entity = gsonNormal(call(VideoViewModelGetPlayAuth(vId)), VideoPlayAuthEntity::class.java)
    // Unlike getEpisodesInfoBlock, funC receives the whole entity even when it failed or is empty,
    // so the caller must check the status itself.
    withContext(Dispatchers.Main) { funC(entity) }
}

internal suspend fun advertErrorMsgBlock(json: String) {
    // The response is read and discarded; nothing is posted.
    call(AdvertErrorMsgRequest(json))
}

/** 收藏: no request class holds the add path; it sits beside deleteFavorVedio. */
internal suspend fun favorVideoBlock(videoId: Int, videoEpisodesId: String, episodes: String, position: Int, model: VideoViewModel) {
    val map = mapOf("videoId" to videoId, "videoEpisodesId" to videoEpisodesId, "episodes" to episodes)
    val entity = gsonNormal(call {
        it.url(AppConst.BASE_URL + "api/business-service/front-api/videoShelf/favorVideo").postJson(Gson().toJson(map))
    }, String::class.java)
    // The position lets the observer update the row that was tapped.
    entity.position = position
    model.favorVideoResult.postValue(entity)
}

internal suspend fun favorVideo2Block(videoId: Int, videoEpisodesId: String, episodes: String, model: VideoViewModel) {
    val map = mapOf("videoId" to videoId, "videoEpisodesId" to videoEpisodesId, "episodes" to episodes)
    // Same request as favorVideoBlock, but posted to favorVideoResult2 without a position.
    model.favorVideoResult2.postValue(gsonNormal(call {
        it.url(AppConst.BASE_URL + "api/business-service/front-api/videoShelf/favorVideo").postJson(Gson().toJson(map))
    }, String::class.java))
}

internal suspend fun deleteFavorVideo2Block(videoId: String, model: VideoViewModel) {
    // Posts without a position, unlike deleteFavorVideoBlock, which shares the same request.
    model.deleteFavorVedioResult2.postValue(gsonNormal(call(DeleteFavorVideoRequest(videoId)), String::class.java))
}

internal suspend fun deleteFavorVideoBlock(videoId: String, position: Int, model: VideoViewModel) {
    val entity = gsonNormal(call(DeleteFavorVideoRequest(videoId)), String::class.java)
    entity.position = position
    model.deleteFavorVedioResult.postValue(entity)
}

internal suspend fun addVideoHistoryBlock(map: Map<String, Any?>, model: VideoViewModel) {
    // Null values are removed before the request is built, so absent fields are not passed on;
    // after filtering, the cast to non-null values holds.
    @Suppress("UNCHECKED_CAST")
    model.addVideoHistoryResult.postValue(gsonNormal(call(AddVideoHistoryRequest(map.filterValues { it != null } as Map<String, Any>)), String::class.java))
}

internal suspend fun episodesInfoBlock(episodesId: String, model: VideoViewModel) {
    // Unlike getEpisodesInfoBlock, this posts the whole entity to episodesInfoResult, even when
    // data is null.
    model.episodesInfoResult.postValue(gsonNormal(call(EpisodesInfoRequest(episodesId)), VideoItemEntity::class.java))
}

internal suspend fun allEpisodesBlock(videoId: Int, model: VideoViewModel) {
    model.allEpisodesResult.postValue(gsonNormal(call(AllEpisodesRequest(videoId)), AllEpisodesEntity::class.java))
}

internal suspend fun videoSimilarBlock(videoId: Int, model: VideoViewModel) {
    // gsonList parses data as a list, so videoSimilarResult carries a MutableList of items.
    model.videoSimilarResult.postValue(gsonList(call(VideoSimilarRequest(videoId)), VideoItemEntity::class.java))
}

/** upOrDown (1 up, 2 down) travels with the result, so the screen knows where the page goes. */
internal suspend fun videoEpisodesUpAndDownBlock(map: Map<String, Any>, upOrDown: Int, model: VideoViewModel) {
    val entity = gsonList(call(VideoEpisodesUpAndDownRequest(map)), VideoItemEntity::class.java)
    entity.upOrDown = upOrDown
    model.videoEpisodesUpAndDownResult.postValue(entity)
}

internal suspend fun deleteVideoEpisodeBlock(videoEpisodesId: String, position: Int, model: VideoViewModel) {
    val entity = gsonNormal(call(DelVideoEpisodeRequest(videoEpisodesId)), String::class.java)
    // The position ties the deletion back to its row.
    entity.position = position
    model.deleteVideoEpisodeResult.postValue(entity)
}

internal suspend fun videoHomePageBlock(map: Map<String, Any>, model: VideoViewModel) {
    // Home page results are parsed into the same VideoEntity type as the episodes page.
    model.videoHomePageResult.postValue(gsonNormal(call(VideoHomePageRequest(map)), VideoEntity::class.java))
}

/** 删除关键字: no request class holds this path. */
internal suspend fun deleteVideoAllKeyWordBlock(type: Int, keyword: String, model: VideoViewModel) {
    model.deleteKeyWordResult.postValue(gsonNormal(call {
        // The keyword goes into the query string, so it is URL-encoded; for example, a space
        // becomes "+". The body is an empty JSON object.
        it.url(AppConst.BASE_URL + "api/business-service/front-api/video-search/delete_search_history?type=$type&keyword=${URLEncoder.encode(keyword, "UTF-8")}")
            .postJson("{}")
    }, String::class.java))
}

internal suspend fun getVideoKeySearchBlock(json: String, model: VideoViewModel) {
    model.keySearchResult.postValue(gsonNormal(call(VideoViewModelGetVideoKeySearch(json)), VideoSearchEntity::class.java))
}

internal suspend fun bookVideoAllBlock(type: String, model: VideoViewModel) {
    model.bookVideoAllResult.postValue(gsonList(call(BookVideoAllRequest(type)), BitTypeEntity::class.java))
}

internal suspend fun appVideoListFilterBlock(typeId: String, model: VideoViewModel) {
    model.appVideoListFilterResult.postValue(gsonNormal(call(AppVideoListFilterRequest(typeId)), ClassifyFilterEntity::class.java))
}

internal suspend fun videoSearchFilterBlock(map: Map<String, Any>, model: VideoViewModel) {
    model.videoSearchFilterResult.postValue(gsonNormal(call(VideoSearchFilterRequest(map)), ClassifyFilterResultEntity::class.java))
}

internal suspend fun createV2Block(levelPriceId: String, payType: Int, videoId: Int, model: VideoViewModel) {
    // The price id, pay type and video id all go into the order request, and the parsed order is
    // posted to createV2Result.
    model.createV2Result.postValue(gsonNormal(call(CreateV2Request(levelPriceId, payType, videoId)), BuyVipInfoEntity::class.java))
}
