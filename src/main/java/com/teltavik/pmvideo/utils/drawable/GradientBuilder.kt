/*
 * Builds a GradientDrawable background (two- or three-stop gradient or solid fill, corner radii
 * and stroke) and, separately, a Shader that paints a TextView's text with a gradient. Setters
 * only store values, but colors and dp sizes are converted when the setter runs, so any context
 * from setContext must be set before them. build() turns the stored fields into a drawable.
 * apply() installs either that drawable or a StateListDrawable made from nested builders given to
 * addState, then schedules the text shader when the view is a TextView.
 */
package com.teltavik.pmvideo.utils.drawable

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

class GradientBuilder(private val view: View? = null) {

    private var colors: IntArray? = null
    private var solidColor: Int? = null
    private var orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    private var radiusPx: Float = 0f
    private var radiiPx: FloatArray? = null
    private var borderWidthPx: Float = 0f
    private var borderColor: Int? = null
    /**
     * Taken from the view at construction; used by parseColor and dpToPx, which fall back to raw
     * values when it is null.
     */
    private var context: Context? = view?.context
    /**
     * Filled by addState. Once it is non-empty, apply() uses only these drawables and ignores this
     * builder's own fill, corner and border fields.
     */
    private val selectorStates = mutableListOf<Pair<IntArray, GradientDrawable>>()
    private var textGradientColors: IntArray? = null
    private var textGradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    private var textGradientType: TextGradientType = TextGradientType.LINEAR

    fun setContext(context: Context): GradientBuilder {
        this.context = context
        return this
    }

    fun setGradient(start: Any, end: Any): GradientBuilder {
        colors = intArrayOf(parseColor(start), parseColor(end))
        return this
    }

    fun setTripleGradient(start: Any, middle: Any, end: Any): GradientBuilder {
        colors = intArrayOf(parseColor(start), parseColor(middle), parseColor(end))
        return this
    }

    fun setSolidColor(color: Any): GradientBuilder {
        solidColor = parseColor(color)
        return this
    }

    fun setOrientation(orientation: GradientDrawable.Orientation): GradientBuilder {
        this.orientation = orientation
        return this
    }

    fun setRadiusDp(radiusDp: Float): GradientBuilder {
        radiusPx = dpToPx(radiusDp)
        return this
    }

    fun setRadiiDp(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float): GradientBuilder {
        radiiPx = floatArrayOf(
            dpToPx(topLeft), dpToPx(topRight),
            dpToPx(bottomRight), dpToPx(bottomLeft)
        )
        return this
    }

    fun setRadiusPx(radiusPx: Float): GradientBuilder {
        this.radiusPx = radiusPx
        return this
    }

    fun setBorder(widthDp: Float, color: Any): GradientBuilder {
        borderWidthPx = dpToPx(widthDp)
        borderColor = parseColor(color)
        return this
    }

    fun addState(stateSet: IntArray, builder: GradientBuilder.() -> Unit): GradientBuilder {
        // The nested builder gets only the view, so its context comes from the view and not from
        // setContext on this builder.
        val stateBuilder = GradientBuilder(view)
        stateBuilder.builder()
        selectorStates.add(stateSet to stateBuilder.build())
        return this
    }

    fun setTextGradient(
        start: Any,
        end: Any,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
        type: TextGradientType = TextGradientType.LINEAR
    ): GradientBuilder {
        textGradientColors = intArrayOf(parseColor(start), parseColor(end))
        textGradientOrientation = orientation
        textGradientType = type
        return this
    }

    fun setTextTripleGradient(
        start: Any,
        middle: Any,
        end: Any,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
        type: TextGradientType = TextGradientType.LINEAR
    ): GradientBuilder {
        textGradientColors = intArrayOf(parseColor(start), parseColor(middle), parseColor(end))
        textGradientOrientation = orientation
        textGradientType = type
        return this
    }

    fun build(): GradientDrawable {
        val drawable = when {
            // Gradient colors take precedence: if both a gradient and a solid color were set, the
            // solid color is ignored.
            colors != null -> GradientDrawable(orientation, colors)
            solidColor != null -> GradientDrawable().apply { setColor(solidColor!!) }
            else -> GradientDrawable()
        }

        // Per-corner radii override the single radius. Each corner gets equal x and y radii in the
        // eight-value order GradientDrawable expects, clockwise from top-left.
        radiiPx?.let {
            drawable.cornerRadii = floatArrayOf(
                it[0], it[0],  // top-left
                it[1], it[1],  // top-right
                it[2], it[2],  // bottom-right
                it[3], it[3]   // bottom-left
            )
        } ?: run { drawable.cornerRadius = radiusPx }

        // The stroke is applied only with a positive width and a color, and the width is truncated
        // to whole pixels: 1.75dp at density 1.5 is 2.625px, which becomes 2.
        if (borderWidthPx > 0 && borderColor != null) {
            drawable.setStroke(borderWidthPx.toInt(), borderColor!!)
        }

        return drawable
    }

