package com.teltavik.pmvideo.ui.sojourn.page.servicepage

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.entity.MyFavoriteListEntity
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.ui.sojourn.page.servicepage.adapter.CollectAdapter
import com.teltavik.pmvideo.utils.toastOnUi

/**
 * 收藏: the first page of the user's collection (GetCollectionListRequest) in CollectAdapter.
 */
class CollectActivity : BaseActivity() {

    private val viewModel: NewHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collect)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title_tv).text = "收藏"
        val adapter = CollectAdapter()
        // CollectAdapter reads its click helper on every row click; the rows carry no id to open.
        adapter.setClickHelp(object : CollectAdapter.OnItemClickHelp {
            override fun clickItem(item: MyFavoriteListEntity, position: Int) {}
            override fun clickLike(isLike: Int, item: MyFavoriteListEntity, position: Int) {}
        })
        findViewById<RecyclerView>(R.id.rec).apply {
            layoutManager = LinearLayoutManager(this@CollectActivity)
            this.adapter = adapter
        }
        viewModel.collectionListResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                adapter.submitList(it.data?.list)
                if (it.data?.list.isNullOrEmpty()) toastOnUi("暂无收藏")
            }
        }
        viewModel.getCollectionList(1)
    }
}
