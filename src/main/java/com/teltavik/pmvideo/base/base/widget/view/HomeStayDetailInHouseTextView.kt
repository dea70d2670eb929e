/*
 * Wraps one label in a FrameLayout so callers can add it as a child and change its text through
 * setText.
 */
package com.teltavik.pmvideo.base.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teltavik.pmvideo.databinding.LayouHomeStayDetailInHouseBinding

/**
 * 民宿详情的室内设施标签（layou_home_stay_detail_in_house_）
 */
class HomeStayDetailInHouseTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflation attaches the label to this view, so constructing the view is enough to show it.
     */
    private val binding = LayouHomeStayDetailInHouseBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String) {
        binding.tvTag.text = text
    }
}