    /**
     * Returns null when no text gradient was set. Radial is centred with radius half the larger
     * side: for 200×40 the centre is (100, 20) and the radius is 100.
     */
    fun buildTextGradientShader(width: Float, height: Float): Shader? {
        return textGradientColors?.let { colors ->
            val coordinates = getGradientCoordinates(textGradientOrientation, width, height)
            when (textGradientType) {
                TextGradientType.LINEAR -> LinearGradient(
                    coordinates[0], coordinates[1], coordinates[2], coordinates[3],
                    colors, null, Shader.TileMode.CLAMP
                )
                TextGradientType.RADIAL -> RadialGradient(
                    width / 2, height / 2, maxOf(width, height) / 2,
                    colors, null, Shader.TileMode.CLAMP
                )
                TextGradientType.SWEEP -> SweepGradient(
                    width / 2, height / 2, colors, null
                )
            }
        }
    }

    /**
     * Returns the line start and end as x0, y0, x1, y1 inside a width × height box. For example,
     * TL_BR on 200×40 runs from (0, 0) to (200, 40).
     */
    private fun getGradientCoordinates(orientation: GradientDrawable.Orientation, width: Float, height: Float): FloatArray {
        return when (orientation) {
            GradientDrawable.Orientation.LEFT_RIGHT -> floatArrayOf(0f, 0f, width, 0f)
            GradientDrawable.Orientation.RIGHT_LEFT -> floatArrayOf(width, 0f, 0f, 0f)
            GradientDrawable.Orientation.TOP_BOTTOM -> floatArrayOf(0f, 0f, 0f, height)
            GradientDrawable.Orientation.BOTTOM_TOP -> floatArrayOf(0f, height, 0f, 0f)
            GradientDrawable.Orientation.TR_BL -> floatArrayOf(width, 0f, 0f, height)
            GradientDrawable.Orientation.BR_TL -> floatArrayOf(width, height, 0f, 0f)
            GradientDrawable.Orientation.BL_TR -> floatArrayOf(0f, height, width, 0f)
            GradientDrawable.Orientation.TL_BR -> floatArrayOf(0f, 0f, width, height)
            else -> floatArrayOf(0f, 0f, width, 0f)
        }
    }

    /**
     * States are added in list order, and StateListDrawable uses the first set that matches, so a
     * catch-all empty state must be added last.
     */
    private fun buildSelector(): StateListDrawable {
        val selector = StateListDrawable()
        for ((state, drawable) in selectorStates) {
            selector.addState(state, drawable)
        }
        return selector
    }

    fun apply() {
        // Does nothing to the background when no view was given.
        view?.background = if (selectorStates.isNotEmpty()) buildSelector() else build()

        if (textGradientColors != null && view is TextView) {
            applyTextGradient()
        }
    }

    fun applyTextGradient() {
        (view as? TextView)?.let { textView ->
            if (textGradientColors != null) {
                // Posting defers measuring until the view has processed pending layout. Width is
                // the whole text measured as one line and height is the text size, so multi-line
                // text spreads the gradient over the full single-line width.
                textView.post {
                    val textWidth = textView.paint.measureText(textView.text.toString())
                    val textHeight = textView.textSize

                    textView.paint.shader = buildTextGradientShader(textWidth, textHeight)
                    textView.invalidate()
                }
            }
        }
    }

    /**
     * A String goes through Color.parseColor, which throws on an unrecognised format. An Int is
     * tried as a color resource id, and if that lookup throws, or there is no context, it is used
     * as a literal ARGB color.
     */
    private fun parseColor(color: Any): Int {
        return when (color) {
            is String -> Color.parseColor(color)
            is Int -> {
                context?.let { ctx ->
                    try {
                        ContextCompat.getColor(ctx, color)
                    } catch (e: Exception) {
                        color
                    }
                } ?: color
            }
            else -> throw IllegalArgumentException("Unsupported color type")
        }
    }

    /**
     * Without a context the dp value is returned unchanged and treated as pixels.
     */
    private fun dpToPx(dp: Float): Float {
        return context?.let {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                it.resources.displayMetrics
            )
        } ?: dp
    }
}
