/*
 * Passes a long-pressed comment's five strings unchanged, in the same order, to the fragment's
 * longClickComment, which decides what to show.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

private class LongClickCommentLambda(private val fragment: VideoItemFragment) : (String, String, String, String, String) -> Unit {

    /**
     * Arguments are all strings and positional, so swapping two at a call site compiles but mixes
     * up ids.
     */
    override fun invoke(
        name: String,
        commentId: String,
        commentedCustomerId: String,
        commentedCommentId: String,
        comment: String
    ) {
        fragment.longClickComment(
            name, commentId,
            commentedCustomerId,
            commentedCommentId, comment
        )
    }
}
