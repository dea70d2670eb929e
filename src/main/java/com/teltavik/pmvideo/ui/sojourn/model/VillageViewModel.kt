/*
 * A view model that issues village-related server calls (village creation and editing, spots,
 * image-text and video binding, school videos, landmark occupation, uploads and profile data) and
 * hands the results to the UI. Each public method wraps its work in execute from BaseViewModel and
 * attaches onError, which shows errTip with the method name as a prefix. Short calls are written
 * inline: fetch the body text through okHttpClient.newCallResponseBody with a matching request
 * builder, parse it with gsonList, gsonNormal or gsonNormalNull, then postValue into the paired
 * MutableLiveData field. Longer calls delegate to a Block function with the same arguments, and a
 * few report through a funC callback instead of a field.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.entity.UserProfileEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.sojourn.entity.BeComeEntity
import com.teltavik.pmvideo.ui.sojourn.entity.DataListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.GetTopListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.MyVillageDetailEntity
import com.teltavik.pmvideo.ui.sojourn.entity.MyVillageEntity
import com.teltavik.pmvideo.ui.sojourn.entity.PreemptEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RecommendVideosEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RenewalVipEntity
import com.teltavik.pmvideo.ui.sojourn.entity.SchoolTypeEntity
import com.teltavik.pmvideo.ui.sojourn.entity.SchoolVideoEntity
import com.teltavik.pmvideo.ui.sojourn.entity.StatisticsEntity
import com.teltavik.pmvideo.ui.sojourn.entity.VillageCreateCountEntity
import com.teltavik.pmvideo.utils.checkCode
import java.util.HashMap

/**
 * Observers pair each call with the field declared just above it; postValue may be called from any
 * thread, so fields are safe to fill from inside execute.
 */
class VillageViewModel(application: Application) : BaseViewModel(application) {
    val checkCreationEligibilityResult = MutableLiveData<String>()

    /**
     * 校验是否具备创建资格
     * @param villageType Int
     * @param funC Function0<Unit>
     */
    fun checkCreationEligibility(villageType: Int, funC: () -> Unit) {
        // The Block receives funC, so the outcome of the eligibility check reaches the caller
        // through that callback.
        execute { checkCreationEligibilityBlock(villageType, funC) }
            .onError { context.errTip("checkCreationEligibility->${it.localizedMessage}") }
    }

    val villageCreateLimitResult = MutableLiveData<List<VillageCreateCountEntity>>()

    fun villageCreateLimit() {
        execute {
            val res = okHttpClient.newCallResponseBody { villageCreateLimitRequest() }.text()
            val result = gsonList(res, VillageCreateCountEntity::class.java)
            // Only when checkCode accepts status and msg is the unwrapped data list posted; on a
            // rejected status nothing is posted and observers keep the previous value.
            if (context.checkCode(result.status, result.msg)) {
                villageCreateLimitResult.postValue(result.data)
            }
        }.onError { context.errTip("villageCreateLimit->${it.localizedMessage}") }
    }

    val circleVillageTimeResult = MutableLiveData<RenewalVipEntity>()

    fun circleVillageTime() {
        execute {
            val res = okHttpClient.newCallResponseBody { circleVillageTimeRequest() }.text()
            // Parsed with gsonNormalNull rather than gsonNormal, and, as in villageCreateLimit,
            // only result.data is posted after checkCode passes, so this field holds the bare
            // entity rather than a BaseEntity envelope.
            val result = gsonNormalNull(res, RenewalVipEntity::class.java)
            if (context.checkCode(result.status, result.msg)) {
                circleVillageTimeResult.postValue(result.data)
            }
        }.onError { context.errTip("circleVillageTime->${it.localizedMessage}") }
    }


