/*
 * Brings up a number keyboard, limits input to CODE_LENGTH characters, and calls every registered
 * listener whenever the text reaches exactly that length.
 */
package com.teltavik.pmvideo.ui.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * 验证码输入框：输满6位数字时通知 [InputCompleteListener]
 */
class VerifyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private val listeners = ArrayList<InputCompleteListener>()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Assigning filters replaces any filters set in the layout. The length filter drops
        // characters beyond 6.
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
        doAfterTextChanged { s ->
            if (s != null && s.length == CODE_LENGTH) {
                val content = s.toString()
                listeners.forEach { it.complete(content) }
            }
        }
    }

    fun addInputCompleteListener(listener: InputCompleteListener) {
        // Listeners stay for the view's lifetime; adding the same one twice calls it twice.
        listeners.add(listener)
    }

    interface InputCompleteListener {
        fun complete(content: String)
    }

    companion object {
        private const val CODE_LENGTH = 6
    }
}
