/*
 * Lists the user's published notes or videos page by page. isVideo decides which request load()
 * sends, which result observer renders the reply, which delete call runs and which edit screen
 * opens. refresh resets page to 1 and load-more increments it. show() replaces the list on page 1
 * and appends on later pages. Delete replies and returning to the activity both go back through
 * refresh.
 */
package com.teltavik.pmvideo.ui.sojourn.page.content

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityContentManagerBinding
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.entity.HomeSearch
import com.teltavik.pmvideo.ui.sojourn.model.ContentViewModel
import com.teltavik.pmvideo.ui.sojourn.page.content.adapter.ContentManagerAdapter
import com.teltavik.pmvideo.ui.sojourn.page.content.text.PublishTextContentActivity
import com.teltavik.pmvideo.ui.sojourn.page.content.video.PublishVideoContentActivity
import com.teltavik.pmvideo.utils.startActivity
import com.teltavik.pmvideo.utils.toastOnUi

/**
 * 内容管理: my published notes (图文) or videos (视频), 10 a page, more on load-more; a row opens
 * the publish screen in its edit mode, 删除 removes one and reloads the list, a note's heart likes
 * or unlikes it.
 */
class ContentManagerActivity : VMBaseActivity<ActivityContentManagerBinding, ContentViewModel>() {

    override val viewModel: ContentViewModel by viewModels()
    override val binding: ActivityContentManagerBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityContentManagerBinding.inflate(layoutInflater)
    }
    /**
     * Also decides the delete endpoint and the edit screen.
     */
    private var isVideo = false
    /**
     * 1-based page number sent with each list request.
     */
    private var page = 1
    private lateinit var adapter: ContentManagerAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.backImg.setOnClickListener { finish() }
        // Both delete calls are keyed by the row's videoId. The reply arrives through the matching
        // result observer below.
        adapter = ContentManagerAdapter({ item ->
            if (isVideo) viewModel.delVideo(item.videoId) else viewModel.villageNoticesDel(item.videoId)
        }, { item, position ->
            viewModel.like(item.videoId, if (item.isLike == 1) 2 else 1) { msg ->
                toastOnUi(msg)
                // Sends 2 to unlike a liked row and 1 otherwise. The count must change before
                // isLike flips because it reads the old value: a liked row with 5 becomes 4 and
                // then gets isLike 0.
                item.likeCount += if (item.isLike == 1) -1 else 1
                item.isLike = if (item.isLike == 1) 0 else 1
                // Redraws only the tapped row, at the position the adapter passed in.
                adapter.notifyItemChanged(position)
            }
        })
        // Opens the publish screen of the current tab in edit mode for this row's videoId.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.items[position]
            if (isVideo) {
                startActivity<PublishVideoContentActivity>("isEdit" to true, "videoId" to item.videoId)
            } else {
                startActivity<PublishTextContentActivity>("isEdit" to true, "videoId" to item.videoId)
            }
        }
        binding.contentRec.layoutManager = LinearLayoutManager(this)
        binding.contentRec.adapter = adapter
        binding.tabText.setOnClickListener { switchTab(false) }
        binding.tabVideo.setOnClickListener { switchTab(true) }
        binding.smart.setOnRefreshListener { refresh() }
        // page is advanced before loading, and show() appends because page is no longer 1.
        binding.smart.setOnLoadMoreListener {
            page++
            load()
        }
        // a reply for the other tab, come late, is left out
        viewModel.villageNotesResult.observe(this) { if (!isVideo) show(it) }
        viewModel.villageNotesVideoResult.observe(this) { if (isVideo) show(it) }
        // A successful note deletion shows a toast and reloads from page 1.
        viewModel.villageNoticesDelResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("删除成功")
                refresh()
            }
        }
        // A successful video deletion shows the server's message and reloads from page 1.
        viewModel.deleteVideoResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi(it.data)
                refresh()
            }
        }
        // Starts on the notes tab, which also makes the first request. adapter must already be set
        // here because switchTab writes adapter.showLike.
        switchTab(false)
    }

    /** Back from an edit: the list shows the saved titles. */
    override fun onRestart() {
        super.onRestart()
        // Goes back to page 1, so any later pages already loaded are replaced.
        refresh()
    }

    private fun switchTab(video: Boolean) {
        isVideo = video
        binding.tabText.isSelected = !video
        binding.tabVideo.isSelected = video
        // The heart is shown only for notes. Rows read this flag when they are bound for the new
        // list.
        adapter.showLike = !video
        refresh()
    }

    private fun refresh() {
        page = 1
        load()
    }

    private fun load() {
        // The first argument is always 1. Only page and the tab change between calls.
        if (isVideo) viewModel.villageNotesVideo(1, page) else viewModel.villageNotes(1, page)
    }

    private fun show(result: BaseEntity<HomeSearch>) {
        // Both spinners are stopped on every reply, successful or not, whichever one was running.
        binding.smart.finishRefresh()
        binding.smart.finishLoadMore()
        if (checkCode(result.status, result.msg)) {
            val data = result.data?.list ?: listOf()
            // a page shorter than 10 is the last one
            binding.smart.setNoMoreData(data.size < 10)
            // Page 1 replaces the rows, so a tab switch clears the other tab's rows. Later pages
            // are appended.
            if (page == 1) adapter.submitList(data) else adapter.addAll(data)
        }
    }
}
