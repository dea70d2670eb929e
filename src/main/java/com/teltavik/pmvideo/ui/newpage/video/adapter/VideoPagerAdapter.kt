/*
 * Feeds ViewPager2 one VideoItemFragment per VideoItemEntity, passing its position, itemType and
 * whether it was last when created. Item ids put a generation counter in the upper 32 bits and the
 * position in the lower 32 bits. setData bumps the generation when an existing position changes,
 * so every old id fails containsItem and its fragment is dropped. addAll leaves ids alone and
 * keeps existing pages.
 */
package com.teltavik.pmvideo.ui.newpage.video.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.newpage.video.page.VideoItemFragment

class VideoPagerAdapter : FragmentStateAdapter {
    val items = arrayListOf<VideoItemEntity>()
    val itemType: Int
    private var generation: Long = 0

    constructor(fragment: Fragment, itemType: Int) : super(fragment) {
        this.itemType = itemType
    }

    constructor(fragmentActivity: FragmentActivity, itemType: Int) : super(fragmentActivity) {
        this.itemType = itemType
    }

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        // A page created as the last one keeps lastItem true after addAll, because its id does not
        // change and it is not recreated.
        val lastItem = position == itemCount - 1
        return VideoItemFragment(item, itemType, position, lastItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Generation 2 at position 5 gives 2·2³² + 5.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) + position

    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < items.size

    fun getItem(position: Int): VideoItemEntity? = items.getOrNull(position)

    fun addAll(data: List<VideoItemEntity>) {
        val start = items.size
        items.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    fun setData(data: List<VideoItemEntity>) {
        // Pages are rebuilt only when an existing position gets another item; appending keeps them.
        if (data.take(items.size) != items) generation++
        items.clear()
        // With items [A, B], data [A, B, C] keeps the generation, while [A, C] or [A] bumps it;
        // the check uses list equality of the entities.
        items.addAll(data)
        notifyDataSetChanged()
    }

}
