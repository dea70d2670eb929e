/*
 * Flips the collect view's selected state on each call; the position argument is ignored.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay

import com.teltavik.pmvideo.databinding.ActivityHomeStayDetailBinding

class CollectToggleAction(
    private val binding: ActivityHomeStayDetailBinding
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        binding.collect.isSelected = !binding.collect.isSelected
    }
}