    /**
     * The four captcha values are forwarded unchanged to the Block, which reports back through
     * funC with a String.
     */
    fun sendUnbindSmsCodeVillage(
        captchaOutput: String,
        genTime: String,
        lotNumber: String,
        passToken: String,
        funC: (String) -> Unit
    ) {
        execute {
            sendUnbindSmsCodeVillageBlock(
                captchaOutput,
                genTime,
                lotNumber,
                passToken,
                funC
            )
        }.onError { context.errTip("sendUnbindSmsCodeVillage->${it.localizedMessage}") }
    }


    /**
     * Name and coordinates go to the Block as given; the answer arrives as a Boolean through funC.
     */
    fun checkUniqueness(villageName: String, longitude: Double, latitude: Double, funC: (Boolean) -> Unit) {
        execute {
            checkUniquenessBlock(villageName, longitude, latitude, funC)
        }.onError { context.errTip("checkUniqueness->${it.localizedMessage}") }
    }


    /**
     * Holds the full envelope with a paged list, so observers read status and data themselves.
     */
    val schoolListResult = MutableLiveData<BaseEntity<DataListEntity<SchoolVideoEntity>>>()
    //学园视频列表
    fun schoolList(imgTextType: Int, pageNum: Int) {
        execute {
            schoolListBlock(imgTextType, pageNum)
        }.onError { context.errTip("schoolList->${it.localizedMessage}") }
    }

    val findSchoolTypeListResult = MutableLiveData<BaseEntity<List<SchoolTypeEntity>>>()
    fun findSchoolTypeList() {
        execute {
            val res = okHttpClient.newCallResponseBody { findSchoolTypeListRequest() }.text()
            val result = gsonList(res, SchoolTypeEntity::class.java)
            // The parsed object is cast to BaseEntity<List<SchoolTypeEntity>> with unchecked and
            // useless-cast warnings suppressed, and posted without a checkCode test, so observers
            // must inspect status themselves.
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            findSchoolTypeListResult.postValue(result as BaseEntity<List<SchoolTypeEntity>>)
        }.onError { context.errTip("findSchoolTypeList->${it.localizedMessage}") }
    }

    val createSpotResult = MutableLiveData<BaseEntity<String>>()
    //站点创建
    fun createSpot(spotName: String, villageId: String) {
        execute {
            createSpotBlock(spotName, villageId)
        }.onError { context.errTip("createSpot->${it.localizedMessage}") }
    }

    //对站点进行编辑
    fun editSpot(spotName: String, spotId: Int) {
        execute {
            editSpotBlock(spotName, spotId)
        }.onError { context.errTip("editSpot->${it.localizedMessage}") }
    }

    val deleteSpotResult = MutableLiveData<BaseEntity<String>>()
    //删除站点
    fun deleteSpot(spotIds: String) {
        execute {
            deleteSpotBlock(spotIds)
        }.onError { context.errTip("deleteSpot->${it.localizedMessage}") }
    }

    val unbindImageTextResult = MutableLiveData<BaseEntity<String>>()
    //对已绑定的图文进行手动解绑
    fun unbindImageText(spotId: Int, videoId: Int) {
        execute {
            unbindImageTextBlock(spotId, videoId)
        }.onError { context.errTip("unbindImageText->${it.localizedMessage}") }
    }

    val unbindVideoResult = MutableLiveData<BaseEntity<String>>()

    //对已绑定的视频进行手动解绑
    fun unbindVideo(imgTextType: Int, villageId: String) {
        execute {
            unbindVideoBlock(imgTextType, villageId)
        }.onError { context.errTip("unbindVideo->${it.localizedMessage}") }
    }

    val bindImageTextResult = MutableLiveData<BaseEntity<String>>()

    //对图文进行手动绑定
    fun bindImageText(spotId: Int, videoId: Int) {
        execute {
            bindImageTextBlock(spotId, videoId)
        }.onError { context.errTip("bindImageText->${it.localizedMessage}") }
    }

    val bindVideoResult = MutableLiveData<BaseEntity<RecommendVideosEntity>>()

