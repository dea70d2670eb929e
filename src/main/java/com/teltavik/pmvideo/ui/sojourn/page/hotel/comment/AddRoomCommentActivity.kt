/*
 * Collects a guest's review of a hotel or guesthouse stay and submits it through HotelViewModel.
 * Four rating bars, a text field, a horizontal strip of uploaded pictures and a row of tag views
 * feed the form. imgList and tagList hold the form's mutable state and are shared between the view
 * callbacks and the LiveData observers. Picking a picture uploads it at once, and the returned URL
 * is added to the strip by the uploadImgResult observer. The submit button runs initParams, which
 * checks every part of the form before addComment sends one parameter map.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.comment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.base.base.widget.view.AddRoomCommentView
import com.teltavik.pmvideo.databinding.ActivityAddRoomCommentBinding
import com.teltavik.pmvideo.ui.newpage.pop.CommentPop
import com.teltavik.pmvideo.ui.newpage.utils.PicSelUtils
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.entity.AddCommentTypeEntity
import com.teltavik.pmvideo.ui.sojourn.page.content.UpLoadImgEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.comment.CommentImgRecAdapter
import com.teltavik.pmvideo.ui.widget.recycler.HorizontalItemDecoration
import com.teltavik.pmvideo.ui.widget.swipeback.SwipeBackAbility
import com.teltavik.pmvideo.ui.widget.swipeback.SwipeBackDirection
import com.teltavik.pmvideo.utils.toastOnUi

class AddRoomCommentActivity :
    VMBaseActivity<ActivityAddRoomCommentBinding, HotelViewModel>(), SwipeBackAbility.Direction {

    private var orderId = 0
    private var hotelId = 0
    private var hotelName = ""
    private var modelTitle = ""
    private lateinit var adapter: CommentImgRecAdapter
    /**
     * Holds the uploaded pictures plus at most one entry with isAdd true, which acts as the add
     * slot; only entries with isAdd false count as pictures.
     */
    private lateinit var imgList: ArrayList<UpLoadImgEntity>

    /**
     * Receives entries through the tag views' selection callbacks; submission needs at least one
     * entry here whose isSelect flag is true.
     */
    private var tagList = arrayListOf<AddCommentTypeEntity>()
    /**
     * Index in the current tag list of the tag marked selected, or -1 when none is.
     */
    private var preIndex = -1

    override val viewModel: HotelViewModel by viewModels()

    // Inflated lazily; the content view is not set here
    override val binding: ActivityAddRoomCommentBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAddRoomCommentBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        binding.submit.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(CommentPop(this, "", "1") { content, score ->

                })
                .show()
        }
        // Missing extras fall back to 0 or an empty string, and those values are sent unchanged in
        // the request.
        orderId = intent.getIntExtra("orderId", 0)
        val houseType = intent.getIntExtra("houseType", 0)
        hotelId = intent.getIntExtra("hotelId", 0)
        hotelName = intent.getStringExtra("hotelName") ?: ""
        modelTitle = intent.getStringExtra("modelTitle") ?: ""
        // A houseType of 1 adds "酒店" to the title and any other value adds "民宿"; the hint below
        // uses the same rule.
        binding.title.text = hotelName + if (houseType == 1) "酒店" else "民宿"
        binding.tv.hint =
            "分享您对${if (houseType == 1) "酒店" else "民宿"}设施、服务、周边环境等的客观评价吧，您的评价可以帮助更多人"
        //设施评分
        binding.deviceRating.setOnRatingChangeListener { ratingBar, rating ->
            binding.deviceTv.text = getRatingText(rating)
        }
        //卫生评分
        binding.hygieneRating.setOnRatingChangeListener { ratingBar, rating ->
            binding.hygieneTv.text = getRatingText(rating)
        }
        //服务评分
        binding.serviceRating.setOnRatingChangeListener { ratingBar, rating ->
            binding.serviceTv.text = getRatingText(rating)
        }
        //网络评分
        binding.netRating.setOnRatingChangeListener { ratingBar, rating ->
            binding.netTv.text = getRatingText(rating)
        }
        initImgRec()
        binding.submit.setOnClickListener {
            initParams()
        }
        // Only a non-null data field counts as success; the screen then closes.
        viewModel.orderReviewCreateResult.observe(this) {
            if (it.data != null) {
                toastOnUi("添加评论成功")
                finish()
            }
        }
        // The "全部" and "有图" labels are dropped, so they never appear as selectable tags.
        viewModel.commentFindMenuResult.observe(this) {
            it.data?.let { type ->
                setMenu(type.filter { it.label != "全部" && it.label != "有图" })
            }
        }
        viewModel.uploadImgResult.observe(this) {
            // Ends the loading dialog opened before the upload starts, whatever the response
            // status.
            dismissLoading()
            if (checkCode(it.status, it.msg)) {
                it.data?.apply {
                    // New pictures are appended at the end, so the add slot's index found here is
                    // still valid when it is removed below.
                    val findIndex = imgList.indexOfFirst { it.isAdd }
                    if (findIndex != -1) {
                        imgList.add(UpLoadImgEntity(false, false, this))
                        //计算 imgList 中 isAdd == false 的个数
                        val countNum = imgList.count { it.isAdd == false }
                        // With 8 pictures plus the add slot, a ninth upload makes countNum 9 and
                        // the add slot is removed, which caps the strip at 9 pictures.
                        if (countNum >= 9) {
                            imgList.removeAt(findIndex)
                        }
                    }
                    // Passes a copy, so later changes to imgList do not change the list the
                    // adapter already holds.
                    adapter.submitList(imgList.toList())
                    updateImageCount()
                }
            }
        }
        // The tag menu is requested only after the observers are attached, so its result reaches
        // setMenu.
        viewModel.commentFindMenu()
    }

    /**
     * Checks run in screen order and stop at the first gap: all four ratings above 0, non-blank
     * text, at least one picture and one selected tag.
     */
    private fun initParams() {
        if (binding.deviceRating.rating == 0f) {
            toastOnUi("请选择设施评分")
            return
        }
        if (binding.hygieneRating.rating == 0f) {
            toastOnUi("请选择卫生评分")
            return
        }
        if (binding.serviceRating.rating == 0f) {
            toastOnUi("请选择服务评分")
            return
        }
        if (binding.netRating.rating == 0f) {
            toastOnUi("请选择网络评分")
            return
        }
        if (binding.tv.text.toString().trim().isEmpty()) {
            toastOnUi("请输入评价")
            return
        }
        if (imgList.none { !it.isAdd }) {
            toastOnUi("请选择图片")
            return
        }
        if (tagList.none { it.isSelect == true }) {
            toastOnUi("请选择标签")
            return
        }
        addComment()
    }

    private fun addComment() {
        val params = hashMapOf<String, Any>().apply {
            // toInt truncates each score, so a rating of 4.5 is sent as 4.
            put("facilitiesScores", binding.deviceRating.rating.toInt())
            put("hygieneScores", binding.hygieneRating.rating.toInt())
            put("serviceScores", binding.serviceRating.rating.toInt())
            put("networkScores", binding.netRating.rating.toInt())
            put("content", binding.tv.text.toString().trim())
            put("anonymous", binding.hideNameRcb.isChecked)
            // Only real pictures are sent; the add slot's empty URL is filtered out.
            put("picUrls", imgList.filter { it.isAdd == false }.map { it.url })
            put("tags", tagList.filter { it.isSelect == true }.map { it.code })
            put("orderId", orderId)
            put("hotelId", hotelId)
            put("hotelName", hotelName)
            put("modelTitle", modelTitle)
        }
        viewModel.orderReviewCreate(params)
    }

    /**
     * Rebuilds every tag view from typeList on each call, so the views show the isSelect flags as
     * the callback leaves them.
     */
    private fun setMenu(typeList: List<AddCommentTypeEntity>) {
        binding.commentFl.removeAllViews()
        typeList.forEachIndexed { index, type ->
            val findViewById = AddRoomCommentView(this).apply {
                setText(type) { item, isSelect ->
                    if (isSelect) {
                        tagList.add(item)
                    } else {
                        tagList.remove(item)
                    }

                    // The typeList flags allow one selected tag: with preIndex 0, tapping index 2
                    // clears 0, sets 2 and stores 2; tapping 2 again clears it and resets preIndex
                    // to -1.
                    if (preIndex == index) {
                        typeList[index].isSelect = false
                        preIndex = -1
                    } else {
                        if (preIndex != -1) {
                            typeList[preIndex].isSelect = false
                        }
                        typeList[index].isSelect = true
                        preIndex = index
                    }

                    // Calls itself to redraw the tags with the updated flags; the new views get
                    // fresh callbacks over the same typeList.
                    setMenu(typeList)
                }
            }
            binding.commentFl.addView(findViewById)
        }
    }

    /**
     * 返回评分文字
     * 分类：
     * 小于等于1分：很差
     * 小于等于2分：较差
     * 小于等于3分：一般
     * 小于等于4分：棒
     * 其他 ：很棒
     */
    private fun getRatingText(rating: Float): String {
        // Ranges are upper-inclusive, so 3.0 gives "一般", 3.5 gives "棒" and only ratings above 4
        // give "很棒".
        return when {
            rating <= 1 -> "很差"
            rating <= 2 -> "较差"
            rating <= 3 -> "一般"
            rating <= 4 -> "棒"
            else -> "很棒"
        }
    }

    private fun initImgRec() {
        binding.imgRec.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.imgRec.addItemDecoration(
            HorizontalItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dp_08)
            )
        )
        adapter = CommentImgRecAdapter(1) {
            // The callback's index is checked against imgList first, so an out-of-range index
            // changes nothing.
            if (it < 0 || it >= imgList.size) return@CommentImgRecAdapter
            if (imgList[it].isAdd == false) {
                imgList.removeAt(it)
                //图片少于9张时才需要添加按钮
                val countNum = imgList.count { it.isAdd == false }
                // Once a picture is removed from a strip of 9, countNum drops to 8 and the add
                // slot comes back at the front.
                if (countNum < 9) {
                    //若imgList中没有 isAdd == true 则添加一个add
                    val noneMatch = imgList.none { it.isAdd == true }
                    if (noneMatch) {
                        imgList.add(0, UpLoadImgEntity(false, true, ""))
                    }
                }
            }
            adapter.submitList(imgList.toList())
            updateImageCount()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.items[position]
            // Only the add slot opens the picker; tapping a picture does nothing.
            if (!item.isAdd) {
                return@setOnItemClickListener
            }
            PicSelUtils.selPic(1, this, arrayListOf(), false) {
                // Takes the first picked item and prefers a non-empty crop path over the real
                // path; an empty result sends an empty path.
                val imgPath = it?.firstOrNull()?.let { media ->
                    val cutPath = media.cutPath?.takeIf { it.isNotEmpty() }
                    cutPath ?: media.realPath
                } ?: ""
                showLoading("图片上传中...")
                viewModel.uploadImg(imgPath, "21")
            }
        }
        binding.imgRec.adapter = adapter
        // Starts with one entry with an empty URL, which is the add slot shown before any upload.
        imgList = arrayListOf(UpLoadImgEntity(false, true, ""))
        adapter.submitList(imgList)
        updateImageCount()
    }

    /**
     * Turns off the swipe-back gesture on this screen.
     */
    override fun swipeBackDirection() = SwipeBackDirection.NONE

    private fun updateImageCount() {
        // Counts only real pictures, not the add slot, before passing the number to the adapter.
        val count = imgList.count { !it.isAdd }
        adapter.updateImageCount(count)
    }
}
