package com.teltavik.pmvideo.base.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teltavik.pmvideo.databinding.LayouAddRoomCommentBinding
import com.teltavik.pmvideo.ui.sojourn.entity.AddCommentTypeEntity

/**
 * 写点评页的标签（layou_add_room_comment）
 */
class AddRoomCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayouAddRoomCommentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows the label, selected when the entry is. A tap passes the entry and the selection it
     * asks for (the opposite of the current one); the caller updates the data and rebuilds.
     */
    fun setText(item: AddCommentTypeEntity, funC: (AddCommentTypeEntity, Boolean) -> Unit) {
        binding.tvTag.text = item.label
        binding.tvTag.isSelected = item.isSelect
        binding.tvTag.setOnClickListener { funC(item, !item.isSelect) }
    }
}
