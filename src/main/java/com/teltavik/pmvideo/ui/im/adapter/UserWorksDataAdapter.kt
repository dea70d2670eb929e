/*
 * Binds ProfileDataEntity rows to inflated item views by filling in the cover, title and like
 * count, and passes a tapped row's entity to funC. The isVideo view and the count suffix depend on
 * selectType, which is set through setSelectType.
 */
package com.teltavik.pmvideo.ui.im.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemUserWorksDataBinding
import com.teltavik.pmvideo.ui.im.entity.ProfileDataEntity
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.utils.toWString

class UserWorksDataAdapter(var mContext: Context, var funC: (ProfileDataEntity) -> Unit) :
    BaseQuickAdapter<ProfileDataEntity, UserWorksDataAdapter.MyViewHolder>() {
    /**
     * This is read on every bind. The value 2 switches rows to their alternate form, and any other
     * value keeps the default form.
     */
    private var selectType = 0


    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: ProfileDataEntity?) {
        val binding = holder.binding
        item?.let { data ->
            binding.villageCover.loadNormalImage(mContext, data.videoCover)
            binding.villageName.text = data.videoTitle
            binding.isVideo.visibleOrGone(selectType != 2)
            // For selectType 0, the count reads as likeCount passed through toWString followed by
            // 人喜欢. For selectType 2, 人点赞 is used instead.
            binding.count.text =
                "${data.likeCount.toWString()}${if (selectType != 2) "人喜欢" else "人点赞"}"
            // The listener is set again on each bind, so a recycled holder reports the entity it
            // currently shows.
            holder.itemView.setOnClickListener {
                funC(data)
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }


    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemUserWorksDataBinding = ItemUserWorksDataBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * This does not rebind existing rows. Rows pick up the new value only when they are bound
     * again.
     */
    fun setSelectType(type: Int) {
        selectType = type
    }
}
