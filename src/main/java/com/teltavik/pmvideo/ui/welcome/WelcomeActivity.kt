/*
 * Launch screen that decides between an agreement popup, a full-screen splash ad and going
 * straight to MainActivity. Until "isFirstIn" is stored true, the popup's callback chooses the
 * route. After that, the sticky "ad_init" event decides: an ad is fetched only if
 * Singleton.isTimestampWithinHour rejects the stored "loadAdTime". Every exit leads to
 * startMainActivity, which fetches the encryption status before opening MainActivity and
 * finishing. canJump, toggled by onPause and onResume, makes an ad dismissal navigate only once
 * the activity is in the foreground.
 */
package com.teltavik.pmvideo.ui.welcome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.App
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.databinding.ActivityWelcomeBinding
import com.teltavik.pmvideo.ui.config.ConfigViewModel
import com.teltavik.pmvideo.ui.main.MainActivity
import com.teltavik.pmvideo.ui.newpage.PrivateDealActivity
import com.teltavik.pmvideo.ui.newpage.pop.UserDealPop
import com.teltavik.pmvideo.ui.newpage.utils.Singleton
import com.teltavik.pmvideo.ui.newpage.utils.loadSplashAd
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.getPrefLong
import com.teltavik.pmvideo.utils.observeEventSticky
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.putPrefBoolean
import com.teltavik.pmvideo.utils.putPrefLong
import com.teltavik.pmvideo.utils.runOnUI
import com.teltavik.pmvideo.utils.viewBindingActivity
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

/**
 * 启动页
 */
