/*
 * Builds the whole dialog view in code when constructed, a translucent rounded box holding a
 * spinner above a text view, and keeps that one text view so each show(message) only swaps its
 * text before showing.
 */
package com.teltavik.pmvideo.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The modal spinner behind showLoading / dismissLoading: a progress wheel over a message.
 */
internal class LoadingDialog(context: Context) : Dialog(context) {

    private val messageView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setPadding(0, 24, 0, 0)
    }

    init {
        // Must come before setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps cannot close it; only dismiss does.
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Padding and corner radius are raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = 24f
            }
            addView(ProgressBar(context))
            addView(messageView)
        })
        // A transparent window lets only the rounded box show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(message: String) {
        messageView.text = message
        show()
    }
}
