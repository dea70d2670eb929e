/*
 * Measures the content with a StaticLayout at the view's inner width. If it needs more than
 * maxLine lines, the view shows a shortened spannable whose clickable tail switches to the full
 * text, and the full text's tail switches back. The collapsed and expanded states call each other
 * through ClickableSpan callbacks and carry the same lineEnd, so each getLastIndexForLimit call
 * measures the text only once. The colours and texts are read on every switch, so the setters
 * affect the first render only if called before getLastIndexForLimit.
 */
package com.teltavik.pmvideo.ui.newpage.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Folds a text to maxLine lines with an expand button at the end; the expanded text ends with a
 * collapse button. Without setButtonColors the buttons take the TextView's text colour.
 */
class MyMoreText {
    private var expandColor: Int? = null
    private var collapseColor: Int? = null
    private var expandText = "展开"
    private var collapseText = "收起"

    fun setButtonColors(expandColor: Int, collapseColor: Int): MyMoreText {
        this.expandColor = expandColor
        this.collapseColor = collapseColor
        return this
    }

    fun setButtonTexts(expandText: String, collapseText: String): MyMoreText {
        this.expandText = expandText
        this.collapseText = collapseText
        return this
    }

    fun getLastIndexForLimit(textView: TextView, maxLine: Int, content: String) {
        val width = textView.width - textView.paddingLeft - textView.paddingRight
        if (width <= 0) {
            // Not laid out yet: measure once it is.
            textView.text = content
            // The retry runs only if the width has become positive, so a view that stays at zero
            // width keeps the plain content and is not posted again.
            textView.post { if (textView.width > 0) getLastIndexForLimit(textView, maxLine, content) }
            return
        }
        val layout = StaticLayout.Builder.obtain(content, 0, content.length, textView.paint, width).build()
        if (layout.lineCount <= maxLine) {
            textView.text = content
            return
        }
        // Without LinkMovementMethod the ClickableSpan buttons would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // getLineEnd(maxLine - 1) is the character offset just past the last visible line; for
        // example, maxLine 3 reads line index 2.
        showCollapsed(textView, maxLine, content, layout.getLineEnd(maxLine - 1))
    }

    private fun showCollapsed(textView: TextView, maxLine: Int, content: String, lineEnd: Int) {
        val suffix = "...$expandText"
        // Room for the suffix is taken from the end of the last visible line.
        var cut = (lineEnd - suffix.length).coerceAtLeast(0)
        // Newlines just before the cut are dropped, so the "..." and button are not pushed onto a
        // line of their own.
        while (cut > 0 && content[cut - 1] == '\n') cut--
        val builder = SpannableStringBuilder(content.substring(0, cut)).append("...")
        appendButton(builder, expandText, expandColor ?: textView.currentTextColor) {
            showExpanded(textView, maxLine, content, lineEnd)
        }
        textView.text = builder
    }

    private fun showExpanded(textView: TextView, maxLine: Int, content: String, lineEnd: Int) {
        val builder = SpannableStringBuilder(content).append(" ")
        appendButton(builder, collapseText, collapseColor ?: textView.currentTextColor) {
            showCollapsed(textView, maxLine, content, lineEnd)
        }
        textView.text = builder
    }

    private fun appendButton(builder: SpannableStringBuilder, text: String, color: Int, onClick: () -> Unit) {
        val start = builder.length
        builder.append(text)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
