package com.teltavik.pmvideo.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * Drops line breaks from any input, and leading blanks while editText is still empty.
 */
class FirstChangeLineFilter(private val editText: EditText) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val input = source.subSequence(start, end).toString()
        var output = input.replace("\n", "").replace("\r", "")
        if (dstart == 0 && editText.text.isNullOrEmpty()) {
            output = output.trimStart()
        }
        // null keeps the input unchanged.
        return if (output == input) null else output
    }
}
