/*
 * A bottom-sheet popup that lets the user pick a province and city, answer with the current
 * location, or choose the whole network. setList puts a synthetic first entry ahead of the
 * provinces and feeds them to the left-hand list. Tapping a province fills the FlowLayout with its
 * cities. Typing in the search field hides those panes and, after a 500 ms pause, fills
 * searchResult with matching provinces and cities. Every pick goes through onResult and then
 * dismiss.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.base.widget.view.SearchCityResultView
import com.teltavik.pmvideo.base.base.widget.view.SearchCityView
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusEditText
import com.teltavik.pmvideo.ui.newpage.utils.UIUtils
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.weidget.FlowLayout
import com.teltavik.pmvideo.ui.sojourn.adapter.selectadapter.SelectRecTitleAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.ProvinceEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RegionTreeDtoOut
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.hideSoftInput
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.visible

class SelectCityPop(
    /**
     * 上下文
     * */
    var mContext: Context,
    /**
     * 默认选中/当前城市
     * */
    var defaultCityName: String,
    /**
     * 选择 省、城市 名称
     * */
    var onResult: (
        (provinceEntity: ProvinceEntity, cityName: String) -> Unit
    )? = null
) : BottomPopupView(mContext) {

    override fun getImplLayoutId() = R.layout.select_city_pop

    /**
     * Bound to the main looper so the debounced search runs on the UI thread and can touch views.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    private val titleAdapter = SelectRecTitleAdapter()
    /**
     * Index 0 is always the synthetic entry added by setList, and the remaining entries are
     * provinces whose children are cities.
     */
    private var list: ArrayList<RegionTreeDtoOut> = ArrayList()
    private lateinit var searchResult : FlowLayout
    private var keyWord = ""
    /**
     * True while the synthetic first tab is selected. It decides which pane comes back when the
     * search text is cleared.
     */
    private var isAllNet = true
    /**
     * The located city, set through setCityName. While it is blank the location button refuses to
     * answer.
     */
    private var cityName = ""
    /**
     * The originalName of the selected tab, copied into each city chip's ProvinceEntity when
     * setCityData builds it.
     */
    private var provinceName = ""
    private var locationProvinceName = ""
    /**
     * Adds one clickable chip to searchResult. An empty cityName means the province itself
     * matched, so the callback receives "" as the city.
     */
    private fun addSearchResultView(displayName : String,provinceName : String,cityName : String){
        SearchCityResultView(mContext).also {
            it.setText(
                ProvinceEntity(false,provinceName,displayName)
            ) {
                onResult?.invoke(it, cityName)
                dismiss()
            }
            searchResult.addView(it)
        }
    }
    /**
     * Substring-matches keyWord against every province's and city's originalName, so one province
     * can add a chip for itself and one for each matching child. The isInitialized check skips the
     * search if onCreate has not yet assigned searchResult.
     */
    private val searchRunnable = Runnable {
        if(keyWord.isNotEmpty() && ::searchResult.isInitialized){
            searchResult.apply {
                removeAllViews()
                list.forEach {
                    if(it.originalName.contains(keyWord)){
                        addSearchResultView(it.name,it.originalName,"")
                    }
                    it.children?.forEach {c->
                        if(c.originalName.contains(keyWord)){
                            addSearchResultView(c.name,it.originalName,c.originalName)
                        }
                    }
                }
            }
        }
    }
    override fun onCreate() {
        super.onCreate()
        val rec = findViewById<RecyclerView>(R.id.city_title)
        val recData = findViewById<FlowLayout>(R.id.city_data)
        val allNetLocation = findViewById<LinearLayout>(R.id.all_net_location)
        val location = findViewById<TextView>(R.id.location)
        val allNet = findViewById<TextView>(R.id.all_net)
        val searchRe = findViewById<RadiusEditText>(R.id.search_re)
        searchResult = findViewById(R.id.search_result)
        searchResult.gravity = -1
        val close = findViewById<ImageView>(R.id.close)

        searchRe.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The flag is true for empty text. The browsing panes get it through visibleOrGone,
            // and searchResult gets the opposite, so only one set is shown.
            override fun afterTextChanged(p0: Editable?) {
                val gone = p0.toString().isEmpty()
                if (isAllNet){
                    allNetLocation.visibleOrGone(gone)
                }else{
                    recData.visibleOrGone(gone)
                }
                rec.visibleOrGone(gone)
                searchResult.visibleOrGone(p0.toString().isNotEmpty())

                if (p0.isNullOrEmpty()) return

                // Debounce: each edit cancels the pending search and reschedules it, so it runs
                // only once typing pauses for 500 ms.
                searchHandler.removeCallbacks(searchRunnable)
                keyWord = p0.toString()
                searchHandler.postDelayed(searchRunnable, 500)
            }

        })
        // Marks only the tapped tab as selected, then switches panes. The synthetic tab at
        // position 0 shows the location/all-network row, and any other tab lists its cities.
        titleAdapter.addOnItemChildClickListener(R.id.item_title) { _, _, position ->
            titleAdapter.items.forEachIndexed { index, any ->
                any.select = index == position
            }
            searchRe.hideSoftInput()
            isAllNet = position == 0
            titleAdapter.notifyDataSetChanged()
            // Assigned before setCityData, because the chips capture provinceName when they are
            // created.
            provinceName = titleAdapter.items[position].originalName
            if (position != 0) {
                recData.visible()
                allNetLocation.gone()
                setCityData(
                    titleAdapter.items[position].children,
                    recData, searchRe
                )
            } else {
                allNetLocation.visible()
                recData.gone()
            }

        }
        rec.layoutManager = LinearLayoutManager(mContext)
        rec.adapter = titleAdapter
        location.setOnClickListener {
            // The location row answers only after a located city exists and its label no longer
            // reads "定位中". It returns locationProvinceName with cityName.
            if (location.text.toString() == "定位中" || cityName.isBlank()) {
                context.toastOnUi("定位中")
                return@setOnClickListener
            }

            onResult?.invoke(
                ProvinceEntity(
                    false,
                    locationProvinceName,
                    cityName
                ), cityName
            )
            searchRe.hideSoftInput()
            dismiss()
        }
        allNet.setOnClickListener {
            // The all-network choice returns an empty province name and an empty city name.
            onResult?.invoke(ProvinceEntity(false, "", "全网"), "")
            searchRe.hideSoftInput()
            dismiss()
        }
        close.setOnClickListener {
            searchRe.hideSoftInput()
            dismiss()
        }
        // When the navigation bar height is positive, it becomes the root's bottom margin so the
        // sheet's content stays above the bar.
        findViewById<ConstraintLayout>(R.id.root_cl).apply {
            UIUtils.getNavigationBarHeightIfRoom(mContext).also {
                if (it > 0) {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = it
                    layoutParams = params
                }
            }
        }
    }

    /**
     * Rebuilds the city chips from scratch. Each chip displays res.name but passes
     * res.originalName to onResult.
     */
    private fun setCityData(
        children: List<RegionTreeDtoOut>?, flowLayout: FlowLayout,
        et: RadiusEditText
    ) {
        flowLayout.removeAllViews()
        children?.forEach { res ->
            val v = SearchCityView(mContext)
            v.setText(
                ProvinceEntity(
                    false,
                    provinceName,
                    res.name
                ), {
                    onResult?.invoke(it, res.originalName)
                    et.hideSoftInput()
                    dismiss()
                })
            flowLayout.addView(v)
        }
    }

    /**
     * 设置数据
     * */
    fun setList(data: List<RegionTreeDtoOut>) {
        // Builds the tab list and preselects the first province that has a city whose originalName
        // contains defaultCityName. For example, with three provinces and a match in the second,
        // the list size is 4, index becomes 2, and list[2] is selected instead of list[0].
        list.clear()
        list.add(0, RegionTreeDtoOut(false, arrayListOf(), "定位/全网", "", ""))
        var hasCity = false
        if (data.isNotEmpty()) {
            list.addAll(data)
            var index = -1
            for (i in 1 until list.size) {
                list[i].apply {
                    children?.forEach {
                        if (it.originalName.contains(defaultCityName)) {
                            list[i].select = true
                            list[0].select = false
                            hasCity = true
                            index = i
                            // This leaves only the apply lambda. The hasCity check below is what
                            // stops the outer loop.
                            return@apply
                        }
                    }
                }
                if (hasCity) break
            }
            if (!hasCity) list[0].select = true
            titleAdapter.submitList(list)
            if (hasCity && index != -1) {
                // Deferred with post so the RecyclerView's layout manager and the panes from
                // onCreate exist. The popup then scrolls the matched province to the top and shows
                // its cities.
                post {
                    isAllNet = index == 0
                    provinceName = titleAdapter.items[index].originalName
                    if (index != 0)
                        (findViewById<RecyclerView>(R.id.city_title).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            index
                        , 0)
                    if (index != 0) {
                        findViewById<LinearLayout>(R.id.all_net_location)?.gone()
                        findViewById<FlowLayout>(R.id.city_data)?.visible()
                        setCityData(
                            titleAdapter.items[index].children,
                            findViewById(R.id.city_data),
                            findViewById(R.id.search_re)
                        )
                    } else {
                        findViewById<LinearLayout>(R.id.all_net_location)?.visible()
                        findViewById<FlowLayout>(R.id.city_data)?.gone()
                    }

                }
            }

        } else {
            // With no data, only the synthetic entry is listed and selected.
            list[0].select = true
            titleAdapter.submitList(list)
        }


    }

    /**
     * 设置定位对应的省份
     * */
    fun setProvince(province: String) {
        // Stored for the location button, which returns it as the province name.
        this.locationProvinceName = province
    }

    /**
     * 设置定位城市名
     * */
    fun setCityName(city: String) {
        // Also writes the city into the location label, and that label text is what the click
        // handler compares against "定位中".
        this.cityName = city
        findViewById<TextView>(R.id.location).text = city
    }
}
