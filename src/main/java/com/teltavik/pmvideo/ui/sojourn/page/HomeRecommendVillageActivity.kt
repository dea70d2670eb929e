/*
 * Shows a two-level region picker, with provinces in a vertical list and their cities in a
 * horizontal strip, that filters a paged list of villages, each of which can be opened or claimed.
 * The region tree loads first, selects the first province and runs the first search. After that,
 * every province tap, city tap, refresh or load-more calls searchVillageType with the shared page,
 * province and city fields. Results come back through searchVillageTypeResult, which replaces the
 * list when page is 1 and appends otherwise. The user identity is fetched separately and gates
 * claim taps, and a successful claim closes the screen.
 */
package com.teltavik.pmvideo.ui.sojourn.page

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
import com.teltavik.pmvideo.databinding.ActivityHomeRecommendVillageBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.recmmend.RecommendLeftAdapter
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.recmmend.RecommendRightAdapter
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.recmmend.RecommendTitleAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.RegionTreeDtoOut
import com.teltavik.pmvideo.ui.sojourn.model.CuratorViewModel
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.ui.widget.recycler.HorizontalItemDecoration
import com.teltavik.pmvideo.ui.widget.recycler.VerticalItemDecoration
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyView
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyViewEnable

import kotlin.LazyThreadSafetyMode

/**
 * 新版首页推荐村落
 */
class HomeRecommendVillageActivity : VMBaseActivity<ActivityHomeRecommendVillageBinding, NewHomeViewModel>() {

    override val viewModel: NewHomeViewModel by viewModels()
    private val villageViewModel: VillageViewModel by viewModels()
    private val curatorViewModel: CuratorViewModel by viewModels()

    override val binding: ActivityHomeRecommendVillageBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityHomeRecommendVillageBinding.inflate(layoutInflater)
    }

    //当前页码
    var page = 1

    //用户身份
    private var userIdentity = 1

    //当前选择的省份
    var province = ""
    /**
     * An empty string means no city filter, which is what the 全部 entry selects.
     */
    private var city = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        binding.backImg.setOnClickListener { finish() }
        //当前是村落模块的哪个页面
        val pageType = intent.getIntExtra("villageType", 1)
        binding.titleRec.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.titleRec.addItemDecoration(
            HorizontalItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_24))
        )
        //二级（城市）列表
        val recommendTitleAdapter = RecommendTitleAdapter()
        binding.titleRec.adapter = recommendTitleAdapter
        recommendTitleAdapter.setOnItemClickListener { adapter, view, position ->
            //修改点击状态
            for ((key, value) in recommendTitleAdapter.items.withIndex()) {
                value.select = key == position
            }
            page = 1
            //对应我们父控件的针对搜索
            city = if (recommendTitleAdapter.items[position].originalName == "全部") "" else recommendTitleAdapter.items[position].originalName
            viewModel.searchVillageType(page, pageType, province, city)
            recommendTitleAdapter.notifyDataSetChanged()
        }
        binding.leftRec.layoutManager = LinearLayoutManager(this)
        //一级（省份）列表
        val recommendLeftAdapter = RecommendLeftAdapter()
        binding.leftRec.adapter = recommendLeftAdapter
        recommendLeftAdapter.setOnItemClickListener { adapter, view, position ->
            //修改点击状态
            for ((key, value) in recommendLeftAdapter.items.withIndex()) {
                value.select = key == position
            }
            page = 1
            val item = recommendLeftAdapter.items[position]
            //获取选中的省份
            province = item.originalName
            // The city strip is replaced by the new province's children, so any earlier city
            // choice no longer applies.
            city = ""
            recommendTitleAdapter.submitList(item.children)
            //对应我们父控件的针对搜索
            viewModel.searchVillageType(page, pageType, province, city)
            recommendLeftAdapter.setSelectIndex(position)
            recommendLeftAdapter.notifyDataSetChanged()
        }
        binding.rightRec.layoutManager = LinearLayoutManager(this)
        // The callback's type 0 opens the village detail screen with its id, and type 1 attempts a
        // claim.
        val rightAdapter = RecommendRightAdapter(pageType){ type, id ->
            if(type==0){
                //跳转到详情页面
               startActivity(Intent(this, SojournInfoActivity::class.java).putExtras("villageId" to id))
            }else if(type==1){
                //抢占
                if(userIdentity==1&&pageType==1){
                    toastOnUi("仅支持服务商抢占")
                    return@RecommendRightAdapter
                }
                if(userIdentity==1&&(pageType==2||pageType==3)){
                    toastOnUi("仅支持主理人抢占")
                    return@RecommendRightAdapter
                }
                if(userIdentity==2&&pageType!=1){
                    toastOnUi("仅支持主理人抢占")
                    return@RecommendRightAdapter
                }
                villageViewModel.occupy(id)
            }
        }
        binding.rightRec.addItemDecoration(
            VerticalItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12))
        )
        addEmptyView(rightAdapter)
        binding.rightRec.adapter = rightAdapter
        binding.smart.setOnRefreshListener {
            page = 1
            viewModel.searchVillageType(page, pageType, province, city)
        }
        binding.smart.setOnLoadMoreListener {
            page++
            viewModel.searchVillageType(page, pageType, province, city)
        }

        //获取到地区数据
        viewModel.getRegionTree { it ->
            if (it == null || it.size <= 0) {
                return@getRegionTree
            }
            // Puts a 全部 entry at index 0 of each province's city list, in the fetched objects
            // themselves, so taps on the city strip see it. Provinces with null children are
            // skipped.
            it.forEach { item ->
                item.children?.add(0, RegionTreeDtoOut(true, null, "全部", "全部", ""))
            }
            it.first().select = true
            recommendLeftAdapter.submitList(it)
            val dtoOut = it[0]
            province = dtoOut.originalName
            recommendTitleAdapter.submitList(dtoOut.children)
            //对应我们父控件的针对搜索
            viewModel.searchVillageType(page, pageType, province, "")
        }

        //获取用户类型
        curatorViewModel.invitationStats()

        curatorViewModel.invitationStatsResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                it.data?.let { data ->
                    userIdentity = data.userIdentity
                }
            }
        }

        // Only a response that passes checkCode shows the returned message and closes the
        // activity.
        villageViewModel.occupyResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.data ?: "")
                finish()
            }
        }
        viewModel.searchVillageTypeResult.observe(this) {
            // A response without a list returns here, before the refresh or load-more state is
            // finished.
            val list = it.data?.list ?: return@observe
            if (binding.smart.isRefreshing) {
                binding.smart.finishRefresh()
            }
            if (binding.smart.isLoading) {
                binding.smart.finishLoadMore()
            }
            // A page with fewer than 10 items disables further load-more. For example, 7 items
            // turns it off, while exactly 10 leaves it on.
            binding.smart.setNoMoreData(list.size < 10)
            // Uses page as it is when the response arrives, so page 1 replaces the list and later
            // pages append to it.
            if (page == 1) {
                rightAdapter.submitList(list)
            } else {
                rightAdapter.addAll(list)
            }
        }
    }

    //添加空页面
    private fun addEmptyView(rightAdapter: RecommendRightAdapter) {
        // Passing a throwaway FrameLayout as parent lets the XML layout params be resolved without
        // attaching the view to anything.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, FrameLayout(this), false)
        emptyView.findViewById<TextView>(R.id.tv_empty_hint).text = "暂无数据"
        emptyView.findViewById<ImageView>(R.id.iv_empty_img).setImageResource(R.mipmap.icon_publish_video_empty)
        rightAdapter.setEmptyViewEnable(true)
        rightAdapter.setEmptyView(emptyView)
    }
}
