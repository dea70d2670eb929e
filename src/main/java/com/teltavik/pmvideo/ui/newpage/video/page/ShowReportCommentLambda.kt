/*
 * Turns a loaded list of report reasons into a report popup for one comment; the user's chosen
 * reason then flows to ReportCommentLambda, which files the report through the fragment's comment
 * view model.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ReportCommentTypeEntity
import com.teltavik.pmvideo.ui.sojourn.pop.ReportCommentPop

/**
 * commentId is fixed at construction, so each comment needs its own instance.
 */
internal class ShowReportCommentLambda(private val fragment: VideoItemFragment, private val commentId: String) : (BaseEntity<List<ReportCommentTypeEntity>>) -> Unit {


    override fun invoke(t: BaseEntity<List<ReportCommentTypeEntity>>) {
        // When the response carries no data, no popup is shown and nothing is reported.
        t.data?.let { data ->
            XPopup.Builder(fragment.requireContext())
                .asCustom(ReportCommentPop(fragment.requireContext(), data, ReportCommentLambda(fragment, commentId)))
                .show()
        }
    }

}
