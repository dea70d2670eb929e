/*
 * Drives a featured block on the home screen. It fetches new-sojourn data through the view model,
 * lists it with NewSojournItemAdapter, and shows the selected item's name, count, location, text
 * and image in the binding's top area. A main-thread Handler moves the selection every 3000 ms,
 * but only while isRunnableActive is true, data has arrived and there are at least two items.
 * Starting and stopping follow both the lifecycle owner (resume, pause, destroy) and the root
 * view's window attach and detach. Tapping a list item selects it and restarts the timer, while
 * taps on the image and the more button go out through HomeHelpImplClick.
 */
package com.teltavik.pmvideo.ui.sojourn.help

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavik.pmvideo.databinding.ItemTypeNewSojournBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.sojourn.adapter.newhome.NewSojournItemAdapter
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity
import com.teltavik.pmvideo.ui.sojourn.model.NewHomeViewModel
import com.teltavik.pmvideo.utils.toWString

// 子组件实现类，负责处理新探营布局
class NewSojournHelperImpl(
    private val binding: ItemTypeNewSojournBinding,
    private val viewModel: NewHomeViewModel,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val clickListener: HomeHelpImplClick
) : LifecycleObserver {

    // 列表适配器，用于展示新探营列表
    private val newSojournItemAdapter = NewSojournItemAdapter()

    // 定时切换相关
    private var currentPosition = 0
    /**
     * Uses the main looper, so the rotation task updates views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in initRunnable during init, before any start path can post it.
     */
    private lateinit var runnable: Runnable
    /**
     * True while a rotation is scheduled. The start paths check it so the task is not posted
     * twice, and the task only reschedules itself while it stays true.
     */
    private var isRunnableActive = false

    // 数据加载状态
    private var isDataLoaded = false

    /**
     * Order matters here: the list, adapter and task must exist before requestData registers the
     * observer that may start the carousel.
     */
    init {
        initView() // 初始化视图和适配器
        setupAdapter() // 设置适配器点击事件
        setupClickListeners() // 设置其他点击事件
        initRunnable() // 初始化定时任务
        attachLifecycleObserver() // 绑定生命周期
        requestData() // 请求数据
    }

    /**
     * 请求新探营数据
     */
    private fun requestData() {
        viewModel.getHomeNewData()
        // The observer lives as long as lifecycleOwner, so each later emission, such as one after
        // refreshData, runs this block again.
        viewModel.getHomeNewDataResult.observe(lifecycleOwner) { response ->
            response.data?.let { data ->
                if (data.size > 4) {
                    // With more than four items, the first is removed from the response list
                    // itself, so five items become four. Four or fewer are kept as they are.
                    data.removeAt(0)
                }
                setData(data)
                isDataLoaded = true

                // 数据加载完成后，如果条件满足且未启动，则启动轮播
                if (shouldStartRunnable()) {
                    startRunnable()
                }
            }
        }
    }

    /**
     * 初始化列表视图
     */
    private fun initView() {
        binding.newSojournImgList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = newSojournItemAdapter
        }
    }

    /**
     * 设置列表项点击事件
     */
    private fun setupAdapter() {
        newSojournItemAdapter.setOnItemClickListener { _, _, position ->
            // 点击项时更新选中状态
            updateSelectedItem(position)

            // 重置轮播定时器
            restartRunnable()
        }
    }

    /**
     * 设置其他点击事件
     */
    private fun setupClickListeners() {
        // 更多按钮点击
        binding.newSojournMoreRfl.setOnClickListener {
            clickListener.onNewSojournMoreClicked()
        }
    }

    /**
     * 初始化定时任务（不自动启动）
     */
    private fun initRunnable() {
        // Each run advances one step and posts itself again after 3000 ms, which forms the loop.
        runnable = Runnable {
            // 执行前检查Context有效性
            if (context !is Activity || context.isDestroyed || context.isFinishing) {
                stopRunnable()
                return@Runnable
            }

            val items = newSojournItemAdapter.items

            if (items.isNotEmpty()) {
                // The position wraps to the start: with 4 items, position 3 goes to (3 + 1) % 4 =
                // 0.
                val nextPosition = (currentPosition + 1) % items.size
                updateSelectedItem(nextPosition)

                // 循环调度
                if (isRunnableActive) {
                    // stopRunnable clears the flag, so a stop between runs ends the chain here.
                    handler.postDelayed(runnable, 3000)
                }
            }
        }
    }

    /**
     * 绑定生命周期和视图树事件
     */
    private fun attachLifecycleObserver() {
        // 绑定Activity/Fragment生命周期
        lifecycleOwner.lifecycle.addObserver(this)

        // 监听视图树状态
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // 视图附加到窗口时，如果数据已加载则启动轮播
                startRunnableIfPossible()
            }

            // Detaching stops the loop even while the lifecycle is still resumed; reattaching
            // restarts it through startRunnableIfPossible.
            override fun onViewDetachedFromWindow(v: View) {
                //停止定时任务
                stopRunnable()
            }
        })
    }

    /**
     * 安全启动定时任务
     */
    private fun startRunnableIfPossible() {
        if (shouldStartRunnable()) {
            startRunnable()
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // Only triggers the fetch; the result arrives through the observer registered in
        // requestData.
        viewModel.getHomeNewData()
    }

    /**
     * 设置新探营数据
     * @param entity 探营数据列表
     */
    fun setData(entity: List<HotVillagesEntity>) {
        // An empty list stops the carousel and leaves the adapter's earlier items and the top area
        // as they were.
        if (entity.isEmpty()) {
            stopRunnable()
            return
        }

        // 默认选中第一个
        entity.firstOrNull()?.select = true

        newSojournItemAdapter.submitList(entity)

        // UI更新完成后选中第一项
        if (entity.isNotEmpty()) {
            // Deferred until the list has taken in the new items, then fills the top area from
            // item 0 and resets currentPosition to 0.
            binding.newSojournImgList.post {
                updateSelectedItem(0)
            }
        }
    }

    /**
     * 更新新到驿展示区域
     * @param position 选中项的索引
     */
    private fun updateSelectedItem(position: Int) {
        val items = newSojournItemAdapter.items

        // 更新当前位置
        currentPosition = position

        // 更新选中状态
        items.forEachIndexed { index, item ->
            item.select = (index == position)
        }
        // Every row is rebound, so exactly one row shows the selected state.
        newSojournItemAdapter.notifyDataSetChanged()

        // 更新显示内容
        val selectedItem = newSojournItemAdapter.getItem(position)
        // When getItem yields null, the top area keeps its earlier content.
        selectedItem?.let { item ->
            // 更新文本信息
            binding.newSojournName.text = item.villageName
            binding.newSojournGoCount.text =
                toWString(item.favoritesCount) + "人想去"

            // 处理地址显示
            val addressText = if (item.city == item.county) {
                "${item.province}·${item.city}"
            } else {
                "${item.province}·${item.city}·${item.county}"
            }
            // The county is left out when it equals the city: province P, city C and county C give
            // "P·C", while county D gives "P·C·D".
            binding.newSojournLocation.text = addressText
            binding.newSojournInfo.text = item.culturalFeature

            // 加载图片（确保Context安全）
            if (context is Activity && !context.isDestroyed && !context.isFinishing) {
                binding.newSojournImg.loadNormalImage(context, item.villageLogo)
            }

            // 设置图片点击事件
            binding.newSojournImg.setOnClickListener {
                // This listener is replaced on every selection, so tapping the image reports the
                // village currently shown.
                clickListener.onNewSojournDataClicked(item.villageId)
            }
        }
    }

    /**
     * 检查是否应该启动轮播定时任务
     */
    private fun shouldStartRunnable(): Boolean {
        // Needs at least two items, since rotating a single item would change nothing.
        return isDataLoaded &&
                newSojournItemAdapter.items.size > 1 &&
                !isRunnableActive
    }

    /**
     * 启动轮播定时任务
     */
    fun startRunnable() {
        if (!shouldStartRunnable()) return

        // 确保只启动一次
        binding.newSojournImgList.post {
            if (!isRunnableActive) {
                isRunnableActive = true
                handler.postDelayed(runnable, 3000)
            }
        }
    }

    /**
     * 停止轮播定时任务
     */
    fun stopRunnable() {
        if (isRunnableActive) {
            isRunnableActive = false
            handler.removeCallbacks(runnable)
        }
    }

    /**
     * 重新启动定时任务
     */
    private fun restartRunnable() {
        // Stopping first clears the flag so that startRunnable passes its check, and the next step
        // then comes 3000 ms after the click.
        stopRunnable()
        startRunnable()
    }

    // 生命周期回调
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        startRunnableIfPossible()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        stopRunnable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // 清理资源
        stopRunnable()
        // Also drops anything else queued on this handler; the observer then unregisters so no
        // later lifecycle events arrive.
        handler.removeCallbacksAndMessages(null)

        // 移除生命周期观察者
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
