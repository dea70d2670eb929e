/*
 * Process-wide Application subclass that sets up the whole app. Constructing it installs
 * SmartRefreshLayout's default header and footer. onCreate then registers the app context,
 * publishes the static instance, initialises utilcode and SwipeBack, and snapshots the
 * configuration. It calls firstInit only when the "isFirstIn" preference is true. firstInit
 * configures the event bus, lifecycle callbacks, the GDT ad SDK, theme and location on the calling
 * thread, then hands crash reporting, notification channels, cache cleanup, sharing, the KS and
 * Umeng SDKs, uploads and player settings to a Coroutine.async block. onConfigurationChanged
 * compares each new configuration with the stored snapshot to reapply day/night, and closeApp is
 * reached through autoCloseRunnable.
 */
package com.teltavik.pmvideo

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.aliyun.player.AliPlayerGlobalSettings
import com.amap.api.services.core.ServiceSettings
import com.blankj.utilcode.util.Utils
import com.github.liuyueyi.quick.transfer.ChineseUtils
import com.github.liuyueyi.quick.transfer.constants.TransType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsCustomController
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.SdkConfig
import com.teltavik.pmvideo.base.AppContextWrapper
import com.teltavik.pmvideo.data.appDb
import com.teltavik.pmvideo.help.AppWebDav
import com.teltavik.pmvideo.help.CrashHandler
import com.teltavik.pmvideo.help.DefaultData
import com.teltavik.pmvideo.help.LifecycleHelp
import com.teltavik.pmvideo.help.RuleBigDataHelp
import com.teltavik.pmvideo.help.book.BookHelp
import com.teltavik.pmvideo.help.config.AppConfig
import com.teltavik.pmvideo.help.config.ThemeConfig
import com.teltavik.pmvideo.help.coroutine.Coroutine
import com.teltavik.pmvideo.help.http.Cronet
import com.teltavik.pmvideo.help.http.ObsoleteUrlFactory
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.source.SourceHelp
import com.teltavik.pmvideo.help.storage.Backup
import com.teltavik.pmvideo.ui.newpage.utils.AppManager
import com.teltavik.pmvideo.ui.newpage.video.VideoAuthCache
import com.teltavik.pmvideo.ui.newpage.video.aliplayer.constants.GlobalPlayerConfig
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.ui.sojourn.model.ContentViewModel
import com.teltavik.pmvideo.ui.sojourn.service.UploadManager
import com.teltavik.pmvideo.ui.welcome.InitAdCallBack
import com.teltavik.pmvideo.ui.widget.swipeback.SwipeBack
import com.teltavik.pmvideo.utils.getDefaultSharedPreferences
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.putPrefInt
import com.teltavik.pmvideo.utils.ShareUtils
import com.teltavik.pmvideo.utils.location.LocationHelper
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import java.net.URL
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import splitties.init.appCtx
import splitties.init.injectAsAppCtx
import splitties.systemservices.notificationManager

class App : Application() {

    companion object {
        /**
         * Null until onCreate assigns it, so anything reading it before onCreate gets null.
         */
        var instance: App? = null

        // The JVM name differs from the instance getter's, which has the same signature.
        @JvmStatic
        @JvmName("getApp")
        fun getInstance(): App? = instance
    }

    fun db() = appDb

    /**
     * The factory creates the view model directly rather than fetching it from a ViewModelStore,
     * so this lazy property holds a single instance for the life of the App.
     */
    val viewModel by lazy { ViewModelProvider.AndroidViewModelFactory.getInstance(this).create(ContentViewModel::class.java) }
    val authCache by lazy { VideoAuthCache() }

    var callBack: InitAdCallBack? = null
    var roomAllMenuIcon: List<RoomMenuEntity>? = null
    private val TAG = "AppStartup"

    // 主线程 handler，用于处理自动关闭逻辑
    val autoCloseHandler = Handler(Looper.getMainLooper())
    /**
     * When posted on autoCloseHandler it runs on the main thread, and closeApp then clears that
     * handler's queue, including any later copies of this runnable.
     */
    val autoCloseRunnable = Runnable {
        // 到时自动关闭所有页面，执行完整退出逻辑
        closeApp()
    }

    private var appStartTime: Long = 0L


