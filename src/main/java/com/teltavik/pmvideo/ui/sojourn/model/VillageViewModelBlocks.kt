/*
 * Gives VillageViewModel suspend helpers for its village, spot, video and school requests. The
 * first five pass the view model itself to top-level functions that do the work. The
 * Request.Builder extensions expose request values for use in a builder lambda. The rest send a
 * request through post, or build it inline for the funF-based requests, then parse the body with
 * gsonNormal or gsonNormalType and post the entity unchecked. Spot create and edit share one
 * result field, and so do village create and edit, so an observer cannot tell from the field alone
 * which call answered.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalType
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.sojourn.entity.DataListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.MyVillageDetailEntity
import com.teltavik.pmvideo.ui.sojourn.entity.MyVillageEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RecommendVideosEntity
import com.teltavik.pmvideo.ui.sojourn.entity.SchoolVideoEntity
import okhttp3.Request

// The helpers VillageViewModel's members call: each hands over to the existing
// top-level function or request class of the same purpose and posts the parsed reply to the
// member's result.

internal suspend fun VillageViewModel.checkCreationEligibilityBlock(villageType: Int, funC: () -> Unit) =
    checkCreationEligibility(villageType, this, funC)

/**
 * As with the other delegating helpers, this is passed so the top-level function can reach the
 * view model, and the captcha fields go through unchanged.
 */
internal suspend fun VillageViewModel.sendUnbindSmsCodeVillageBlock(
    captchaOutput: String, genTime: String, lotNumber: String, passToken: String, funC: (String) -> Unit
) = sendUnbindSmsCodeVillage(captchaOutput, genTime, lotNumber, passToken, this, funC)

/**
 * The coordinates reach the top-level checkUniqueness in the order longitude, latitude, followed
 * by this.
 */
internal suspend fun VillageViewModel.checkUniquenessBlock(
    villageName: String, longitude: Double, latitude: Double, funC: (Boolean) -> Unit
) = checkUniqueness(villageName, longitude, latitude, this, funC)

internal suspend fun VillageViewModel.availableBlock(page: Int, villageType: Int) =
    fetchAvailable(page, villageType, this)

internal suspend fun VillageViewModel.uploadImgBlock(filePath: String, module: String, isCover: Boolean) =
    uploadImg(filePath, module, isCover, this)

/**
 * These eight builder extensions let a caller write builder.xxxRequest(). Two go through funF on
 * the VillageViewModel-prefixed objects, and the others call the request value with the builder.
 */
internal fun Request.Builder.villageCreateLimitRequest() = VillageViewModelVillageCreateLimitRequest.funF(this)
internal fun Request.Builder.circleVillageTimeRequest() = CircleVillageTimeRequest(this)
internal fun Request.Builder.findSchoolTypeListRequest() = FindSchoolTypeListRequest(this)
internal fun Request.Builder.havaVillagesCountRequest() = HavaVillagesCountRequest(this)
internal fun Request.Builder.statisticsRequest() = VillageViewModelStatisticsRequest.funF(this)
internal fun Request.Builder.becomeRequest() = BecomeRequest(this)
internal fun Request.Builder.getUserProfileRequest() = GetUserProfileRequest(this)
internal fun Request.Builder.getTagListRequest() = GetTagListRequest(this)

/**
 * Shared by most helpers below: it runs the given request against a new builder and returns the
 * response body text.
 */
private suspend fun post(block: (Request.Builder) -> Unit): String =
    okHttpClient.newCallResponseBody { block(this) }.text()

internal suspend fun VillageViewModel.schoolListBlock(imgTextType: Int, pageNum: Int) =
    schoolListResult.postValue(post(SchoolListRequest(imgTextType, pageNum)).gsonNormalType<DataListEntity<SchoolVideoEntity>>())

internal suspend fun VillageViewModel.createSpotBlock(spotName: String, villageId: String) =
    createSpotResult.postValue(
        gsonNormal(post(CreateSpotRequest(hashMapOf<String, Any>("spotName" to spotName, "villageId" to villageId))), String::class.java)
    )

// editSpot has no result of its own; its reply goes to createSpotResult.
internal suspend fun VillageViewModel.editSpotBlock(spotName: String, spotId: Int) =
    createSpotResult.postValue(
        gsonNormal(post(EditSpotRequest(hashMapOf<String, Any>("spotName" to spotName, "spotId" to spotId))), String::class.java)
    )

internal suspend fun VillageViewModel.deleteSpotBlock(spotIds: String) =
    deleteSpotResult.postValue(gsonNormal(post(DeleteSpotRequest(spotIds)), String::class.java))

internal suspend fun VillageViewModel.unbindImageTextBlock(spotId: Int, videoId: Int) =
    unbindImageTextResult.postValue(gsonNormal(okHttpClient.newCallResponseBody {
        // The funF-based requests are built inside the builder lambda instead of through post, and
        // the result is the same body text.
        VillageViewModelUnbindImageTextRequest(hashMapOf<String, Any>("spotId" to spotId, "videoId" to videoId)).funF(this)
    }.text(), String::class.java))

