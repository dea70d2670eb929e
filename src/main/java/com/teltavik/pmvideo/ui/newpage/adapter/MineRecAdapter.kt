/*
 * Lays out entries that each have an image resource and a name. A tap on either the image or the
 * name passes the entry's name to funC. The horizontal alignment of each cell depends only on its
 * adapter position. It cycles through start, centre and end every three positions, so an item
 * moved to another position changes its alignment.
 */
package com.teltavik.pmvideo.ui.newpage.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemMineRecBinding
import com.teltavik.pmvideo.ui.newpage.entity.MineRecEntity

class MineRecAdapter(
    val funC: (str: String) -> Unit
) : BaseQuickAdapter<MineRecEntity, MineRecAdapter.MyViewHolder>() {
    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: MineRecEntity?
    ) {
        item?.let {
            holder.binding.apply {
                itemName.text = it.name
                // img is used directly as a drawable resource id.
                itemImg.setImageResource(it.img)

                // Alignment follows position modulo 3. Positions 0, 3, 6 align to start, 1, 4, 7
                // to centre, and 2, 5, 8 to end. For example, position 7 gives 7 % 3 = 1, which is
                // centre.
                when (position % 3) {

                    0 -> {

                        linearLayout.gravity = Gravity.START

                    }

                    1 -> {

                        linearLayout.gravity = Gravity.CENTER_HORIZONTAL

                    }

                    2 -> {

                        linearLayout.gravity = Gravity.END

                    }

                }

                // The click lambdas name their parameter _, so `it` still means the bound item.
                // Each click reports the name that was bound at that time.
                itemName.setOnClickListener { _ ->
                    funC.invoke(it.name)
                }
                itemImg.setOnClickListener { _ ->
                    funC.invoke(it.name)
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
        val binding: ItemMineRecBinding

        = ItemMineRecBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
