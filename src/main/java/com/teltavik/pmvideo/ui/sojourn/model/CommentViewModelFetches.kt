/*
 * Sends the village-notice comment requests for CommentViewModel and routes each reply.
 * Main-comment and delete replies are posted to the model's LiveData without a status check.
 * Sub-comment, add and like replies are run through model.context.checkCode and reach their
 * callbacks through runOnUI. Every request goes through the private call helper, which applies the
 * request to an OkHttp builder and returns the body text.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.AddCommentEntity
import com.teltavik.pmvideo.ui.sojourn.entity.NoteChildCommentEntity
import com.teltavik.pmvideo.ui.sojourn.entity.NoteMainCommentEntity
import com.teltavik.pmvideo.utils.runOnUI
import okhttp3.Request

// The fetches CommentViewModel's villageNotices* members call, over the
// VillageNotices*Request classes.

private suspend fun call(block: (Request.Builder) -> Unit): String =
    okHttpClient.newCallResponseBody { block(this) }.text()

/**
 * Posts the parsed entity whatever its status, so observers of villageNoticesMainCommentResult
 * must read status themselves.
 */
internal suspend fun fetchVillageNoticesMainComment(page: Int, videoId: Int, model: CommentViewModel) =
    model.villageNoticesMainCommentResult.postValue(
        gsonNormal(call(VillageNoticesMainCommentRequest(page, videoId)), NoteMainCommentEntity::class.java)
    )

internal suspend fun fetchVillageNoticesSubComment(
    page: Int, videoId: Int, mainCommentId: String, model: CommentViewModel,
    funC: (list: List<NoteChildCommentEntity>) -> Unit
) {
    val entity = gsonList(call(VillageNoticesSubCommentRequest(page, videoId, mainCommentId)), NoteChildCommentEntity::class.java)
    // A null data list reaches funC as an empty list, and on a failing status funC is not called
    // at all.
    if (model.context.checkCode(entity.status, entity.msg)) runOnUI { funC(entity.data ?: mutableListOf()) }
}

internal suspend fun fetchVillageNoticesComment(
    comment: String, commentedCommentId: String, commentedCustomerId: String, mainCommentId: String, videoId: Int,
    model: CommentViewModel, funC: (entity: AddCommentEntity) -> Unit
) {
    val entity = gsonNormal(
        call(VillageNoticesCommentRequest(comment, commentedCommentId, commentedCustomerId, mainCommentId, videoId)),
        AddCommentEntity::class.java
    )
    // funC runs only when the status passes and data is non-null.
    if (model.context.checkCode(entity.status, entity.msg)) entity.data?.let { runOnUI { funC(it) } }
}

internal suspend fun fetchVillageNoticesCommentLike(
    commentId: String, likeType: Int, videoId: Int, model: CommentViewModel, funC: (isSuccess: Boolean) -> Unit
) {
    val entity = gsonNormal(call(VillageNoticesCommentLikeRequest(commentId, likeType, videoId)), String::class.java)
    // Unlike its siblings, this always calls funC, with the checkCode outcome as the success flag.
    runOnUI { funC(model.context.checkCode(entity.status, entity.msg)) }
}

internal suspend fun fetchVillageNoticesDel(videoId: Int, model: CommentViewModel) =
    model.villageNoticesDelResult.postValue(gsonNormal(call(VillageNoticesDelRequest(videoId)), Any::class.java))
