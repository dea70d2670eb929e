/*
 * Maps each banner transition effect to a ViewPager page transformer. Depth, the only effect,
 * yields a transformer that fades and shrinks the page leaving to the left and draws every other
 * page normally.
 */
package com.teltavik.pmvideo.ui.newpage.weidget.banner.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 轮播图翻页效果
 */
enum class TransitionEffect {
    /** The leaving page stays put while fading and shrinking; the next page slides over it. */
    Depth;

    fun pageTransformer(): ViewPager.PageTransformer = when (this) {
        Depth -> DepthPageTransformer()
    }
}

private class DepthPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            position <= 0f && position > -1f -> {
                // 当前页向左离开：原地淡出缩小
                page.alpha = 1f + position
                // Shifting right by width × -position cancels the pager's own scroll, so the
                // leaving page holds still; at position -0.5 it is offset by half its width.
                page.translationX = page.width * -position
                // Scale runs from 1 at position 0 to 0.75 at -1; for example, -0.5 gives 0.875.
                val scale = 0.75f + 0.25f * (1f + position)
                page.scaleX = scale
                page.scaleY = scale
            }
            else -> {
                // Pages at or past -1, and pages to the right, are reset so an earlier transform
                // does not linger.
                page.alpha = 1f
                page.translationX = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
        }
    }
}
