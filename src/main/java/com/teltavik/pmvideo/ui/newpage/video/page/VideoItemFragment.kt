/*
 * Shows one page of a vertical short-video pager: on creation it fetches episode details, copies
 * them into the shared item and binds title, tags, counts, location and click handlers onto the
 * player view. Playback authorization comes from an app-wide cache, or from the view model when
 * the cache has nothing, and is set on the player when the view is built (except for position 0)
 * and again when the pager reports this page selected. Star, like, comment, report and delete
 * actions go through activity-scoped view models whose result streams are shared by every page, so
 * each observer drops results whose position differs from this page's. Event-bus messages carry
 * mute, speed, track, clear-screen and auto-play changes across pages, and preferences hold the
 * clear-screen and mute flags.
 */
package com.teltavik.pmvideo.ui.newpage.video.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.VidAuth
import com.github.gzuliyujiang.wheelpicker.TimePicker
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseFragment
import com.teltavik.pmvideo.databinding.ItemVideoBinding
import com.teltavik.pmvideo.ui.im.activity.AuthorInfoActivity
import com.teltavik.pmvideo.ui.newpage.pop.AddCommentPop
import com.teltavik.pmvideo.ui.newpage.pop.FixedTimePop
import com.teltavik.pmvideo.ui.newpage.pop.RepotPop
import com.teltavik.pmvideo.ui.newpage.pop.SpeedPop
import com.teltavik.pmvideo.ui.newpage.pop.VideoCommentPop
import com.teltavik.pmvideo.ui.newpage.pop.VideoMorePop
import com.teltavik.pmvideo.ui.newpage.utils.FixedTimeFormatter
import com.teltavik.pmvideo.ui.newpage.utils.MyMoreText
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.formatCount
import com.teltavik.pmvideo.ui.newpage.utils.loadCircleImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.video.VideoViewModel
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.sojourn.model.CommentViewModel
import com.teltavik.pmvideo.ui.sojourn.page.content.video.EditVideoContentActivity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.ui.sojourn.pop.LongClickCommentPop
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.getPrefInt
import com.teltavik.pmvideo.utils.isLogin
import com.teltavik.pmvideo.utils.observeEvent
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.sendToClip
import com.teltavik.pmvideo.utils.toJson
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.toastOnUiBottom
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * itemType 0 shows the "watch full video" link and opens the collection screen when playback ends;
 * itemType 1 shows the creation time and asks for the next page on completion, looping instead
 * when isLastPosition is true. position is the key every view-model result is matched against.
 */
