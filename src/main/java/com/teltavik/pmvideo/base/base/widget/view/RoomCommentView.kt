/*
 * Shows one tag that flips its own selected state on each tap and then reports the text together
 * with that new state.
 */
package com.teltavik.pmvideo.base.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teltavik.pmvideo.databinding.LayouRoomCommentBinding

/**
 * 点评标签（layou_room_comment）
 */
class RoomCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayouRoomCommentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A tap flips the tag's selection and passes the text and the new selection.
     */
    fun setText(text: String, isSelect: Boolean, funC: (String, Boolean) -> Unit) {
        binding.tvTag.text = text
        binding.tvTag.isSelected = isSelect
        binding.tvTag.setOnClickListener {
            // The flip comes before the callback, so funC gets the state after the tap: a tag
            // shown unselected reports true on its first tap and false on its second.
            binding.tvTag.isSelected = !binding.tvTag.isSelected
            funC(text, binding.tvTag.isSelected)
        }
    }
}
