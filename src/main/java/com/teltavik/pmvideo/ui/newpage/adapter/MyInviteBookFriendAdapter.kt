/*
 * Binds user profiles into friend rows that show name, avatar, VIP badge, provider level and
 * online state. Three item fields drive all the styling. isVip controls the badge and part of the
 * name colour. status chooses the online or offline look, meaning status icon, status text and its
 * colour. serviceProviderLevel picks a label and its colour. Both the selected state of the row
 * and the online branch depend on the same status test, so they always agree.
 */
package com.teltavik.pmvideo.ui.newpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemMyBookFriendBinding
import com.teltavik.pmvideo.ui.newpage.entity.UserProfileEntity
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone

class MyInviteBookFriendAdapter(
    var mContext: Context,
    var funC: (String) -> Unit,
) :
    BaseQuickAdapter<UserProfileEntity, MyInviteBookFriendAdapter.MyViewHolder>() {

    /**
     * Only calls the base class, so click binding stays exactly as BaseQuickAdapter provides it.
     */
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: UserProfileEntity?
    ) {
        holder.binding.apply {


            // The item is asserted non-null here, and every later line in this bind relies on
            // that.
            tvName.text = item!!.custName


            ivHeader.loadNormalImage(mContext, item.headUrl ?: "")

            // Only isVip equal to 1 shows the badge. Null, 0 or any other value hides it through
            // visibleOrGone.
            userIsVip.visibleOrGone(item.isVip == 1)


            // The row is marked selected whenever the user is not online, that is when status is
            // null or anything other than 1.
            friendItem.isSelected = !(item.status != null && item.status == 1)

            // A null level counts as 0. Like any value outside 1 to 4, it blanks the label, and
            // that branch leaves the text colour as an earlier bind of this holder set it.
            when (item.serviceProviderLevel ?: 0) {
                1 -> {
                    providerLevelName.text = "服务商"
                    providerLevelName.setTextColor(
                        ContextCompat.getColor(
                            providerLevelName.context,
                            R.color.color_121313
                        )
                    )
                }

                2 -> {
                    providerLevelName.text = "主理人"
                    providerLevelName.setTextColor(
                        ContextCompat.getColor(
                            providerLevelName.context,
                            R.color.color_FF4343
                        )
                    )
                }

                3 -> {
                    providerLevelName.text = "区县主理人"
                    providerLevelName.setTextColor(
                        ContextCompat.getColor(
                            providerLevelName.context,
                            R.color.color_2A8FFC
                        )
                    )
                }

                4 -> {
                    providerLevelName.text = "城市主理人"
                    providerLevelName.setTextColor(
                        ContextCompat.getColor(
                            providerLevelName.context,
                            R.color.color_E740FD
                        )
                    )
                }
                else -> providerLevelName.text = ""
            }


            // This is the negation of the online test: null and values other than 0 or 1 also take
            // the offline branch.
            if (item.status == null || item.status != 1) {

                // 0 离线  1在线
                holder.binding.ivHeaderStatus.setImageResource(R.mipmap.icon_im_friend_offline)
                holder.binding.rtvStatus.setTextColor(context.resources.getColor(R.color.color_A7A7A7))
                holder.binding.rtvStatus.text = "[离线]"
                // Name colour depends on both status and VIP. VIP users get color_FF2929 in either
                // state. Others get color_A7A7A7 when offline and ff333333 when online.
                if (item.isVip == null || item.isVip != 1) {
                    holder.binding.tvName.setTextColor(context.resources.getColor(R.color.color_A7A7A7))
                } else {
                    holder.binding.tvName.setTextColor(context.resources.getColor(R.color.color_FF2929))
                }
            } else {
                // Each branch sets the icon, the status text and its colour together, so a
                // recycled holder keeps nothing from the other state.
                holder.binding.ivHeaderStatus.setImageResource(R.mipmap.icon_im_friend_online)
                holder.binding.rtvStatus.setTextColor(context.resources.getColor(R.color.color_54CF75))
                holder.binding.rtvStatus.text = "[在线]"
                if (item.isVip == null || item.isVip != 1) {
                    holder.binding.tvName.setTextColor(context.resources.getColor(R.color.ff333333))
                } else {
                    holder.binding.tvName.setTextColor(context.resources.getColor(R.color.color_FF2929))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemMyBookFriendBinding

        = ItemMyBookFriendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
