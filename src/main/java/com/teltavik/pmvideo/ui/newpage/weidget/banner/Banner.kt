/*
 * Wraps a ViewPager. Each setData call replaces the models, installs a new pager adapter and
 * restarts autoplay. Pages are inflated on demand, filled by the stored Adapter and routed to the
 * Delegate on click, so both should be set before setData. Autoplay is a Runnable posted on this
 * view that advances one page and reposts itself; it is cancelled on detach and touch down and
 * restarted on attach, touch up or cancel, and after setData or setAutoPlayInterval.
 */
package com.teltavik.pmvideo.ui.newpage.weidget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.teltavik.pmvideo.ui.newpage.weidget.banner.transformer.TransitionEffect

/**
 * 轮播图：每页由 setData 的布局生成，内容由 [Adapter] 填充，可自动轮播
 */
class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** 填充每一页 */
    interface Adapter<V : View, M> {
        fun fillBannerItem(banner: Banner?, itemView: V, model: M?, position: Int)
    }

    /** 点击某一页 */
    interface Delegate<M> {
        fun onBannerItemClick(banner: Banner?, itemView: View, model: M?, position: Int)
    }

    private val viewPager = BannerViewPager(context)
    /**
     * The type parameters are dropped here, so the models given to setData must match what the
     * adapter expects.
     */
    private var adapter: Adapter<View, Any>? = null
    private var delegate: Delegate<Any>? = null
    private var models: List<*> = emptyList<Any>()
    /**
     * Defaults to 3000 ms; a value of 0 or less turns autoplay off in startAutoPlay.
     */
    private var autoPlayInterval = 3000L

    private val autoPlayTask = object : Runnable {
        override fun run() {
            val count = models.size
            if (count > 1) {
                // Wraps from the last page back to the first; for example, with 3 models the pages
                // go 0, 1, 2, 0.
                viewPager.currentItem = (viewPager.currentItem + 1) % count
                // With fewer than two models the task stops reposting and the chain ends.
                postDelayed(this, autoPlayInterval)
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    @Suppress("UNCHECKED_CAST")
    fun setAdapter(adapter: Adapter<out View, *>) {
        this.adapter = adapter as Adapter<View, Any>
    }

    @Suppress("UNCHECKED_CAST")
    fun setDelegate(delegate: Delegate<*>) {
        this.delegate = delegate as Delegate<Any>
    }

    /**
     * 设置数据：每个 model 一页，页面由 [layoutResId] 生成。tips are not shown.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setData(@LayoutRes layoutResId: Int, models: List<*>?, tips: List<String>?) {
        // null becomes an empty list, which means no pages and no autoplay.
        this.models = models ?: emptyList<Any>()
        // A new adapter on every call makes the pager rebuild all pages from the new models.
        viewPager.adapter = BannerPagerAdapter(layoutResId)
        startAutoPlay()
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        // Only one listener is kept; any listener added before, from anywhere, is removed.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(listener)
    }

    /** Milliseconds between automatic page turns. */
    fun setAutoPlayInterval(interval: Int) {
        autoPlayInterval = interval.toLong()
        // Restarts at once so the new interval takes effect; 0 or less stops autoplay.
        startAutoPlay()
    }

    fun setTransitionEffect(effect: TransitionEffect) {
        // true asks ViewPager to draw pages in reverse order while the transformer runs.
        viewPager.setPageTransformer(true, effect.pageTransformer())
    }

    fun setAllowUserScrollable(allow: Boolean) {
        viewPager.allowUserScrollable = allow
    }

    private fun startAutoPlay() {
        // Removing first keeps at most one pending task, so repeated starts do not stack into
        // faster page turns.
        removeCallbacks(autoPlayTask)
        if (models.size > 1 && autoPlayInterval > 0) postDelayed(autoPlayTask, autoPlayInterval)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoPlay()
    }

    override fun onDetachedFromWindow() {
        // Autoplay stays off while detached; onAttachedToWindow starts it again.
        removeCallbacks(autoPlayTask)
        super.onDetachedFromWindow()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 手指按住时暂停轮播，松开后重新计时
        when (ev.actionMasked) {
            // Touch down cancels the pending turn, and release schedules a new one, so a full
            // interval passes after the finger lifts.
            MotionEvent.ACTION_DOWN -> removeCallbacks(autoPlayTask)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoPlay()
        }
        // The event still goes on to the pager and the pages unchanged.
        return super.dispatchTouchEvent(ev)
    }

    private inner class BannerPagerAdapter(@LayoutRes private val layoutResId: Int) : PagerAdapter() {
        /**
         * Reads the current models, which is why setData installs a new adapter whenever it swaps
         * the list.
         */
        override fun getCount(): Int = models.size

        /**
         * The page object is the inflated view itself.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A fresh view is inflated for each page; pages are not recycled.
            val itemView = LayoutInflater.from(container.context).inflate(layoutResId, container, false)
            val model = models[position]
            adapter?.fillBannerItem(this@Banner, itemView, model, position)
            // The model and position are captured when the page is created, so a click reports the
            // data the page was filled with.
            itemView.setOnClickListener {
                delegate?.onBannerItemClick(this@Banner, itemView, model, position)
            }
            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    private class BannerViewPager(context: Context) : ViewPager(context) {
        /**
         * When false the pager neither intercepts nor handles touches, so only autoplay or code
         * changes pages, while taps still reach the page views.
         */
        var allowUserScrollable = true

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
            allowUserScrollable && super.onInterceptTouchEvent(ev)

        override fun onTouchEvent(ev: MotionEvent): Boolean =
            allowUserScrollable && super.onTouchEvent(ev)
    }
}
