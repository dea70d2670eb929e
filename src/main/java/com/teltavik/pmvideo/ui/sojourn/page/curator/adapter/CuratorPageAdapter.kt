/*
 * A RecyclerView adapter over a list of strings that it owns. submitList copies the caller's list
 * into items and redraws every row. Every holder it creates receives the same GradientDrawable and
 * callback that were given to the constructor.
 */
package com.teltavik.pmvideo.ui.sojourn.page.curator.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.databinding.ItemCuratorLevelBinding

// 自定义适配器
class CuratorPageAdapter(
    val bg: GradientDrawable,
    val funC: () -> Unit,
) : RecyclerView.Adapter<CuratorPageAdapter.ViewHolder>() {

    /**
     * Filled only by submitList, so later edits to the caller's list do not reach the adapter.
     */
    private val items: MutableList<String> = mutableListOf()

    fun submitList(list: List<String>) {
        // An empty list is ignored, so the old rows stay visible; submitList cannot clear the
        // adapter.
        if (list.isEmpty()) return
        items.clear()
        items.addAll(list)
        // With no diffing, every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCuratorLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The single bg instance is shared by all holders, so a change made through one holder
        // affects all of them.
        return ViewHolder(binding, bg, funC)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(
        private val binding: ItemCuratorLevelBinding,
        private val bg: GradientDrawable,
        private val clickListener: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
        }
    }
}
