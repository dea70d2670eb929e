/*
 * Plays the episodes of one video in a vertical pager. The pager starts from a single episode
 * passed in as JSON and grows in both directions as neighbouring episodes are fetched. initData
 * seeds videoList with that episode and requests the episode summary. Once the total is known,
 * montAgeData either builds the pager at once or requests the next and previous neighbours, and
 * the first previous-neighbour result builds it. Later results are merged into videoList,
 * de-duplicated and pushed to the adapter, and selecting a page near either end fetches more.
 * Picking an episode in the range popup relaunches this screen for it, and leaving a history entry
 * posts the current item with its progress.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityVideoCollection2Binding
import com.teltavik.pmvideo.ui.newpage.pop.SelectRangePop
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.video.VideoViewModel
import com.teltavik.pmvideo.ui.newpage.video.adapter.VideoPagerAdapter
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoEpisodesQueryOutEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.sojourn.model.CommentViewModel
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.ui.widget.swipeback.SwipeBackAbility
import com.teltavik.pmvideo.ui.widget.swipeback.SwipeBackDirection
import com.teltavik.pmvideo.utils.isLogin
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.setLightStatusBar
import com.teltavik.pmvideo.utils.toJson
import com.teltavik.pmvideo.utils.toastOnUi
import kotlin.LazyThreadSafetyMode

class VideoCollectionActivity2 : VMBaseActivity<ActivityVideoCollection2Binding, VideoViewModel>(), SwipeBackAbility.Direction {
    /**
     * Created once in initViewPager; reading it earlier throws, so the range-row click and
     * onDestroy check isViewPagerInitialized or isInitialized first.
     */
    internal lateinit var mVideoAdapter: VideoPagerAdapter
    private var videoStatePop: Int? = 0 //会员状态

    //历史观看视频
    internal var playerProgress: Long = 0L

    //是否是历史记录
    private var flag = false

    private var isEdit = false

    /**
     * The episode on screen; position lookups match its videoEpisodesId and episodes, and every
     * neighbour request is keyed on its ids.
     */
    private var curVideoEntity: VideoItemEntity? = null
    /**
     * Filled by the summary result and handed unchanged to splitAllData when the range row is
     * tapped; null until that result arrives.
     */
    private var allVideoEpisodesQueryOut: List<VideoEpisodesQueryOutEntity>? = null  //所有视频集数

    /**
     * Index into videoList and the adapter items, set in onPageSelected and by state restore.
     */
    internal var mCurrentPosition: Int = 0 //当前选中

    /**
     * Highest episode number from the summary; it stays 0 until that result arrives, and the
     * last-page check compares against it.
     */
    private var totalEpisodes: Int = 0

    // 添加状态标记
    private var isViewPagerInitialized = false

    // 倍速变量，1倍速为默认
    private var currentSpeed = 1f

    //是否允许点击标题跳转
    internal var titleClick = true

    //选中操作
    internal var isSelectRange: Boolean = false

    /**
     * Copied from the start entity's complete flag; when true, the first scroll lands on that
     * entry and then moves one page further.
     */
    private var shouldAutoPlay = false

    private var loadData = false
    private var isFastScrolling = false // 标记是否正在快速滑动

    private var targetPosition = 0

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityVideoCollection2Binding.inflate(layoutInflater)
    }

    override val viewModel by viewModels<VideoViewModel>()
    internal val commentViewModel by viewModels<CommentViewModel>()

    private val onPageChangedCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Ignores any position that has no entry in videoList.
            if (position < 0 || position >= videoList.size) {
                return
            }
            // Listeners receive the new index paired with 1.
            LiveEventBus.get<Any>("VideoRecommendPageSelected").post(Pair(position, 1))

            curVideoEntity = videoList[position]
            binding.videoRange.text = "第${videoList[position].episodes}集"
            mCurrentPosition = position

            // The difference is 1 only on the last page, e.g. 5 items at position 4; otherwise the
            // else branch checks the second page.
            when (mVideoAdapter.itemCount - position) {
                1 -> {
                    // More later episodes are requested only while the last loaded number is below
                    // the total, e.g. last 7 of 7 stops loading.
                    if (videoList.last().episodes.toInt() != totalEpisodes) {
                        loadData = true
                        loadData(2)
                    }
                }
                else -> {
                    // The check uses position 1, not 0, so earlier episodes are requested one page
                    // before the top is reached, unless episode 1 is already first.
                    if (position == 1 && videoList.first().episodes.toInt() != 1) {
                        loadData = true
                        loadData(1)
                    }
                }
            }

            // 如果是快速滑动触发的，重置状态
            if (isFastScrolling) {
                isFastScrolling = false
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.viewpager.apply {
            // Keeps one page built on each side of the visible one.
            offscreenPageLimit = 1
            setPageTransformer(null)
        }
        initClick()
        initResult()
        initData("")
        setDark(true)
    }

    // 只有一集时直接展示，否则加载前后相邻的集数
    private fun montAgeData(total: Int) {
        // A single-episode video builds the pager immediately with the seeded entry and makes no
        // neighbour requests.
        if (total == 1) {
            onDataLoaded()
            mVideoAdapter.setData(videoList)
        } else {
            curVideoEntity?.let { entity ->
                viewModel.videoEpisodesUpAndDown(entity.videoId, entity.videoEpisodesId, 2)
                // The pager is built from the up result, so this 500 ms delay gives the down
                // result a chance to be merged first; network order is still not guaranteed.
                binding.back.postDelayed({
                    viewModel.videoEpisodesUpAndDown(entity.videoId, entity.videoEpisodesId, 1)
                }, 500)
            }
        }
    }

    // 在初始化完成后滚动到正确位置
    private fun scrollToCorrectPosition() {
        // Jumps without animation after 200 ms. For a complete entry it advances one more page 300
        // ms later, e.g. from index 2 to 3 if index 3 exists.
        val correctPosition = findCurrentVideoPosition()
        if (correctPosition != -1) {
            binding.viewpager.postDelayed({
                binding.viewpager.setCurrentItem(correctPosition, false)
                if (shouldAutoPlay) {
                    val nextPosition = correctPosition + 1
                    if (nextPosition < mVideoAdapter.itemCount) {
                        binding.viewpager.postDelayed({
                            binding.viewpager.setCurrentItem(nextPosition, false)
                        }, 300)
                    }
                }
            }, 200)
        }
    }
    //获取所有视频集数
    private fun lookAllEpisodes(videoId: Int) {
        //直接获取videoId的所有视频集数
        viewModel.allEpisodes(videoId)
        // Observers are registered here, so the summary and the split results are handled only
        // after lookAllEpisodes has run from initData.
        viewModel.allEpisodesResult.observe(this) {
            val data = it.data
            if (checkCode(this, it.status, it.msg) && data != null) {
                allVideoEpisodesQueryOut = data.videoEpisodesQueryOut
                videoStatePop = data.videoState

                // For 20 episodes and chargeType 1 this reads "选集 · 全20集 · 会员"; an unknown type
                // leaves the suffix empty.
                val text = "选集 · 全${data.totalEpisodes}集 · " +
                        when(data.chargeType) {
                            0 -> "永久免费"
                            1 -> "会员"
                            2 -> "付费"
                            else -> ""
                        }
                binding.itemLookAll.text = text
                totalEpisodes = data.totalEpisodes
                montAgeData(data.totalEpisodes)
            }
        }
        //拆分请求数据
        viewModel.splitAllDataResult.observe(this) {
            // Nothing is shown while curVideoEntity is null; otherwise the popup gets the current
            // cover, star state, member state and the split episode lists.
            curVideoEntity?.apply {
                val pop = SelectRangePop(videoCover, this@VideoCollectionActivity2, isStar, videoStatePop ?: 0
                    , viewModel.allEpisodesList, viewModel.titleList, videoTitle, {
                        // The popup's star toggle updates the entity and then either favours or
                        // un-favours the video on the server.
                        isStar = it
                        if (isStar) {
                            viewModel.favorVideo(videoId, "", "")
                        } else {
                            viewModel.deleteFavorVideo(videoId.toString())
                        }
                    }, {
                        //重置倍速
                        LiveEventBus.get<Any>("VIDEO_SPEED_DEFAULT").post(1.0f)
                        // Set before the request so that onDestroy, when the relaunch finishes
                        // this screen, skips the history post and the status-bar reset.
                        isSelectRange = true
                        viewModel.episodesInfo(it)
                    }, {
                        if (isLogin(this@VideoCollectionActivity2) && titleClick) {
                            // The title opens the village page only for a logged-in user, when
                            // titleClick allows it and villageId is non-zero.
                            if (villageId!=0) {
                                startActivity(
                                    Intent(this@VideoCollectionActivity2, SojournInfoActivity::class.java)
                                        .putExtras("villageId" to villageId)
                                )
                            }
                        }
                    }
                )
                XPopup.Builder(this@VideoCollectionActivity2).asCustom(pop).show()
            }
        }
    }

    /**
     * Ordered by episode as fetched; prepends shift every index, so positions are re-found by
     * entity rather than kept.
     */
    private var videoList: MutableList<VideoItemEntity> = mutableListOf()

    private fun initResult() {
        viewModel.deleteVideoEpisodeResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                toastOnUi("操作成功")
                finish()
            }
        }

        viewModel.episodesInfoResult.observe(this) {
            val data = it.data
            if (checkCode(this, it.status, it.msg) && data != null) {
                //准备好数据播放
                data.isStar = !data.shelfId.isNullOrEmpty()
                val json = data.toJson()
                // Reopens this screen for the picked episode with progress 0 and flag true, and
                // the new instance runs initData from scratch.
                startActivity(
                    Intent(this, VideoCollectionActivity2::class.java).putExtras(
                        "curJson" to json,
                        "progress" to 0L, "flag" to true
                    )
                )
                // Suppresses the transition so the swap to the new instance is not animated.
                overridePendingTransition(0, 0)
                finish()
            }
        }

        viewModel.videoReportSaveResult.observe(this) {
            if (checkCode(this, it.status, it.msg)) {
                toastOnUi("举报完成")
            }
        }

        viewModel.videoEpisodesUpAndDownResult.observe(this) {
            val data = it.data
            if (checkCode(this, it.status, it.msg) && data != null) {
                // 处理数据加载
                if (data.isNotEmpty()) {
                    data.forEach { entity ->
                        entity.isStar = !entity.shelfId.isNullOrEmpty()
                    }
                    when(it.upOrDown) {
                        // Result 2 appends later episodes; result 1 inserts earlier ones at the
                        // front.
                        2 -> videoList.addAll(data)
                        1 -> videoList.addAll(0, data)
                    }
                }
                // 去除重复的集数
                videoList = videoList.distinctBy {
                    ((it.videoId to it.episodes) to it.videoEpisodesId) to it.videoEpisodesUrl
                }.toMutableList()
                // Only an up result can trigger the first build; a down result that arrives while
                // firstInit is true is kept in videoList and appears when the pager is built.
                if (firstInit && it.upOrDown == 1) {
                    firstInit = false
                    onDataLoaded()
                } else if (!firstInit && isViewPagerInitialized) {
                    // Once the pager exists every later result refreshes the adapter. Results
                    // arriving before the pager exists never touch mVideoAdapter.
                    loadData = false
                    mVideoAdapter.setData(videoList)
                    // Prepending shifts the current page. For example, if it sat at index 0 and
                    // three earlier episodes arrive, it is found at index 3 and the pager jumps
                    // there without animation.
                    if (it.upOrDown == 1) {
                        val pos = findCurrentVideoPosition()
                        if (pos != -1 && pos != binding.viewpager.currentItem) {
                            binding.viewpager.setCurrentItem(pos, false)
                        }
                    }
                }
            }
        }
    }
    private var firstInit = true
    /**
     * Runs for the first up result or for a single-episode video. It builds the pager if needed,
     * then schedules the jump to the page holding curVideoEntity.
     */
    private fun onDataLoaded() {
        initViewPager()
        // 找到正确的初始位置
        val correctPosition = findCurrentVideoPosition()
        if (correctPosition != -1) {
            // 延迟设置当前项，确保ViewPager已经准备好
            binding.viewpager.postDelayed({
                binding.viewpager.setCurrentItem(correctPosition, false)
                if (shouldAutoPlay) {
                    val nextPosition = correctPosition + 1
                    if (nextPosition < mVideoAdapter.items.size) {
                        binding.viewpager.postDelayed({
                            binding.viewpager.setCurrentItem(nextPosition, false)
                        }, 300)
                    }
                }
            }, 200)
        }
    }
    private fun initViewPager() {
        // Returns early after the first build, so the adapter and the page callback are set up
        // only once.
        if (isViewPagerInitialized) return
        // 创建新Adapter
        mVideoAdapter = VideoPagerAdapter(this, 1)
        // 设置Adapter
        binding.viewpager.adapter = mVideoAdapter
        // The callback is registered after the adapter is attached, so it only ever sees positions
        // of this adapter.
        binding.viewpager.registerOnPageChangeCallback(onPageChangedCallback)
        isViewPagerInitialized = true
        //首次加载适配器
        mVideoAdapter.setData(videoList)
        scrollToCorrectPosition()
    }

    // 辅助方法：找到当前视频在新列表中的位置
    private fun findCurrentVideoPosition(): Int {
        // Gives -1 when there is no current entity or no entry matches both videoEpisodesId and
        // episodes.
        return curVideoEntity?.let { currentVideo ->
            videoList.indexOfFirst { newVideo ->
                newVideo.videoEpisodesId == currentVideo.videoEpisodesId &&
                        newVideo.episodes == currentVideo.episodes
            }
        } ?:  -1
    }


    private fun initClick() {
        binding.apply {
            videoSpeedTv.setOnClickListener {
                // Posts the current page index; whatever listens on this key acts on that page.
                LiveEventBus.get<Any>("VIDEO_SPEED_POP").post(mCurrentPosition)
            }
            videoMoreImg.setOnClickListener {
                LiveEventBus.get<Any>("MORE_CLICK").post(mCurrentPosition)
            }
            back.setOnClickListener { finish() }
            itemLookAll.setOnClickListener {
                // Reads the adapter item for the current page, or the current video before the
                // pager is built. A blank episode number counts as episode 1.
                val item = (if (isViewPagerInitialized) mVideoAdapter.items[mCurrentPosition] else curVideoEntity)
                    ?: return@setOnClickListener
                // The split result is observed in lookAllEpisodes, which then opens the range
                // popup.
                viewModel.splitAllData(allVideoEpisodesQueryOut,
                    if (item.episodes == "") 1 else item.episodes.toInt())
            }
        }
    }

    override fun observeLiveBus() {
        // A reset to default speed from anywhere restores the plain label here.
        LiveEventBus.get("VIDEO_SPEED_DEFAULT", Float::class.javaObjectType).observe(this, Observer {
            currentSpeed = 1.0F
            binding.videoSpeedTv.text = "倍速"
        })
        LiveEventBus.get("video_speed", Float::class.javaObjectType).observe(this, Observer {
            currentSpeed = it
            // For example, 1.5 shows "1.5X" and 1.0 shows the plain label.
            binding.videoSpeedTv.text = if (it == 1f) "倍速" else "${it}X"
        })
        LiveEventBus.get("playNestVideo", Int::class.javaObjectType).observe(this, Observer {
            // On the last page this does nothing, so playback does not wrap around.
            val nextPosition = mCurrentPosition + 1
            // 防止越界
            if (nextPosition < mVideoAdapter.items.size) {
                binding.viewpager.setCurrentItem(nextPosition, false) // 直接切换到下一项
            }
        })
    }

    private fun initData(initialJson: String) {
        // Progress, flag, isEdit and titleClick come only from the launching intent, with defaults
        // when absent.
        playerProgress = intent.getLongExtra("progress", 0L)
        flag = intent.getBooleanExtra("flag", false)
        isEdit = intent.getBooleanExtra("isEdit", false)
        titleClick = intent.getBooleanExtra("titleClick", true)
        var json = initialJson
        // onActivityCreated passes an empty string, so the episode always comes from the curJson
        // extra there.
        if (json == "") {
            json = intent.getStringExtra("curJson") ?: ""
        }
        //单组item先显示
        val entity: VideoItemEntity? = Gson().fromJson(json, VideoItemEntity::class.java)
        curVideoEntity = entity
        if (entity != null) {
            // Replaces whatever videoList held with this single entry before neighbours are
            // fetched.
            shouldAutoPlay = entity.complete
            videoList.clear()
            videoList.add(entity)
            binding.videoRange.text = "第${entity.episodes}集"
            //根据ID拿到更多的collectionVideo
            lookAllEpisodes(entity.videoId)
        }
        // If parsing yields null, nothing is requested and only this toast is shown.
        if (curVideoEntity == null) {
            toastOnUi("数据初始化失败请退出重试")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            // Saves the current entity as JSON along with the page index and the first-build flag.
            putString("saveCurEntity", curVideoEntity?.toJson())
            putInt("curPos", mCurrentPosition)
            putBoolean("firstInit", firstInit)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString("saveCurEntity").let {
            mCurrentPosition = savedInstanceState.getInt("curPos")
            // A fresh instance without a pager still runs the first-build step from the up result.
            firstInit = savedInstanceState.getBoolean("firstInit", false) || !isViewPagerInitialized
            curVideoEntity = Gson().fromJson(it, VideoItemEntity::class.java)
        }
    }

    override fun swipeBackDirection(): SwipeBackDirection = SwipeBackDirection.NONE

    /**
     * upDown 1 asks for earlier episodes and 2 for later ones; the merge happens in the
     * up-and-down result observer.
     */
    private fun loadData(upDown: Int) {
        curVideoEntity?.apply {
            viewModel.videoEpisodesUpAndDown(videoId, videoEpisodesId, upDown)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume; onDestroy sets it back unless the screen is closing for a
        // picked episode.
        setLightStatusBar(false)
    }

    override fun onDestroy() {
        // When relaunching for a picked episode, the status bar and the speed are left alone.
        if (!isSelectRange) {
            setLightStatusBar(true)
            // 重置倍速
            LiveEventBus.get<Any>("VIDEO_SPEED_DEFAULT").post(1f)
            // 保存历史记录
            if (flag && curVideoEntity != null) {
                if (::mVideoAdapter.isInitialized && mVideoAdapter.items.isNotEmpty()) {
                    val savePos = mCurrentPosition
                    // Sends the item on the current page, carrying playerProgress, as JSON on
                    // back_video_fragment.
                    val data = mVideoAdapter.items[savePos]
                    data.progress = playerProgress
                    val saveJson = Gson().toJson(data)
                    LiveEventBus.get<Any>("back_video_fragment").post(saveJson)
                }
            }
        }
        super.onDestroy()
    }
}
