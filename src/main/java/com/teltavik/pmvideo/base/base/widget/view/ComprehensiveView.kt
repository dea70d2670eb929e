/*
 * Inflates layou_comprehensive_view into itself at construction; setText shows the label and binds
 * a tap on it to the callback.
 */
package com.teltavik.pmvideo.base.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teltavik.pmvideo.databinding.LayouComprehensiveViewBinding

/**
 * 筛选/城市标签（layou_comprehensive_view）；选中状态用 isSelected 设置
 */
class ComprehensiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayouComprehensiveViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String, funC: () -> Unit) {
        binding.tvTag.text = text
        // The callback gets no argument, so the caller's lambda must capture which tag was tapped;
        // the selection is never changed here.
        binding.tvTag.setOnClickListener { funC() }
    }
}
