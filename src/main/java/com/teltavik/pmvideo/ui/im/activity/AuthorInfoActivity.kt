/*
 * Shows an author's profile page: a header with avatar, counts, intro and follow state, plus a
 * paged three-column grid of that author's works under three tabs. Each tab maps to a type code
 * held in selectType. requestData picks the matching view-model call for that code, and each
 * result observer ignores responses whose code is not the current one. Paging state lives in page
 * and the refresh layout. loadData and loadFailed close the refresh or load-more spinner and
 * settle page after each response.
 */
package com.teltavik.pmvideo.ui.im.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityVideoAuthorInfoBinding
import com.teltavik.pmvideo.ui.im.adapter.UserWorksDataAdapter
import com.teltavik.pmvideo.ui.im.adapter.UserWorksTitleAdapter
import com.teltavik.pmvideo.ui.im.entity.IMUserContentTitleEntity
import com.teltavik.pmvideo.ui.im.entity.ProfileDataEntity
import com.teltavik.pmvideo.ui.im.viewmodel.IMViewModel
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.newpage.video.page.VideoCollectionActivity2
import com.teltavik.pmvideo.ui.sojourn.page.note.NoteInfoActivity
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.getPrefString
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toJson
import com.teltavik.pmvideo.utils.toastOnUi

class AuthorInfoActivity: VMBaseActivity<ActivityVideoAuthorInfoBinding, IMViewModel>() {

    /**
     * Tab strip adapter; each item's creationCode becomes selectType when tapped.
     */
    private lateinit var adapter:UserWorksTitleAdapter

    /**
     * Grid adapter for the works of the active tab; it receives selectType so items can render per
     * tab.
     */
    private lateinit var mAdapter:UserWorksDataAdapter

    private lateinit var authorId:String

    override val viewModel: IMViewModel by viewModels()

    override val binding: ActivityVideoAuthorInfoBinding by lazy { ActivityVideoAuthorInfoBinding.inflate(layoutInflater)  }

    /**
     * One-based page index; refresh and tab switches reset it to 1, and load-more increments it
     * before requesting.
     */
    private var page = 1

    /**
     * Active tab code: 0 means video works, 2 means image-text works, 1 means favorites. It starts
     * at 0 to match the first tab and the initial profileVideos call.
     */
    private var selectType = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        authorId = intent?.getStringExtra("authorId")?:""
        // Both ids default to an empty string when absent, so two missing values also compare
        // equal below.
        val userId:String= getPrefString("userId","")?:""

        adapter= UserWorksTitleAdapter(this)
        binding.run {
            rvTitle.adapter=adapter
            rvTitle.layoutManager= LinearLayoutManager(this@AuthorInfoActivity,RecyclerView.HORIZONTAL,false)
            imMore.setOnClickListener {

            }
            imAddFollow.setOnClickListener {
                followUser()
            }
            imAddFollowTv.setOnClickListener {
                followUser()
            }
            imBack.setOnClickListener {
                finish()
            }
            // Viewing one's own profile hides the more and follow buttons.
            if (userId == authorId){
                imMore.gone()
                imAddFollow.gone()
            }
            smart.setOnRefreshListener {
                page = 1
                requestData(authorId)
            }
            smart.setOnLoadMoreListener {
                page ++
                requestData(authorId)
            }
        }
        // Tab tap: only the tapped title stays selected. Paging resets and the no-more-data flag
        // is cleared so the new tab can page again. Then the first page of the new type is
        // requested.
        adapter.addOnItemChildClickListener(R.id.item_title){ _, _, position ->
            adapter.items.forEach {
                it.isSelect = false
            }
            (adapter.getItem(position) as IMUserContentTitleEntity).apply {
                this.isSelect = true
            }
            adapter.notifyDataSetChanged()
            selectType = adapter.items[position].creationCode
            mAdapter.setSelectType(selectType)
            page = 1
            binding.smart.setNoMoreData(false)
            requestData(authorId)
        }
        // Item tap in the image-text tab opens the note screen by videoId. In the other tabs it
        // asks for episode info of firstEpisodeId, which episodesInfoResult then turns into
        // playback. With no episode id, it shows a toast instead.
        mAdapter= UserWorksDataAdapter(this){
            if (selectType == 2){
                startActivity(Intent(this, NoteInfoActivity::class.java).putExtras("videoId" to it.videoId))
                return@UserWorksDataAdapter
            }
            val targetId = it.firstEpisodeId
            targetId?.let {
                id->
                viewModel.episodesInfo(id)
            }?:toastOnUi("视频id为空")
        }

        binding.dataRec.layoutManager=GridLayoutManager(this,3)
        binding.dataRec.addItemDecoration(GridSpacingItemDecoration(3,8,false))
        binding.dataRec.adapter=mAdapter

        binding.rvTitle.adapter=adapter

        // Tab order is video (0), image-text (2), favorites (1), with the first preselected to
        // match selectType's initial 0.
        adapter.submitList(arrayListOf(
            IMUserContentTitleEntity(true,"视频作品",0),
            IMUserContentTitleEntity(false,"图文作品",2),
            IMUserContentTitleEntity(false,"收藏",1))
        )