    /**
     * Runs at construction, before onCreate, so every SmartRefreshLayout created later without its
     * own header or footer gets the classic ones.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    /**
     * Assigned in onCreate; onConfigurationChanged reads it and replaces it with a copy, so the
     * snapshot does not share state with the live configuration.
     */
    private lateinit var oldConfig: Configuration
    override fun onCreate() {
        super.onCreate()
        appStartTime = System.currentTimeMillis()
        // Must come before firstInit, whose coroutine passes appCtx to installGmsTlsProvider.
        injectAsAppCtx()
        instance = this
        // utilcodex's provider does this at start on a device; requests read Utils.getApp() (the
        // device id header) off the main thread, where its fallback lookup cannot run.
        Utils.init(this)
        oldConfig = Configuration(resources.configuration)
        SwipeBack.getInstance().init(this)
        // When the preference is not true, every step in firstInit is skipped, including the ad,
        // crash, analytics and notification-channel setup.
        if (getPrefBoolean("isFirstIn")) firstInit()
    }

    /**
     * Resets the "fixedTile" preference to 0, drops every pending callback and message on
     * autoCloseHandler (a null token matches all of them), then closes every activity through
     * AppManager.
     */
    fun closeApp() {
        putPrefInt("fixedTile", 0)
        autoCloseHandler.removeCallbacksAndMessages(null)
        AppManager.getInstance().killAllActivity()
    }

    /**
     * 首次初始化
     */