class VideoItemFragment(
    val item: VideoItemEntity,
    val itemType: Int,
    val position: Int,
    val isLastPosition: Boolean
) : VMBaseFragment<VideoViewModel>(R.layout.item_video) {
    /**
     * Latest comment popup, so result observers can fill its lists; null until the comment button
     * is first pressed, and each press replaces it with a new one.
     */
    private var commentPop: VideoCommentPop? = null
    /**
     * Direction of the last like request: 0 before any request, 1 to like, 2 to unlike; read by
     * the like-result observer.
     */
    private var likeAction = 0
    internal val binding: ItemVideoBinding by viewBindingFragment<ItemVideoBinding>()
    /**
     * Both view models are scoped to the activity, so all pages in the pager share one instance
     * and one set of result LiveData.
     */
    override val viewModel: VideoViewModel by activityViewModels()
    internal val commentViewModel: CommentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-empty shelfId means the video is already starred; null or "" means it is not.
        item.isStar = !item.shelfId.isNullOrEmpty()
        // The callback can arrive after the page has gone, hence the isAdded/isDetached check; a
        // null result leaves the item as passed in.
        viewModel.getEpisodesInfo(item.videoEpisodesId){
            if(isAdded&&!isDetached&&it!=null){
                // Merge first so bindView reads the server counts, liked flag and author data
                // rather than the list values.
                mergeVideoItem(item,it)
                bindView()
            }
        }
    }

    /**
     * Can run several times (from onFragmentCreated, after the episode fetch and on CLEAR_SCREEN);
     * each run sets every text, visibility and listener again, so repeated calls leave the same
     * state.
     */
    private fun bindView() {
        // The clearScreen preference hides the info block, the interaction column and both avatar
        // views together.
        val isClearScreen = getPrefBoolean("clearScreen",false)
        binding.itemBookInfo.visibleOrGone(!isClearScreen)
        binding.itemUserInteractive.visibleOrGone(!isClearScreen)
        binding.headImg.visibleOrGone(!isClearScreen)
        binding.headImgBg.visibleOrGone(!isClearScreen)
        binding.itemBookName.text = item.videoTitle
        // Limits the description to two lines, prefixed with the episode number.
        MyMoreText().getLastIndexForLimit(
            binding.itemBookDesc,
            2,
            "第${item.episodes}集 | ${item.videoDesc}"
        )
        binding.itemLookAll.text = "观看完整视频·更新至${item.totalEpisodes}集"
        // Tags are comma-separated and only the first two are shown: "a,b,c" shows a and b; "a"
        // shows a and an empty second tag. Null or empty tags hide both views.
        item.tags.isNullOrEmpty().apply {
            if (!this) {
                item.tags?.split(",")?.let {
                    binding.tagOne.text = it.getOrNull(0) ?: ""
                    binding.tagTwo.text = it.getOrNull(1) ?: ""
                }
            }
            binding.tagOne.visibleOrGone(!this)
            binding.tagTwo.visibleOrGone(!this)
        }

        // The request depends on the current selection; the button itself only changes when the
        // result observer confirms and calls onVideoStarChanged.
        binding.rtvStar.setOnClickListener {
            if (!binding.rtvStar.isSelected) {
                viewModel.favorVideo(item.videoId, item.videoEpisodesId, item.episodes, position)
            } else {
                viewModel.deleteFavorVideo(item.videoId.toString(),position)
            }
        }

        binding.rtvLike.setOnClickListener {
            // Set before the request so the result observer knows whether to add or remove one
            // like.
            likeAction = if(!binding.rtvLike.isSelected) 1 else 2
            if(!binding.rtvLike.isSelected){
                viewModel.videoEpisodesLike(item.videoId,1,item.videoEpisodesId, position )
            }else{
                viewModel.videoEpisodesLike(item.videoId,2,item.videoEpisodesId, position)
            }
        }


        binding.rtvRecommend.setOnClickListener {
            // Not logged in: no popup and no request.
            if(!isLogin()){
                return@setOnClickListener
            }
            // A fresh popup per click; its callbacks route reply, like, dislike, sub-comment
            // paging, paging and long-press back here, each tagged with this page's position.
            commentPop = VideoCommentPop(
                requireContext(),
                item.commentCount,
                // The pop passes (name, commentId, commentedCustomerId, commentedCommentId) of the
                // comment replied to; the text is asked for in AddCommentPop.
                { name, commentId, commentedCustomerId, commentedCommentId ->
                    reply(
                        name,
                        item.videoEpisodesId,
                        commentedCustomerId,
                        commentId,
                        commentedCommentId,
                        item.videoId
                    )
                },
                { index, commentId ->
                    viewModel.commentLike(commentId, item.videoEpisodesId, index, item.videoId, position)
                },
                { index, commentId ->
                    viewModel.commentDislike(commentId, item.videoEpisodesId, index, item.videoId, position)
                },
                { page, comment ->
                    viewModel.subComment(comment.commentId, item.videoEpisodesId, page, position)
                },
                { page ->
                    viewModel.getComment(item.videoEpisodesId, page, position)
                },
                { name, commentId, commentedCustomerId, commentedCommentId, comment ->
                    longClickComment(name, commentId, commentedCustomerId, commentedCommentId, comment)
                }
            )
            XPopup.Builder(requireContext())
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(commentPop)
                .show()
            // Loads page 1 after the popup is shown; the getCommentResult observer hands the list
            // to commentPop.
            viewModel.getComment(item.videoEpisodesId, 1,position)
        }

        // Only reachable for itemType 0, since the link is hidden otherwise.
        binding.itemLookAll.setOnClickListener {
            if(isLogin()) {
                startActToVCA(false)
            }
        }
        binding.itemBookInfoCl.setOnClickListener {
            if(isLogin()) {
                activity?.let {
                    it.startActivity(
                        Intent(it, SojournInfoActivity::class.java).putExtras("villageId" to item.villageId)
                    )
                }
            }
        }
        binding.headImg.setOnClickListener {
            // Opens the author page only when createType is "2" and authorId is non-null;
            // otherwise the tap does nothing.
            val authorId = item.takeIf { it.createType=="2" }?.authorId ?: return@setOnClickListener
            if(isLogin()) {
                activity?.let {
                    it.startActivity(
                        Intent(it, AuthorInfoActivity::class.java).putExtras("authorId" to authorId)
                    )
                }
            }
        }
        // The listener reports the long press as handled whether or not the popup was shown.
        binding.video.mControlView.setOnLongClickListener {
            showMorePop()
            return@setOnLongClickListener true
        }

        binding.video.setCoverVisibility(true)
        binding.video.setCoverUri(item.firstCover ?: "")
        // isStar is taken from shelfId when the page is created and on each merge, and then
        // follows confirmed star changes.
        binding.rtvStar.isSelected = item.isStar
        // Counts are shown through formatCount and later updated from item.commentCount and
        // item.likeCount, which the observers change by one.
        binding.rtvRecommend.text = formatCount(item.commentCount)
        binding.rtvLike.text = formatCount(item.likeCount)
        binding.rtvLike.isSelected = item.liked

        // Type 0 shows the full-video link and its icon; type 1 shows the creation time instead.
        binding.itemLookAll.visibleOrGone(itemType == 0)
        binding.itemLookAllImg.visibleOrGone(itemType == 0)
        binding.time.visibleOrGone(itemType == 1)
        if (itemType == 1) {
            item.createTime?.let {
                binding.time.text = it
            }
        }
        item.authorHeadUrl?.let {
            binding.headImg.loadCircleImage(requireContext(), it)
        }
        // All three location parts must be non-empty, giving e.g. "A·B·C"; if any is missing the
        // view is hidden and cleared.
        val canVisibleLocation =
            !item.province.isNullOrEmpty() && !item.city.isNullOrEmpty() && !item.county.isNullOrEmpty()
        binding.location.visibleOrGone(canVisibleLocation)
        if (canVisibleLocation) {
            binding.location.text = "${item.province}·${item.city}·${item.county}"
        } else {
            binding.location.text = ""
        }
        // On completion the item is marked complete and rewound to 0 without restarting. Type 0
        // opens the collection with complete = true; type 1 posts playNestVideo with this position
        // unless it is the last page.
        binding.video.setOnCompletionListener {
            item.complete = true
            binding.video.seekToNoStart(0)
            if (itemType == 0) {
                startActToVCA(true)
            } else {
                if(!isLastPosition)
                LiveEventBus.get<Any>("playNestVideo").post(position)
            }
        }
        if (itemType == 1) {
            // On the last type-1 page, with no next page to move to, the video loops.
            binding.video.setLoop(isLastPosition)
        }
        // Mute comes from the videoMute preference, which the more-popup writes.
        binding.video.setMute(getPrefBoolean("videoMute",false))
    }

    /**
     * Returns true without showing anything while the player has no track list yet, and false once
     * the popup is shown.
     */
    private fun showMorePop():Boolean{
        if (binding.video.trackInfos.isEmpty()) return true
        // The popup gets the current speed, tracks and default track; its callbacks handle track
        // choice, speed, mute and menu clicks in that order.
        XPopup.Builder(requireContext())
            .asCustom(
                VideoMorePop(
                    requireContext(),
                    false,
                    binding.video.speed,
                    binding.video.trackInfos,
                    binding.video.defaultVideoTrack,
                    { trackInfo: TrackInfo ->
                        val quality = when (trackInfo.vodDefinition) {
                            "HD" -> "超清"
                            "SD" -> "高清"
                            "LD" -> "标清"
                            "FD" -> "流畅"
                            else -> ""
                        }
                        // Maps the chosen definition code to a label for the tip; an unknown code
                        // gives an empty label. This callback only updates the tip and does not
                        // call selectTrack.
                        binding.videoRecommendTip.setSpanText(
                            "清晰度已切换到 ", quality, {}
                        )
                    },
                    { speed ->
                        binding.video.speed = speed
                        binding.videoRecommendTip.setSpanText(
                            "倍速已切换到 ", "${speed}X", {}
                        )
                    },
                    { isMute ->
                        if (isMute) {
                            binding.videoRecommendTip.text = "已开启静音模式,记得回来关闭."
                        } else {
                            binding.videoRecommendTip.text = "已关闭静音模式."
                        }
                        // Persisted so later bindView runs on any page apply the same mute state.
                        putPrefBoolean("videoMute",isMute)
                    },
                    { clickIndex ->
                        moreClick(clickIndex)
                    }
                )
            )
            .show()
        return false
    }

    /**
     * Copies server fields into source in place, so every closure holding item sees them. Title,
     * description, cover, URL, tags and totalEpisodes keep their original values; isStar follows
     * shelfId.
     */
    private fun mergeVideoItem(source: VideoItemEntity, target: VideoItemEntity) {
        source.province = target.province
        source.city = target.city
        source.county = target.county
        source.authorName = target.authorName
        source.authorHeadUrl = target.authorHeadUrl
        source.authorId = target.authorId
        source.createType = target.createType
        source.createTime = target.createTime
        source.episodes = target.episodes
        source.videoTime = target.videoTime
        source.videoSize = target.videoSize
        source.commentCount = target.commentCount
        source.likeCount = target.likeCount
        source.liked = target.liked
        source.shelfId = target.shelfId
        // isStar is recomputed from the server's shelfId, so the merge overrides any earlier local
        // star state.
        source.isStar = !target.shelfId.isNullOrEmpty()
        source.locked = target.locked
        source.villageId = target.villageId
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

        // Position 0 gets its authorization only from the VideoRecommendPageSelected handler;
        // other pages prepare it as soon as the view exists.
        if (position != 0) {
            val now = System.currentTimeMillis()
            val cached =
                App.getInstance()?.authCache?.getValid(item.videoEpisodesUrl, now)
            if (cached != null) {
                val vidAuth = com.aliyun.player.source.VidAuth()
                vidAuth.vid = cached.vid
                vidAuth.playAuth = cached.auth
                binding.video.setAuthInfo(vidAuth)
            } else {
                // On a miss the fetched auth is stored for later pages and reselection, with ""
                // stored when the response lacks a field, then set on the player.
                viewModel.getPlayAuth(item.videoEpisodesUrl) { it ->
                    App.getInstance()?.authCache?.put(
                        item.videoEpisodesUrl,
                        it.data?.playAuth ?: "",
                        it.data?.videoMeta?.videoId ?: ""
                    )
                    val vidAuth = com.aliyun.player.source.VidAuth()
                    vidAuth.vid = it.data?.videoMeta?.videoId
                    vidAuth.playAuth = it.data?.playAuth
                    binding.video.setAuthInfo(vidAuth)
                }
            }
        }


        binding.video.setCoverVisibility(true)
        binding.video.setCoverUri(item.firstCover ?: "")
        bindView()




        // From here on every observer drops results for other positions and uses checkCode on
        // status and msg to decide whether the call succeeded.
        viewModel.favorVideoResult.observe(this) {
            if(it.position!=position) return@observe
            // Only a confirmed result changes the star button.
            if(requireActivity().checkCode(it.status, it.msg)) onVideoStarChanged(true)
        }
        viewModel.deleteFavorVedioResult.observe(this) {
            if(it.position!=position) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) onVideoStarChanged(false)
        }
        // Observed with the view's lifecycle as owner, so this observer is removed with the view.
        commentViewModel.reportCommentResult.observe(viewLifecycleOwner){
            if(it.position!=position) return@observe
            toastOnUi("举报成功,以提交至后台审核")
        }
        // On success the first comment page is reloaded and the local count goes up by one, e.g.
        // 12 to 13.
        viewModel.addCommentResult.observe(this) {
            if(it.position!=position) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) {
                toastOnUi("操作成功")
                viewModel.getComment(item.videoEpisodesId, 1,position)
                item.commentCount += 1
                binding.rtvRecommend.text = formatCount(item.commentCount)
            }
        }
        // The sub-comment page is handed to the popup; if no popup has been opened, the result is
        // dropped.
        viewModel.subCommentResult.observe(this) {
            if(it.position!=position) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) {
                it.data?.let { page ->
                    commentPop?.setSubList(page)
                }

            }
        }
        viewModel.getCommentResult.observe(this) {
            if(it.position!=position) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) {
                // A null list leaves the popup unchanged; otherwise the popup gets the list with
                // its page number and total page count.
                it.data!!.list?.let { list ->
                    commentPop?.setList(
                        list,
                        it.data!!.pageNum,
                        it.data!!.totalPage
                    )
                }
            }
        }
        viewModel.commentLikeResult.observe(this) {
            if(it.position!=position) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) {
                toastOnUi("操作完成")
                // The popup flips its own like view only after the server confirms.
                commentPop?.changLikeView()
            }
        }
        viewModel.commentDislikeResult.observe(this) {
            if(it.position!=position) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) {
                toastOnUi("操作完成")
                commentPop?.changDislikeView()
            }
        }

        viewModel.videoEpisodesLikeResult.observe(this){
            if(it.position!=position) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) {

                // Moves to the requested state only on a confirmed result and changes the count by
                // exactly one, so count and selected state stay in step.
                val liked = likeAction == 1
                // Example: likeAction 1 with the button unselected selects it and raises the count
                // from 7 to 8; a second success for the same state finds it already matching and
                // leaves the count alone, though the toast still shows.
                if (likeAction != 0 && binding.rtvLike.isSelected != liked) {
                binding.rtvLike.isSelected = liked
                item.liked = binding.rtvLike.isSelected
                if(binding.rtvLike.isSelected){
                    item.likeCount+=1
                }else{
                    item.likeCount-=1
                }
                binding.rtvLike.text = formatCount(item.likeCount)
                }
                toastOnUi("操作成功")
            }
        }
        viewModel.videoReportSaveResult.observe(this) {
            // VideoCollectionActivity2 shows this result itself.
            if(it.position!=position || activity is VideoCollectionActivity2) return@observe
            if (requireActivity().checkCode(it.status, it.msg)) toastOnUi("举报完成")
        }

    }

    /**
     * Bus events reach every page at once; handlers that take a position ignore events meant for
     * another page.
     */
    override fun observeLiveBus() {
        super.observeLiveBus()
        // Applies to every page, not just the visible one.
        observeEvent<Boolean>("video_need_mute") {
            binding.video.setMute(it)
        }
        // The payload is not read: playback starts only if the last selected position is this page
        // and the fragment is resumed.
        observeEvent<Int>("video_prepared"){
            if(selectPosition==position){
                if(isResumed) {
                    startPlay()
                }
            }
        }
        // The speed popup opens only on the matching type-1 page.
        observeEvent<Int>("VIDEO_SPEED_POP") {
            if(it==position) {
                if (itemType == 1) {
                    XPopup.Builder(requireContext())
                        .asCustom(SpeedPop(requireContext(), binding.video.speed))
                        .show()
                }
            }
        }
        // Every page stores the new default definition, then selects the track that matches it.
        observeEvent<TrackInfo>("video_track") {
            binding.video.defaultVideoTrack = it.vodDefinition
            binding.video.selectTrack(binding.video.defaultVideoTrackInfo)
        }
        // Both speed events apply to every page.
        observeEvent<Int>("VIDEO_SPEED_DEFAULT") {
            binding.video.speed = 1f
        }
        observeEvent<Float>("video_speed") {
            binding.video.speed = it
        }
        // Only the matching type-1 page opens the more-popup from this event.
        observeEvent<Int>("MORE_CLICK") {
            if(it!=position) return@observeEvent
            if (itemType == 1) {
                showMorePop()
            }
        }
        // Every page rebinds so its visibility follows the clearScreen preference just written.
        observeEvent<Int>("CLEAR_SCREEN") {
            bindView()
        }
        observeEvent<String>("back_video_fragment"){
            val from = Gson().fromJson(it, VideoItemEntity::class.java)
            if (item.videoEpisodesUrl ==from.videoEpisodesUrl) {
            }
        }
        observeEvent<Pair<Int,Int>>("VideoRecommendPageSelected") {
            // Recorded on every page before the position filter, so video_prepared always compares
            // against the latest selection.
            selectPosition = it.first
            if (it.first != position || it.second!=itemType) return@observeEvent
            // Adds the item to history with the player's current position before the authorization
            // is set.
            viewModel.addVideoToHistory(item,binding.video.mCurrentPosition)
            val now = System.currentTimeMillis()
            val cached =
                App.getInstance()?.authCache?.getValid(item.videoEpisodesUrl, now)
            // Same cache-then-fetch order as in onFragmentCreated, so reselecting a page reuses a
            // cached auth when one is returned.
            if (cached != null) {
                val vidAuth = com.aliyun.player.source.VidAuth()
                vidAuth.vid = cached.vid
                vidAuth.playAuth = cached.auth
                binding.video.setAuthInfo(vidAuth)
            } else {
                viewModel.getPlayAuth(item.videoEpisodesUrl) { authResult ->
                    App.getInstance()?.authCache?.put(
                        item.videoEpisodesUrl,
                        authResult.data?.playAuth ?: "",
                        authResult.data?.videoMeta?.videoId ?: ""
                    )
                    val vidAuth = VidAuth()
                    vidAuth.vid = authResult.data?.videoMeta?.videoId
                    vidAuth.playAuth = authResult.data?.playAuth
                    binding.video.setAuthInfo(vidAuth)
                }
            }

        }
    }


    /**
     * Called by the star result observers after confirmation; keeps the button and item.isStar in
     * step.
     */
    fun onVideoStarChanged(isStar: Boolean) {
        binding.rtvStar.isSelected = isStar
        item.isStar = isStar
        toastOnUiBottom(if (isStar) "收藏成功" else "取消收藏成功")
    }

    /**
     * Opens a text-input popup addressed to nickName; the submitted text goes to addComment with
     * the reply ids and this position, and addCommentResult handles the outcome.
     */
    fun reply(
        nickName: String,
        episodesId: String,
        commentedCustomerId: String,
        mainCommentId: String,
        commentedCommentId: String,
        videoId:Int
    ) {
        XPopup.Builder(requireContext())
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(
                AddCommentPop(
                    requireContext(),
                    nickName
                ) { commentContent ->
                    viewModel.addComment(
                        commentContent,
                        commentedCustomerId,
                        episodesId,
                        mainCommentId,
                        videoId,
                        commentedCommentId,
                        position
                    )
                })
            .show()
    }

    /**
     * Long-press menu on a comment: index 0 replies to it, 1 copies its text, 2 starts a report.
     */
    internal fun longClickComment(
        name: String,
        commentId: String,
        commentedCustomerId: String,
        commentedCommentId: String,
        comment: String
    ) {
        XPopup.Builder(requireContext())
            .asCustom(LongClickCommentPop(requireContext()) { clickIndex ->
                when (clickIndex) {
                    0 -> {
                        reply(
                            name,
                            item.videoEpisodesId,
                            commentedCustomerId,
                            commentId,
                            commentedCommentId,
                            item.videoId
                        )
                    }

                    1 -> {
                        requireContext().sendToClip(comment)
                        toastOnUi("已复制评论")
                    }

                    2 -> {
                        // The reasons come first; ReportCommentPop then reports the one picked.
                        commentViewModel.reportCommentType(ShowReportCommentLambda(this, commentId))
                    }
                }
            })
            .show()
    }

    /**
     * Records this page's position and completion flag in the item, saves progress, then opens the
     * collection screen with the item as JSON, the current playback position and flag = true.
     */
    private fun startActToVCA(isComplete: Boolean) {
        item.position = position
        item.complete = isComplete
        saveProgress(binding.video.mCurrentPosition, item)
        activity?.let {
            it.startActivity(
                Intent(it, VideoCollectionActivity2::class.java).putExtras(
                    "curJson" to toJson(item),
                    "progress" to binding.video.mCurrentPosition,
                    "flag" to true
                )
            )
        }
    }

    /**
     * Runs on the IO dispatcher in the fragment's lifecycle scope and updates the history row by
     * episode id; nothing is written when the app or database is null.
     */
    private fun saveProgress(
        progress: Long,
        item: VideoItemEntity
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            App.getInstance()?.db()?.videoHistory()?.updateProgress(item.videoEpisodesId, progress)
        }
    }

    /**
     * Menu indexes: 1 and 2 turn clear-screen on and off, 3 sets a sleep timer, 4 reports the
     * video, 5 edits it, 6 deletes the episode.
     */
    private fun moreClick(clickIndex: Int) {
        when (clickIndex) {
            1 -> {
                putPrefBoolean("clearScreen",true)
                // Posting CLEAR_SCREEN makes every page, this one included, rebind with the new
                // preference.
                LiveEventBus.get<Any>("CLEAR_SCREEN").post(0)
            }
            2 -> {
                putPrefBoolean("clearScreen",false)
                LiveEventBus.get<Any>("CLEAR_SCREEN").post(0)
            }

            3 -> {
                XPopup.Builder(requireContext())
                    .asCustom(
                        FixedTimePop(
                            requireContext(),
                            getPrefInt("fixedTile")
                        ) { clickIndex ->
                            when (clickIndex) {
                                // Cancels any pending auto-close callback on the app's handler.
                                0 -> {
                                    binding.videoRecommendTip.text = "已取消定时关闭"
                                    App.getInstance()?.autoCloseRunnable?.let {
                                        App.getInstance()?.autoCloseHandler?.removeCallbacks(it)
                                    }
                                }
                                // Removes any pending callback first, so only one timer is active,
                                // then posts it for 1,800,000 ms, which is 30 minutes.
                                1 -> {
                                    binding.videoRecommendTip.text = "已开启定时关闭"
                                    App.getInstance()?.autoCloseRunnable?.let {
                                        App.getInstance()?.autoCloseHandler?.removeCallbacks(it)
                                        App.getInstance()?.autoCloseHandler?.postDelayed(it, 1800000)
                                    }
                                }
                                // Custom timer from a wheel limited to 00:01:01–23:59:59.
                                2 -> {
                                    var fixedTile = 0L
                                    TimePicker(requireActivity()).apply {
                                        wheelLayout.setTimeMode(0)
                                        wheelLayout.setTimeFormatter(FixedTimeFormatter())
                                        val start: TimeEntity = TimeEntity().apply {
                                            hour = 0
                                            minute = 1
                                            second = 1
                                        }
                                        val end: TimeEntity = TimeEntity().apply {
                                            hour = 23
                                            minute = 59
                                            second = 59
                                        }
                                        wheelLayout.setRange(start, end)
                                        wheelLayout.setResetWhenLinkage(false)
                                        // Only hours and minutes are added: 1 h 30 m gives
                                        // 3,600,000 + 1,800,000 = 5,400,000 ms; seconds are not
                                        // used.
                                        setOnTimePickedListener { hour, minute, second ->
                                            if(hour > 0) {
                                                fixedTile += hour * 60 * 60 * 1000L
                                            }
                                            if(minute > 0){
                                                fixedTile += minute*60*1000L
                                            }
                                            binding.videoRecommendTip.text = "已开启定时关闭"
                                            App.getInstance()?.autoCloseRunnable?.let {
                                                App.getInstance()?.autoCloseHandler?.removeCallbacks(it)
                                                // As with the 30-minute option, the pending callback
                                                // is removed before the new delay is posted.
                                                App.getInstance()?.autoCloseHandler?.postDelayed(it, fixedTile)
                                            }
                                        }
                                    }
                                        .show()
                                }
                            }
                        }).show()
            }

            4 -> {
                XPopup.Builder(requireContext())
                    .autoOpenSoftInput(true)
                    .asCustom(RepotPop(requireContext()) { reportText ->
                                viewModel.videoReportSave(reportText,item.videoId,position)
                    }).show()
            }
            5 -> {
                // Opening the editor requires login.
                if(isLogin()){
                    activity?.let {
                        it.startActivity(
                            Intent(it, EditVideoContentActivity::class.java).putExtras("videoId" to item.videoId)
                        )
                    }
                }
            }
            6->{
                // Deletion is requested with this position; no result for it is observed here.
                viewModel.deleteVideoEpisode(item.videoEpisodesId,position)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The pause call is told whether the centre play icon is showing, and type-1 pages also
        // save their progress to history.
        binding.video.pause(binding.video.mControlView.mCenterPlayIcon?.visibility == View.VISIBLE)
        if(itemType==1) {
            saveProgress(binding.video.mCurrentPosition, item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only when the centre play icon is hidden.
        if (binding.video.mControlView.mCenterPlayIcon?.visibility != View.VISIBLE) {
            startPlay()
        }
    }

    /**
     * -1 until the first selection event, so video_prepared cannot start any page before then.
     */
    private var selectPosition: Int = -1

    private fun startPlay() {
        binding.video.start()
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player with the view; a new view binds and authorizes again through
        // onFragmentCreated.
        binding.video.releaseVideo()
    }



}
