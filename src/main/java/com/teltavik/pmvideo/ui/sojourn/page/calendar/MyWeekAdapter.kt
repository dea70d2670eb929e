/*
 * Adapter for the weekday header: each String item is written into the week TextView of its row.
 */
package com.teltavik.pmvideo.ui.sojourn.page.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemCalendarWeekBinding

class MyWeekAdapter : BaseQuickAdapter<String, MyWeekAdapter.MyViewHolder>() {

    /**
     * A null item shows empty text.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: String?) {
        holder.binding.week.text = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The binding is inflated in the default argument with attachToRoot false, because
     * RecyclerView attaches item views itself. Its root becomes the holder's itemView.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemCalendarWeekBinding = ItemCalendarWeekBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
