/*
 * Shows the user's favourites in two tabs sharing one CollectAdapter: notes (selectIndex 0) and
 * videos (1). select sets the tab, clears the list and requests page 1 of that kind, and the
 * result refills the adapter. A note row opens NoteInfoActivity. A video row first fetches
 * episodesInfo and opens VideoCollectionActivity2 when that succeeds. A like goes to like or
 * videoEpisodesLike depending on the tab, and the row changes only in the success callback.
 */
package com.teltavik.pmvideo.ui.sojourn.page.servicepage

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityCollectBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.video.page.VideoCollectionActivity2
import com.teltavik.pmvideo.ui.sojourn.entity.MyFavoriteListEntity
import com.teltavik.pmvideo.ui.sojourn.model.ContentViewModel
import com.teltavik.pmvideo.ui.sojourn.page.note.NoteInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.servicepage.adapter.CollectAdapter
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toJson
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * 收藏: the user's favourite notes (图文) and videos (视频) in CollectAdapter; a note opens
 * NoteInfoActivity, a video its series, and a row's like goes to the server.
 */
class CollectActivity : VMBaseActivity<ActivityCollectBinding, ContentViewModel>() {

    override val binding by viewBindingActivity(ActivityCollectBinding::inflate)
    override val viewModel by viewModels<ContentViewModel>()

    /* 0 图文笔记   1 视频 */
    private var selectIndex = 0
    private val adapter = CollectAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.backImg.setOnClickListener { finish() }
        binding.titleTv.text = "收藏"
        adapter.setClickHelp(object : CollectAdapter.OnItemClickHelp {
            override fun clickItem(item: MyFavoriteListEntity, position: Int) {
                // selectIndex is read at click time, so the action follows the tab shown now.
                if (selectIndex == 0) {
                    startActivity(Intent(this@CollectActivity, NoteInfoActivity::class.java).putExtras("videoId" to item.videoId))
                } else if (item.firstEpisodeId.isNotEmpty()) {
                    viewModel.episodesInfo(item.firstEpisodeId)
                } else {
                    toastOnUi("视频id为空")
                }
            }

            override fun clickLike(isLike: Int, item: MyFavoriteListEntity, position: Int) {
                // isLike 1 means liked, and a tap flips it: isLike 1 sends 2 (unlike), and any
                // other value sends 1 (like).
                val like = isLike != 1
                // done changes the item in place and redraws only that row. For example, isLike 0
                // with likeCount 5 becomes isLike 1 with likeCount 6.
                val done = {
                    item.isLike = if (like) 1 else 0
                    item.likeCount += if (like) 1 else -1
                    adapter.notifyItemChanged(position)
                }
                if (selectIndex == 0) {
                    viewModel.like(item.videoId, if (like) 1 else 2) { done() }
                } else {
                    viewModel.videoEpisodesLike(item.videoId, if (like) 1 else 2, item.firstEpisodeId) { done() }
                }
            }
        })
        binding.rec.layoutManager = LinearLayoutManager(this)
        binding.rec.adapter = adapter
        binding.tabNote.setOnClickListener { select(0) }
        binding.tabVideo.setOnClickListener { select(1) }
        viewModel.myFavoriteListResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                adapter.submitList(it.data?.list)
                if (it.data?.list.isNullOrEmpty()) toastOnUi("暂无收藏")
            }
        }
        viewModel.episodesInfoResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                it.data?.let { item ->
                    item.star = !item.shelfId.isNullOrEmpty()
                    startActivity(
                        Intent(this, VideoCollectionActivity2::class.java)
                            .putExtras("curJson" to item.toJson(), "isEdit" to false)
                    )
                }
            }
        }
        // Called after every observer is attached, so the screen opens on the notes tab with its
        // first request already observed.
        select(0)
    }

    private fun select(index: Int) {
        selectIndex = index
        binding.tabNote.isSelected = index == 0
        binding.tabVideo.isSelected = index == 1
        adapter.setSelectIndex(index)
        // Clearing first keeps the previous tab's rows off screen while the new request is
        // pending.
        adapter.submitList(null)
        // Always requests page 1, passing the tab index as the kind.
        viewModel.myFavoriteList(1, index)
    }
}
