/*
 * Inflates layou_collect_room_view into itself at construction; setText shows a tag's text and
 * marks the tag view selected only when isFirst is true.
 */
package com.teltavik.pmvideo.base.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teltavik.pmvideo.databinding.LayouCollectRoomViewBinding

/**
 * 收藏列表的标签（layou_collect_room_view）；第一个标签以选中状态突出显示
 */
class CollectRoomListTagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayouCollectRoomViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(tag: String, isFirst: Boolean) {
        binding.tvTag.text = tag
        // No click listener is set, so this view only displays.
        binding.tvTag.isSelected = isFirst
    }
}
