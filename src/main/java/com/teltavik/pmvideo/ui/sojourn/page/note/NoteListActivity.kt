package com.teltavik.pmvideo.ui.sojourn.page.note

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.adapter.SojournJdRecAdapter
import com.teltavik.pmvideo.ui.sojourn.adapter.SojournMakeRecOneAdapter
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.utils.startActivity

/**
 * The whole list behind a village page's 更多: type 1 the 能做什么 posts, type 2 the 景点.
 * A row opens its note.
 */
class NoteListActivity : BaseActivity() {

    private val viewModel: NewHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note_list)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        val villageId = intent.getIntExtra("villageId", 0)
        val rec = findViewById<RecyclerView>(R.id.note_rec)
        rec.layoutManager = LinearLayoutManager(this)
        if (intent.getIntExtra("type", 1) == 2) {
            findViewById<TextView>(R.id.title_tv).text = "景点"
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
            findViewById<TextView>(R.id.title_tv).text = "能做什么"
            val adapter = SojournMakeRecOneAdapter()
            adapter.addOnItemChildClickListener(R.id.item_info) { _, _, position ->
                startActivity<NoteInfoActivity>("videoId" to adapter.items[position].videoId)
            }
            rec.adapter = adapter
            viewModel.villageDetailHotCandoResult.observe(this) {
                if (checkCode(it.status, it.msg)) {
                    it.data?.forEachIndexed { index, item -> item.rank = index + 1 }
                    adapter.submitList(it.data)
                }
            }
            viewModel.villageDetailHotCando(villageId)
        }
    }
}
