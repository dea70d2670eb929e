/*
 * Gathers the operations for village notes, videos and episodes behind one BaseViewModel: listing,
 * saving or editing, detail, delete, publish, like, favorite, upload-token fetch and image upload.
 * Every public method except uploadImg wraps one call to a matching ...Action function in execute.
 * It passes its arguments plus either a LiveData field to fill or a caller callback, and shows
 * failures with errTip prefixed by the method name. uploadImg builds its own multipart request,
 * parses the reply itself and posts success and failure alike into uploadImgResult. Some LiveData
 * fields are shared, so one observer can receive values from several methods.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponse
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.sojourn.entity.DataListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeSearch
import com.teltavik.pmvideo.ui.sojourn.entity.MyEpisodesListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.MyFavoriteListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.NoticesDetailEntity
import com.teltavik.pmvideo.ui.sojourn.entity.VideoTokenInfoEntity
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ContentViewModel (application: Application) : BaseViewModel(application){
     /**
      * Targets handed to villageNotesAction, villageNotesVideoAction and myEpisodesListAction;
      * those functions decide when and what each one receives.
      */
     val villageNotesResult = MutableLiveData<BaseEntity<HomeSearch>>()
     val villageNotesVideoResult = MutableLiveData<BaseEntity<HomeSearch>>()
     val myEpisodesListResult = MutableLiveData<BaseEntity<MyEpisodesListEntity>>()
    //乡里保存
    val villageNotiesSaveResult = MutableLiveData<BaseEntity<String>>()
    //乡里视频保存
    val villageNotiesVideoSaveResult = MutableLiveData<BaseEntity<String>>()
    //上传图片
    val uploadImgResult = MutableLiveData<BaseEntity<String>>()
    //详情
    val noticesDetailResult = MutableLiveData<BaseEntity<NoticesDetailEntity>>()
    //乡里删除
    val villageNoticesDelResult = MutableLiveData<BaseEntity<Any?>>()
    //视频删除
    val deleteVideoResult = MutableLiveData<BaseEntity<String>>()
    //视频剧集删除
    val delVideoEpisodeResult = MutableLiveData<BaseEntity<String>>()
    //获取剧集信息
    val episodesInfoResult = MutableLiveData<BaseEntity<VideoItemEntity>>()
    /**
     * 乡里笔记列表
     */
    fun villageNotes(isListing:Int,page:Int) {
        // On failure only a tip is shown and this method posts nothing to villageNotesResult, so
        // an observer waiting for a page gets no update from this path.
        execute {
            villageNotesAction(isListing,page,villageNotesResult)
        }.onError {
            // A null localizedMessage becomes the text null through toString(), so the tip still
            // appears with its prefix; the methods below that use this form behave the same.
            errTip(context, "villageNotes->" +it.localizedMessage.toString())
        }
    }
    /**
     * 乡里视频列表
     */
    fun villageNotesVideo(isListing:Int,page:Int) {
        execute {
            villageNotesVideoAction(isListing,page,villageNotesVideoResult)
        }.onError {
            errTip(context, "villageNotesVideo->" +it.localizedMessage.toString())
        }
    }

    fun myEpisodesList(page:Int,videoId:Int) {
        execute {
            myEpisodesListAction(page,videoId,myEpisodesListResult)
        }.onError {
            errTip(context, "myEpisodesList->" +it.localizedMessage.toString())
        }
    }

    /**
     * 乡里保存/编辑
     */
    fun villageNotiesSave(isEdit:Boolean,isListing:Int,
        videoId:Int,
        videoCover:String,
        villageId:Int,
        videoDesc:String,
        videoTitle:String,
        imgTextType:Int,
        imgTextUrl:String,
        spotId:Int,
        tags:String
    ) {
        execute {
            // The action takes these values in its own order, not this method's: isListing comes
            // before isEdit, and videoCover and villageId move to the end. Several neighbouring
            // values share Int or String types, so a swapped position compiles silently; check
            // both lists when adding or renaming a parameter.
            villageNotiesSaveAction(isListing, isEdit,
               videoId, videoDesc, imgTextType,
                spotId, imgTextUrl, tags, videoTitle,
                videoCover, villageId, villageNotiesSaveResult)
        }.onError {
            errTip(context, "villageNotiesSave->" +it.localizedMessage.toString())
        }
    }

    /**
     * 乡里视频保存/编辑
     */
    fun villageNotiesVideoSave(
        isEdit:Boolean
        ,isListing:Int
        ,spotId:Int//	景点id
        ,videoId:Int//	视频ID
        ,videoCover:String	// 视频封面
        ,villageId:Int	//乡里id
        ,videoDesc:String	//视频内容
        ,videoTitle:String	//视频标题
        ,imgTextType:Int		//视频选集规则
        ,tags:String	//视频标签
        ,videoState:Int	//视频状态
        ,videoSize:Long	//视频大小
        ,videoTime:Long,	//视频时长
        videoEpisodesUrl:String,firstCover:String) {
        execute {
            // Fifteen values go to the action in a reordered sequence, and many of them are Int or
            // String, so a misplaced argument compiles without warning.
            villageNotiesVideoSaveAction(spotId, videoTitle, villageId, imgTextType,
                isListing, tags, videoCover, videoEpisodesUrl,
                isEdit,videoId, videoSize, videoDesc, videoState, videoTime, firstCover,villageNotiesVideoSaveResult)
        }.onError {
            errTip(context, "villageNotiesVideoSave->" +it.localizedMessage.toString())
        }
    }

    fun videoEpisodeAddOrUpData(
        isEdit:Boolean,episodes:Int,
        episodesId:String,
        episodesTitle:String,
        isListing: Int,videoEpisodesUrl:String,
        videoId:Int,
        videoSize:Long,videoTime:Long,firstCover:String){
        execute {
            // The result lands in villageNotiesVideoSaveResult, the same LiveData used by
            // villageNotiesVideoSave, so an observer of that field cannot tell which of the two
            // calls produced a value.
            videoEpisodeAddOrUpDataAction(episodes,episodesTitle,isListing,videoEpisodesUrl,
                videoId,videoSize,videoTime,isEdit,episodesId,firstCover,villageNotiesVideoSaveResult)
        }.onError {
            errTip(context, "videoEpisodeAddOrUpData->" +it.localizedMessage.toString())
        }
    }

    /**
     * 上传图片
     */
    fun uploadImg(filePath: String,module: String) {
        execute {
            // The builder block attaches a multipart form with the fixed field type 1, the
            // caller's module, and the file under its own name, always labelled image/png whatever
            // the file holds.
            val response = okHttpClient.newCallResponse {
                    val file = File(filePath)
                    val requestBody: RequestBody = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("module", module)
                        .addFormDataPart("type", "1")
                        .addFormDataPart("file", file.name, RequestBody.create("image/png".toMediaTypeOrNull(), file)).build()

                    // BASE_URL must end with a slash, because the appended path begins with api/.
                    url(AppConst.BASE_URL + "api/upload-service" + "/front-api/upload/upload")
                    post(requestBody)
            }
            // 处理HTTP状态码错误
            val resultData = response.use { resp ->
                when {
                    // Checked before isSuccessful so that 413 gets its own message; onError
                    // recognises it by the digits 413 in that message.
                    resp.code == 413 -> throw IOException("413 Request Entity Too Large，上传文件过大，请压缩后重试")
                    !resp.isSuccessful -> throw IOException("HTTP ${resp.code} ${resp.message}")
                    else -> resp.body?.text() ?: throw IOException("Empty response body")
                }
            }

            val baseEntity = BaseEntity<String>()

            // Parsed by hand: a body that is not a JSON object, or a missing or null status, msg
            // or data, throws here and is handled by onError like a transport error.
            val jsonobject = JsonParser.parseString(resultData).asJsonObject

            baseEntity.status = jsonobject.get("status").asInt
            baseEntity.msg = jsonobject.get("msg").asString
            baseEntity.data = jsonobject.get("data").asString

            // Posted whatever status the server returned, so observers must check status
            // themselves.
            uploadImgResult.postValue(baseEntity)
        }.onError {
            // Errors are not shown with errTip here. Instead they become a BaseEntity with data
            // left unset and go to uploadImgResult, using a fixed fallback text when the exception
            // has no message.
            val errorMessage = it.localizedMessage ?: "上传失败"

            // 确定错误状态码
            val statusCode = when {
                // This is a substring test. The 413 exception above, whose text starts with "413
                // Request Entity Too Large", yields 413, while "HTTP 500 Internal Server Error"
                // yields -1.
                errorMessage.contains("413") -> 413
                else -> -1 // 其他未知错误
            }

            // 构造错误响应实体
            val errorEntity = BaseEntity<String>().apply {
                status = statusCode
                // For 413 a shorter fixed text replaces the thrown one; every other case keeps the
                // original or fallback message.
                msg = if (statusCode == 413) "上传文件过大，请压缩后重试" else errorMessage
            }

            uploadImgResult.postValue(errorEntity)
        }
    }

    fun noticesDetail(videoId:Int){
        execute {
            noticesDetailAction(videoId,noticesDetailResult)
        }.onError {
            errTip(context, "noticesDetail->" +it.localizedMessage.toString())
        }
    }

    /**
     * Shares noticesDetailResult with noticesDetail, and the same field is also handed to
     * episodesPublishAction and videoEpisodesLikeAction, so its observer must be ready for values
     * from all four.
     */
    fun videoDetail(videoId:Int){
        execute {
            videoDetailAction(videoId,noticesDetailResult)
        }.onError {
            errTip(context, "videoDetail->" +it.localizedMessage.toString())
        }
    }

    fun villageNoticesDel(videoId:Int){
        execute {
            villageNoticesDelAction(videoId,villageNoticesDelResult)
        }.onError {
            errTip(context, "villageNoticesDel->" +it.localizedMessage.toString())
        }
    }

    fun delVideo(videoId:Int){
        execute {
            delVideoAction(videoId,deleteVideoResult)
        }.onError {
            errTip(context, "delVideo->" +it.localizedMessage.toString())
        }
    }

    /**
     * 删除视频剧集
     */
    fun delVideoEpisode(videoEpisodesId:String){
        execute {
            delVideoEpisodeAction(videoEpisodesId,delVideoEpisodeResult)
        }.onError {
            errTip(context, "delVideoEpisode->" +it.localizedMessage.toString())
        }
    }

    /**
     * 发布剧集
     */
    fun episodesPublish(episodeId:String,videoId:Int){
        execute {
            // Parameter order flips here: this method takes episodeId first, the action takes
            // videoId first.
            episodesPublishAction(videoId,episodeId,noticesDetailResult)
        }.onError {
            errTip(context, "episodesPublish->" +it.localizedMessage.toString())
        }
    }

    /**
     * 视频详情点赞
     */
    fun like(videoId:Int,opType:Int,funC: (String) -> Unit){
        // No LiveData is involved; any outcome reaches the caller only through funC, which
        // likeAction decides when to call.
        execute {
            likeAction(videoId,opType,funC)
        }.onError {
            errTip(context, "like->" +it.localizedMessage.toString())
        }
    }

    /**
     * 我的收藏: type 0 notes, 1 videos
     */
    val myFavoriteListResult = MutableLiveData<BaseEntity<DataListEntity<MyFavoriteListEntity>>>()
    fun myFavoriteList(page: Int, type: Int) {
        execute {
            myFavoriteListAction(page, type, myFavoriteListResult)
        }.onError {
            errTip(context, "myFavoriteList->" + it.localizedMessage.toString())
        }
    }

    /**
     * 图文收藏: opType 1 add, 2 cancel
     */
    fun favoriteOperate(videoId: Int, opType: Int, funC: (String) -> Unit) {
        execute {
            favoriteOperateAction(videoId, opType, funC)
        }.onError {
            errTip(context, "favoriteOperate->" + it.localizedMessage.toString())
        }
    }

    /**
     * 视频剧集点赞
     */
    fun videoEpisodesLike(videoId:Int,likeType:Int,episodesId:String,funC: () -> Unit){
        // The keys videoId, likeType and episodesId become JSON field names when the map is
        // serialized, as VideoEpisodesLikeRequest does with Gson; ArrayMap satisfies its Map
        // parameter.
        val map = ArrayMap<String, Any>()
        map["videoId"] = videoId
        map["likeType"] = likeType
        map["episodesId"] = episodesId
        execute {
            // Both the callback and noticesDetailResult are passed, so this call can feed the
            // detail observer as well as funC.
            videoEpisodesLikeAction(map,noticesDetailResult,funC)
        }.onError {
            // A null message shows no tip at all, unlike the toString() form above.
            it.localizedMessage?.let { msg -> errTip(context, "videoEpisodesLike->" +msg) }
        }
    }

    /**
     * 获取视频上传的秘钥及凭证
     */
    fun getVideoToken(funC:(entity:VideoTokenInfoEntity)->Unit){
        execute {
            getVideoTokenAction(funC)
        }.onError {
            errTip(context, "getVideoToken->" +it.localizedMessage.toString())
        }
    }

    fun episodesInfo(episodesId:String){
        execute {
            // The result goes to episodesInfoResult; as in videoEpisodesLike, a failure with a
            // null message is silent.
            episodesInfoAction(episodesId,episodesInfoResult)
        }.onError {
            it.localizedMessage?.let { msg -> errTip(context, "episodesInfo->" +msg) }
        }
    }

}
