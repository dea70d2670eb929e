/*
 * Replaces a span of text with a rounded, colored badge whose text is drawn at its own textSize.
 * getSize measures the span at that size and adds padding on both sides, and draw builds a
 * rectangle of the same width. Both methods temporarily change the shared Paint and restore it
 * before returning, because the layout reuses that Paint for the surrounding text. The Paint's
 * current size is taken as the surrounding text size.
 */
package com.teltavik.pmvideo.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

internal class RoundBackgroundColorSpan(
    private val backgroundColor: Int,
    private val cornerRadius: Int,
    private val textColor: Int,
    private val padding: Int, // 添加新参数：文字四周留白
    private val textSize: Int, // 新增文字尺寸参数
    private val originalTextSize:Int, // 新增文字尺寸参数原尺寸
) : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // fm is left untouched, so the line height still comes from the surrounding text.
        val originalTextSize = paint.textSize
        paint.textSize = textSize.toFloat() // 使用新尺寸
        // For example, if the text measures 40 px at the badge size and padding is 6, the reported
        // width is 52.
        val measureText = paint.measureText(text, start, end)
        paint.textSize = originalTextSize
        // 返回的背景宽度加上两倍的留白（左右各一个）
        return (measureText + padding * 2).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint
    ) {
        val originalColor = paint.color
        val originalTextSize = paint.textSize
        val originalStyle = paint.style

        // 计算基线偏移（与系统默认一致）
        val baseline = y.toFloat()
        paint.textSize = originalTextSize // 恢复原尺寸获取正确的度量
        // These metrics are taken at the surrounding size, while originalMetrics below is taken at
        // the badge size.
        val fontMetrics = paint.fontMetrics
        paint.textSize = textSize.toFloat() // 设置新尺寸

        // 计算文字区域
        val textWidth = paint.measureText(text, start, end)
        val originalMetrics = paint.fontMetrics
        val textHeight = originalMetrics.descent - originalMetrics.ascent

        // 计算垂直居中位置
        val centerOffset = (fontMetrics.ascent + fontMetrics.descent - textHeight) / 2
        val rectTop = baseline + centerOffset - padding // 添加垂直留白
        val rectBottom = rectTop + textHeight + padding * 2 // 底部加留白

        // 添加水平留白
        val rect = RectF(
            x,
            rectTop,
            x + textWidth + padding * 2, // 右侧加留白
            rectBottom
        )

        // 绘制背景
        paint.color = backgroundColor
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

        // 绘制文字
        paint.color = textColor
        // The baseline sits padding below rectTop plus the badge ascent; in the example above this
        // is y-27.5+4+20 = y-3.5.
        paint.style = Paint.Style.FILL
        // 文字位置考虑顶部留白

        canvas.drawText(text.subSequence(start, end).toString(), x + padding, rectTop + padding - originalMetrics.ascent, paint)

        // 恢复画笔状态
        paint.color = originalColor
        // Restoring the size, color and style keeps the following text from being drawn in badge
        // styling.
        paint.textSize = originalTextSize
        paint.style = originalStyle
    }
}
