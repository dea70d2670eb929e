/*
 * Small helpers over AlertDialog.Builder. alert applies the title and message resources, lets init
 * add buttons or change settings, then shows the dialog. selector shows a plain list. Both return
 * the dialog that is already showing.
 */
package com.teltavik.pmvideo.lib.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * 确认框：alert(title, message) { okButton { }; noButton() }，建好即显示
 */
fun Context.alert(
    titleResource: Int? = null,
    messageResource: Int? = null,
    init: (AlertBuilder.() -> Unit)? = null
): AlertDialog {
    val builder = AlertBuilder(this)
    titleResource?.let { builder.builder.setTitle(it) }
    messageResource?.let { builder.builder.setMessage(it) }
    // init runs after the title and message, so it can override either of them.
    init?.invoke(builder)
    return builder.builder.show()
}

class AlertBuilder(context: Context) {
    val builder = AlertDialog.Builder(context)

    fun okButton(handler: ((DialogInterface) -> Unit)? = null) {
        // Without a handler, the button only closes the dialog.
        builder.setPositiveButton("确定") { dialog, _ -> handler?.invoke(dialog) }
    }

    fun noButton(handler: ((DialogInterface) -> Unit)? = null) {
        builder.setNegativeButton("取消") { dialog, _ -> handler?.invoke(dialog) }
    }
}

/**
 * 单选列表，点中一项回调 (dialog, index)
 */
fun Context.selector(items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit): AlertDialog {
    // which is the index of the tapped item in items.
    return AlertDialog.Builder(this)
        .setItems(items.toTypedArray()) { dialog, which -> onClick(dialog, which) }
        .show()
}
