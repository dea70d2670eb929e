/*
 * Shows one house's reviews as a sortable, tag-filtered, paged list above its score statistics.
 * Everything is driven by HotelViewModel results. The menu request runs first, and its tags are
 * appended to allTag before statistics are requested. Statistics then fill in the tag counts and
 * build the tag bar through setMenu. Every houseList call sends the shared page, tag and sortType,
 * and any sort, tag or refresh change resets page to 1 so the list is replaced rather than
 * appended.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.comment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.base.base.widget.view.NewRoomCommentView
import com.teltavik.pmvideo.databinding.ActivityRoomCommentBinding
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.AddCommentTypeEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.HotelViewModel
import com.teltavik.pmvideo.ui.sojourn.page.hotel.RoomTypeInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.comment.RoomCommentAdapter
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyViewEnable

class RoomCommentActivity : VMBaseActivity<ActivityRoomCommentBinding,HotelViewModel> (){
    override val binding by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
        ActivityRoomCommentBinding.inflate(layoutInflater)
    }
    override val viewModel:HotelViewModel by viewModels()

    /**
     * Load-more increments this, and the list observer reads page == 1 to choose between replacing
     * and appending; after two load-mores page is 3 and results are appended.
     */
    var page = 1
    private var houseId = 0
    private var pageSize = 10
    /**
     * Sent as the tag filter when no menu tag is selected; a selected tag's code replaces it.
     */
    private var tag = "ALL"
    private var sortType = 1//排序类型,1综合排序,2时间排序
    /**
     * Filled by the menu result; counts are then written in from the statistics result.
     */
    private val allTag = mutableListOf<AddCommentTypeEntity>()
    /**
     * Read from the intent; selects the title word, the view the price goes into and which bottom
     * bar shows.
     */
    private var houseType = 1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        binding.backImg.setOnClickListener { finish() }
        houseId = intent.getIntExtra("houseId",0)
        houseType = intent.getIntExtra("houseType",1)
        val price = intent.getStringExtra("price")?:""
        // Any houseType other than 1 puts the price into totalPrice instead.
        if(houseType==1){
            binding.price.text = price
        }else{
            binding.totalPrice.text = price
        }
        binding.title.text = (if (houseType==1){"酒店"}else{"民宿"})+"点评"
        // Only value 2 shows botCl and only value 1 shows botClHouse, so any other value hides
        // both.
        binding.botCl.visibleOrGone(houseType==2)
        binding.botClHouse.visibleOrGone(houseType==1)
        binding.confirm.setOnClickListener { finish() }
        binding.commentRec.layoutManager = LinearLayoutManager(this)
        val commentAdapter = RoomCommentAdapter(1)
        // A null bean is ignored; like true sends reviewLike, false sends reviewUnLike, each with
        // the review's id.
        commentAdapter.setCollectClick { like, bean ->
            if(bean!=null){
                if(like){
                    viewModel.reviewLike(bean.reviewId)
                }else{
                    viewModel.reviewUnLike(bean.reviewId)
                }
            }
        }
        // The throwaway FrameLayout only supplies layout params, since attachToRoot is false.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view,FrameLayout(this),false)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty_hint)
        val ivEmpty = emptyView.findViewById<ImageView>(R.id.iv_empty_img)
        tvEmpty.text = "暂无数据～"
        ivEmpty.setImageResource(R.mipmap.icon_publish_video_empty)
        commentAdapter.setEmptyViewEnable(true)
        commentAdapter.emptyView = emptyView
        binding.commentRec.adapter = commentAdapter
        // Both sort buttons keep exactly one of them selected and restart from page 1.
        binding.defaultSort.setOnClickListener {
            binding.defaultSort.isSelected = true
            binding.timeSort.isSelected = false
            sortType = 1
            page = 1
            viewModel.houseList(houseId,tag,sortType,page,pageSize)
        }
        binding.timeSort.setOnClickListener {
            binding.defaultSort.isSelected = false
            binding.timeSort.isSelected = true
            sortType = 2
            page = 1
            viewModel.houseList(houseId,tag,sortType,page,pageSize)
        }
        binding.lookRoom.setOnClickListener {
            startActivity(Intent(this, RoomTypeInfoActivity::class.java).putExtras())
        }
        viewModel.likeResult.observe(this){
            toastOnUi(it.data.toString())
        }
        viewModel.houseListResult.observe(this){
            val list = it.data?.list
            if(list!=null){
                // The indicators are finished only when a list arrives.
                if(binding.smart.isRefreshing){
                    binding.smart.finishRefresh()
                }
                if(binding.smart.isLoading){
                    binding.smart.finishLoadMore()
                }
                // For example, a page of 7 items disables load-more, while a full page of 10
                // re-enables it.
                if((list.size)<10){
                    binding.smart.setNoMoreData(true)
                }else{
                    binding.smart.setNoMoreData(false)
                }
                if(page == 1){
                    commentAdapter.submitList(list)
                }else{
                    commentAdapter.addAll(list)
                }
            }
        }
        viewModel.houseStatisticsResult.observe(this){
            val data = it.data
            if(data!=null){
                // Invisible rather than gone when there are no reviews, so the label's space is
                // kept.
                binding.ratingTv.visibleOrInvisible(data.totalReviewCount > 0)
                binding.commentCount.text = "${data.totalReviewCount}点评"
                binding.avgServiceScores.text = data.avgServiceScores?:""
                binding.avgFacilitiesScores.text = data.avgFacilitiesScores?:""
                binding.avgHygieneScores.text = data.avgHygieneScores?:""
                binding.avgNetworkScores.text = data.avgNetworkScores?:""
                binding.botRating.text = "${data.overallScore?:0.0}"
                // A null score counts as 0.0; for example 4.6 falls through to the second branch,
                // and 0.0 reaches else.
                val score = data.overallScore?:0.0
                binding.ratingTv.text = when{
                    score >= 5.0 -> {"很棒"}
                    score >= 4.0 -> {"棒"}
                    score >= 3.0 -> {"一般"}
                    score >= 2.0 -> {"较差"}
                    else -> {"很差"}
                }
                // Each statistics key updates the count of the first tag whose label matches it;
                // keys with no matching label are ignored.
                data.tagStatistics?.let { tagStatistics ->
                    tagStatistics.forEach { entry->
                        allTag.find {item->item.label==entry.key }?.count = entry.value
                    }
                    setMenu(allTag)
                }
            }
        }
        viewModel.commentFindMenuResult.observe(this){
            val data = it.data
            if(data!=null){
                // Appended, not replaced, so each menu result adds its tags to the existing ones.
                allTag += data
                // Statistics are requested only after the tags exist, so their counts have entries
                // to land on.
                viewModel.houseStatistics(houseId,houseType)
            }
        }
        // Menu and first list page are requested together; the list does not wait for the menu.
        viewModel.commentFindMenu()
        viewModel.houseList(houseId,tag,sortType,page, pageSize)
        binding.smart.setOnRefreshListener {
            page = 1
            viewModel.houseList(houseId,tag,sortType,page, pageSize)
        }
        binding.smart.setOnLoadMoreListener {
            // The page is advanced before the request, so the observer appends.
            page ++
            viewModel.houseList(houseId,tag,sortType,page, pageSize)
        }
        binding.lookRoom.setOnClickListener { finish() }
    }

    /**
     * Index of the selected tag in the current menu list, or -1 when none is selected.
     */
    private var preIndex = -1
    private fun setMenu(data: List<AddCommentTypeEntity>){
        // Rebuilds every tag view from the data list; each click calls this again to redraw the
        // selection state.
        binding.commentFl.removeAllViews()
        data.forEachIndexed { index, addCommentTypeEntity ->
            val menuItem = NewRoomCommentView(this)
            menuItem.setText(addCommentTypeEntity){ item, select ->
                if(preIndex==index){
                    data[index].isSelect = false
                    preIndex = -1
                }else{
                    if(preIndex!=-1){
                        data[preIndex].isSelect = false
                    }
                    data[index].isSelect = true
                    preIndex = index
                }
                setMenu(data)
                // The select flag comes from the view's callback, and it alone decides between the
                // item's code and "ALL".
                if(select){
                    tag = item.code
                }else{
                    tag = "ALL"
                }
                page = 1
                viewModel.houseList(houseId,tag,sortType,page, pageSize)
            }
            binding.commentFl.addView(menuItem)
        }
    }
}
