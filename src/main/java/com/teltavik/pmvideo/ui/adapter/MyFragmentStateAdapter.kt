/*
 * Feeds the prebuilt tab fragments to a ViewPager2. The page count equals the list size.
 */
package com.teltavik.pmvideo.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * MainActivity's pager over the tab fragments, in tab order.
 */
class MyFragmentStateAdapter(
    private val fragmentList: List<Fragment>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Returns the instance already in the list for that index; it does not create a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
