package com.teltavik.pmvideo.ui.newpage.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an amount through only while it stays digits with at most one point and two decimals.
 */
class MoneyValueFilter : InputFilter {
    private val pattern = Regex("^\\d*(\\.\\d{0,2})?$")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        // null accepts the input, "" rejects it.
        return if (pattern.matches(result)) null else ""
    }
}
