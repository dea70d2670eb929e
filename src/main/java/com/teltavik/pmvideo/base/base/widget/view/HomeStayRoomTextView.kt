package com.teltavik.pmvideo.base.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teltavik.pmvideo.databinding.LayouHomeStayRoomtBinding
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity

/**
 * 民宿筛选的房型/设施选项（layou_home_stay_roomt）
 */
class HomeStayRoomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayouHomeStayRoomtBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A tap passes the entry and the selection it asks for (the opposite of the current one).
     */
    fun setText(item: RoomMenuEntity, funC: (RoomMenuEntity, Boolean) -> Unit) {
        binding.tvTag.text = item.name
        binding.tvTag.isSelected = item.isSelect
        binding.tvTag.setOnClickListener { funC(item, !item.isSelect) }
    }
}
