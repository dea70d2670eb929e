/*
 * Hosts the main screen: a ViewPager2 of fragments taken from MainViewModel, switched by a bottom
 * navigation bar because user swiping is disabled. onActivityCreated wires the pager, the bar,
 * back handling, a once-per-day update check and a user profile fetch. The update flow runs
 * newVersionResult, then the DownLoadApKPop callback, recordVersionDownload,
 * recordVersionDownloadResult, downloadFile, the download observers and finally installApk.
 * currentSelectedIndex and pagePosition are both set on each bar selection and restored from the
 * saved bundle. Page changes and lifecycle changes are broadcast on LiveEventBus keys for the
 * hosted fragments.
 */
package com.teltavik.pmvideo.ui.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import com.cicada.player.utils.Logger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityMainBinding
import com.teltavik.pmvideo.help.config.AppConfig
import com.teltavik.pmvideo.ui.adapter.MyFragmentStateAdapter
import com.teltavik.pmvideo.ui.newpage.pop.DownLoadApKPop
import com.teltavik.pmvideo.ui.newpage.utils.Singleton
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.widget.navigationbar.MainBottomNavigationBar
import com.teltavik.pmvideo.ui.widget.swipeback.SwipeBackAbility
import com.teltavik.pmvideo.ui.widget.swipeback.SwipeBackDirection
import com.teltavik.pmvideo.utils.checkCodeNoLogin
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.getPrefLong
import com.teltavik.pmvideo.utils.getPrefString
import com.teltavik.pmvideo.utils.hideSoftInput
import com.teltavik.pmvideo.utils.observeEvent
import com.teltavik.pmvideo.utils.putPrefLong
import com.teltavik.pmvideo.utils.putPrefString
import com.teltavik.pmvideo.utils.setLightStatusBar
import com.teltavik.pmvideo.utils.toastOnUi
import java.io.File

