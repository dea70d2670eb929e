/*
 * Shows a paged list of villages that can be claimed, filtered by one of three village types
 * chosen in a second list. A type tap or a pull-to-refresh resets page to 1 and calls
 * viewModel.available. Load-more increments page first, and the availableResult observer either
 * replaces or appends rows depending on page, rolling page back when a load-more brings nothing.
 * The curator view model supplies userIdentity, which the row callback checks together with
 * villageType before calling occupy. page, villageType and userIdentity are shared by all these
 * callbacks.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityPreemptVillageBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.entity.VillageTypeEntity
import com.teltavik.pmvideo.ui.sojourn.model.CuratorViewModel
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.village.adapter.PreemptTypeVillageAdapter
import com.teltavik.pmvideo.ui.sojourn.page.village.adapter.PreemptVillageAdapter
import com.teltavik.pmvideo.ui.widget.recycler.VerticalItemDecoration
import com.teltavik.pmvideo.utils.startActivity
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

class PreemptVillageActivity : VMBaseActivity<ActivityPreemptVillageBinding, VillageViewModel>() {

    override val viewModel: VillageViewModel by viewModels()

    private val curatorViewModel: CuratorViewModel by viewModels()

    override val binding by viewBindingActivity(ActivityPreemptVillageBinding::inflate)

    /**
     * Current page number; while it is 1 the next result replaces the list instead of being
     * appended to it.
     */
    private var page = 1
    /**
     * Only the first entry starts selected, matching villageType's starting value of 1.
     */
    private var villageTypeList = arrayListOf(
        VillageTypeEntity(true, "旅居村", villageType = 1),
        VillageTypeEntity(false, "4A景区", villageType = 2),
        VillageTypeEntity(false, "5A景区", villageType = 3),
    )
    /**
     * Stays 1 until invitationStats returns data, so until then the claim checks treat the user as
     * identity 1.
     */
    private var userIdentity = 1
    private var villageType = 1   // 1.旅居村 2.4A景区 3.5A景区

    private lateinit var typeAdapter: PreemptTypeVillageAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener {
                finish()
            }
            GradientBuilder(levelBg).setGradient(R.color.color_EFDED2, R.color.color_F8F5F4)
                .setRadiusDp(5f).setOrientation(GradientDrawable.Orientation.LEFT_RIGHT).apply()
            // Built here but not applied; handed to the row adapter along with levelDrawable.
            val progressDrawable =
                GradientBuilder(levelBg).setGradient(R.color.color_52D074, R.color.color_30924A)
                    .setRadiusDp(20f).setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .build()
            val levelDrawable =
                GradientBuilder(levelBg).setGradient(R.color.color_F5F1C6, R.color.white)
                    .setRadiusDp(15f).setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .build()
            smart.setOnRefreshListener {
                page = 1
                viewModel.available(page, villageType)
            }
            smart.setOnLoadMoreListener {
                // Incremented before the request; the observer decrements it again if this page
                // comes back with a failed code or no list.
                page++
                viewModel.available(page, villageType)
            }

            dataRec.layoutManager = LinearLayoutManager(this@PreemptVillageActivity)
            dataRec.addItemDecoration(VerticalItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_12)))
            val adapter = PreemptVillageAdapter(progressDrawable, levelDrawable, funC = {
                if (userIdentity == 1 && villageType == 1) {
                    toastOnUi("仅支持服务商抢占")
                } else if (userIdentity == 1 && (villageType == 2 || villageType == 3)) {
                    toastOnUi("仅支持主理人抢占")
                } else if (userIdentity == 2 && villageType != 1) {
                    toastOnUi("仅支持主理人抢占")
                } else {
                    viewModel.occupy(it)
                }
            })
            dataRec.adapter = adapter
            // Opens the detail screen with the tapped row's villageId as the "villageId" extra.
            adapter.setOnItemClickListener { _, _, position ->
                startActivity<SojournInfoActivity>("villageId" to adapter.items[position].villageId)
            }
            typeRec.layoutManager = LinearLayoutManager(this@PreemptVillageActivity)
            typeAdapter = PreemptTypeVillageAdapter()
            typeAdapter.setOnItemClickListener { _, _, position ->
                villageType = typeAdapter.items[position].villageType
                // The tip keys on position 0, which matches villageType 1 only because of the
                // order of villageTypeList.
                conditionTip.text = if (position == 0) "抢占条件：成为服务商可抢占" else "抢占条件：成为主理人可抢占"
                typeAdapter.setSelectIndex(position)
                // Rewrites the isSelect flags so only the tapped entry stays selected;
                // notifyDataSetChanged then redraws every row.
                typeAdapter.items.forEachIndexed { index, typeEntity ->
                    typeEntity.isSelect = position == index
                }
                typeAdapter.notifyDataSetChanged()
                // Restarting at page 1 makes the result replace the previous type's rows.
                page = 1
                viewModel.available(page, villageType)
            }
            typeRec.adapter = typeAdapter
            typeAdapter.submitList(villageTypeList)
            curatorViewModel.invitationStatsResult.observe(this@PreemptVillageActivity) {
                if (checkCode(this@PreemptVillageActivity, it.status, it.msg)) {
                    val data = it.data
                    if (data != null) {
                        userIdentity = data.userIdentity
                    }
                }
            }
            // Fired once here; until its result arrives, a row tap still sees the default
            // identity.
            curatorViewModel.invitationStats()
            viewModel.availableResult.observe(this@PreemptVillageActivity) {
                // Captured before finishRefresh and finishLoadMore run, so the rollback decisions
                // below use the state the request was made in.
                val loadingMore = smart.isLoading
                if (smart.isRefreshing) {
                    smart.finishRefresh()
                }
                if (loadingMore) {
                    smart.finishLoadMore()
                }
                if (checkCode(this@PreemptVillageActivity, it.status, it.msg)) {
                    val list = it.data?.list
                    if (list != null) {
                        // Fewer than 10 rows is taken as the last page: 7 rows disables load-more,
                        // while exactly 10 keeps it on even if nothing follows.
                        if (list.size < 10) {
                            smart.setNoMoreData(true)
                        } else {
                            smart.setNoMoreData(false)
                        }
                        // Page 1 (refresh or type change) replaces the list; later pages are
                        // appended.
                        if (page == 1) {
                            adapter.submitList(list)
                        } else {
                            adapter.addAll(list)
                        }
                    } else if (loadingMore) {
                        // Undoes the load-more's page++, e.g. a failed page 3 drops page back to
                        // 2, so the next load-more asks for 3 again.
                        page--
                    }
                } else if (loadingMore) {
                    page--
                }
            }
            // Initial request: page 1 of type 1.
            viewModel.available(page, villageType)
            viewModel.occupyResult.observe(this@PreemptVillageActivity) {
                if (checkCode(this@PreemptVillageActivity, it.status, it.msg)) {
                    // Shows the returned message, or an empty one if it is null, and closes the
                    // screen.
                    toastOnUi(it.data ?: "")
                    finish()
                }
            }
        }
    }
}
