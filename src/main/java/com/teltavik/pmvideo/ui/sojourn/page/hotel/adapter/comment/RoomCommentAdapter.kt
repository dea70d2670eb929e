/*
 * Lists room comments, with an optional rating bar and like toggle shown when type is 1. Tapping
 * like flips isLiked on the entity, updates the view and posts a REFRESH_COLLECT payload. The
 * payload bind then refreshes only the like state instead of rebinding the whole row. The callback
 * from setCollectClick receives the new state and the item. Comment pictures go into a nested
 * three-column grid built on each bind.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemRoomCommentBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HouseCommentListChildEntity

class RoomCommentAdapter(val type: Int) :
    BaseQuickAdapter<HouseCommentListChildEntity, RoomCommentAdapter.MyViewHolder>() {
    /**
     * While this is null, like taps are ignored and the state does not change.
     */
    private var funC: ((Boolean, HouseCommentListChildEntity) -> Unit)? = null

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    fun setCollectClick(f: (Boolean, HouseCommentListChildEntity) -> Unit) {
        funC = f
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        data: HouseCommentListChildEntity?,
        payloads: List<Any>
    ) {
        // A payload bind touches only the like button's selected state. Any other payload, or
        // none, falls back to the base class's full bind.
        if (payloads.isNotEmpty() && payloads.contains(REFRESH_COLLECT)) {
            data?.let {
                holder.binding.collect.isSelected = it.isLiked
            }
        } else {
            super.onBindViewHolder(holder, position, data, payloads)
        }
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        data: HouseCommentListChildEntity?
    ) {
        val binding = holder.binding
        binding.rating.visibleOrGone(type == 1)
        binding.collect.visibleOrGone(type == 1)
        data?.let {
            if (type == 1) {
                binding.rating.rating = it.avgScore.toFloat()
                binding.collect.isSelected = it.isLiked
                // Starting from isLiked false, a tap sets the view and entity to true, notifies
                // with the payload, then calls the callback with true. The entity is changed
                // before the callback runs.
                binding.collect.setOnClickListener { _ ->
                    funC?.let { f ->
                        val t = !it.isLiked
                        binding.collect.isSelected = t
                        it.isLiked = t
                        notifyItemChanged(position, REFRESH_COLLECT)
                        f(t, it)
                    }
                }
            }
            loadNormalImage(binding.userHead, context, it.custAvatar ?: "")
            binding.userName.text = it.custNickname
            // Keeps the text before the first space, or the whole string if there is none. A null
            // value shows empty.
            binding.inRoomTime.text = it.checkInTime?.substringBefore(" ") ?: ""
            binding.bedType.text = it.roomProperties
            binding.content.text = it.content
            // Clearing the adapter first stops a recycled row from showing the previous comment's
            // pictures when picUrls is null.
            binding.commentImg.adapter = null
            it.picUrls?.let { url ->
                binding.commentImg.layoutManager = GridLayoutManager(context, 3)
                binding.commentImg.adapter = RoomCommentImgAdapter().apply {
                    submitList(url)
                }
            }

        }
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRoomCommentBinding = ItemRoomCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = MyViewHolder(parent)


    companion object {
        /**
         * Payload key that tells onBindViewHolder to update only the like state.
         */
        const val REFRESH_COLLECT = "refresh_collect"
    }
}