    fun firstInit() {
        // Observers stay active whatever their lifecycle state, and the bus does not clear a key's
        // data automatically.
        LiveEventBus.config().lifecycleObserverAlwaysActive(true).autoClear(false)
        registerActivityLifecycleCallbacks(LifecycleHelp)
        val map = HashMap<String, Boolean>()
        map["hieib"] = false
        GlobalSetting.setConvOptimizeInfo(map)
        // 1) 先非启动
        GDTAdSdk.initWithoutStart(applicationContext, "YOUR_GDT_APP_ID")

        // 2) 再开始，并用回调获知成功/失败
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
            // Both outcomes post to the same "ad_init" key, true on success and false on failure,
            // so a single observer learns the result.
            override fun onStartSuccess() {
                LiveEventBus.get<Any>("ad_init").post(true)
            }

            override fun onStartFailed(e: java.lang.Exception) {
                LiveEventBus.get<Any>("ad_init").post(false)
            }
        })
        ThemeConfig.applyDayNight(this)
        initLocationSDK()
        // Steps in this block run in written order, except installGmsTlsProvider, which runs as a
        // child coroutine alongside the cleanup steps that follow.
        Coroutine.async {
            CrashHandler(this@App)
            CrashReport.initCrashReport(this@App, "YOUR_BUGLY_APP_ID", false)
            //预下载Cronet so
            Cronet.preDownload()
            //初始化通道
            createNotificationChannels()
            // AppConfig is registered only here, so preference changes reach it only in processes
            // where firstInit ran.
            getDefaultSharedPreferences().registerOnSharedPreferenceChangeListener(AppConfig)
            DefaultData.upVersion()
            // The JVM accepts this factory only once per process; a second call throws an Error,
            // so firstInit must not run twice.
            URL.setURLStreamHandlerFactory(ObsoleteUrlFactory(okHttpClient))
            launch {
                installGmsTlsProvider(appCtx)
            }
            //清除过期数据
            appDb.cacheDao.clearDeadline(System.currentTimeMillis())
            // The preference defaults to true; the cutoff is now minus 86,400,000 ms, so a clock
            // reading of 100,000,000 passes 13,600,000.
            if (getPrefBoolean("autoClearExpired", true)) {
                val clearTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
                appDb.searchBookDao.clearExpired(clearTime)
            }
            RuleBigDataHelp.clearInvalid()
            BookHelp.clearInvalidCache()
            Backup.clearCache()
            // A value of 1 preloads traditional-to-simplified data, 2 preloads
            // simplified-to-traditional, and any other value preloads nothing.
            when (AppConfig.chineseConverterType) {
                1 -> ChineseUtils.preLoad(true, TransType.TRADITIONAL_TO_SIMPLE)
                2 -> ChineseUtils.preLoad(true, TransType.SIMPLE_TO_TRADITIONAL)
            }
            SourceHelp.adjustSortNumber()
            //同步阅读进度
            if (AppConfig.syncBookProgress) AppWebDav.downloadAllBookProgress()
            //初始化分享服务
            ShareUtils.get().initShare(this@App, "YOUR_WX_APP_ID", "")
            initKSSDK(this@App)
            initUM()
            UploadManager.start(this@App)
            //阿里云播放器配置
            GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH
            GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = true
            GlobalPlayerConfig.PlayCacheConfig.mEnableCache = true
            //当播放器stop时，是否要清除画布
            GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop = true
            //设置文件缓存目录
            //Setting cache directory file
            GlobalPlayerConfig.PlayCacheConfig.mDir =
                applicationContext.cacheDir.absolutePath + GlobalPlayerConfig.CACHE_DIR_PATH
            AliPlayerGlobalSettings.enableLocalCache(true, this@App)
        }
    }

    /**
     *初始化地图sdk 隐私合规调用
     */
    private fun initLocationSDK() {
        // The privacy display and consent flags are reported to the AMap service settings before
        // LocationHelper.init runs.
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        LocationHelper.init(this)
    }

    /** 友盟*/
    private fun initUM() {
//关闭友盟打印日志
        UMConfigure.setLogEnabled(false)
        //预初始化组件化后，不采集数据
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "Android")

        // 隐私协议同意后，初始化并采集数据
        if (getPrefBoolean("isFirstIn", false)) {
            // initUM is reached only through firstInit, which already required "isFirstIn", but
            // the preference is read again here because this runs later, inside the coroutine.
            UMConfigure.init(
                this,
                "YOUR_UMENG_APP_KEY",
                "Android",
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
        }
    }

    /*** 初始化快手SDK */
    fun initKSSDK(appContext: Context?) {
        // Both callbacks are empty, so neither success nor failure of KS initialisation or start
        // is reported anywhere; start is called straight after init.
        val builder = SdkConfig.Builder()
            .appId("YOUR_KS_APP_ID")
            .appName("找村")
            .debug(false)
            .customController(object : KsCustomController() {}) // 隐私信息配置相关接口
            .setInitCallback(object : KsInitCallback {
                override fun onSuccess() {
                }

                override fun onFail(code: Int, msg: String?) {
                }
            })
            .setStartCallback(object : KsInitCallback {
                override fun onSuccess() {
                }

                override fun onFail(code: Int, msg: String?) {
                }
            })
        KsAdSDK.init(appContext, builder.build())
        KsAdSDK.start()
    }

    override fun attachBaseContext(base: Context) {
        // Every context that comes from the application goes through AppContextWrapper.wrap.
        super.attachBaseContext(AppContextWrapper.wrap(base))
    }

    //黑暗模式改变
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 检查是否暗黑模式发生了变化
        if (newConfig.diff(oldConfig) and ActivityInfo.CONFIG_UI_MODE != 0) {
            ThemeConfig.applyDayNight(this) // 更新主题模式
        }
        // 更新旧配置为新配置，以便后续使用
        oldConfig = Configuration(newConfig)
    }




    /**
     * 通过 GMS 安装安全 Provider
     */

    internal fun installGmsTlsProvider(context: Context) {
        // Builds a context for the GMS package with its code loaded, loads ProviderInstallerImpl
        // through that context's class loader, and invokes its static insertProvider. Any
        // exception, such as a missing package, class or method or a failed invocation, is printed
        // and swallowed.
        try {
            val gmsContext = context.createPackageContext(
                "com.google.android.gms",
                Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY
            )
            gmsContext.classLoader
                .loadClass("com.google.android.gms.common.security.ProviderInstallerImpl")
                .getMethod("insertProvider", Context::class.java)
                .invoke(null, gmsContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 创建通知通道
     */
    private fun createNotificationChannels() {
        // Notification channels exist only from API 26, so older devices return without creating
        // any.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // Each channel is built at default importance, then lowered to LOW inside apply before it
        // is registered.
        val downloadChannel = NotificationChannel(
            "channel_download",
            getString(R.string.action_download),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableLights(false)
            enableVibration(false)
            setSound(null, null)
            importance = NotificationManager.IMPORTANCE_LOW
        }
        val readAloudChannel = NotificationChannel(
            "channel_read_aloud", getString(R.string.read_aloud),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableLights(false)
            enableVibration(false)
            setSound(null, null)
            importance = NotificationManager.IMPORTANCE_LOW
        }
        val webChannel = NotificationChannel(
            "channel_web", getString(R.string.web_service),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableLights(false)
            enableVibration(false)
            setSound(null, null)
            importance = NotificationManager.IMPORTANCE_LOW
        }
        // All three channels are registered in one call, and notifications must use these ids to
        // be placed in these channels.
        notificationManager.createNotificationChannels(
            listOf(
                downloadChannel,
                readAloudChannel,
                webChannel
            )
        )
    }
}
