/*
 * Bottom sheet for picking an episode: onCreate shows the cover, title and favourite star, lists
 * the ranges in a horizontal RecyclerView through PageTitleAdapter, and fills a LinearLayout with
 * the selected range's episodes through showEpisodes. Tapping a range marks it selected in
 * titleList itself, refreshes the adapter and rebuilds the episode rows. isStar is flipped locally
 * on every star tap, so the shown state changes before the callback runs.
 */
package com.teltavik.pmvideo.ui.newpage.pop

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.video.adapter.PageTitleAdapter
import com.teltavik.pmvideo.ui.newpage.video.entoty.IndexEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.QueryDetailOutsEntity

/**
 * 选集: the series' cover, title and favourite star, its ranges ("1-30" …) and the episodes of the
 * selected range. starClick gets the new star state, episodeClick the picked episode's id (the
 * playing one only closes the pop), titleClick a tap on the title. videoState is the member state.
 */
class SelectRangePop(
    val cover: String,
    val mContext: Context,
    var isStar: Boolean,
    val videoState: Int,
    val allEpisodesList: List<QueryDetailOutsEntity>,
    val titleList: List<IndexEntity>,
    val videoTitle: String,
    val starClick: (Boolean) -> Unit,
    val episodeClick: (String) -> Unit,
    val titleClick: () -> Unit
) : BottomPopupView(mContext) {

    /**
     * Set in onCreate; showEpisodes must not run before it.
     */
    private lateinit var episodeList: LinearLayout

    override fun getImplLayoutId(): Int {
        return R.layout.layout_select_range_pop
    }

    override fun onCreate() {
        loadNormalImage(findViewById<ImageView>(R.id.range_cover), mContext, cover)
        findViewById<TextView>(R.id.range_title).apply {
            text = videoTitle
            setOnClickListener { titleClick.invoke() }
        }
        val star = findViewById<TextView>(R.id.range_star)
        star.isSelected = isStar
        star.text = if (isStar) "已收藏" else "收藏"
        star.setOnClickListener {
            // The star and its label update here without waiting for the caller.
            isStar = !isStar
            star.isSelected = isStar
            star.text = if (isStar) "已收藏" else "收藏"
            starClick.invoke(isStar)
        }
        episodeList = findViewById(R.id.range_episodes)
        val titles = findViewById<RecyclerView>(R.id.range_titles)
        titles.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        val adapter = PageTitleAdapter(0, mContext) { _, _, position ->
            titleList.forEachIndexed { index, title -> title.isSelect = index == position }
            // A whole-list refresh, since both the old and the new range change appearance.
            titles.adapter?.notifyDataSetChanged()
            showEpisodes(position)
        }
        titles.adapter = adapter
        adapter.submitList(titleList)
        // Opens on the range already marked selected, or index 0 if none is; e.g. no isSelect set
        // gives indexOfFirst -1, coerced to 0.
        showEpisodes(titleList.indexOfFirst { it.isSelect }.coerceAtLeast(0))
    }

    /** The episodes from the range's start up to the next range's start. */
    private fun showEpisodes(titleIndex: Int) {
        // Rows are rebuilt from scratch on every range change.
        episodeList.removeAllViews()
        // An empty titleList gives start 0, so every episode from 0 upward is shown.
        val start = titleList.getOrNull(titleIndex)?.start ?: 0
        // The last range has no successor, so it runs to Int.MAX_VALUE; e.g. ranges starting at 1
        // and 31 show 1 to 30, then 31 onward.
        val end = titleList.getOrNull(titleIndex + 1)?.start ?: Int.MAX_VALUE
        // until excludes end, so the next range's first episode is not repeated; episodes below
        // the first range's start never appear.
        allEpisodesList.filter { it.episodes in start until end }.forEach { episode ->
            episodeList.addView(TextView(mContext).apply {
                text = "第${episode.episodes}集"
                // Padding is given in raw pixels, not dp.
                setPadding(36, 24, 36, 24)
                if (episode.select) setTextColor(ContextCompat.getColor(mContext, R.color.color_2661F7))
                setOnClickListener {
                    dismiss()
                    if (!episode.select) episodeClick.invoke(episode.videoEpisodesId)
                }
            })
        }
    }
}