        initResult()
        // Only the video list is fetched at start, because selectType is 0 until a tab is tapped.
        viewModel.profileVideos(page,authorId)
        viewModel.profile(authorId)
    }

    private fun initResult(){
        viewModel.profileResult.observe(this){
            if (checkCode(status =it.status, msg = it.msg)){
                binding.run {
                    it.data?.let {data->
                        imHeadImg.loadNormalImage(this@AuthorInfoActivity,data.userAvatar?:"")
                        allFollowCount = data.followCount
                        imFollow.text = allFollowCount.toString()
                        imFans.text = data.fansCount.toString()
                        // A fixed fallback text is shown when the author has no intro.
                        imDes.text = data.userIntroduce?:"这个家伙很神秘，没有写个人简介"
                        imName.text = data.userName
                        // A null isFollowed is treated as not followed.
                        followUi(data.isFollowed == true)
                    }
                }

            }
        }
        viewModel.profileVideosResult.observe(this){
            // Responses that arrive after the user switched tabs are dropped, so stale lists never
            // replace the current grid. The two observers below apply the same guard for their own
            // codes.
            if (selectType != 0) return@observe
            if(checkCode(status =it.status, msg = it.msg)){
                it.data?.list?.let { list->
                    loadData(list)
                } ?: loadFailed()
            } else loadFailed()
        }
        viewModel.imagetextsResult.observe(this){
            if (selectType != 2) return@observe
            if(checkCode(status =it.status, msg = it.msg)){
                it.data?.list?.let { list->
                    loadData(list)
                } ?: loadFailed()
            } else loadFailed()
        }
        viewModel.profileFavoritesResult.observe(this){
            if (selectType != 1) return@observe
            if(checkCode(status =it.status, msg = it.msg)){
                it.data?.list?.let { list->
                    loadData(list)
                } ?: loadFailed()
            } else loadFailed()
        }
        viewModel.episodesInfoResult.observe(this){
            if(checkCode(status =it.status, msg = it.msg)){
                it.data?.let {item->
                    item.star = !item.shelfId.isNullOrEmpty()
                    startAct(item)
                }
            }
        }
        viewModel.followResult.observe(this){
            followUi(isFollow = true)
        }
        viewModel.unFollowResult.observe(this){
            followUi(isFollow = false)
        }
    }

    private fun startAct(item:VideoItemEntity){

        // Posts 1f on the VIDEO_SPEED_DEFAULT bus key before opening the player.
        LiveEventBus.get<Any>("VIDEO_SPEED_DEFAULT").post(1f)
        val vInfo = toJson(item)

        startActivity(
            Intent(this, VideoCollectionActivity2::class.java)
                .putExtras("curJson" to vInfo, "isEdit" to false)
        )
    }

    private var allFollowCount = 0

    /**
     * The follow button's isSelected doubles as the follow state that followUser reads to decide
     * between follow and unfollow.
     */
    private fun followUi(isFollow: Boolean){
        binding.run {
            imUnFollow.visibleOrGone(!isFollow)
            imAddFollowTv.apply {
                text = if (isFollow) "已关注" else "关注"
                isSelected = isFollow
            }
            imFollowed.visibleOrGone(isFollow)
        }

    }

    private fun requestData(userId:String){
        // Codes outside 0, 1 and 2 issue no request.
        when(selectType){
            0->{
                viewModel.profileVideos(page, userId)
            }
            1->{
                viewModel.profileFavorites(page, userId)
            }
            2->{
                viewModel.imagetexts(page, userId)
            }
        }
    }

    private fun loadData(list:List<ProfileDataEntity>){
        binding.run {
            if (smart.isRefreshing){
                smart.finishRefresh()
            }
            if (smart.isLoading){
                smart.finishLoadMore()
            }
            // A page with fewer than 10 items ends paging. For example, 7 items on page 3 makes 3
            // the last page.
            if (list.size<10){
                smart.finishLoadMoreWithNoMoreData()
            }
        }
        // Page 1 replaces the grid contents; later pages are appended.
        if (page==1){
            mAdapter.submitList(list)
        }else{
            mAdapter.addAll(list)
        }

    }

    private fun loadFailed(){
        binding.run {
            if (smart.isRefreshing){
                smart.finishRefresh()
            }
            if (smart.isLoading){
                smart.finishLoadMore()
                // A failed load-more rolls page back, so the next attempt asks for the same page
                // again. For example, page goes from 3 to 2, and the retry's increment brings it
                // back to 3.
                if (page > 1) page--
            }
        }
    }

    private fun followUser(){
        binding.apply {
            // The selected state is set by followUi, so a selected button sends unfollow and an
            // unselected one sends follow.
            val selected = this.imAddFollowTv.isSelected
            if (selected){
                viewModel.unfollow(authorId)
            }else{
                viewModel.follow(authorId)
            }
        }
    }

}
