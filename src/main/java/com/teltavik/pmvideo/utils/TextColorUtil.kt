package com.teltavik.pmvideo.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object TextColorUtil {
    /**
     * text with the first occurrence of target in the colour colorRes.
     */
    fun colorizeReplyText(context: Context, text: String, target: String, @ColorRes colorRes: Int): CharSequence {
        val start = text.indexOf(target)
        if (target.isEmpty() || start < 0) return text
        return SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
