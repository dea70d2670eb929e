/*
 * Shows follow messages in a paged list with pull-to-refresh, backed by MessageViewModel. Refresh
 * and load-more both call followList with the shared page counter. The one followListResult
 * observer then either replaces the rows (page 1) or appends them. AddFollowAdapter's row
 * callbacks open the sender's profile, delete a message or follow its business. The delete and
 * follow replies touch the adapter only inside runOnUiThread.
 */
package com.teltavik.pmvideo.ui.sojourn.page.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyView
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyViewEnable
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityAddFollowBinding
import com.teltavik.pmvideo.ui.im.activity.AuthorInfoActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.model.MessageViewModel
import com.teltavik.pmvideo.ui.sojourn.page.message.adapter.AddFollowAdapter
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import kotlin.LazyThreadSafetyMode

class AddFollowActivity : VMBaseActivity<ActivityAddFollowBinding, MessageViewModel>() {
    override val viewModel: MessageViewModel by viewModels()
    override val binding: ActivityAddFollowBinding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAddFollowBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Assigned in onActivityCreated. The adapter's own click lambdas read it through this field,
     * so it must be set before any row is clicked.
     */
    lateinit var mAdapter: AddFollowAdapter
    /**
     * Page most recently requested. It starts at 1, goes back to 1 on refresh, is raised before
     * each load-more and is lowered again when a load-more reply fails checkCode.
     */
    private var page = 1
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        with(binding) {
            titleBarView.setOnLeftTextClickListener {
                finish()
            }
            // Each callback receives an adapter position and uses it directly as an index into
            // mAdapter.items.
            mAdapter = AddFollowAdapter(this@AddFollowActivity,
                onAvatarClick = { position ->
                    mAdapter.items[position].senderId?.let {
                            startActivity(Intent(this@AddFollowActivity, AuthorInfoActivity::class.java).putExtras(
                                "authorId" to it)
                            )
                        } ?: run {
                            toastOnUi("获取用户ID为空")
                        }
                },
                deleteMessageClick ={ position ->
                    val item = mAdapter.items[position]
                    viewModel.deleteMessage(item.messageId) {
                        // Removes the clicked item's current row, only after the delete callback
                        // fires.
                        runOnUiThread {
                            val index = mAdapter.items.indexOf(item)
                            if (index >= 0) mAdapter.removeAt(index)
                        }
                    }
                },
                followMessageClick ={ position ->
                    val item = mAdapter.items[position]
                    viewModel.follow(item.businessId.toString()) { res ->
                        // Marks the clicked row followed when the reply accepts it, and rebinds it.
                        val r = gsonNormal(res, String::class.java)
                        runOnUiThread {
                            // notifyItemChanged uses the position captured at click time. It runs
                            // even when checkCode rejects the reply, so the row is rebound
                            // unchanged.
                            if (checkCode(r.status, r.msg)) item.isFollow = true
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                })
            rvContent.layoutManager = LinearLayoutManager(this@AddFollowActivity)
            rvContent.adapter = mAdapter
            mAdapter.setEmptyViewEnable(true)
            // The layout is inflated against a throwaway FrameLayout without being attached, so
            // its root layout params still apply.
            val emptyView = LayoutInflater.from(this@AddFollowActivity).inflate(R.layout.layout_empty_view, FrameLayout(this@AddFollowActivity),false)
            emptyView.findViewById<TextView>(R.id.tv_empty_hint).text = "暂无内容～"
            emptyView.findViewById<ImageView>(R.id.iv_empty_img).setImageResource(R.mipmap.ic_launcher)
            mAdapter.setEmptyView(emptyView)
            mAdapter.setEmptyViewEnable(true)
            mAdapter.displayEmptyView()

            // Loads the first page at startup. Later requests come only from the refresh and
            // load-more listeners.
            viewModel.followList(page)
            srlRefresh.setOnRefreshListener {
                page =1
                viewModel.followList(page)
            }
            srlRefresh.setOnLoadMoreListener {
                page ++
                viewModel.followList(page)
            }
            viewModel.followListResult.observe(this@AddFollowActivity) {
                // Read before finishRefresh or finishLoadMore is called, so the failure branch
                // below does not depend on state those calls may change.
                val loadingMore = srlRefresh.isLoading
                if (srlRefresh.isRefreshing) {
                    srlRefresh.finishRefresh()
                }
                if (srlRefresh.isLoading) {
                    srlRefresh.finishLoadMore()
                }
                if (!checkCode(this@AddFollowActivity, it.status, it.msg)) {
                    // Reverses the load-more increment. If page 3 fails, page drops back to 2, and
                    // the next pull asks for 3 again.
                    if (loadingMore) page--
                    return@observe
                }
                val followPage = it.data
                // A null list ends handling and leaves the adapter unchanged.
                val follows = followPage?.list ?: return@observe
                // Fewer than 10 rows counts as the last page. With 7 rows further load-more stops,
                // but with exactly 10 it stays enabled and the next page may come back empty.
                if (follows.size < 10) {
                    srlRefresh.finishLoadMoreWithNoMoreData()
                }
                // Page 1 (startup or refresh) replaces every row, and any higher page is appended
                // after the existing rows.
                if (page == 1) {
                    mAdapter.submitList(follows)
                } else {
                    mAdapter.addAll(follows)
                }
            }
        }
    }
}