class MainActivity : VMBaseActivity<ActivityMainBinding, MainViewModel>(),
    SwipeBackAbility.Direction {

    /**
     * Inflated on first access; the synchronized lazy means every caller gets the same binding
     * instance.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override val viewModel by viewModels<MainViewModel>()
    /**
     * Time of the last back press on tab 0. A second press within 2000 ms finishes the activity.
     */
    private var exitTime: Long = 0
    /**
     * Replaced in initAdapter by the view model's fragment list, so it holds the pager's pages.
     */
    var mFragentList: List<Fragment> = ArrayList()
    private lateinit var mFragmentAdapter: MyFragmentStateAdapter

    // 底部导航状态管理
    private var currentSelectedIndex: Int = 0

    /**
     * Read-only view of the selected tab for code outside this class.
     */
    val currentSelectIndex: Int
        get() = currentSelectedIndex

    /**
     * Mirrors currentSelectedIndex; the back callback reads this one to decide between returning
     * to tab 0 and exiting.
     */
    private var pagePosition = 0
    /**
     * Guards the update popup so it is shown at most once. Setting it in onRestoreInstanceState
     * means a restored activity never shows it.
     */
    private var showUpDatApk = false
    var versionPop: DownLoadApKPop? = null
    /**
     * Restores the tab saved by onSaveInstanceState and warns when video is muted. When the video
     * tab is restored, it posts the same state value that selecting tab 1 posts.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (getPrefBoolean("videoMute", false)) {
            toastOnUi("当前处于静音模式")
        }

        showUpDatApk = true
        currentSelectedIndex = savedInstanceState.getInt("currentSelectedIndex", 0)
        pagePosition = currentSelectedIndex
        // 恢复底部导航状态并更新UI
        binding. bottomNavBar?.setSelectedPosition(currentSelectedIndex)

        // 当前为视频页时通知视频页更新状态
        if (currentSelectedIndex == 1) {
            LiveEventBus.get<Any>("video_fragment_state").post(2)
        }
    }


    /**
     * The adapter is installed before the bar, so page switches made by the bar's handler have
     * pages to show.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        initAdapter()
        // Turns on info-level player logging to the console, with frame-level logging, while the
        // callback drops each message.
        com.cicada.player.utils.Logger.getInstance(this).apply {
            enableConsoleLog(true)
            setLogLevel(Logger.LogLevel.AF_LOG_LEVEL_INFO)
            setLogOption(Logger.LogOption.FRAME_LEVEL_LOGGING_ENABLED, 1)
            setLogCallback(object : Logger.OnLogCallback {
                override fun onLog(level: Logger.LogLevel?, log: String?) {
                }
            })
        }

        // 初始化底部导航
        initBottomNavigation()

        // 初始化测试服标识
        initTestEnvIndicator()

        // 更新配置
        LiveEventBus.get<Any>("upConfig").post(true)

        // On tabs other than 0, returns to tab 0 and invokes onItemSelected explicitly so the
        // mode, page and status bar update as well. On tab 0, for example, a press at 10000 ms
        // shows the toast, a press at 11500 ms exits, and a press at 12500 ms would show the toast
        // again.
        onBackPressedDispatcher.addCallback(this) {
            if (pagePosition != 0) {
                binding.bottomNavBar.setSelectedPosition(0)
                binding.bottomNavBar.onItemSelected?.invoke(0)
            } else {
                if (System.currentTimeMillis() - exitTime > 2000) {
                    toastOnUi(R.string.double_click_exit)
                    exitTime = System.currentTimeMillis()
                } else {
                    finish()
                }
            }
        }

        // The default of 0 makes the first launch check. The new timestamp is stored before the
        // request, so a failed request is not retried until Singleton.isTimestampToday reports
        // false again.
        val localPref:Long = getPrefLong("newVersion",0)
        val flag = Singleton.isTimestampToday(localPref)
        if(!flag){
            putPrefLong("newVersion", System.currentTimeMillis())
            viewModel.getNewVersion("2.4.1")
            // Observers are registered only on days the check runs. A successful record response
            // starts the download with the URL and file name, using empty strings when they are
            // null, then attaches the progress observers.
            viewModel.recordVersionDownloadResult.observe(this){
                if(checkCode(this@MainActivity, it.code, it.msg)){
                    viewModel.downloadFile(it.url?:"", it.fileName?:"")
                    downLoadApk()
                }
            }
            // The popup opens when the server version differs in any way from the literal "2.4.1",
            // not only when it is newer.
            viewModel.newVersionResult.observe(this){ baseNewVersionEntity ->
                if(checkCodeNoLogin(baseNewVersionEntity.status, baseNewVersionEntity.msg)){
                    baseNewVersionEntity.data?.let {entity ->
                        if (entity.version != "2.4.1" && !showUpDatApk) {
                            showUpDatApk = true
                            // A callback value of 1 records the download with the chosen URL and a
                            // file name built from the server version. Any other value closes the
                            // app only when the update is forced (force == 1).
                            versionPop = DownLoadApKPop(this,
                                entity.appUpdContent?:"",
                                entity.version?:"",
                                entity.downloadUrl?:"",
                                entity.force
                            ) { i, u ->
                                if (i == 1) {
                                    viewModel.recordVersionDownload("2.4.1", u, "找村${entity.version}.apk")
                                } else {
                                    if (entity.force == 1) {
                                        App.getInstance()!!.closeApp()
                                    }
                                }
                            }
                            // Back press and outside taps dismiss the popup only when force is 0,
                            // so a forced update cannot be skipped.
                            XPopup.Builder(this).dismissOnBackPressed(entity.force == 0)
                                .dismissOnTouchOutside(entity.force == 0)
                                .asCustom(versionPop).show()
                        }
                    }
                }
            }
        }

        // Caches customerId as userId. It is fetched below only when logged in with an empty
        // cached userId, so one successful fetch stops further requests.
        viewModel.userProfileResult.observe(this){baseUserProfile->
            if(checkCode(this@MainActivity,baseUserProfile.status, baseUserProfile.msg)){
                baseUserProfile.data?.let {
                    putPrefString("userId", it.customerId?:"")
                }
            }
        }

        if(getPrefBoolean("isLogin")){
            val userId =getPrefString("userId", "")
            if((userId?:"").isEmpty()){
                viewModel.getUserProfile()
            }
        }
    }

    private fun initBottomNavigation() {
        val navItems = viewModel.navigationBarItem

        // 设置导航项
        binding. bottomNavBar.setNavItems(navItems)

        // Tab 1 is the video tab: it uses the special bar mode, dark status bar icons and a state
        // post to the video fragment. Tabs 0, 2, 3 and 4 use normal mode. Any other index updates
        // only the two index fields.
        binding. bottomNavBar.setOnItemSelected { selectedId ->
            currentSelectedIndex = selectedId
            pagePosition = selectedId
            // 处理导航项选择逻辑
            when (selectedId) {
                0 -> {
                    binding. bottomNavBar.setMode(MainBottomNavigationBar.NORMAL_MODE)
                    // smoothScroll false jumps straight to the page, with no animation through the
                    // pages in between.
                    binding.vpContent.setCurrentItem(selectedId, false)
                    setLightStatusBar(true)
                }
                1 -> {
                    // 视频场景特殊处理
                    if (getPrefBoolean("videoMute", false)) {
                        toastOnUi("当前处于静音模式")
                    }

                    LiveEventBus.get<Any>("video_fragment_state").post(2)
                    binding.bottomNavBar.setMode(MainBottomNavigationBar.SPECIAL_MODE)
                    binding.vpContent.setCurrentItem(selectedId, false)
                    setLightStatusBar(false)
                }
                2 -> {
                    binding. bottomNavBar.setMode(MainBottomNavigationBar.NORMAL_MODE)
                    binding.vpContent.setCurrentItem(selectedId, false)
                    setLightStatusBar(true)
                }
                3 -> {
                    binding. bottomNavBar.setMode(MainBottomNavigationBar.NORMAL_MODE)
                    binding.vpContent.setCurrentItem(selectedId, false)
                    setLightStatusBar(true)
                }
                4 -> {
                    binding. bottomNavBar.setMode(MainBottomNavigationBar.NORMAL_MODE)
                    binding.vpContent.setCurrentItem(selectedId, false)
                    setLightStatusBar(true)
                }
            }

            // 更新导航栏主题
            val isVideoNav = binding. bottomNavBar.getCurrentMode() == MainBottomNavigationBar.SPECIAL_MODE
            setNavigationBarTheme(isVideoNav)
        }
    }

    private fun initAdapter() {
        mFragentList = viewModel.fragmentList
        mFragmentAdapter = MyFragmentStateAdapter(mFragentList, this@MainActivity)
        binding.vpContent.adapter = mFragmentAdapter
        binding.vpContent.isUserInputEnabled = false
        // A limit of 5 keeps up to five pages on each side alive, so with tabs 0 to 4 every page
        // stays created while switching.
        binding.vpContent.offscreenPageLimit = 5
    }


    @SuppressLint("RestrictedApi")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On each touch down, a focused EditText loses focus and hides the keyboard before the
        // event is dispatched.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (it is EditText) {
                    it.clearFocus()
                    it.hideSoftInput()
                }
            }
        }
        // An IllegalArgumentException thrown during dispatch is printed, and the event is reported
        // as not consumed.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentSelectedIndex", currentSelectedIndex)
        // The flag is written only when auto refresh is enabled; otherwise the key is absent from
        // the bundle.
        if (AppConfig.autoRefreshBook) {
            outState.putBoolean("isAutoRefreshedBook", true)
        }
    }

    //下载新版本
    private fun downLoadApk(){
        // Observed once: on a retry after a failed download, new observers would replay the old failure
        if (viewModel.downloadResult.hasObservers()) return
        viewModel.downloadProgress.observe(this) {
            versionPop?.setCurrentProgress(it)
        }

        viewModel.downloadTotalSize.observe(this) {
            versionPop?.setTotalProgress(it)
        }

        // On success, data is the file name passed to installApk. On failure, the popup switches
        // to its failed state so the user can retry.
        viewModel.downloadResult.observe(this) {
            if(it.success){
                versionPop?.dismiss()
                installApk(it.data)
            }else{
                toastOnUi(it.msg)
                versionPop?.downloadFailed()
            }
        }
    }

    //安装新版
    private fun installApk(fileName: String?) {
        fileName?.let {
            // The file is looked up in the app's external files directory; a null name does
            // nothing.
            val file = File(getExternalFilesDir(null), it)
            if (file.exists()) {
                AppUtils.installApp(file)
            } else {
                this@MainActivity.toastOnUi("安装文件不存在")
            }
        }
    }

    /**
     * RECREATE rebuilds the activity, threadCount refreshes the view model's pool, and
     * select_but_tab moves the bar to the posted index.
     */
    override fun observeLiveBus() {
        observeEvent<String>("RECREATE") {
            recreate()
        }
        observeEvent<String>("threadCount") {
            viewModel.upPool()
        }

        observeEvent<Int>("select_but_tab"){
            binding.bottomNavBar.setSelectedPosition(it)
        }
    }

    /**
     * Swipe-back is turned off for this screen.
     */
    override fun swipeBackDirection(): SwipeBackDirection {
        return SwipeBackDirection.NONE
    }

    override fun onResume() {
        super.onResume()
        // Posts true here and false in onPause, so listeners can tell whether the main screen is
        // in the foreground.
        LiveEventBus.get<Any>("main_resume").post(true)
    }
    override fun onPause() {
        super.onPause()
        LiveEventBus.get<Any>("main_resume").post(false)
    }

    /**
     * The test badge is visible only when apiEnvironment equals "test"; the "production" default
     * hides it.
     */
    private fun initTestEnvIndicator() {
        val environment = getPrefString("apiEnvironment", "production")
        
        Log.d("MainActivity", "当前环境: $environment")
        
        if (environment == "test") {
            // 测试环境，显示标识
            binding.tvTestEnvIndicator.visibility = android.view.View.VISIBLE
            Log.d("MainActivity", "显示测试服标识")
        } else {
            // 正式环境，隐藏标识
            binding.tvTestEnvIndicator.visibility = android.view.View.GONE
            Log.d("MainActivity", "隐藏测试服标识")
        }
    }
}
