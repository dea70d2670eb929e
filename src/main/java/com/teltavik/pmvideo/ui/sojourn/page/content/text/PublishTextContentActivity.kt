/*
 * Collects a note's fields and sends them through ContentViewModel.villageNotiesSave, while
 * VillageViewModel supplies the spot list. The pickers and the upload and detail observers write
 * into fields such as villageId, imgTextType, spotId, cover, tags and imgList, and 发布 reads them.
 * In edit mode the spot list is requested only after the detail reply, so the spot buttons are
 * built with the saved spotId checked. Cover and image uploads share one result observer and are
 * told apart by uploadingCover.
 */
package com.teltavik.pmvideo.ui.sojourn.page.content.text

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityPublishTextContentBinding
import com.teltavik.pmvideo.ui.newpage.utils.PicSelUtils
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.entity.StayTargetEntity
import com.teltavik.pmvideo.ui.sojourn.model.ContentViewModel
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel
import com.teltavik.pmvideo.ui.sojourn.page.content.SelectContentTagActivity
import com.teltavik.pmvideo.ui.sojourn.page.content.UpLoadImgEntity
import com.teltavik.pmvideo.ui.sojourn.page.content.adapter.UpImageContentAdapter
import com.teltavik.pmvideo.utils.observeEvent
import com.teltavik.pmvideo.utils.toastOnUi

/**
 * 发图文 for a village (villageId, villageName): title, text, its kind (imgTextType), the village's
 * spot it belongs to, a cover, up to 4 images and tags; 发布 saves the note. With isEdit and
 * videoId it opens my note (noticesDetail) and saves it back as an edit.
 */
class PublishTextContentActivity : VMBaseActivity<ActivityPublishTextContentBinding, ContentViewModel>() {

