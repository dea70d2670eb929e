/*
 * A TextView that becomes visible whenever its text changes and hides again SHOW_TIME later, using
 * one posted Runnable. Each new text restarts that countdown. setSpanText builds text whose
 * trailing part is a clickable, highlighted link, and it shows the tip like any other text change.
 */
package com.teltavik.pmvideo.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged

/**
 * 提示文字：每次设置文字后显示，3秒后自动隐藏
 */
class DownTimeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * A single shared instance, so removeCallbacks can find and cancel the pending hide.
     */
    private val hideTask = Runnable { visibility = View.GONE }

    init {
        // Without LinkMovementMethod, the ClickableSpan from setSpanText would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        // Registered after construction, so text from the layout does not show the tip.
        doAfterTextChanged {
            visibility = View.VISIBLE
            // Removing before posting keeps only one hide pending. Text set at 0 ms and again at
            // 2000 ms hides at 5000 ms, not at 3000 ms.
            removeCallbacks(hideTask)
            postDelayed(hideTask, SHOW_TIME)
        }
    }

    /**
     * 显示 [text] + [highlight]，高亮部分可点击
     */
    fun setSpanText(text: String, highlight: String, funC: () -> Unit) {
        val span = SpannableString(text + highlight)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = funC()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = HIGHLIGHT_COLOR
                ds.isUnderlineText = false
            }
        }, text.length, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(span)
    }

    override fun onDetachedFromWindow() {
        // Cancels any pending hide so the Runnable does not run after the view has left the
        // window.
        removeCallbacks(hideTask)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val SHOW_TIME = 3000L
        private val HIGHLIGHT_COLOR = Color.parseColor("#FFC93C")
    }
}
