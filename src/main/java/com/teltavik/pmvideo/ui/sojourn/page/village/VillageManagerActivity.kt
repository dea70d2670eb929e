/*
 * Lets a manager edit one village through VillageViewModel. A row of four tab titles drives
 * selectTab, which sets imgTextType and shows either the spot panel (VillageSpotAdapter) or the
 * video panel (bound video plus a TitleRowAdapter of candidates). Each write, whether create,
 * edit, delete, bind or unbind, answers on its own LiveData in initResult. That observer toasts
 * and reloads the affected list, so the screen re-reads from the server instead of patching rows.
 * editSpot and bindSpot hold the spot being renamed or bound between the click and the answer.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityVillageManagerBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.NetCityTitleEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RecommendVideosEntity
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel
import com.teltavik.pmvideo.ui.sojourn.page.village.adapter.TitleRowAdapter
import com.teltavik.pmvideo.ui.sojourn.page.village.adapter.VillageManagerTitleAdapter
import com.teltavik.pmvideo.ui.sojourn.page.village.adapter.VillageSpotAdapter
import com.teltavik.pmvideo.utils.toastOnUi

/**
 * 管理 a village (villageId). Tab 景点: its spots; add one by name, 改名, 删除, and bind one of
 * the village's notes to a spot or unbind it. Tabs 景点视频 / 建筑视频 / 美食视频 (imgTextType 3 / 4 / 5):
 * the video bound for that kind, unbind, and the village's videos (更多推荐: other ones) to bind.
 */
class VillageManagerActivity : VMBaseActivity<ActivityVillageManagerBinding, VillageViewModel>() {

    override val viewModel: VillageViewModel by viewModels()

