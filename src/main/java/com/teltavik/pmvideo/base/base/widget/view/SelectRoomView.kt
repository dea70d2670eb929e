/*
 * Exposes one inflated tag's text as a property, so callers can read and write it without reaching
 * into the binding.
 */
package com.teltavik.pmvideo.base.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teltavik.pmvideo.databinding.LayouSearchRoomViewBinding

/**
 * 酒店列表的设施标签（layou_search_room_view）
 */
class SelectRoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayouSearchRoomViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * There is no backing field; both accessors go straight to tvTag.
     */
    var text: CharSequence
        get() = binding.tvTag.text
        set(value) {
            binding.tvTag.text = value
        }
}
