/*
 * Shows a village detail page. On creation it reads the village id, wires click handlers, sends
 * three ViewModel requests (detail, hot spots, things to do), builds the lists in initView and
 * then observes every result in initResult. The detail result fills the header, image carousel,
 * facts, favorite state and the three video covers, and may start a house-list request. Cover and
 * list clicks go through episodesInfo, whose result opens the video player via startAct; other
 * clicks open activities with extras. The collect button, collectResult and isCollectVillage share
 * isCollect and favoritesCount.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homeinfo

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivitySojournInfoBinding
import com.teltavik.pmvideo.ui.amap.MapUtils
import com.teltavik.pmvideo.ui.amap.OpenOtherMapPop
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.loadRoundedCornerImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.newpage.video.page.VideoCollectionActivity2
import com.teltavik.pmvideo.ui.sojourn.adapter.SojournCoverAdapter
import com.teltavik.pmvideo.ui.sojourn.adapter.SojournJXRecDataAdapter
import com.teltavik.pmvideo.ui.sojourn.adapter.SojournJdRecAdapter
import com.teltavik.pmvideo.ui.sojourn.adapter.SojournMakeRecOneAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.HotVideosEntity
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.ui.sojourn.page.content.ContentManagerActivity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.HomeStayDetailActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.ReservationRoomInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.note.NoteInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.note.NoteListActivity
import com.teltavik.pmvideo.ui.sojourn.page.village.ShareVillageActivity
import com.teltavik.pmvideo.ui.sojourn.page.village.VillageInterpretActivity
import com.teltavik.pmvideo.ui.widget.recycler.HorizontalItemDecoration
import com.teltavik.pmvideo.ui.widget.recycler.VerticalItemDecoration
import com.teltavik.pmvideo.utils.TextColorUtil
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toJson
import com.teltavik.pmvideo.utils.toWString
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.toastOnUiBottom
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity
import com.teltavik.pmvideo.utils.visible

class SojournInfoActivity : VMBaseActivity<ActivitySojournInfoBinding, NewHomeViewModel>() {

    /**
     * Every request is sent through this ViewModel, and every result comes back as LiveData
     * observed in initResult.
     */
    override val viewModel: NewHomeViewModel by viewModels()

    override val binding by viewBindingActivity(ActivitySojournInfoBinding::inflate)

    /**
     * Created in initView and filled by the detail observer with the logo followed by the village
     * images.
     */
    private lateinit var coverAdapter: SojournCoverAdapter
    /**
     * Filled from selectHouseListResult, which is only requested when the village reports ownHotel
     * other than 0.
     */
    private lateinit var jxDataRecAdapter: SojournJXRecDataAdapter

    /**
     * Holds the hot-spot list; its item click branches on videoType to open a note or request
     * episode info.
     */
    private lateinit var jdRecAdapter: SojournJdRecAdapter

    /**
     * Set from the intent in onActivityCreated, where a missing extra gives 0.
     */
    private var villageId = -1

    /**
     * Mirrors the server favorite flag (isFavorites == 1). The collect click reads it to pick
     * collect or cancelCollect.
     */
    private var isCollect = false

    /**
     * Empty until the detail result arrives, so a share tap before then sends empty name and
     * cover.
     */
    private var villageCover = ""
    private var villageName = ""

    /**
     * Both stay 0.0 until the detail result sets them; the location click passes whatever values
     * are current.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Seeded from the detail result, then shifted by one on every isCollectVillage call before
     * being shown in infoGoTo.
     */
    private var favoritesCount = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)

        // villageId is sent on as a String to VillageInterpretActivity but as an Int to
        // VillageMoreRoomActivity and NoteListActivity, so each receiver reads its own type.
        villageId = intent.getIntExtra("villageId", 0)

        binding.backImg.setOnClickListener {
            finish()
        }

        binding.moreJd.setOnClickListener {
            startActivity(
                Intent(this, VillageInterpretActivity::class.java).putExtras(
                    "villageId" to villageId.toString()
                )
            )
        }

        binding.share.setOnClickListener {
            startActivity(
                Intent(this, ShareVillageActivity::class.java).putExtras(
                    "villageName" to villageName,
                    "villageCover" to villageCover
                )
            )
        }

        binding.infoLocation.setOnClickListener {
            openOtherMap(latitude, longitude, binding.infoName.text.toString())
        }

        // Covers and their video badges map to imgTextType 3, 4 and 5. These are the same keys the
        // detail observer uses to fill the covers.
        binding.jdCover.setOnClickListener {
            playVideos(3)
        }

        binding.jdIsVideo.setOnClickListener {
            playVideos(3)
        }
        binding.jzCover.setOnClickListener {
            playVideos(4)
        }

        binding.jzIsVideo.setOnClickListener {
            playVideos(4)
        }
        binding.msCover.setOnClickListener {
            playVideos(5)
        }

        binding.msIsVideo.setOnClickListener {
            playVideos(5)
        }

        binding.jxMoreVillage.setOnClickListener {
            startActivity(
                Intent(this, VillageMoreRoomActivity::class.java).putExtras(
                    "villageId" to villageId
                )
            )
        }

        // The three requests go out before the observers are registered. Each result is delivered
        // once initResult observes it and the activity is started.
        viewModel.getVillageDetail(villageId)

        viewModel.villageDetailHotSpot(villageId)

        viewModel.villageDetailHotCando(villageId)

        // initView must run before initResult, because the observers write into the lateinit
        // adapters that initView creates.
        initView()

        initResult()
    }

    /**
     * Shows a toast and returns if none of the three checked map apps is installed. Otherwise it
     * opens a popup whose callback hands the chosen map type and the coordinates to
     * MapUtils.openMap.
     */
    private fun openOtherMap(latitude: Double, longitude: Double, villageName: String) {
        val context = this
        if (!MapUtils.isMapInstalled(context, "amap") && !MapUtils.isMapInstalled(
                context, "tencent"
            ) && !MapUtils.isMapInstalled(context, "baidu")
        ) {
            context.toastOnUi("未检测到可以打开的地图")
            return
        }
        XPopup.Builder(context).asCustom(OpenOtherMapPop(context) { mapType ->
            MapUtils.openMap(this, mapType, latitude, longitude, villageName)
        }).show()
    }

    /**
     * Both column adapters are created in initView and filled by the things-to-do observer with at
     * most three items each.
     */
    private lateinit var makeRecLeftAdapter: SojournMakeRecOneAdapter
    private lateinit var makeRecRightAdapter: SojournMakeRecOneAdapter

    private fun initResult() {
        // Replaces the house grid only when the status passes checkCode and both data and list are
        // non-null; otherwise the grid keeps its current items.
        viewModel.selectHouseListResult.observe(this) {
            if (checkCode(this@SojournInfoActivity, it.status, it.msg)) {
                it.data?.let {
                    it.list?.let { it1 ->
                        jxDataRecAdapter.submitList(it1)
                    }

                }
            }
        }
        viewModel.getVillageDetailResult.observe(this) {
            if (checkCode(this@SojournInfoActivity, it.status, it.msg)) {
                it.data?.let {
                    binding.apply {
                        // The same ownHotel test both starts the house-list request and shows
                        // jxCl. A null ownHotel counts as 0, so it hides the section and sends no
                        // request.
                        if ((it.ownHotel ?: 0) != 0) {
                            viewModel.selectHouseList(villageId)
                        }
                        jxCl.visibleOrGone((it.ownHotel ?: 0) != 0)
                        villageCover = it.villageLogo
                        villageName = it.villageName
                        // Only one end is trimmed. A leading comma wins, so with commas at both
                        // ends the trailing one is kept, and the blank entry it leaves is dropped.
                        // For example " a,b, " becomes "a,b", then ["a","b"], and with the logo
                        // prepended it becomes [logo, a, b].
                        val images = it.villageImages.trim().let { str ->
                            if (str.startsWith(",")) {
                                str.substring(1)
                            } else if (str.endsWith(",")) {
                                str.substring(0, str.length - 1)
                            } else {
                                str
                            }
                        }.split(",").filter { s -> s.isNotBlank() }.toMutableList()
                        images.add(0, it.villageLogo)
                        coverAdapter.submitList(images)
                        // Calls isCollectVillage, which also moves favoritesCount by one from the
                        // value just read; for example, 10 with isFavorites 1 becomes 11.
                        isCollect = it.isFavorites == 1
                        isCollectVillage(isCollect)
                        infoName.text = it.villageName
                        // A null villageType leaves the label text unchanged; 2 and 3 give the two
                        // grade labels, and any other value clears it.
                        it.villageType?.let { type ->
                            when (type) {
                                2 -> {
                                    villageType.text = "4A"
                                }

                                3 -> {
                                    villageType.text = "5A"
                                }

                                else -> villageType.text = ""
                            }
                        }
                        latitude = it.latitude
                        longitude = it.longitude
                        // Duplicate city and county values are shown once: province, city and
                        // county "p", "c", "c" give "p·c", while "p", "c", "d" give "p·c·d".
                        infoLocation.text =
                            if (it.city == it.county) "${it.province}·${it.city}" else "${it.province}·${it.city}·${it.county}"

                        favoritesCount = it.favoritesCount
                        infoGoTo.text = "${favoritesCount.toWString()}+人想去"
                        teSeInfo.text = it.culturalFeature
                        permanentPopulation.text = "${it.permanentPopulation.toWString()}人"
                        villageFestival.text = it.villageFestival
                        // An empty or null value leaves the label blank instead of showing a bare
                        // unit suffix.
                        bestSeason.text =
                            if (it.bestSeason.isNullOrEmpty()) "" else "${it.bestSeason}月"
                        festivalDays.text =
                            if (it.festivalDays.isNullOrEmpty()) "" else "${it.festivalDays}天"
                        householdCount.text =
                            if (it.householdCount.isNullOrEmpty()) "" else "${it.householdCount}家"
                        suitablePeople.text = it.suitablePeople

                        // hotVideos is only assigned when the list is non-empty. With an empty
                        // list it keeps its earlier value, null at first, so the cover clicks in
                        // playVideos do nothing.
                        if (it.hotVideos.isNotEmpty()) {
                            hotVideos = it.hotVideos

                            jzBotTv.text = "村内建筑/环境"
                            msBotTv2.text = "村内美食"

                            it.hotVideos.forEach {
                                val videoLabels = mapOf(
                                    3 to (jdCover to jdIsVideo),
                                    4 to (jzCover to jzIsVideo),
                                    5 to (msCover to msIsVideo)
                                )

                                // Videos whose imgTextType is not 3, 4 or 5 are skipped. When
                                // several share a type, the last one wins for the cover, while
                                // playVideos uses the first one.
                                videoLabels[it.imgTextType]?.let { (cover, label) ->
                                    label.visibleOrGone((it.firstEpisodeId ?: "").isNotEmpty())
                                    // The placeholder is chosen from the cover's view id, so each
                                    // of the three slots falls back to its own default image.
                                    cover.loadRoundedCornerImage(
                                        this@SojournInfoActivity,
                                        it.videoCover ?: "",
                                        options, when (cover.id) {
                                            R.id.jd_cover -> R.mipmap.icon_sojourn_info_jd_default
                                            R.id.jz_cover -> R.mipmap.icon_sojourn_info_jz_default
                                            else -> R.mipmap.icon_sojourn_info_ms_default
                                        }

                                    )
                                }
                            }
                        } else {
                            jzBotTv.text = "本村等你晒：建筑"
                            msBotTv2.text = "本村等你晒：美食"
                        }
                    }
                }
            }
        }
        viewModel.villageDetailHotSpotResult.observe(this) {
            if (checkCode(this@SojournInfoActivity, it.status, it.msg)) {
                it.data?.let {
                    // An empty list hides the whole hot-spot block; null data leaves it in its
                    // previous state.
                    if (it.size == 0) {
                        binding.jdLl.gone()
                    } else {
                        binding.jdLl.visible()
                        jdRecAdapter.submitList(it)
                    }
                }
            }
        }

        viewModel.villageDetailHotCandoResult.observe(this) {
            if (checkCode(this@SojournInfoActivity, it.status, it.msg)) {
                it.data?.let {
                    // Ranks start at 1, in server order. With five items the left column gets
                    // ranks 1 to 3 and the right gets 4 and 5; items after the sixth are not
                    // shown.
                    it.forEachIndexed { index, it ->
                        it.rank = index + 1
                    }
                    val left = it.take(3)
                    val right = it.drop(3).take(3)
                    // With no items the add-content prompt shows and makeLine becomes invisible
                    // but keeps its space.
                    binding.canDoNoData.visibleOrGone(it.size == 0)
                    binding.makeLine.visibleOrInvisible(it.size != 0)
                    makeRecLeftAdapter.submitList(left)
                    makeRecRightAdapter.submitList(right)
                }
            }
        }


        viewModel.collectResult.observe(this@SojournInfoActivity) {
            // Re-enabled before the status check, so a failed request also lets the user tap
            // again.
            binding.infoCollect.isEnabled = true
            if (checkCode(this@SojournInfoActivity, it.status, it.msg)) {
                toastOnUiBottom(it.data)
                // The local flag is toggled rather than re-read, so it relies on the infoCollect click
                // choosing the request from this same flag.
                isCollect = !isCollect
                isCollectVillage(isCollect)
            }
        }

        viewModel.episodesInfoResult.observe(this) {
            if (checkCode(this@SojournInfoActivity, it.status, it.msg)) {
                it.data?.apply {
                    // star is derived from whether shelfId is non-empty before the item is
                    // serialized in startAct.
                    star = !shelfId.isNullOrEmpty()
                    startAct(this)
                }
            }
        }
    }


    private fun initView() {
        binding.apply {

            // The carousel scrolls horizontally with 4dp gaps from HorizontalItemDecoration.
            coverRec.layoutManager = LinearLayoutManager(this@SojournInfoActivity, HORIZONTAL, false)
            coverRec.addItemDecoration(
                HorizontalItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dp_04)
                )
            )
            coverAdapter = SojournCoverAdapter()
            coverRec.adapter = coverAdapter

            // The radii are given per corner, so only two corners are rounded at 6dp and the other
            // two stay square.
            GradientBuilder(infoGoTo).setGradient(R.color.white, R.color.color_95e0b8)
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setRadiiDp(0f, 6f, 6f, 0f).apply()

            infoCollect.setOnClickListener {
                // Disabling the button below blocks duplicate requests until collectResult
                // re-enables it.
                if (villageId == -1) return@setOnClickListener
                if (isCollect) {
                    viewModel.cancelCollect(villageId)
                } else {
                    viewModel.collect(villageId)
                }
                infoCollect.isEnabled = false
            }

            GradientBuilder(teSeCl).setGradient(R.color.color_F8FFFC, R.color.white)
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setRadiusDp(11.0f)
                .setBorder(1.0f, R.color.color_CDFFE5).apply()

            GradientBuilder(basicInfoCl).setGradient(
                R.color.color_F2F5FD,
                R.color.white
            ).setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).setRadiusDp(12f).apply()


            // Expanding is one-way: the extra block is shown and the button removed, with no
            // handler to collapse it again.
            moreInfo.setOnClickListener {
                moreInfoLl.visible()
                moreInfo.gone()
            }

            GradientBuilder(jdCl)
                .setGradient(R.color.color_FAFCC6, R.color.color_BEFDD6)
                .setOrientation(GradientDrawable.Orientation.TL_BR)
                .setRadiusDp(12f).apply()

            GradientBuilder(jdLl)
                .setGradient(R.color.color_F9FAE0, R.color.white)
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setRadiusDp(12f).apply()

            jdRec.layoutManager = LinearLayoutManager(this@SojournInfoActivity, HORIZONTAL, false)
            jdRec.addItemDecoration(
                HorizontalItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dp_08)
                )
            )
            jdRecAdapter = SojournJdRecAdapter()
            // Only videoType 1 and 2 are handled; type 1 opens the note by videoId, and a tap on
            // any other type does nothing.
            jdRecAdapter.setOnItemClickListener { _, _, position ->
                val bean = jdRecAdapter.items[position]
                when (bean.videoType) {
                    1 -> {
                        startActivity(
                            Intent(
                                this@SojournInfoActivity, NoteInfoActivity::class.java
                            ).putExtras("videoId" to bean.videoId)
                        )
                    }

                    2 -> {
                        // A null firstEpisodeId shows a toast instead of a request. A non-null id
                        // leads to episodesInfoResult and then startAct.
                        val firstEpisodeId = jdRecAdapter.items[position].firstEpisodeId
                        if (firstEpisodeId != null) {
                            viewModel.episodesInfo(firstEpisodeId)
                        } else {
                            toastOnUi("视频ID为空")
                        }
                    }
                }

            }
            jdRec.adapter = jdRecAdapter
            // jdMore and makeMore open the same list activity and differ only in the type extra, 2
            // here and 1 below.
            jdMore.setOnClickListener {
                startActivity(
                    Intent(this@SojournInfoActivity, NoteListActivity::class.java).putExtras(
                        "villageId" to villageId,
                        "type" to 2
                    )
                )
            }


            // colorizeReplyText colors the second string where it occurs inside the first. The
            // whole view is clickable and opens ContentManagerActivity.
            canDoNoData.text =
                TextColorUtil.colorizeReplyText(
                    this@SojournInfoActivity,
                    "暂无图文，现在去添加",
                    "去添加",
                    R.color.color_4DBF6C
                )
            canDoNoData.setOnClickListener {
                startActivity(
                    Intent(
                        this@SojournInfoActivity, ContentManagerActivity::class.java
                    )
                )
            }

            GradientBuilder(makeCl).setGradient(
                R.color.color_E6FBFC, R.color.white
            ).setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).setRadiusDp(12.0f).apply()

            makeRecLeft.layoutManager = LinearLayoutManager(this@SojournInfoActivity)
            makeRecRight.layoutManager = LinearLayoutManager(this@SojournInfoActivity)

            // One decoration instance shared by both columns
            val makeDecoration =
                VerticalItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_14))
            makeRecLeft.addItemDecoration(makeDecoration)
            makeRecRight.addItemDecoration(makeDecoration)
            makeRecLeftAdapter = SojournMakeRecOneAdapter()
            makeRecRightAdapter = SojournMakeRecOneAdapter()
            makeRecLeft.adapter = makeRecLeftAdapter
            makeRecRight.adapter = makeRecRightAdapter

            makeMore.setOnClickListener {
                startActivity(
                    Intent(this@SojournInfoActivity, NoteListActivity::class.java).putExtras(
                        "villageId" to villageId,
                        "type" to 1
                    )
                )
            }

            // Only taps on the item_info child open the note; each column reads from its own
            // adapter, so position indexes that column's list.
            makeRecLeftAdapter.addOnItemChildClickListener(R.id.item_info) { _, _, position ->
                val bean = makeRecLeftAdapter.items[position]
                startActivity(
                    Intent(
                        this@SojournInfoActivity, NoteInfoActivity::class.java
                    ).putExtras("videoId" to bean.videoId)
                )
            }

            makeRecRightAdapter.addOnItemChildClickListener(R.id.item_info) { _, _, position ->
                val bean = makeRecRightAdapter.items[position]
                startActivity(
                    Intent(
                        this@SojournInfoActivity, NoteInfoActivity::class.java
                    ).putExtras("videoId" to bean.videoId)
                )
            }


            GradientBuilder(jxCl).setGradient(R.color.color_FFF5EE, R.color.white)
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).setRadiusDp(12.0f).apply()

            jxTitleRec.layoutManager =
                LinearLayoutManager(this@SojournInfoActivity, HORIZONTAL, false)
            jxTitleRec.addItemDecoration(
                HorizontalItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_24))
            )

            // The callback gets the tapped house: houseType 1 opens room reservation and 2 opens
            // the homestay detail, both keyed by houseId. Other types are ignored.
            jxDataRecAdapter = SojournJXRecDataAdapter {
                when (it.houseType) {
                    1 -> {
                        startActivity(
                            Intent(
                                this@SojournInfoActivity, ReservationRoomInfoActivity::class.java
                            ).putExtras("houseId" to it.houseId)
                        )
                    }

                    2 -> {
                        startActivity(
                            Intent(
                                this@SojournInfoActivity, HomeStayDetailActivity::class.java
                            ).putExtras("houseId" to it.houseId)
                        )
                    }
                }
            }

            // With HORIZONTAL orientation the span count of 3 means three rows that scroll
            // sideways.
            jxDataRec.layoutManager =
                GridLayoutManager(this@SojournInfoActivity, 3, HORIZONTAL, false)

            jxDataRec.addItemDecoration(
                HorizontalItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dp_30)
                )
            )
            jxDataRec.adapter = jxDataRecAdapter

        }
    }

    /**
     * Set only by the detail observer from a non-empty list; read by playVideos.
     */
    private var hotVideos: List<HotVideosEntity>? = null

    /**
     * Built once per activity instance: center-crop first, then 12dp rounded corners. Every cover
     * load in the detail observer passes it.
     */
    val options: RequestOptions = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(), RoundedCorners(SizeUtils.dp2px(12f))
        )
    )

    /**
     * Picks the first hot video whose imgTextType equals type and requests its episode info. A
     * null hotVideos, no match or a null id sends nothing.
     */
    private fun playVideos(type: Int) {
        hotVideos?.let {
            val firstEpisodeId = it.firstOrNull { it.imgTextType == type }?.firstEpisodeId
            if (firstEpisodeId != null) {
                viewModel.episodesInfo(firstEpisodeId)
            }
        }
    }

    /**
     * Posts 1.0f on the VIDEO_SPEED_DEFAULT LiveEventBus channel before opening the player. The
     * item is passed as JSON under curJson with isEdit false.
     */
    private fun startAct(item: VideoItemEntity) {
        val json = toJson(item)
        LiveEventBus.get<Any>("VIDEO_SPEED_DEFAULT").post(1.0f)
        startActivity(
            Intent(
                this@SojournInfoActivity, VideoCollectionActivity2::class.java
            ).putExtras("curJson" to json, "isEdit" to false)
        )
    }

    /**
     * Each call moves favoritesCount by exactly one, up for true and down for false, then rewrites
     * infoGoTo. Starting at 10, a true call shows 11 and a later false call shows 10 again.
     */
    private fun isCollectVillage(isCollect: Boolean) {

        binding.apply {
            if (isCollect) {
                infoCollect.setImageResource(R.mipmap.icon_sojourn_info_like_sel)
                favoritesCount += 1
            } else {
                favoritesCount -= 1
                infoCollect.setImageResource(R.mipmap.icon_sojourn_info_like_un_sel)
            }
            infoGoTo.text = "${favoritesCount.toWString()}+人想去"
        }
    }


    /**
     * Only the superclass lifecycle work runs here; the page reloads nothing on resume.
     */
    override fun onResume() {
        super.onResume()

    }

    /**
     * As in onResume, only the superclass call runs.
     */
    override fun onPause() {
        super.onPause()

    }
}