    //对视频进行手动绑定
    fun bindVideo(imgTextType: Int, videoId: Int, villageId: String) {
        execute {
            bindVideoBlock(imgTextType, videoId, villageId)
        }.onError { context.errTip("bindVideo->${it.localizedMessage}") }
    }

    val myVillageSpotsResult = MutableLiveData<BaseEntity<DataListEntity<RecommendVideosEntity>>>()

    //获取已创建站点
    fun myVillageSpots(villageId: String) {
        execute {
            myVillageSpotsBlock(villageId)
        }.onError { context.errTip("myVillageSpots->${it.localizedMessage}") }
    }

    val boundVideoResult = MutableLiveData<BaseEntity<RecommendVideosEntity>>()

    //站点已绑定的图文
    fun boundVideo(villageId: String, imgTextType: Int) {
        execute {
            // The Block takes imgTextType first, so the arguments are passed in the reverse of
            // this method's own parameter order.
            boundVideoBlock(imgTextType, villageId)
        }.onError { context.errTip("boundVideo->${it.localizedMessage}") }
    }

    val allVideoListResult = MutableLiveData<BaseEntity<DataListEntity<RecommendVideosEntity>>>()

    //获取该村落绑定的所有视频
    fun allVideoList(page: Int, villageId: String) {
        execute {
            // Here too the Block's order is villageId then page, the reverse of this method's
            // parameters.
            allVideoListBlock(villageId, page)
        }.onError { context.errTip("allVideoList->${it.localizedMessage}") }
    }


    val recommendVideosResult =
        MutableLiveData<BaseEntity<DataListEntity<RecommendVideosEntity>>>()

    //更多推荐（图文，视频）
    fun recommendVideos(page: Int, villageId: String, imgTextType: Int) {
        execute {
            recommendVideosBlock(page, villageId, imgTextType)
        }.onError { context.errTip("recommendVideos->${it.localizedMessage}") }
    }


    val havaVillagesCountResult = MutableLiveData<BaseEntity<Int>>()

    //获取拥有的村落数量
    fun havaVillagesCount() {
        execute {
            // The count envelope is posted whole without checkCode; the error tip is prefixed with
            // the field name havaVillagesCountResult rather than the method name.
            val res = okHttpClient.newCallResponseBody { havaVillagesCountRequest() }.text()
            val result = gsonNormal(res, Int::class.java)
            havaVillagesCountResult.postValue(result)
        }.onError { context.errTip("havaVillagesCountResult->${it.localizedMessage}") }
    }


    val occupyResult = MutableLiveData<BaseEntity<String>>()

    //进行占用
    fun occupy(villageId: Int) {
        execute {
            occupyBlock(villageId)
        }.onError { context.errTip("occupy->${it.localizedMessage}") }
    }

    val availableResult = MutableLiveData<BaseEntity<DataListEntity<PreemptEntity>>>()

    //获取可抢占地标
    fun available(page: Int, villageType: Int) {
        // page and villageType are passed straight through; villageType selects which landmarks
        // the Block asks for.
        execute {
            availableBlock(page, villageType)
        }.onError { context.errTip("available->${it.localizedMessage}") }
    }


    val statisticsResult = MutableLiveData<BaseEntity<StatisticsEntity>>()

    //站点抢占统计
    fun statistics() {
        execute {
            // Like the other inline gsonNormal calls, the whole envelope is posted even when
            // status reports failure.
            val res = okHttpClient.newCallResponseBody { statisticsRequest() }.text()
            val result = gsonNormal(res, StatisticsEntity::class.java)
            statisticsResult.postValue(result)
        }.onError { context.errTip("statistics->${it.localizedMessage}") }
    }


    val becomeResult = MutableLiveData<BaseEntity<BeComeEntity>>()

    fun become() {
        execute {
            // No arguments are sent; the request builder alone defines the call.
            val res = okHttpClient.newCallResponseBody { becomeRequest() }.text()
            val result = gsonNormal(res, BeComeEntity::class.java)
            becomeResult.postValue(result)
        }.onError { context.errTip("become->${it.localizedMessage}") }
    }