    override val viewModel: ContentViewModel by viewModels()
    override val binding: ActivityPublishTextContentBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityPublishTextContentBinding.inflate(layoutInflater)
    }
    private val villageViewModel: VillageViewModel by viewModels()

    /**
     * Read from the intent on each access.
     */
    private val isEdit: Boolean
        get() = intent.getBooleanExtra("isEdit", false)
    private var villageId = 0
    /**
     * Starts at 1, the first kind in showKinds.
     */
    private var imgTextType = 1
    /**
     * 0 is the "不关联景点" option.
     */
    private var spotId = 0
    private var cover = ""
    private var tags = ""
    /**
     * Set before each upload and tells the upload observer which slot the reply fills.
     */
    private var uploadingCover = false
    private lateinit var adapter: UpImageContentAdapter
    /**
     * Starts with only the add tile, which is kept at index 0 while there is room for more images.
     */
    private var imgList = arrayListOf(UpLoadImgEntity(false, true, ""))

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // In edit mode the detail reply replaces this value.
        villageId = intent.getIntExtra("villageId", 0)
        binding.backImg.setOnClickListener { finish() }
        binding.villageName.text = intent.getStringExtra("villageName")
        showKinds()
        binding.addCover.setOnClickListener { pick(true) }
        binding.selectTag.setOnClickListener { startActivity(Intent(this, SelectContentTagActivity::class.java)) }
        initImgRec()
        villageViewModel.myVillageSpotsResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // "不关联景点" (0) comes first, then each spot as name to id. The button whose id
                // equals spotId is checked.
                val spots = listOf("不关联景点" to 0) + (it.data?.list ?: listOf()).map { s -> s.spotName to s.spotId }
                binding.spotGroup.fill(spots, spotId) { id -> spotId = id }
            }
        }
        viewModel.uploadImgResult.observe(this) {
            // The loading dialog closes on every reply, success or failure.
            dismissLoading()
            if (checkCode(it.status, it.msg)) {
                val url = it.data ?: return@observe
                if (uploadingCover) showCover(url) else addImage(url)
            }
        }
        viewModel.noticesDetailResult.observe(this) {
            val data = it.data
            if (checkCode(it.status, it.msg) && data != null) {
                villageId = data.villageId
                binding.villageName.text = data.villageName
                imgTextType = data.imgTextType
                // Set before myVillageSpots below is called, so the rebuilt spot group checks the
                // saved spot.
                spotId = data.spotId
                tags = data.tags
                binding.etTitle.setText(data.videoTitle)
                binding.etContent.setText(data.videoDesc)
                binding.selectTag.text = tags
                // Rebuilt so that the saved kind is the checked button.
                showKinds()
                if (data.videoCover.isNotEmpty()) showCover(data.videoCover)
                // The urls are comma-separated and blanks are dropped. Each goes through addImage,
                // so the four-image limit applies here too.
                data.imgTextUrl.split(",").filter { url -> url.isNotBlank() }.forEach { url -> addImage(url) }
                villageViewModel.myVillageSpots(villageId.toString())
            }
        }
        binding.publish.setOnClickListener {
            if (binding.etTitle.text.isNullOrBlank()) {
                toastOnUi("标题不能为空")
                return@setOnClickListener
            }
            if (binding.etContent.text.isNullOrBlank()) {
                toastOnUi("内容不能为空")
                return@setOnClickListener
            }
            // Image urls are joined by commas with the add tile left out, the same format the
            // detail reply is split by. videoId is 0 when not editing.
            viewModel.villageNotiesSave(
                isEdit, 1, intent.getIntExtra("videoId", 0), cover, villageId, binding.etContent.text.toString(),
                binding.etTitle.text.toString(), imgTextType, imgList.filter { !it.isAdd }.joinToString(",") { it.url },
                spotId, tags
            )
        }
        viewModel.villageNotiesSaveResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.data)
                finish()
            }
        }
        // Edit mode loads the note first and the spots after it. A new note loads the spots now.
        if (isEdit) viewModel.noticesDetail(intent.getIntExtra("videoId", 0)) else villageViewModel.myVillageSpots(villageId.toString())
    }

    override fun observeLiveBus() {
        observeEvent<String>("publish_tag") { json ->
            val type = object : TypeToken<List<StayTargetEntity>>() {}.type
            // Malformed or missing JSON gives null, and tags becomes "".
            val picked = runCatching { Gson().fromJson<List<StayTargetEntity>>(json, type) }.getOrNull()
            // Only the titles are kept, joined by commas.
            tags = picked?.joinToString(",") { it.title } ?: ""
            binding.selectTag.text = tags
        }
    }

    /** The kinds a note can be, as the app names them (imgTextType 1–5). */
    private fun showKinds() {
        // Labels are numbered by position plus one, so the five kinds map to imgTextType 1 to 5.
        val kinds = listOf("村里能做什么", "村内景点", "本村解读", "村内建筑", "村内美食").mapIndexed { i, s -> s to i + 1 }
        binding.classifyGroup.fill(kinds, imgTextType) { type -> imgTextType = type }
    }

    /**
     * Clears the group first, so calling it again does not duplicate buttons.
     */
    private fun RadioGroup.fill(options: List<Pair<String, Int>>, current: Int, onPick: (Int) -> Unit) {
        removeAllViews()
        options.forEach { (label, value) ->
            addView(RadioButton(context).apply {
                // RadioGroup tracks the checked button by view id, so each button gets a unique
                // one.
                id = View.generateViewId()
                text = label
                // The checked state is set before the listener is attached, so building the group
                // does not call onPick. Later, the unchecked event is ignored.
                isChecked = value == current
                setOnCheckedChangeListener { _, checked -> if (checked) onPick(value) }
            })
        }
    }

    private fun initImgRec() {
        binding.imgRec.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Positions out of range are ignored. After a removal the add tile comes back at index 0
        // if there are fewer than 4 slots and none is the add tile: four images, delete one,
        // leaves three images plus the add tile.
        adapter = UpImageContentAdapter(1) { position ->
            if (position in 0..<imgList.size) {
                imgList.removeAt(position)
                if (imgList.size < 4 && !imgList.any { it.isAdd }) imgList.add(0, UpLoadImgEntity(false, true, ""))
                // A new list copy is submitted each time, so the adapter never holds imgList
                // itself.
                adapter.submitList(imgList.toList())
            }
        }
        // Only the add tile starts a pick. Tapping an image does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.items[position].isAdd) pick(false)
        }
        binding.imgRec.adapter = adapter
        adapter.submitList(imgList.toList())
    }

    /** The cover (module "2") or one more image (module "3"): picked, then uploaded. */
    private fun pick(isCover: Boolean) {
        // Picks one picture. The cropped path is preferred when it is non-empty, otherwise the
        // real path is used.
        PicSelUtils.selPic(1, this, ArrayList(), false) { list ->
            val path = list?.firstOrNull()?.cutPath?.takeIf { it.isNotEmpty() } ?: list?.firstOrNull()?.realPath
            uploadingCover = isCover
            showLoading("图片上传中...")
            viewModel.uploadImg(path ?: "", if (isCover) "2" else "3")
        }
    }

    private fun showCover(url: String) {
        cover = url
        // The picked cover is drawn into the add-cover view itself.
        Glide.with(this).load(url).into(binding.addCover)
    }

    private fun addImage(url: String) {
        // With the add tile and three images (4 slots), a new image makes 5, and the add tile at
        // index 0 is then removed.
        imgList.add(UpLoadImgEntity(false, false, url))
        // 4 images at most: the add tile goes once the fourth is in
        if (imgList.size > 4) imgList.removeAt(0)
        adapter.submitList(imgList.toList())
    }
}
