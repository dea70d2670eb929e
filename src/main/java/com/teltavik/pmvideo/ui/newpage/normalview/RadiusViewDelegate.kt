/*
 * Turns rv_* styled attributes into a rounded GradientDrawable background and, for a TextView, a
 * text ColorStateList. The constructor reads every attribute into nullable fields, where null
 * means unset, and records whether any was present. Setters change single fields, and init() then
 * builds fresh drawables from whatever is stored. buildBackground picks a single shape or a
 * StateListDrawable, and shape applies the fill, stroke and corners shared by every state. A view
 * with rv_radiusHalfHeightEnable also gets a layout listener that reruns init() when its height
 * changes.
 */
package com.teltavik.pmvideo.ui.newpage.normalview

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.teltavik.pmvideo.R

/**
 * 圆角背景代理：按状态（禁用、按下、选中、勾选、默认）生成 GradientDrawable 背景，
 * 供 RadiusTextView、RadiusConstraintLayout 等使用。
 *
 * Setters only store values; init() rebuilds the background (and the text colors of a TextView).
 * A view whose layout gives no rv_* attribute keeps its own background until a setter is used.
 */
class RadiusViewDelegate(private val view: View, attrs: AttributeSet?) {

    /**
     * Each color field is null when unset; a null fill is later drawn as color 0, fully
     * transparent.
     */
    private var backgroundColor: Int? = null
    private var backgroundPressedColor: Int? = null
    private var backgroundSelectedColor: Int? = null
    private var backgroundCheckedColor: Int? = null
    private var backgroundDisabledColor: Int? = null
    /**
     * Only the normal stroke color is used by the disabled and pressed states; selected and
     * checked may override it.
     */
    private var strokeColor: Int? = null
    private var strokeSelectedColor: Int? = null
    private var strokeCheckedColor: Int? = null
    /**
     * Whole pixels, because getDimensionPixelSize rounds the dimension; 0 disables the stroke
     * whatever its color.
     */
    private var strokeWidth = 0
    /**
     * Fallback radius in px for every corner that has no positive value of its own.
     */
    private var radius = 0f
    /**
     * Per-corner radii where zero means unset, so an explicit 0 cannot square one corner while
     * rv_radius is set; e.g. radius 8 and topLeft 0 still give topLeft 8.
     */
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f
    /**
     * When true, overrides every other radius with half the view height, giving rounded ends.
     */
    private var radiusHalfHeightEnable = false
    /**
     * Text colors apply only when the view is a TextView and at least one of these four is set.
     */
    private var textColor: Int? = null
    private var textSelectedColor: Int? = null
    private var textCheckedColor: Int? = null
    private var textDisabledColor: Int? = null

    /** True once the layout gave an rv_* attribute or a setter was called. */
    private var active = false