open class WelcomeActivity : AppCompatActivity(), SplashADListener {
    /**
     * The binding is built lazily by the delegate and must be available when onCreate calls
     * setContentView.
     */
    val binding by viewBindingActivity<ActivityWelcomeBinding>()
    val viewModel by viewModels<ConfigViewModel>()
    private val needStartDemoList = true    //true表示广告结束后需要执行startMainActivity函数，否则不需要执行
    private val minSplashTimeWhenNoAD = 2000
    /**
     * This handler runs on the main looper, and onDestroy clears all its pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    var csjSplashAd: CSJSplashAd? = null
    val POS_ID = "YOUR_POS_ID"
    private var fetchSplashADTime = 0L//开屏拉取时间
    private var splashAD: SplashAD? = null
    private var container: ViewGroup? = null
    private var splashHolder: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the window that call
        // creates.
        setTheme(R.style.AppTheme2)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onActivityCreated(savedInstanceState)
    }

    fun onActivityCreated(savedInstanceState: Bundle?) {
        // When the launch only brought an existing task to the front, the splash closes instead of
        // running its flow again.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }

        if (!this.getPrefBoolean("isFirstIn")) {
            // Values 1 and 2 open PrivateDealActivity with agtType "1" or "2" and leave the popup
            // in place. Value 3 closes the screen. Any other value records first entry, runs
            // firstInit and continues.
            XPopup.Builder(this).asCustom(UserDealPop(this, "") {
                when (it) {
                    1 -> {
                        val intent = Intent(this, PrivateDealActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("agtType", "1")
                        startActivity(intent)
                    }

                    2 -> {
                        val intent = Intent(this, PrivateDealActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("agtType", "2")
                        startActivity(intent)
                    }

                    3 -> {
                        finish()
                    }

                    else -> {
                        // The flag is written first, so later launches take the ad branch.
                        this.putPrefBoolean("isFirstIn", true)
                        App.instance?.firstInit()
                        //走正常流程
                        startMainActivity()
                    }
                }
            }).show()
        } else {
            // The observer is sticky, so it gets the last posted value even if "ad_init" fired
            // before this subscription.
            observeEventSticky<Boolean>("ad_init") { event ->
                if (event) {
                    val lastShowTime = this.getPrefLong("loadAdTime", 0L)
                    val adEnable = !Singleton.isTimestampWithinHour(lastShowTime)
                    if (adEnable) {
                        val loadAdTime= System.currentTimeMillis()
                        // The time is saved when the fetch is requested, so a fetch that returns
                        // no ad still counts toward the throttle.
                        this.putPrefLong("loadAdTime",loadAdTime)
                        // 距上次展示已超过一小时，拉取开屏广告
                        checkAndRequestPermission()
                    }else{
                        //走正常流程
                        startMainActivity()
                    }
                } else {
                    //走正常流程
                    startMainActivity()
                }
            }
        }
    }

    private fun fetchSplashAD(
        activity: Activity,
        adContainer: ViewGroup,
        posId: String,
        adListener: SplashADListener,
        fetchDelay: Int
    ) {
        LogUtils.e(">>>> 加载广告")
        // This records when the fetch started.
        fetchSplashADTime = System.currentTimeMillis()
        // A fetch delay of 0 is passed straight to the SplashAD constructor.
        splashAD = SplashAD(activity, posId, adListener, fetchDelay)
        splashAD!!.showFullScreenAd(adContainer)
    }

    /**
     * 拉取广点通开屏广告
     */
    private fun checkAndRequestPermission() {
        // This activity is passed as the listener, so onADDismissed and onNoAD drive navigation;
        // the ad draws into binding.flSplash.
        fetchSplashAD(this, binding.flSplash, "YOUR_GDT_SPLASH_POS_ID", this, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        csjSplashAd?.let {
            it.mediationManager?.destroy()
        }
        handler.removeCallbacksAndMessages(null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back and Home are consumed, so the user cannot leave the splash with them.
        return if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun startMainActivity() {

        // The result is applied inside runOnUI, and a null status is stored as false.
        viewModel.getEncyptStatus {
            runOnUI {
                this.putPrefBoolean("EncyptStatus", it ?: false)
                startActivity(Intent(this, MainActivity::class.java).putExtras())
                // Calling this right after startActivity turns off the transition animation.
                overridePendingTransition(0, 0)
                // The splash finishes so it does not stay on the back stack.
                finish()
            }
        }
    }

    override fun onADDismissed() {
        // The dismissal goes through next so it respects canJump instead of navigating directly.
        next()
    }

    override fun onADTick(l: Long) {
    }

    override fun onADExposure() {
    }

    override fun onADClicked() {

    }

    override fun onADLoaded(l: Long) {

    }

    override fun onADPresent() {
    }

    override fun onNoAD(adError: AdError?) {
        startMainActivity()
    }

    fun loadCSJAd() {
        // The callback branches on the message text. "成功" puts the splash view into flSplash.
        // "成功展示" and "点击" do nothing. "关闭" and any other text go to MainActivity.
        loadSplashAd(this) { state: Int, iMessage: String, data: CSJSplashAd? ->
            when (iMessage) {
                "成功" -> {
                    val splashView = data!!.splashView
                    binding.flSplash.removeAllViews()
                    binding.flSplash.addView(splashView)
                }

                "成功展示" -> {
                }

                "点击" -> {
                }

                "关闭" -> {
                    startMainActivity()
                }

                else -> {
                    startMainActivity()
                }
            }
        }
    }

    /**
     * false after onPause and true after onResume; onADDismissed sets it to true while paused, so
     * that the next onResume navigates.
     */
    var canJump = false

    private fun next() {
        // Example: dismissed while in the background, canJump goes from false to true; onResume
        // then sees true, calls next and opens MainActivity.
        if (canJump) {
            if (needStartDemoList) {
                startMainActivity()
            }
        } else {
            canJump = true
        }
    }


    override fun onPause() {
        super.onPause()
        canJump = false
    }

    override fun onResume() {
        super.onResume()
        if (canJump) {
            // On the first resume canJump is still false, so nothing navigates until an ad
            // dismissal arrives.
            next()
        }
        canJump = true
    }
}
