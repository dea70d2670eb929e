/*
 * Binds page title items into a RecyclerView, coloring the selected title by the theme type, and
 * reports clicks through funC. The selectIndex field is state shared across bindings: it holds the
 * position of whichever selected item was bound most recently. Clicks pass the clicked item's
 * start value, that selectIndex and the clicked position.
 */
package com.teltavik.pmvideo.ui.newpage.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ItemCenterRecBinding
import com.teltavik.pmvideo.ui.newpage.video.entoty.IndexEntity

class PageTitleAdapter(var type: Int, var mContext: Context, private val funC: (start: Int, selectIndex: Int, position: Int) -> Unit) :
    BaseQuickAdapter<IndexEntity, PageTitleAdapter.MyViewHolder>() {
    /**
     * This starts at 0 and changes only when an item with isSelect true is bound. If the selected
     * item has not yet been bound, the field still holds 0 or an older position.
     */
    private var selectIndex = 0
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: IndexEntity?) {

        item?.let {
            holder.binding.run {
                text.text = item.pageTitle
                // Type 0 colors the selected title black and the others muted; any other type
                // colors it white, with a different muted color.
                if (type == 0) {
                    if (item.isSelect) {
                        selectIndex = holder.bindingAdapterPosition
                        text.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                    } else text.setTextColor(ContextCompat.getColor(mContext, R.color.color_Bfb7D1))
                } else {
                    if (item.isSelect) {
                        selectIndex = holder.bindingAdapterPosition
                        text.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    } else {
                        text.setTextColor(ContextCompat.getColor(mContext, R.color.ffaeacbf))

                    }
                }
                holder.itemView.setOnClickListener {
                    // selectIndex is read when the click happens, not when the item is bound,
                    // while position is the value captured at bind time.
                    funC(item.start, selectIndex, position)
                }
            }

        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(parent: ViewGroup, val binding: ItemCenterRecBinding = ItemCenterRecBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
