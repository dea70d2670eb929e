/*
 * Drives the comment screen of a village notice: each public method starts its work through
 * BaseViewModel's execute, and its onError handler passes the failure to errTip. Listing, reply
 * loading, liking, posting and deleting hand their arguments, plus this ViewModel, to fetch
 * helpers. Fetching report reasons and submitting a report build their HTTP calls inline with
 * okHttpClient. Results reach the UI through the MutableLiveData fields or through a callback the
 * caller supplies. In the two inline requests, a response is delivered only when checkCode accepts
 * its status and message.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.AddCommentEntity
import com.teltavik.pmvideo.ui.sojourn.entity.NoteChildCommentEntity
import com.teltavik.pmvideo.ui.sojourn.entity.NoteMainCommentEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ReportCommentTypeEntity
import com.teltavik.pmvideo.utils.checkCode
import com.teltavik.pmvideo.utils.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommentViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds a page of top-level comments; this class never writes it itself, but the ViewModel is
     * handed to fetchVillageNoticesMainComment below.
     */
    val villageNoticesMainCommentResult = MutableLiveData<BaseEntity<NoteMainCommentEntity>>()
    fun villageNoticesMainComment(videoId: Int, page: Int) {
        execute {
            fetchVillageNoticesMainComment(page, videoId, this@CommentViewModel)
        }.onError {
            // errTip gets the method name prefixed to the exception's localized message, so each
            // tip names the request that failed.
            errTip(context, "villageNoticesMainComment->${it.localizedMessage}")
        }
    }

    /**
     * Loads replies under one main comment; unlike the main list, the result goes to funC instead
     * of a LiveData field.
     */
    fun villageNoticesSubComment(
        page: Int, videoId: Int, mainCommentId: String,
        funC: ((list: List<NoteChildCommentEntity>) -> Unit)
    ) {
        execute {
            fetchVillageNoticesSubComment(
                page,
                videoId,
                mainCommentId,
                this@CommentViewModel,
                funC
            )
        }.onError {
            errTip(context, "villageNoticesSubComment->${it.localizedMessage}")
        }
    }

    /**
     * likeType is forwarded unchanged with the comment and video ids, and funC receives a success
     * flag.
     */
    fun villageNoticesCommentLike(
        videoId: Int,
        commentId: String,
        likeType: Int,
        funC: ((isSuccess: Boolean) -> Unit)
    ) {
        execute {
            fetchVillageNoticesCommentLike(
                commentId,
                likeType,
                videoId,
                this@CommentViewModel,
                funC
            )
        }.onError {
            errTip(context, "villageNoticesCommentLike->${it.localizedMessage}")
        }
    }

    //提交評論
    fun villageNoticesComment(
        videoId: Int,
        comment: String,
        commentedCommentId: String,
        commentedCustomerId: String,
        mainCommentId: String,
        funC: ((entity: AddCommentEntity) -> Unit)
    ) {
        execute {
            // The text, the three id strings and the video id are passed on unchanged, and funC
            // receives the resulting AddCommentEntity.
            fetchVillageNoticesComment(
                comment,
                commentedCommentId,
                commentedCustomerId,
                mainCommentId,
                videoId,
                this@CommentViewModel,
                funC
            )
        }.onError {
            errTip(context, "villageNoticesComment->${it.localizedMessage}")
        }
    }

    /**
     * Target for the delete result; like the main-comment list, it is not written in this class's
     * own code.
     */
    val villageNoticesDelResult = MutableLiveData<BaseEntity<Any>>()
    fun villageNoticesDel(videoId: Int) {
        execute {
            fetchVillageNoticesDel(videoId, this@CommentViewModel)
        }.onError {
            errTip(context, "villageNoticesDel->${it.localizedMessage}")
        }
    }

    /**
     * Fetches the report reasons; funC is called only when checkCode accepts the response, and
     * otherwise nothing reaches the caller.
     */
    fun reportCommentType(funC: ((entity: BaseEntity<List<ReportCommentTypeEntity>>) -> Unit)) {
        execute {
            val entity =
                okHttpClient.newCallResponseBody {
                    url("${AppConst.BASE_URL}api/business-service/front-api/comment-report/find_comment_report_enum")
                        .postJson("".toJson())
                }.text().gsonList(ReportCommentTypeEntity::class.java)
            // The parsed result from gsonList is cast, unchecked, to the list-typed BaseEntity
            // that funC expects.
            if (checkCode(context, entity.status, entity.msg)) {
                // funC shows the reason picker, so it runs on the main thread.
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main) { funC(entity as BaseEntity<List<ReportCommentTypeEntity>>) }
            }
        }.onError {
            errTip(context, "reportCommentType->${it.localizedMessage}")
        }
    }

    val reportCommentResult = MutableLiveData<BaseEntity<Any>>()
    /**
     * position defaults to 0 and is not sent to the server; it rides on the result so the observer
     * knows which item was reported, e.g. reportComment("c1", 1, 2, position = 4) posts an entity
     * whose position is 4.
     */
    fun reportComment(commentId: String, commentType: Int, reportReason: Int, position: Int = 0) {
        execute {
            // The three keys are serialized into one JSON object; commentType and reportReason go
            // as numbers, commentId as a string.
            val map = HashMap<String, Any>()
            map["commentId"] = commentId
            map["commentType"] = commentType
            map["reportReason"] = reportReason
            val entity =
                okHttpClient.newCallResponseBody {
                    url("${AppConst.BASE_URL}api/business-service/front-api/comment-report/report")
                        .postJson(map.toJson())
                }.text().gsonNormal(Any::class.java)
            // Set before checkCode runs, but only accepted responses reach reportCommentResult.
            entity.position = position
            if (checkCode(context, entity.status, entity.msg)) {
                // postValue may be called from any thread, unlike setValue.
                reportCommentResult.postValue(entity)
            }
        }.onError {
            errTip(context, "reportComment->${it.localizedMessage}")
        }
    }
}
