/*
 * Inflates item_arrival_time into itself at construction; setText shows one time string and wires
 * a tap on it back to the caller with that string.
 */
package com.teltavik.pmvideo.base.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teltavik.pmvideo.databinding.ItemArrivalTimeBinding

/**
 * 到店时间选项（item_arrival_time）
 */
class ArrivalTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ItemArrivalTimeBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows [time]; a tap passes it back. */
    fun setText(time: String, funC: (String) -> Unit) {
        binding.itemName.text = time
        // Each call replaces the previous listener, so a reused view reports only its latest time.
        binding.itemName.setOnClickListener { funC(time) }
    }
}
