/*
 * Binds each village entry to item_sojourn_jd_rec, setting the spot name and loading the video
 * cover. Null items are skipped.
 */
package com.teltavik.pmvideo.ui.sojourn.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity

/**
 * 景点 list of a village's detail page: cover and spot name.
 */
class SojournJdRecAdapter : BaseQuickAdapter<HotVillagesEntity, QuickViewHolder>() {

    /**
     * A null item leaves the holder untouched, so a reused holder keeps its previous text and
     * image.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HotVillagesEntity?) {
        item?.let {
            holder.setText(R.id.item_name, it.spotName)
            // A null cover is passed to the loader as an empty string.
            holder.getView<ImageView>(R.id.item_cover).loadNormalImage(context, it.videoCover ?: "")
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_sojourn_jd_rec, parent)
    }
}