internal suspend fun VillageViewModel.unbindVideoBlock(imgTextType: Int, villageId: String) =
    unbindVideoResult.postValue(gsonNormal(okHttpClient.newCallResponseBody {
        VillageViewModelUnbindVideoRequest(hashMapOf<String, Any>("imgTextType" to imgTextType, "villageId" to villageId)).funF(this)
    }.text(), String::class.java))

internal suspend fun VillageViewModel.bindImageTextBlock(spotId: Int, videoId: Int) =
    bindImageTextResult.postValue(
        gsonNormal(post(BindImageTextRequest(hashMapOf<String, Any>("spotId" to spotId, "videoId" to videoId))), String::class.java)
    )

/**
 * The reply is parsed as a single RecommendVideosEntity, as in boundVideoBlock, not as a paged
 * list.
 */
internal suspend fun VillageViewModel.bindVideoBlock(imgTextType: Int, videoId: Int, villageId: String) =
    bindVideoResult.postValue(gsonNormal(post(BindVideoRequest(
        hashMapOf<String, Any>("imgTextType" to imgTextType, "videoId" to videoId, "villageId" to villageId)
    )), RecommendVideosEntity::class.java))

internal suspend fun VillageViewModel.myVillageSpotsBlock(villageId: String) =
    myVillageSpotsResult.postValue(
        post(MyVillageSpotsRequest(hashMapOf<String, Any>("villageId" to villageId))).gsonNormalType<DataListEntity<RecommendVideosEntity>>()
    )

internal suspend fun VillageViewModel.boundVideoBlock(imgTextType: Int, villageId: String) =
    boundVideoResult.postValue(gsonNormal(post(BoundVideoRequest(imgTextType, villageId)), RecommendVideosEntity::class.java))

internal suspend fun VillageViewModel.allVideoListBlock(villageId: String, page: Int) =
    allVideoListResult.postValue(post(AllVideoListRequest(
        hashMapOf<String, Any>("villageId" to villageId, "pageNum" to page, "pageSize" to 10)
    )).gsonNormalType<DataListEntity<RecommendVideosEntity>>())

/**
 * The request value takes page, villageId and imgTextType positionally, and the reply is parsed as
 * a paged list.
 */
internal suspend fun VillageViewModel.recommendVideosBlock(page: Int, villageId: String, imgTextType: Int) =
    recommendVideosResult.postValue(
        post(RecommendVideosRequest(page, villageId, imgTextType)).gsonNormalType<DataListEntity<RecommendVideosEntity>>()
    )

internal suspend fun VillageViewModel.occupyBlock(villageId: Int) =
    occupyResult.postValue(gsonNormal(post(OccupyRequest(hashMapOf<String, Any>("villageId" to villageId))), String::class.java))

/**
 * villageId is a String here, while occupyBlock takes an Int.
 */
internal suspend fun VillageViewModel.villageDetailBlock(villageId: String) =
    villageDetailResult.postValue(gsonNormal(okHttpClient.newCallResponseBody {
        VillageViewModelVillageDetailRequest(villageId).funF(this)
    }.text(), MyVillageDetailEntity::class.java))

/**
 * params is passed through as built by the caller, and createVillageBlock and editVillageBlock
 * post to the same createOrEditVillageResult.
 */
internal suspend fun VillageViewModel.createVillageBlock(params: HashMap<String, Any>) =
    createOrEditVillageResult.postValue(gsonNormal(post(CreateVillageRequest(params)), String::class.java))

internal suspend fun VillageViewModel.editVillageBlock(params: HashMap<String, Any>) =
    createOrEditVillageResult.postValue(gsonNormal(post(EditVillageRequest(params)), String::class.java))

/**
 * Pages by pageNum only, and the reply is a DataListEntity of MyVillageEntity.
 */
internal suspend fun VillageViewModel.myVillagesBlock(pageNum: Int) =
    myVillagesResult.postValue(post(MyVillagesRequest(pageNum)).gsonNormalType<DataListEntity<MyVillageEntity>>())

/**
 * Same request as the other episodesInfo callers, posted to VillageViewModel's own
 * episodesInfoResult.
 */
internal suspend fun VillageViewModel.episodesInfoBlock(episodesId: String) =
    episodesInfoResult.postValue(gsonNormal(post(EpisodesInfoRequest(episodesId)), VideoItemEntity::class.java))

/**
 * Posts unchecked like the rest, so the observer reads status to learn whether the delete went
 * through.
 */
internal suspend fun VillageViewModel.deleteVillageBlock(villageId: String) =
    deleteVillageResult.postValue(gsonNormal(post(DeleteVillageRequest(villageId)), String::class.java))