    val villageDetailResult = MutableLiveData<BaseEntity<MyVillageDetailEntity>>()

    //村落详情
    fun villageDetail(villageId: String) {
        execute {
            villageDetailBlock(villageId)
        }.onError { context.errTip("villageDetail->${it.localizedMessage}") }
    }


    /**
     * Declared once ahead of both createVillage and editVillage, which take the same params map
     * and forward it unchanged to their Blocks.
     */
    val createOrEditVillageResult = MutableLiveData<BaseEntity<String>>()

    //村落创建
    fun createVillage(params: HashMap<String, Any>) {
        execute {
            createVillageBlock(params)
        }.onError { context.errTip("createVillage->${it.localizedMessage}") }
    }

    //对村落进行编辑
    fun editVillage(params: HashMap<String, Any>) {
        execute {
            editVillageBlock(params)
        }.onError { context.errTip("editVillage->${it.localizedMessage}") }
    }


    val myVillagesResult = MutableLiveData<BaseEntity<DataListEntity<MyVillageEntity>>>()

    //已创建村落
    fun myVillages(pageNum: Int) {
        execute {
            myVillagesBlock(pageNum)
        }.onError { context.errTip("myVillages->${it.localizedMessage}") }
    }


    /**
     * uploadImg passes isCover to its Block, which chooses between this field and
     * uploadCoverResult.
     */
    val uploadImgResult = MutableLiveData<BaseEntity<String>>()
    val uploadCoverResult = MutableLiveData<BaseEntity<String>>()

    fun uploadImg(filePath: String, module: String, isCover: Boolean) {
        execute {
            uploadImgBlock(filePath, module, isCover)
        }.onError {
            // On failure the shared handler receives the throwable, the isCover flag and this
            // instance before the tip is shown, so it can act on the same upload kind that failed.
            uploadImgError(it, isCover, this@VillageViewModel)
            context.errTip("uploadImg->${it.localizedMessage}")
        }
    }

    val userProfileResult = MutableLiveData<BaseEntity<UserProfileEntity>>()

    fun getUserProfile() {
        execute {
            // The profile envelope is posted as parsed, with no status check in this method.
            val res = okHttpClient.newCallResponseBody { getUserProfileRequest() }.text()
            val result = gsonNormal(res, UserProfileEntity::class.java)
            userProfileResult.postValue(result)
        }.onError { context.errTip("getUserProfile->${it.localizedMessage}") }
    }


    val getTagListResult = MutableLiveData<BaseEntity<GetTopListEntity>>()

    fun getTagList() {
        execute {
            // Posted whole like the profile call; observers decide whether status allows using
            // data.
            val res = okHttpClient.newCallResponseBody { getTagListRequest() }.text()
            val result = gsonNormal(res, GetTopListEntity::class.java)
            getTagListResult.postValue(result)
        }.onError { context.errTip("getTagList->${it.localizedMessage}") }
    }

    //合集详情
    val episodesInfoResult = MutableLiveData<BaseEntity<VideoItemEntity>>()
    fun episodesInfo(episodesId:String){
        execute {
            episodesInfoBlock(episodesId)
        }.onError {
            // Unlike the earlier methods, the tip is skipped when localizedMessage is null; a
            // throwable with no message shows nothing here, where statistics would show
            // "statistics->null".
            it.localizedMessage?.let { msg -> context.errTip("episodesInfo->$msg") }
        }
    }

    //删除村落
    val deleteVillageResult = MutableLiveData<BaseEntity<String>>()
    fun deleteVillage(villageId:String){
        execute {
            deleteVillageBlock(villageId)
        }.onError {
            // Same null guard as episodesInfo: a deletion failing with a message-less throwable
            // produces no tip at all.
            it.localizedMessage?.let { msg -> context.errTip("deleteVillage->$msg") }
        }
    }
}
