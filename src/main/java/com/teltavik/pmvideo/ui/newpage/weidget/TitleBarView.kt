/*
 * A title bar built entirely in code. Its three TextViews are styled from the XML attributes in
 * init and added to the FrameLayout at start, center and end. The setters return this so calls can
 * be chained. setImmersible lets the window draw behind the status bar and adds the status bar
 * height to the top padding recorded at construction.
 */
package com.teltavik.pmvideo.ui.newpage.weidget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.teltavik.pmvideo.R

/**
 * 标题栏：左侧返回（文字或图标）、中间标题、右侧文字
 *
 * Attributes: title_leftText, title_leftTextDrawable, title_leftTextColor, title_titleMainText,
 * title_titleMainTextColor, title_rightText, title_rightTextColor. Without a left text or drawable
 * the left side shows a back arrow.
 */
class TitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val leftTv = TextView(context)
    private val titleTv = TextView(context)
    private val rightTv = TextView(context)
    /**
     * Top padding from XML at construction. The inset listener always adds to this value rather
     * than to the current padding, so repeated inset passes do not pile up. For example, a base of
     * 0 with a 72 px status bar gives 72 every time, never 144.
     */
    private val basePaddingTop: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView)
        // The title colour defaults to #333333, and the left and right colours default to the
        // title colour.
        val mainColor = a.getColor(R.styleable.TitleBarView_title_titleMainTextColor, Color.parseColor("#333333"))
        val leftColor = a.getColor(R.styleable.TitleBarView_title_leftTextColor, mainColor)
        val rightColor = a.getColor(R.styleable.TitleBarView_title_rightTextColor, mainColor)
        val leftText = a.getText(R.styleable.TitleBarView_title_leftText)
        val leftDrawable = a.getDrawable(R.styleable.TitleBarView_title_leftTextDrawable)
        titleTv.text = a.getText(R.styleable.TitleBarView_title_titleMainText)
        rightTv.text = a.getText(R.styleable.TitleBarView_title_rightText)
        a.recycle()

        // Density converts dp to pixels; for example, at density 3 sidePadding is 36 px.
        val dp = resources.displayMetrics.density
        val sidePadding = (12 * dp).toInt()
        leftTv.text = leftText
        leftTv.setTextColor(leftColor)
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        leftTv.gravity = Gravity.CENTER_VERTICAL
        leftTv.setPadding(sidePadding, 0, sidePadding, 0)
        // A drawable takes precedence over the default arrow; any left text is still shown beside
        // it.
        if (leftDrawable != null) {
            leftTv.setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, null, null)
        } else if (leftText.isNullOrEmpty()) {
            // 默认返回箭头
            val arrow = DrawerArrowDrawable(context).apply {
                // Progress 1 draws the arrow form of DrawerArrowDrawable instead of the three
                // lines.
                progress = 1f
                color = leftColor
            }
            leftTv.setCompoundDrawablesRelativeWithIntrinsicBounds(arrow, null, null, null)
        }
        titleTv.setTextColor(mainColor)
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleTv.isSingleLine = true
        titleTv.gravity = Gravity.CENTER
        rightTv.setTextColor(rightColor)
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        rightTv.gravity = Gravity.CENTER_VERTICAL
        rightTv.setPadding(sidePadding, 0, sidePadding, 0)

        // The left and right views fill the bar's height, so their touch area spans the whole bar;
        // the title is centred on its own.
        addView(leftTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(rightTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
        // At least 48 dp tall; for example, 144 px at density 3.
        minimumHeight = (48 * dp).toInt()
        basePaddingTop = paddingTop
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    fun setOnLeftTextClickListener(listener: View.OnClickListener): TitleBarView {
        leftTv.setOnClickListener(listener)
        return this
    }

    fun setOnRightTextClickListener(listener: View.OnClickListener): TitleBarView {
        rightTv.setOnClickListener(listener)
        return this
    }

    fun setOnCenterClickListener(listener: View.OnClickListener): TitleBarView {
        titleTv.setOnClickListener(listener)
        return this
    }

    fun setTitleMainText(text: CharSequence?): TitleBarView {
        titleTv.text = text
        return this
    }

    /**
     * 沉浸式：内容延伸到状态栏下，标题栏以状态栏高度作为顶部内边距。
     *
     * The padding comes from the window insets this view receives, so a parent with
     * fitsSystemWindows that already consumed them adds nothing twice. isPlusNavBar has no effect:
     * the bar never reaches the navigation bar.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setImmersible(
        activity: Activity,
        immersible: Boolean,
        isTransStatusBar: Boolean,
        isPlusNavBar: Boolean
    ): TitleBarView {
        // With false the window is left as it is; nothing set by an earlier call is undone.
        if (!immersible) return this
        // Lets content draw behind the system bars so that status bar insets reach this view.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        // Only with isTransStatusBar; otherwise the status bar keeps its colour and the bar's
        // content is still padded below it.
        if (isTransStatusBar) activity.window.statusBarColor = Color.TRANSPARENT
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setPadding(v.paddingLeft, basePaddingTop + top, v.paddingRight, v.paddingBottom)
            // The insets are returned unconsumed, so other views still receive them.
            insets
        }
        // Asks for a fresh inset pass so the padding is applied even if insets were already
        // dispatched.
        ViewCompat.requestApplyInsets(this)
        return this
    }
}
