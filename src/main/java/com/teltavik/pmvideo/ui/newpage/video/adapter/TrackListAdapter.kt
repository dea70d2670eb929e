/*
 * Lists the player's tracks, showing a Chinese definition label for each one and marking the track
 * whose code equals currentTrack as selected.
 */
package com.teltavik.pmvideo.ui.newpage.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aliyun.player.nativeclass.TrackInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemVideoTrackInfoBinding

class TrackListAdapter(var currentTrack: String) : BaseQuickAdapter<TrackInfo, TrackListAdapter.MyViewHolder>() {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: TrackInfo?) {
        holder.binding.run {
            item?.let {
                // FD, LD, SD and HD map to labels meaning smooth, standard, high and ultra
                // definition. Any other code leaves the label empty.
                videoTrackTv.text = when (it.vodDefinition) {
                    "FD" -> "流畅"
                    "LD" -> "标清"
                    "SD" -> "高清"
                    "HD" -> "超清"
                    else -> ""
                }
                // Selection compares codes, not labels, so currentTrack must hold a code such as
                // "HD". Changing currentTrack only shows after the rows are rebound.
                videoTrackTv.isSelected = currentTrack == it.vodDefinition
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    class MyViewHolder(parent: ViewGroup, val binding: ItemVideoTrackInfoBinding = ItemVideoTrackInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
