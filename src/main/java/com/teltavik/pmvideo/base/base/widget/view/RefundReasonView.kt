/*
 * Shows one reason string as a tag whose selected state is set by the caller.
 */
package com.teltavik.pmvideo.base.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teltavik.pmvideo.databinding.LayouRefundReasonBinding

/**
 * 取消订单原因（layou_refund_reason）
 */
class RefundReasonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayouRefundReasonBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows [reason], selected when [isCheck]; a tap passes the reason back. */
    fun setText(reason: String, isCheck: Boolean, funC: (String) -> Unit) {
        binding.tvTag.text = reason
        binding.tvTag.isSelected = isCheck
        // A tap does not change the selected state; it changes only when setText is called again
        // with a different isCheck, so the caller decides which reason is marked.
        binding.tvTag.setOnClickListener { funC(reason) }
    }
}
