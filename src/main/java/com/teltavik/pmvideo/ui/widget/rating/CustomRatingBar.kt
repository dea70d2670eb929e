/*
 * Draws a row of starCount five-point stars: a star in the empty color, overlaid in the filled
 * color for every whole point of rating, plus one star clipped horizontally for any fraction left
 * over. On down, move and up, touches map the x position to a star index plus a fraction inside
 * that star, round the result to stepSize, clamp it, and store it through setRating. The listener
 * is notified only when a touch changes the value. Setters that change geometry request a new
 * layout, while setters for color and rating only redraw.
 */
package com.teltavik.pmvideo.ui.widget.rating

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.teltavik.pmvideo.R
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.round
import kotlin.math.sin

/**
 * 自定义RatingBar，支持绘制五角星、设置评分、点击选择评分等功能
 */
class CustomRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 评分监听器
    private var onRatingChangeListener: OnRatingChangeListener? = null

    // 评分等级（0到星星数量）
    @get:JvmName("ratingValue")
    var rating: Float = 0f
        /**
         * Outside code changes the value through setRating, which clamps it to 0..starCount.
         */
        private set

    // 五角星数量
    private var starCount: Int = 5

    // 评分步长（如0.5表示半星）
    private var stepSize: Float = 1f

    // 星星大小
    private var starSize: Int = dpToPx(20)

    // 未选中颜色
    private var starEmptyColor: Int = Color.parseColor("#D4D4D4")

    // 选中颜色
    private var starFilledColor: Int = Color.parseColor("#2D6641")

    // 笔刷
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    // 星星间距
    private var starSpacing: Int = 0

    /**
     * Attributes replace the field defaults, using the same fallback values. The colors are then
     * copied into the paints, because drawing reads only the paints.
     */
    init {
        // 读取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar)
        starCount = typedArray.getInt(R.styleable.CustomRatingBar_starCount, 5)
        stepSize = typedArray.getFloat(R.styleable.CustomRatingBar_starStepSize, 1f)
        starSpacing = typedArray.getDimensionPixelSize(R.styleable.CustomRatingBar_starSpacing, 0)
        starSize = typedArray.getDimensionPixelSize(R.styleable.CustomRatingBar_starSize, dpToPx(20))
        starEmptyColor = typedArray.getColor(R.styleable.CustomRatingBar_starEmptyColor, Color.parseColor("#D4D4D4"))
        starFilledColor = typedArray.getColor(R.styleable.CustomRatingBar_starFilledColor, Color.parseColor("#2D6641"))
        typedArray.recycle()

        // 应用笔刷颜色
        emptyPaint.color = starEmptyColor
        filledPaint.color = starFilledColor

        // 设置可点击
        isClickable = true
    }

    /**
     * Width is starSize times the count plus one spacing between neighbors. For example, 5 stars
     * of 60px with 10px spacing give 70*5-10 = 340, plus horizontal padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 计算宽度：(星星个数 * 星星尺寸) + (间距 * 间隔数)
        val totalWidth = (starSize + starSpacing) * starCount - starSpacing
        // 考虑padding
        val paddingHorizontal = paddingLeft + paddingRight
        val paddingVertical = paddingTop + paddingBottom

        // 测量尺寸（确定最终绘制区域）
        val width = View.resolveSize(totalWidth + paddingHorizontal, widthMeasureSpec)
        // Height fits one star plus vertical padding; resolveSize lets an exact or at-most spec
        // from the parent override it.
        val height = View.resolveSize(starSize + paddingVertical, heightMeasureSpec)

        setMeasuredDimension(width, height)
    }

    /**
     * Star cells are placed with the same left-edge formula that handleTouch uses, so what is
     * drawn and what is touched line up.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 逐个绘制星星（未选中 + 选中部分）
        for (i in 0 until starCount) {
            // 计算当前星星的绘制区域
            val left = (paddingLeft + (starSize + starSpacing) * i).toFloat()
            val top = paddingTop.toFloat()
            val right = left + starSize
            val bottom = top + starSize

            // 绘制未选中的五角星（背景）
            drawStar(canvas, left, top, right, bottom, emptyPaint)

            // 绘制选中的五角星（根据评分比例填充）
            if (i < floor(rating)) {
                // 完全选中的星星
                drawStar(canvas, left, top, right, bottom, filledPaint)
            } else if (i.toFloat() == floor(rating)) {
                // 部分选中的星星（比如2.5分，第3颗星填充一半）
                if (rating > i) {
                    // For rating 2.5, stars 0 and 1 are filled whole, and star 2 gets a fraction
                    // of 0.5, clipped to its left half. When rating equals starCount, every index
                    // is below floor(rating) and all stars are full.
                    drawPartialStar(canvas, left, top, right, bottom, filledPaint, rating - i)
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false

        // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this view, so
        // dragging updates the rating live.
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE -> {
                // 计算点击的位置对应的评分
                handleTouch(event.x)
                return true
            }
            MotionEvent.ACTION_UP -> {
                // 手指抬起时最终确认评分
                handleTouch(event.x)
                // 触发点击事件
                performClick()
                return true
            }
        }
        // Any other action, such as a cancel, falls back to the default View handling.
        return super.onTouchEvent(event)
    }

    /**
     * Returns true whatever super returns.
     */
    override fun performClick(): Boolean {
        // 处理点击事件
        super.performClick()
        return true
    }

    /**
     * 处理触摸事件，计算对应的评分
     */
    private fun handleTouch(touchX: Float) {
        // 计算每个星星的区域宽度
        val singleStarWidth = starSize + starSpacing

        // 遍历所有星星，找到被触摸的那个
        for (i in 0 until starCount) {
            // Touches in the spacing gaps, in the padding, or beyond the last star match no star
            // and leave the rating unchanged.
            val starLeft = (paddingLeft + singleStarWidth * i).toFloat()
            val starRight = starLeft + starSize

            if (touchX >= starLeft && touchX <= starRight) {
                // 计算触摸位置在当前星星内的比例（0-1）
                val percent = (touchX - starLeft) / starSize

                // 根据步长计算最终评分（取整到最近的步长）
                var newRating = i + percent
                // Rounds to the nearest multiple of stepSize. For example, with 60px stars and
                // 10px spacing, x=88 falls in star 1 at (88-70)/60 = 0.3, so the raw value is 1.3.
                // That becomes 1.0 with step 1, or 1.5 with step 0.5 (1.3/0.5 = 2.6, which rounds
                // to 3). Kotlin's round sends exact halves to the even integer.
                if (stepSize > 0) {
                    val steps = round(newRating / stepSize)
                    newRating = stepSize * steps
                }

                // 更新评分
                newRating = newRating.coerceIn(0f, starCount.toFloat())
                // Skipping equal values stops repeated listener calls while a move stays within
                // the same step.
                if (newRating != rating) {
                    setRating(newRating)
                    // 通知监听器
                    onRatingChangeListener?.onRatingChanged(this, newRating)
                }
                break
            }
        }
    }

    /**
     * 绘制单个五角星
     */
    private fun drawStar(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        val centerX = (left + right) / 2
        val centerY = (top + bottom) / 2
        // The star fits inside a circle of half starSize, centered in its cell.
        val radius = min(starSize, starSize) / 2f

        // 绘制五角星
        val path = createStarPath(centerX, centerY, radius)
        canvas.drawPath(path, paint)
    }

    /**
     * 绘制部分填充的五角星
     */
    private fun drawPartialStar(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, paint: Paint, percent: Float) {
        // The clip keeps only the left part of the cell. For example, a fraction of 0.5 with 60px
        // stars shows the leftmost 30px; save and restore stop the clip from affecting the next
        // star.
        val centerX = (right + left) / 2
        val centerY = (top + bottom) / 2
        val radius = min(starSize, starSize) / 2f

        // 绘制五角星
        val path = createStarPath(centerX, centerY, radius)

        // 保存画布状态，用于裁剪部分星星
        canvas.save()
        // 裁剪出需要填充的部分
        canvas.clipRect(left, top, left + starSize * percent, bottom)
        // 绘制填充部分
        canvas.drawPath(path, paint)
        canvas.restore()
    }

    /**
     * 创建五角星路径
     */
    private fun createStarPath(centerX: Float, centerY: Float, radius: Float): Path {
        val path = Path()
        // 五角星的5个外顶点，内顶点
        val outerRadius = radius
        // Inner vertices sit at 0.382 of the outer radius, which gives the notched outline of a
        // five-point star.
        val innerRadius = radius * 0.382f // 内外半径比例

        // Ten vertices, 36 degrees apart, make one full turn that alternates outer and inner
        // points.
        val angle = Math.PI / 5 // 相邻顶点（外、内交替）之间的角度

        for (i in 0 until 10) {
            // 交替计算外顶点和内顶点
            val r = if (i % 2 == 0) outerRadius else innerRadius
            // 计算角度（从-90度开始，垂直向上）
            val currentAngle = angle * i - Math.PI / 2

            // Screen y grows downward, so the starting angle of -90 degrees puts vertex 0 at the
            // top point.
            val x = centerX + r * cos(currentAngle).toFloat()
            val y = centerY + r * sin(currentAngle).toFloat()

            if (i == 0) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }
        }

        path.close()
        return path
    }

    /**
     * 将dp转换为px
     */
    private fun dpToPx(dp: Int): Int {
        // The product is truncated; for example, 20dp at density 2.75 gives 55px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * 设置星星数量（至少为1）
     */
    fun setStarCount(count: Int) {
        // Clamped to at least 1. A new layout is requested because the measured width depends on
        // the count.
        starCount = count.coerceAtLeast(1)
        requestLayout()
        invalidate()
    }

    /**
     * 获取星星数量
     */
    fun getStarCount(): Int {
        return starCount
    }

    /**
     * 设置步长（至少为0.1）
     */
    fun setStepSize(stepSize: Float) {
        // Clamped to at least 0.1, so handleTouch always divides by a positive step. The view's
        // size does not change.
        this.stepSize = stepSize.coerceAtLeast(0.1f)
        invalidate()
    }

    /**
     * 获取步长
     */
    fun getStepSize(): Float {
        return stepSize
    }

    /**
     * 设置当前评分
     */
    fun setRating(rating: Float) {
        // Clamps the value, so 7 with five stars is stored as 5. This setter does not call the
        // listener.
        this.rating = rating.coerceIn(0f, starCount.toFloat())
        invalidate()
    }

    /**
     * 获取当前评分
     */
    fun getRating(): Float {
        return rating
    }

    /**
     * 设置星星间距（px）
     */
    fun setStarSpacing(spacing: Int) {
        // Negative spacing is raised to 0.
        starSpacing = spacing.coerceAtLeast(0)
        requestLayout()
        invalidate()
    }

    /**
     * 获取星星间距
     */
    fun getStarSpacing(): Int {
        return starSpacing
    }

    /**
     * 设置星星大小（px）
     */
    fun setStarSize(size: Int) {
        // Clamped to at least 1px.
        starSize = size.coerceAtLeast(1)
        requestLayout()
        invalidate()
    }

    /**
     * 获取星星大小
     */
    fun getStarSize(): Int {
        return starSize
    }

    /**
     * 设置未选中颜色
     */
    fun setStarEmptyColor(color: Int) {
        // The paint is updated too, because onDraw draws with emptyPaint and never reads this
        // field.
        starEmptyColor = color
        emptyPaint.color = color
        invalidate()
    }

    /**
     * 获取未选中颜色
     */
    fun getStarEmptyColor(): Int {
        return starEmptyColor
    }

    /**
     * 设置选中颜色
     */
    fun setStarFilledColor(color: Int) {
        starFilledColor = color
        filledPaint.color = color
        invalidate()
    }

    /**
     * 获取选中颜色
     */
    fun getStarFilledColor(): Int {
        return starFilledColor
    }

    /**
     * 设置评分监听器
     */
    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.onRatingChangeListener = listener
    }

    /**
     * 评分改变监听器接口
     */
    fun interface OnRatingChangeListener {
        fun onRatingChanged(ratingBar: CustomRatingBar, rating: Float)
    }
}
