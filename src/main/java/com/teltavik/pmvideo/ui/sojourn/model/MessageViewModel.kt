/*
 * Fetches and updates the user's message-centre data from the backend: follow, reading, deleting
 * and counting messages, the four paged message lists, episode details and two kinds of comment
 * posts. Each method sends one request to a path under AppConst.BASE_URL and reads the reply body
 * as text. Most methods then parse the reply into a BaseEntity-wrapped type and publish it through
 * the matching LiveData field. The rest hand the raw text, or a plainly decoded entity, to a
 * callback the caller supplies. All work runs inside execute, and any failure goes to the chained
 * onError, which shows an errTip tagged with the method's name.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalType
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.sojourn.entity.AddCommentEntity
import com.teltavik.pmvideo.ui.sojourn.entity.AllMessageCountEntity
import com.teltavik.pmvideo.ui.sojourn.entity.AllMessageEntity
import com.teltavik.pmvideo.ui.sojourn.entity.DataListEntity
import com.teltavik.pmvideo.utils.toJson
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The class keeps no request state of its own. Everything it learns from the server leaves either
 * through the LiveData fields below or through a callback passed in by the caller.
 */
class MessageViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each LiveData holds only the latest parsed response of its method. postValue may be called
     * from any thread, and if several values are posted before the main thread runs, observers
     * receive only the last one.
     */
    val readAllResult = MutableLiveData<BaseEntity<String>>()
    val readOneMessageResult = MutableLiveData<BaseEntity<String>>()
    val messageCountResult = MutableLiveData<BaseEntity<AllMessageCountEntity>>()
    val systemLatestResult = MutableLiveData<BaseEntity<AllMessageEntity>>()
    val newNoticesResult = MutableLiveData<BaseEntity<AllMessageEntity>>()
    /**
     * These four list results share one shape, a BaseEntity around a DataListEntity of
     * AllMessageEntity rows. They are filled by systemList, getCollectLikeList, followList and
     * commentList respectively.
     */
    val systemListResult = MutableLiveData<BaseEntity<DataListEntity<AllMessageEntity>>>()
    val getCollectLikeListResult = MutableLiveData<BaseEntity<DataListEntity<AllMessageEntity>>>()
    val followListResult = MutableLiveData<BaseEntity<DataListEntity<AllMessageEntity>>>()
    val commentListResult = MutableLiveData<BaseEntity<DataListEntity<AllMessageEntity>>>()
    val episodesInfoResult = MutableLiveData<BaseEntity<VideoItemEntity>>()

    //关注
    fun follow(followedUserId: String, funC: (String) -> Unit) {
        execute {
            // Only followedUserId goes into the body, so the JSON is a single-key object. The
            // reply is not parsed here: funC gets the raw text and must judge success itself.
            val params = hashMapOf<String, Any>()
            params["followedUserId"] = followedUserId
            val res = okHttpClient.newCallResponseBody {
                url(AppConst.BASE_URL + "api/business-service/front-api/follow/follow")
                    .postJson(Gson().toJson(params))
            }.text()
            funC(res)
        }.onError {
            // The method-name prefix tells which call failed. If localizedMessage is null, the
            // string template renders the word null in the tip.
            errTip(context, "follow->${it.localizedMessage}")
        }
    }

    //全部已读
    fun readAll(messageType: String) {
        execute {
            val res =
                okHttpClient.newCallResponseBody {
                    // messageType travels in the query string, not in the body, so the body is the
                    // same for every message type.
                    url(AppConst.BASE_URL + "api/business-service/front-api/message/read/all?messageType=$messageType")
                        .postJson("".toJson())
                }.text()
            // The payload type is String, so the parsed result carries only the wrapper's fields
            // and a string data value.
            val it = gsonNormal(res, String::class.java)
            readAllResult.postValue(it)
        }.onError {
            errTip(context, "readAll->${it.localizedMessage}")
        }
    }


    //删除消息
    fun deleteMessage(messageId: String, funC: (String) -> Unit) {
        execute {
            val res =
                okHttpClient.newCallResponseBody {
                    // The message id is part of the path, so an id of 42 posts to
                    // .../message/delete/42. As in follow, funC receives the reply unparsed.
                    url(AppConst.BASE_URL + "api/business-service/front-api/message/delete/$messageId")
                        .postJson("".toJson())
                }.text()
            funC(res)
        }.onError { errTip(context, "deleteMessage->${it.localizedMessage}") }
    }

    // 阅读消息
    fun readOneMessage(messageId: String) {
        execute {

            val res =
                okHttpClient.newCallResponseBody {
                    // This uses the same path scheme as deleteMessage, with read/ in place of
                    // delete/. Here the reply is parsed and posted to readOneMessageResult instead
                    // of going to a callback.
                    url(AppConst.BASE_URL + "api/business-service/front-api/message/read/$messageId")
                        .postJson("".toJson())
                }.text()
            val it = gsonNormal(res, String::class.java)
            readOneMessageResult.postValue(it)
        }.onError { errTip(context, "readOneMessage->${it.localizedMessage}") }
    }

    // 消息计数
    fun messageCount() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                url("${AppConst.BASE_URL}api/business-service/front-api/message/count")
                    .postJson("".toJson())
            }.text()
            // The counts are decoded into AllMessageCountEntity inside the BaseEntity wrapper and
            // posted for observers of messageCountResult.
            val it = gsonNormal(res, AllMessageCountEntity::class.java)
            messageCountResult.postValue(it)
        }.onError { errTip(context, "messageCount->${it.localizedMessage}") }
    }

    //系统消息最新一条
    fun systemLatest() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                url("${AppConst.BASE_URL}api/business-service/front-api/message/system/latest")
                    .postJson("".toJson())
            }.text()
            val it = gsonNormal(res, AllMessageEntity::class.java)
            systemLatestResult.postValue(it)
        }.onError { errTip(context, "systemLatest->${it.localizedMessage}") }
    }

    //获取最新通知
    fun getNewNotices() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                // Unlike its neighbours, this request builds its body with OkHttp's toRequestBody
                // on an empty string, which gives a zero-length body with no media type, rather
                // than using postJson.
                url("${AppConst.BASE_URL}api/business-service/front-api/notices/getNewNotcies")
                    .post("".toRequestBody())
            }.text()
            // The reply goes through gsonNormalNull, not the gsonNormal helper that systemLatest
            // uses for the same AllMessageEntity type.
            val it = gsonNormalNull(res, AllMessageEntity::class.java)
            newNoticesResult.postValue(it)
        }.onError { errTip(context, "getNewNotices->${it.localizedMessage}") }
    }

    //系统消息列表
    fun systemList(pageNo: Int) {
        // The paging body is built before execute, so the block only captures the finished JSON
        // string. For pageNo 2 the body holds pageNo as the string "2" and pageSize as the number
        // 10, so each page asks for ten rows.
        val hashMap = ArrayMap<String, Any>()
        hashMap["pageNo"] = pageNo.toString()
        hashMap["pageSize"] = 10
        val json = Gson().toJson(hashMap)
        execute {
            val res =
                okHttpClient.newCallResponseBody {
                    url(AppConst.BASE_URL + "api/business-service/front-api/message/system/list")
                        .postJson(json)
                }.text()
            // The full type goes to Gson, so the items are AllMessageEntity rows.
            val it = res.gsonNormalType<DataListEntity<AllMessageEntity>>()
            systemListResult.postValue(it)
        }.onError { errTip(context, "systemList->${it.localizedMessage}") }
    }

    //点赞消息
    fun getCollectLikeList(pageNo: Int) {
        // The paging body is identical to systemList's. Only the endpoint and the LiveData that
        // receives the result differ.
        val hashMap = ArrayMap<String, Any>()
        hashMap["pageNo"] = pageNo.toString()
        hashMap["pageSize"] = 10
        val json = Gson().toJson(hashMap)
        execute {
            val res =
                okHttpClient.newCallResponseBody {
                    url(AppConst.BASE_URL + "api/business-service/front-api/message/getCollectLikeList")
                        .postJson(json)
                }.text()
            val it = res.gsonNormalType<DataListEntity<AllMessageEntity>>()
            getCollectLikeListResult.postValue(it)
        }.onError { errTip(context, "getCollectLikeList->${it.localizedMessage}") }
    }

    //关注消息
    fun followList(pageNo: Int) {
        // The same ten-row paging body is used again, this time for the follow-message endpoint.
        val hashMap = ArrayMap<String, Any>()
        hashMap["pageNo"] = pageNo.toString()
        hashMap["pageSize"] = 10
        val json = Gson().toJson(hashMap)
        execute {
            val res =
                okHttpClient.newCallResponseBody {
                    url(AppConst.BASE_URL + "api/business-service/front-api/message/follow/list")
                        .postJson(json)
                }.text()
            val it = res.gsonNormalType<DataListEntity<AllMessageEntity>>()
            followListResult.postValue(it)
        }.onError { errTip(context, "followList->${it.localizedMessage}") }
    }

    //留言消息
    fun commentList(pageNo: Int) {
        // The same ten-row paging body is used again, this time for the comment-message endpoint.
        val hashMap = ArrayMap<String, Any>()
        hashMap["pageNo"] = pageNo.toString()
        hashMap["pageSize"] = 10
        val json = Gson().toJson(hashMap)
        execute {
            val res =
                okHttpClient.newCallResponseBody {
                    url(AppConst.BASE_URL + "api/business-service/front-api/message/comment/list")
                        .postJson(json)
                }.text()
            val it = res.gsonNormalType<DataListEntity<AllMessageEntity>>()
            commentListResult.postValue(it)
        }.onError { errTip(context, "commentList->${it.localizedMessage}") }
    }

    //单集详情
    fun episodesInfo(episodesId: String) {
        execute {
            val res =
                okHttpClient.newCallResponseBody {
                    // This is the only GET in the class. episodesId goes in the query string, and
                    // the reply is decoded as a VideoItemEntity inside BaseEntity.
                    url(AppConst.BASE_URL + "api/business-service/front-api/video/episodes/video_episodes_info?episodesId=$episodesId")
                        .get()
                }.text()
            val it = gsonNormal(res, VideoItemEntity::class.java)
            episodesInfoResult.postValue(it)
        }.onError {
            // Unlike most methods here, the tip appears only when localizedMessage is non-null, so
            // an exception without a message shows nothing.
            it.localizedMessage?.let { it1 -> errTip(context, "episodesInfo->${it1}") }
        }
    }

    //通知评论
    fun villageNoticesComment(
        videoId: Int,
        comment: String,
        commentedCommentId: String,
        commentedCustomerId: String,
        mainCommentId: String, funC: (AddCommentEntity) -> Unit,
    ) {
        execute {

            val res = okHttpClient.newCallResponseBody {
                // The map is filled inside the request-builder lambda, so it is built within
                // execute. videoId stays an Int and is written as a JSON number, while the other
                // four fields are strings.
                val hashMap = ArrayMap<String, Any>()
                hashMap["comment"] = comment
                hashMap["commentedCommentId"] = commentedCommentId
                hashMap["commentedCustomerId"] = commentedCustomerId
                hashMap["mainCommentId"] = mainCommentId
                hashMap["videoId"] = videoId
                url(AppConst.BASE_URL + "api/business-service/front-api/villageNoties/villageNoticesComment")
                    .postJson(Gson().toJson(hashMap))
            }.text()
            // This reply is decoded with a plain Gson().fromJson into AddCommentEntity rather than
            // through the BaseEntity helpers, so funC receives the whole decoded body.
            val it = Gson().fromJson(res, AddCommentEntity::class.java)
            funC(it)
        }.onError { errTip(context, "villageNoticesComment->${it.localizedMessage}") }
    }

    //留言回复
    fun addComment(
        comment: String,
        commentedCustomerId: String,
        episodesId: String,
        mainCommentId: String,
        videoId: Int,
        commentedCommentId: String, funC: (String) -> Unit
    ) {
        // The map keys, not the argument order, decide the JSON names, so callers must match
        // arguments by position to this signature. videoId is again sent as a number and
        // episodesId as a string.
        val params = ArrayMap<String, Any>()
        params["comment"] = comment
        params["commentedCustomerId"] = commentedCustomerId
        params["commentedCommentId"] = commentedCommentId
        params["episodesId"] = episodesId
        params["mainCommentId"] = mainCommentId
        params["videoId"] = videoId
        execute {
            val res =
                okHttpClient.newCallResponseBody {
                    url(AppConst.BASE_URL + "api/business-service/front-api/video/episodes/video_episodes_comment")
                        .postJson(Gson().toJson(params))
                }.text()
            // As with follow and deleteMessage, the caller gets the raw reply text and parses it
            // itself.
            funC(res)
        }.onError {
            // This uses the same null filter as episodesInfo, so a failure without a message
            // produces no tip.
            it.localizedMessage?.let { it1 -> errTip(context, "addComment->${it1}") }
        }
    }
}
