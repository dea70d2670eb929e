/*
 * Shows one village's full list of either spots or 能做什么 posts in a vertical list, chosen by the
 * "type" extra. Both branches follow the same order: wire an adapter, observe one NewHomeViewModel
 * LiveData, then send the matching request with villageId, so the observer is in place before any
 * result arrives. A tap opens NoteInfoActivity with the item's videoId.
 */
package com.teltavik.pmvideo.ui.sojourn.page.note

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityNoteListBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.adapter.SojournJdRecAdapter
import com.teltavik.pmvideo.ui.sojourn.adapter.SojournMakeRecOneAdapter
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.utils.startActivity
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

/**
 * The whole list behind a village page's 更多: type 1 the 能做什么 posts, type 2 the 景点.
 * A row opens its note.
 */
class NoteListActivity : VMBaseActivity<ActivityNoteListBinding, NewHomeViewModel>() {

    override val binding by viewBindingActivity(ActivityNoteListBinding::inflate)
    override val viewModel by viewModels<NewHomeViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.backImg.setOnClickListener { finish() }
        // A missing extra gives villageId 0, and that 0 is still sent to the server.
        val villageId = intent.getIntExtra("villageId", 0)
        val rec = binding.noteRec
        rec.layoutManager = LinearLayoutManager(this)
        // Every type other than 2 takes the 能做什么 branch, including a missing extra, which defaults
        // to 1.
        if (intent.getIntExtra("type", 1) == 2) {
            binding.titleTv.text = "景点"
            val adapter = SojournJdRecAdapter()
            adapter.setOnItemClickListener { _, _, position ->
                startActivity<NoteInfoActivity>("videoId" to adapter.items[position].videoId)
            }
            rec.adapter = adapter
            viewModel.villageDetailHotSpotResult.observe(this) {
                if (checkCode(it.status, it.msg)) adapter.submitList(it.data)
            }
            viewModel.villageDetailHotSpot(villageId)
        } else {
            binding.titleTv.text = "能做什么"
            val adapter = SojournMakeRecOneAdapter()
            // In this branch only the item_info child view opens the note; a tap elsewhere on the
            // row does nothing.
            adapter.addOnItemChildClickListener(R.id.item_info) { _, _, position ->
                startActivity<NoteInfoActivity>("videoId" to adapter.items[position].videoId)
            }
            rec.adapter = adapter
            viewModel.villageDetailHotCandoResult.observe(this) {
                if (checkCode(it.status, it.msg)) {
                    // rank is 1-based in the server's order, so the third item gets rank 3. It is
                    // set before submitList so the adapter binds numbered items.
                    it.data?.forEachIndexed { index, item -> item.rank = index + 1 }
                    adapter.submitList(it.data)
                }
            }
            viewModel.villageDetailHotCando(villageId)
        }
    }
}
