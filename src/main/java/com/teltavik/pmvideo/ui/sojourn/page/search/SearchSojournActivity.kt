/*
 * Runs the village search page. At start NewHomeViewModel loads the hot list and the search
 * history, typing asks for suggestions, and a search fills resultRec and then reloads the history.
 * History and suggestion words are plain TextViews, rebuilt in historyLl and suggestLl on each
 * result; tapping one fills the box and searches it. A village row from the hot list or the
 * results opens SojournInfoActivity through toInfo.
 */
package com.teltavik.pmvideo.ui.sojourn.page.search

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivitySearchSojournBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.adapter.SearchSojournDataTwoAdapter
import com.teltavik.pmvideo.ui.sojourn.adapter.SojournTargetInfoAdapter
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi

/**
 * 搜索村落: 热搜榜, 搜索历史 (清空), 输入联想, 搜索结果; a village opens SojournInfoActivity.
 */
class SearchSojournActivity : VMBaseActivity<ActivitySearchSojournBinding, NewHomeViewModel>() {

    override val viewModel: NewHomeViewModel by viewModels()

    override val binding: ActivitySearchSojournBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySearchSojournBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        binding.backImg.setOnClickListener { finish() }
        val searchEt = binding.searchEt
        val historyLl = binding.historyLl
        val suggestLl = binding.suggestLl
        val hotAdapter = SearchSojournDataTwoAdapter()
        val resultAdapter = SojournTargetInfoAdapter()
        binding.hotRec.apply {
            layoutManager = LinearLayoutManager(this@SearchSojournActivity)
            adapter = hotAdapter
        }
        binding.resultRec.apply {
            layoutManager = LinearLayoutManager(this@SearchSojournActivity)
            adapter = resultAdapter
        }
        hotAdapter.setOnItemClickListener { adapter, _, position -> toInfo(hotAdapter.items[position].villageId) }
        resultAdapter.setOnItemClickListener { adapter, _, position -> toInfo(resultAdapter.items[position].villageId) }

        // A blank or whitespace-only keyword only shows a toast and sends nothing. Otherwise the
        // suggestions are cleared before the request, so they do not sit over the results.
        val search = { keyword: String ->
            if (keyword.isBlank()) {
                toastOnUi("请输入搜索内容")
            } else {
                suggestLl.removeAllViews()
                viewModel.searchVillage(keyword)
            }
        }
        // fillingWord stops the suggestion request that setText would otherwise fire through
        // doAfterTextChanged. It is true only around the synchronous setText call.
        var fillingWord = false
        // A history or suggestion word fills the box and searches it.
        val wordView = { word: String ->
            TextView(this).apply {
                text = word
                // These padding values are raw pixels, not dp.
                setPadding(0, 12, 0, 12)
                setOnClickListener {
                    fillingWord = true
                    searchEt.setText(word)
                    fillingWord = false
                    search(word)
                }
            }
        }
        binding.searchTv.setOnClickListener { search(searchEt.text.toString()) }
        binding.deleteHistory.setOnClickListener { viewModel.deleteSearchHistory() }
        searchEt.doAfterTextChanged {
            // Clearing the box removes the suggestions without a request. Any other change sends
            // one suggestion request per edit unless a word is being filled in.
            if (it.isNullOrEmpty()) suggestLl.removeAllViews() else if (!fillingWord) viewModel.getSearchSuggest(it.toString())
        }

        viewModel.hotSearchResult.observe(this) {
            if (checkCode(it.status, it.msg)) hotAdapter.submitList(it.data)
        }
        viewModel.searchHistoryResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // Each history result replaces the previous words and keeps the server's order.
                historyLl.removeAllViews()
                it.data?.forEach { word -> historyLl.addView(wordView(word)) }
            }
        }
        viewModel.deleteSearchHistoryResult.observe(this) {
            // After a delete, the history is fetched again rather than cleared locally, so
            // historyLl shows what the server now holds.
            if (checkCode(it.status, it.msg)) viewModel.getSearchHistory()
        }
        viewModel.searchSuggestResult.observe(this) {
            // Suggestions that arrive after the box was emptied are dropped, so a late response
            // cannot refill suggestLl under an empty box.
            if (checkCode(it.status, it.msg) && searchEt.text.isNotEmpty()) {
                suggestLl.removeAllViews()
                it.data?.forEach { word -> suggestLl.addView(wordView(word)) }
            }
        }
        viewModel.searchVillageResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                resultAdapter.submitList(it.data?.list)
                // A null or empty list still goes through submitList, so the old results are
                // cleared before the toast.
                if (it.data?.list.isNullOrEmpty()) toastOnUi("暂无数据")
                // The search is stored as history on the server.
                viewModel.getSearchHistory()
            }
        }
        // Both first loads are sent only after every observer above is attached.
        viewModel.getHotSearch()
        viewModel.getSearchHistory()
    }

    /**
     * The villageId extra is passed as an Int.
     */
    private fun toInfo(villageId: Int) {
        startActivity(Intent(this, SojournInfoActivity::class.java).putExtras("villageId" to villageId))
    }
}