    override val binding: ActivityVillageManagerBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityVillageManagerBinding.inflate(layoutInflater)
    }

    /**
     * Kept as the raw String extra and passed unchanged to every request; a missing extra gives
     * "".
     */
    private var villageId = ""

    // 0 = the spots tab, else the video kind of the selected tab.
    private var imgTextType = 0
    /**
     * While non-null, addSpot renames this spot instead of creating one. It is cleared only when
     * createSpotResult succeeds.
     */
    private var editSpot: RecommendVideosEntity? = null
    /**
     * The spot waiting for a note. In the spots tab, candidate taps do nothing while it is null.
     */
    private var bindSpot: RecommendVideosEntity? = null
    /**
     * The next 更多推荐 page. It is post-incremented on each tap and reset to 1 whenever a video tab
     * is selected.
     */
    private var recommendPage = 1

    private val titleAdapter = VillageManagerTitleAdapter()
    /**
     * Holds notes for a spot in the spots tab and videos in the video tabs; each row shows
     * videoTitle.
     */
    private val candidates = TitleRowAdapter<RecommendVideosEntity> { it.videoTitle }
    private val adapter = VillageSpotAdapter(
        onRename = {
            editSpot = it
            binding.spotName.setText(it.spotName)
            binding.addSpot.text = "保存"
        },
        onBind = {
            if (it.videoId != 0) {
                // videoId 0 means the spot has no note yet. A non-zero id is unbound at once
                // instead of opening the picker.
                viewModel.unbindImageText(it.spotId, it.videoId)
            } else {
                bindSpot = it
                binding.pickTv.text = "选择绑定到「${it.spotName}」的图文"
                // Requests page 1 with type 1. Because imgTextType is 0 here, the result replaces
                // candidates rather than appending.
                viewModel.recommendVideos(1, villageId, 1)
            }
        },
        onDelete = { viewModel.deleteSpot("${it.spotId}") }
    )

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        villageId = intent.getStringExtra("villageId") ?: ""
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener { finish() }
            titleRec.layoutManager = LinearLayoutManager(this@VillageManagerActivity, LinearLayoutManager.HORIZONTAL, false)
            titleRec.adapter = titleAdapter
            // Only the first title starts selected, matching imgTextType 0 and the myVillageSpots
            // request at start.
            titleAdapter.submitList(listOf("景点", "景点视频", "建筑视频", "美食视频").mapIndexed { i, name -> NetCityTitleEntity(name, i == 0) })
            titleAdapter.addOnItemChildClickListener(R.id.item_title) { _, _, position -> selectTab(position) }
            spotRec.layoutManager = LinearLayoutManager(this@VillageManagerActivity)
            spotRec.adapter = adapter
            videoRec.layoutManager = LinearLayoutManager(this@VillageManagerActivity)
            videoRec.adapter = candidates
            candidates.setOnItemClickListener { _, _, position ->
                val item = candidates.items[position]
                val spot = bindSpot
                // In the spots tab, a tap binds only after onBind has chosen a spot. In a video
                // tab, it binds the video to the village for the current kind.
                if (imgTextType == 0 && spot != null) {
                    viewModel.bindImageText(spot.spotId, item.videoId)
                } else if (imgTextType != 0) {
                    viewModel.bindVideo(imgTextType, item.videoId, villageId)
                }
            }
            addSpot.setOnClickListener {
                // isNullOrBlank also rejects whitespace-only names, and the name that is sent is
                // trimmed.
                if (spotName.text.isNullOrBlank()) {
                    toastOnUi("景点名称不能为空")
                    return@setOnClickListener
                }
                val name = spotName.text.toString().trim()
                // With editSpot set, this renames that spot; otherwise it creates a new one. Both
                // answer on createSpotResult.
                editSpot?.let { viewModel.editSpot(name, it.spotId) } ?: viewModel.createSpot(name, villageId)
            }
            unbindTv.setOnClickListener { viewModel.unbindVideo(imgTextType, villageId) }
            // Post-increment sends the current page and then advances it, so three taps request
            // pages 1, 2 and 3.
            moreTv.setOnClickListener { viewModel.recommendVideos(recommendPage++, villageId, imgTextType) }
        }
        initResult()
        viewModel.myVillageSpots(villageId)
    }

    private fun selectTab(position: Int) {
        // isSelect is changed in place and the whole row is redrawn, because two titles change at
        // once.
        titleAdapter.items.forEachIndexed { i, item -> item.isSelect = i == position }
        titleAdapter.notifyDataSetChanged()
        // Maps tab position to imgTextType: 0→0, 1→3, 2→4, 3→5.
        imgTextType = if (position == 0) 0 else position + 2
        // Switching tabs drops any pending bind and empties candidates, so rows of another kind
        // cannot be bound.
        bindSpot = null
        candidates.submitList(listOf())
        binding.spotLl.visibleOrGone(position == 0)
        binding.videoLl.visibleOrGone(position != 0)
        binding.pickTv.text = if (position == 0) "" else "选择要绑定的视频"
        if (position == 0) {
            viewModel.myVillageSpots(villageId)
        } else {
            // allVideoList page 1 replaces candidates. 更多推荐 then appends from recommendPage 1.
            recommendPage = 1
            viewModel.boundVideo(villageId, imgTextType)
            viewModel.allVideoList(1, villageId)
        }
    }

    private fun initResult() {
        viewModel.myVillageSpotsResult.observe(this) {
            if (checkCode(it.status, it.msg)) adapter.submitList(it.data?.list)
        }
        // createSpot and editSpot both answer here.
        viewModel.createSpotResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // Returns the form to create mode after either a create or an edit succeeds.
                editSpot = null
                binding.spotName.setText("")
                binding.addSpot.text = "添加景点"
                toastOnUi(it.data)
                viewModel.myVillageSpots(villageId)
            }
        }
        viewModel.deleteSpotResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.data)
                viewModel.myVillageSpots(villageId)
            }
        }
        viewModel.bindImageTextResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.data)
                // Clears the pick state after a bind, so another tap on a candidate does not bind
                // again.
                bindSpot = null
                binding.pickTv.text = ""
                candidates.submitList(listOf())
                viewModel.myVillageSpots(villageId)
            }
        }
        viewModel.unbindImageTextResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.data)
                viewModel.myVillageSpots(villageId)
            }
        }
        viewModel.boundVideoResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                val bound = it.data
                // Null data means no video is bound, and then unbindTv is hidden.
                binding.boundTv.text = if (bound == null) "未绑定视频" else "已绑定：${bound.videoTitle}"
                binding.unbindTv.visibleOrGone(bound != null)
            }
        }
        viewModel.allVideoListResult.observe(this) {
            if (checkCode(it.status, it.msg)) candidates.submitList(it.data?.list)
        }
        // Notes for a spot replace the list; recommended videos are added under the village's own.
        viewModel.recommendVideosResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                val list = it.data?.list ?: listOf()
                if (imgTextType == 0) candidates.submitList(list) else candidates.addAll(list)
            }
        }
        viewModel.bindVideoResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // This observer toasts the response msg, while the others toast data.
                toastOnUi(it.msg)
                // Reloads only the bound-video label for the current kind; candidates stay as they
                // are.
                viewModel.boundVideo(villageId, imgTextType)
            }
        }
        viewModel.unbindVideoResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.data)
                viewModel.boundVideo(villageId, imgTextType)
            }
        }
    }
}
