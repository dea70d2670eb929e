package com.teltavik.pmvideo.ui.newpage.video.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.newpage.video.page.VideoItemFragment

class VideoPagerAdapter : FragmentStateAdapter {
    val items = arrayListOf<VideoItemEntity>()
    val itemType: Int

    constructor(fragment: Fragment, itemType: Int) : super(fragment) {
        this.itemType = itemType
    }

    constructor(fragmentActivity: FragmentActivity, itemType: Int) : super(fragmentActivity) {
        this.itemType = itemType
    }

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        // lastItem is computed when the fragment is created, so it reflects itemCount at that
        // moment.
        val lastItem = position == itemCount - 1
        return VideoItemFragment(item, itemType, position, lastItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): VideoItemEntity? = items.getOrNull(position)

    fun addAll(data: List<VideoItemEntity>) {
        val start = items.size
        items.addAll(data)
        // Only the appended range is notified, so existing pages keep their fragments. setData
        // instead rebuilds every page.
        notifyItemRangeInserted(start, data.size)
    }

    fun setData(data: List<VideoItemEntity>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

}
