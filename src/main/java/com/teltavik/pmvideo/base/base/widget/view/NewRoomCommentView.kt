/*
 * Shows one filter tag, mirrors the entry's selected flag on it, and reports taps to a caller who
 * decides whether the selection changes.
 */
package com.teltavik.pmvideo.base.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teltavik.pmvideo.databinding.LayouRoomCommentBinding
import com.teltavik.pmvideo.ui.sojourn.entity.AddCommentTypeEntity

/**
 * 点评列表页的筛选标签，显示“名称(数量)”（layou_room_comment）
 */
class NewRoomCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayouRoomCommentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A tap passes the entry and the selection it asks for (the opposite of the current one).
     */
    fun setText(item: AddCommentTypeEntity, funC: (AddCommentTypeEntity, Boolean) -> Unit) {
        // For example, label Good with count 12 renders as Good(12).
        binding.tvTag.text = "${item.label}(${item.count})"
        binding.tvTag.isSelected = item.isSelect
        // The tap leaves the tag's own selected state alone; that state changes only when setText
        // is called again.
        binding.tvTag.setOnClickListener { funC(item, !item.isSelect) }
    }
}