    init {
        // The TypedArray is read between here and recycle() below and must not be touched
        // afterwards.
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.RadiusView)
        // indexCount counts only the RadiusView attributes the layout actually gave, so zero makes
        // init() a no-op until a setter runs.
        active = a.indexCount > 0
        backgroundColor = a.colorOrNull(R.styleable.RadiusView_rv_backgroundColor)
        backgroundPressedColor = a.colorOrNull(R.styleable.RadiusView_rv_backgroundPressedColor)
        backgroundSelectedColor = a.colorOrNull(R.styleable.RadiusView_rv_backgroundSelectedColor)
        backgroundCheckedColor = a.colorOrNull(R.styleable.RadiusView_rv_backgroundCheckedColor)
        backgroundDisabledColor = a.colorOrNull(R.styleable.RadiusView_rv_backgroundDisabledColor)
        strokeColor = a.colorOrNull(R.styleable.RadiusView_rv_strokeColor)
        strokeSelectedColor = a.colorOrNull(R.styleable.RadiusView_rv_strokeSelectedColor)
        strokeCheckedColor = a.colorOrNull(R.styleable.RadiusView_rv_strokeCheckedColor)
        strokeWidth = a.getDimensionPixelSize(R.styleable.RadiusView_rv_strokeWidth, 0)
        radius = a.getDimension(R.styleable.RadiusView_rv_radius, 0f)
        topLeftRadius = a.getDimension(R.styleable.RadiusView_rv_topLeftRadius, 0f)
        topRightRadius = a.getDimension(R.styleable.RadiusView_rv_topRightRadius, 0f)
        bottomLeftRadius = a.getDimension(R.styleable.RadiusView_rv_bottomLeftRadius, 0f)
        bottomRightRadius = a.getDimension(R.styleable.RadiusView_rv_bottomRightRadius, 0f)
        radiusHalfHeightEnable = a.getBoolean(R.styleable.RadiusView_rv_radiusHalfHeightEnable, false)
        textColor = a.colorOrNull(R.styleable.RadiusView_rv_textColor)
        textSelectedColor = a.colorOrNull(R.styleable.RadiusView_rv_textSelectedColor)
        textCheckedColor = a.colorOrNull(R.styleable.RadiusView_rv_textCheckedColor)
        textDisabledColor = a.colorOrNull(R.styleable.RadiusView_rv_textDisabledColor)
        a.recycle()
        // Only the layout attribute can enable this; no setter changes radiusHalfHeightEnable.
        if (radiusHalfHeightEnable) {
            // The half-height radius needs the laid-out height, so it is rebuilt when the height changes.
            view.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
                if (bottom - top != oldBottom - oldTop) init()
            }
        }
    }

    /**
     * hasValue tells an absent color from one set to 0, so an explicit transparent color still
     * counts as set.
     */
    private fun android.content.res.TypedArray.colorOrNull(index: Int): Int? =
        if (hasValue(index)) getColor(index, 0) else null

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
        active = true
    }

    /**
     * RadiusTextView.setBackgroundPressedColor calls this and then init(), which turns a single
     * shape into a StateListDrawable.
     */
    fun setBackgroundPressedColor(color: Int) {
        backgroundPressedColor = color
        active = true
    }

    /**
     * RadiusConstraintLayout.setTopRightRadius wraps this with init(); a value of 0 makes the
     * corner fall back to radius.
     */
    fun setTopRightRadius(radius: Float) {
        topRightRadius = radius
        active = true
    }

    /**
     * As with the other corners, 0 or a negative value reverts bottom-right to radius on the next
     * init().
     */
    fun setBottomRightRadius(radius: Float) {
        bottomRightRadius = radius
        active = true
    }

    /**
     * 根据当前属性重新生成背景与文字颜色
     */
    fun init() {
        // Returning here also skips text colors, so a TextView with no rv_* attribute keeps its
        // own textColor.
        if (!active) return
        // The background is replaced on every call, so repeated init() calls do not stack
        // drawables.
        view.background = buildBackground()
        // Views that are not TextViews, such as the layouts, stop after the background.
        val tv = view as? TextView ?: return
        // With no text color set, the view's existing text colors stay untouched.
        if (textColor == null && textSelectedColor == null && textCheckedColor == null && textDisabledColor == null) return
        // Without rv_textColor, the normal color is the view's current default text color.
        val normal = textColor ?: tv.textColors.defaultColor
        val states = ArrayList<IntArray>()
        val colors = ArrayList<Int>()
        // ColorStateList takes the first matching entry, so disabled beats selected, which beats
        // checked; e.g. a disabled, checked view with both colors set shows textDisabledColor.
        textDisabledColor?.let { states.add(intArrayOf(-android.R.attr.state_enabled)); colors.add(it) }
        textSelectedColor?.let { states.add(intArrayOf(android.R.attr.state_selected)); colors.add(it) }
        textCheckedColor?.let { states.add(intArrayOf(android.R.attr.state_checked)); colors.add(it) }
        // The empty state set matches every state, so it must come last as the fallback.
        states.add(intArrayOf())
        colors.add(normal)
        tv.setTextColor(ColorStateList(states.toTypedArray(), colors.toIntArray()))
    }

    private fun buildBackground(): Drawable {
        // This shape is the whole background when no state color exists, and the last entry of the
        // state list otherwise.
        val normal = shape(backgroundColor, strokeColor)
        // Any state-specific fill or stroke color switches the background to a StateListDrawable.
        val stateful = backgroundPressedColor != null || backgroundSelectedColor != null ||
            backgroundCheckedColor != null || backgroundDisabledColor != null ||
            strokeSelectedColor != null || strokeCheckedColor != null
        if (!stateful) return normal
        // The first matching entry wins, so the order is disabled, pressed, selected, checked, default.
        return StateListDrawable().apply {
            backgroundDisabledColor?.let {
                addState(intArrayOf(-android.R.attr.state_enabled), shape(it, strokeColor))
            }
            backgroundPressedColor?.let {
                addState(intArrayOf(android.R.attr.state_pressed), shape(it, strokeColor))
            }
            // A selected stroke alone is enough; the fill then falls back to backgroundColor, e.g.
            // only rv_strokeSelectedColor gives the normal fill with a new border.
            if (backgroundSelectedColor != null || strokeSelectedColor != null) {
                addState(
                    intArrayOf(android.R.attr.state_selected),
                    shape(backgroundSelectedColor ?: backgroundColor, strokeSelectedColor ?: strokeColor)
                )
            }
            // Checked mirrors selected, each missing checked color falling back to the normal one.
            if (backgroundCheckedColor != null || strokeCheckedColor != null) {
                addState(
                    intArrayOf(android.R.attr.state_checked),
                    shape(backgroundCheckedColor ?: backgroundColor, strokeCheckedColor ?: strokeColor)
                )
            }
            // Reuses the normal shape built at the top of the method.
            addState(intArrayOf(), normal)
        }
    }

    /**
     * Builds one state's drawable; every state shares strokeWidth and the corner settings, and
     * only the colors differ.
     */
    private fun shape(solid: Int?, stroke: Int?): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(solid ?: 0)
        if (stroke != null && strokeWidth > 0) setStroke(strokeWidth, stroke)
        if (radiusHalfHeightEnable) {
            // Uses the height at build time, which is 0 before layout, giving square corners until
            // the layout listener calls init() again; a 48px-tall view gets 24px.
            cornerRadius = view.height / 2f
        } else if (topLeftRadius > 0f || topRightRadius > 0f || bottomLeftRadius > 0f || bottomRightRadius > 0f) {
            // Corners without their own value fall back to rv_radius.
            val tl = if (topLeftRadius > 0f) topLeftRadius else radius
            val tr = if (topRightRadius > 0f) topRightRadius else radius
            val br = if (bottomRightRadius > 0f) bottomRightRadius else radius
            val bl = if (bottomLeftRadius > 0f) bottomLeftRadius else radius
            // cornerRadii takes an x and y radius per corner, ordered top-left, top-right,
            // bottom-right, bottom-left; e.g. radius 8 with topRight 20 gives 8,8,20,20,8,8,8,8.
            cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        } else {
            // No corner set: one uniform radius, which is 0, square corners, when rv_radius is
            // absent.
            cornerRadius = radius
        }
    }
}
