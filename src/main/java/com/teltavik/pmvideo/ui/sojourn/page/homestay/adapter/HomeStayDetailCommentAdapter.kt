/*
 * Binds comment rows from HouseCommentListChildEntity, showing the avatar, nickname, the date part
 * of checkInTime, the comment text and avgScore; this adapter sets no click handling of its own.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemHomeStayCommentBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.sojourn.entity.HouseCommentListChildEntity

/**
 * 民宿详情页 评论adapter
 */
class HomeStayDetailCommentAdapter :
    BaseQuickAdapter<HouseCommentListChildEntity, HomeStayDetailCommentAdapter.MyViewHolder>() {

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemHomeStayCommentBinding = ItemHomeStayCommentBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: HouseCommentListChildEntity?
    ) {
        val binding = holder.binding

        item?.run {
            //加载头像
            binding.userHead.loadNormalImage(context, custAvatar ?: "")

            binding.userName.text = custNickname

            //只取入住时间中空格前的日期部分
            binding.inRoomTime.text = (checkInTime?.substringBefore(" ") ?: "")

            binding.content.text = this.content

            binding.score.text = "${avgScore}"
        }
    }


}
