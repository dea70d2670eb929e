/*
 * Shows the school's video types as TextViews in typeLl and, for the chosen type, a paged list of
 * video titles with load-more on smart. findSchoolTypeList runs first. Its result builds the tabs
 * and loads the first type through loadType, which resets page and the no-more-data state. page
 * and imgTextType are shared by loadType, the load-more listener and the schoolList observer,
 * which uses page to decide between replacing and appending. Tapping a video fetches episodesInfo
 * and opens VideoCollectionActivity2 on success.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityVillageSchoolBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.video.page.VideoCollectionActivity2
import com.teltavik.pmvideo.ui.sojourn.entity.SchoolVideoEntity
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel
import com.teltavik.pmvideo.ui.sojourn.page.village.adapter.TitleRowAdapter
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toJson
import com.teltavik.pmvideo.utils.toastOnUi

/**
 * 找村学堂: the school's types as tabs; a tab lists its videos page by page, and a video opens its
 * series in the player.
 */
class VillageSchoolActivity : VMBaseActivity<ActivityVillageSchoolBinding, VillageViewModel>() {

    override val viewModel: VillageViewModel by viewModels()

    override val binding: ActivityVillageSchoolBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityVillageSchoolBinding.inflate(layoutInflater)
    }

    /**
     * The page last requested. It is raised before a load-more request and lowered again if that
     * page fails.
     */
    private var page = 1
    private var imgTextType = 0
    private val adapter = TitleRowAdapter<SchoolVideoEntity> { it.videoTitle }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener { finish() }
            videoRec.layoutManager = LinearLayoutManager(this@VillageSchoolActivity)
            videoRec.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                val firstEpisodeId = adapter.items[position].firstEpisodeId
                // Rows without a firstEpisodeId only show a toast.
                if (firstEpisodeId.isNullOrEmpty()) toastOnUi("视频ID为空") else viewModel.episodesInfo(firstEpisodeId)
            }
            // Pull-to-refresh is turned off; only load-more is used.
            smart.setEnableRefresh(false)
            smart.setOnLoadMoreListener {
                // page is raised before the request so the observer sees the page being answered:
                // the first load-more moves it from 1 to 2.
                page += 1
                viewModel.schoolList(imgTextType, page)
            }
        }
        viewModel.findSchoolTypeListResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                binding.typeLl.removeAllViews()
                it.data?.forEach { type ->
                    binding.typeLl.addView(TextView(this).apply {
                        text = type.typeName
                        // These padding values are raw pixels.
                        setPadding(24, 12, 24, 12)
                        setOnClickListener { loadType(type.imgTextType) }
                    })
                }
                // Each type-list result loads the first type automatically. An empty list loads
                // nothing and leaves the video list as it was.
                it.data?.firstOrNull()?.let { first -> loadType(first.imgTextType) }
            }
        }
        viewModel.schoolListResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                val list = it.data?.list ?: listOf()
                // Page 1 replaces the list, later pages append; a short page ends paging.
                if (page == 1) adapter.submitList(list) else adapter.addAll(list)
                // A page of fewer than 10 rows, such as 7, stops paging. A page of exactly 10
                // keeps load-more on, so the next request may come back empty and only then stop.
                if (list.size < 10) binding.smart.finishLoadMoreWithNoMoreData() else binding.smart.finishLoadMore()
            } else if (page > 1) {
                page -= 1
                binding.smart.finishLoadMore(false)
            }
        }
        viewModel.episodesInfoResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                it.data?.let { item ->
                    item.star = !item.shelfId.isNullOrEmpty()
                    // Posts 1.0f on the VIDEO_SPEED_DEFAULT key before the player opens, for any
                    // observer of that key.
                    LiveEventBus.get<Any>("VIDEO_SPEED_DEFAULT").post(1.0f)
                    startActivity(
                        Intent(this, VideoCollectionActivity2::class.java).putExtras("curJson" to toJson(item), "isEdit" to false)
                    )
                }
            }
        }
        viewModel.findSchoolTypeList()
    }

    private fun loadType(type: Int) {
        imgTextType = type
        page = 1
        // Turns load-more back on after a short page of the previous type had ended it.
        binding.smart.resetNoMoreData()
        viewModel.schoolList(type, page)
    }
}
