/*
 * Shows a centered popup with two publish choices, text and video, each made of a background
 * image, a title and a subtitle that all lead to the same handler. A choice reports 0 for text or
 * 1 for video through onResult and then dismisses. The close icon dismisses without reporting
 * anything.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmvideo.R

class PublishContentTypePop(var mContext: Context,var onResult:((Int) ->Unit)? = null):CenterPopupView(mContext){

    override fun getImplLayoutId(): Int {
        return R.layout.layout_publish_content_type_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.text_bg).setOnClickListener {
            clickPublishText()
        }
        findViewById<TextView>(R.id.text_title).setOnClickListener {
            clickPublishText()
        }
        findViewById<TextView>(R.id.text_sub_title).setOnClickListener {
            clickPublishText()
        }

        findViewById<ImageView>(R.id.video_bg).setOnClickListener {
            clickPublishVideo()
        }
        findViewById<TextView>(R.id.video_title).setOnClickListener {
            clickPublishVideo()
        }
        findViewById<TextView>(R.id.video_sub_title).setOnClickListener {
            clickPublishVideo()
        }
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    private fun clickPublishVideo() {
        // onResult may be null, and then a choice only closes the popup.
        onResult?.invoke(1)
        dismiss()
    }

    private fun clickPublishText() {
        onResult?.invoke(0)
        dismiss()
    }

}
