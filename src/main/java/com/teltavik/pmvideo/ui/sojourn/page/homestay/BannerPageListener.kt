/*
 * Keeps the banner's page counter in step with a ViewPager, showing the selected page as a
 * one-based position over the fixed item count.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay

import androidx.viewpager.widget.ViewPager

import com.teltavik.pmvideo.databinding.ActivityHomeStayDetailBinding

class BannerPageListener(
    private val binding: ActivityHomeStayDetailBinding,
    private val dataSize: Int
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Position is zero-based, so page 0 of 5 shows "1/5".
        binding.currentPage.text = (position + 1).toString() + "/" +dataSize
    }

}
