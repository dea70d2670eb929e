/*
 * Drives an assets and tasks page with a sign-in step, a timed reward step gated by rewarded video
 * ads, store co-building invite progress and balance figures. Login-gated click listeners open
 * detail activities. onResume fires several view-model requests, and the observers set up in
 * initResult write the replies into the bindings and into the shared fields giveNum, totalMaxNum,
 * receive, isVip and signAdverStatus. Those fields then decide what the two step buttons do: sign
 * straight away, or start a rewarded ad. Ad loading falls back from CSJ to TX to KS, and signType
 * tells each callback whether a reward should call sign(1) or click(1).
 */
package com.teltavik.pmvideo.ui.newpage

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseFragment
import com.teltavik.pmvideo.databinding.FragmentAssetsBinding
import com.teltavik.pmvideo.ui.main.MainFragmentInterface
import com.teltavik.pmvideo.ui.newpage.activity.AssetsRateDetailsActivity
import com.teltavik.pmvideo.ui.newpage.activity.InviteCodeActivity
import com.teltavik.pmvideo.ui.newpage.activity.LingShiActivity
import com.teltavik.pmvideo.ui.newpage.activity.MyInviteActivity
import com.teltavik.pmvideo.ui.newpage.activity.MyMDActivity
import com.teltavik.pmvideo.ui.newpage.adapter.AssetsInviteFriendAdapter
import com.teltavik.pmvideo.ui.newpage.utils.Singleton
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.doubleToDoubleStr
import com.teltavik.pmvideo.ui.newpage.utils.loadCSJVideoAd
import com.teltavik.pmvideo.ui.newpage.utils.loadKSVideoAd
import com.teltavik.pmvideo.ui.newpage.utils.loadTXVideoAd
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.newpage.viewmodel.AssetsViewModel
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.CountdownView
import com.teltavik.pmvideo.ui.newpage.weidget.countdownview.DynamicConfig
import com.teltavik.pmvideo.ui.sojourn.page.hotel.servicepage.MyServiceActivity
import com.teltavik.pmvideo.ui.widget.recycler.VerticalItemDecoration
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.isLogin
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.visible
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingFragment

class AssetsFragment():
    VMBaseFragment<AssetsViewModel>(R.layout.fragment_assets),
    MainFragmentInterface {
    /**
     * Stores the tab position in arguments rather than a field, so the no-argument constructor the
     * framework uses on recreation still gets it back through getPosition.
     */
    constructor(position: Int) : this() {
        val bundle = Bundle()
        bundle.putInt("position", position)
        this.arguments = bundle
    }

    private val binding by viewBindingFragment<FragmentAssetsBinding>()
    /**
     * Scoped to the host activity, so every fragment of that activity shares this view model
     * instance and its LiveData results.
     */
    override val viewModel: AssetsViewModel by activityViewModels()
    private var isVip:Int =0 // 是否vip
    private lateinit var taskListAdapter: AssetsInviteFriendAdapter
    /**
     * giveNum and totalMaxNum are copied from the nextTime and click replies. Both start at 0, so
     * rflVideo is blocked with the daily-limit toast until the first reply arrives, because 0 >=
     * 0.
     */
    var giveNum: Int = 0
    var totalMaxNum: Int = 0
    var minSignNum = 6
    /**
     * Set from the sign-info reply. When a sign-step ad is skipped or closed without a reward,
     * sign(1) is still sent, but only while this is false.
     */
    private var receive: Boolean = false

    var page = 1;
    /**
     * Written only by loadCSJAd and read by all three ad callbacks, so the whole fallback chain
     * acts for the step that started it.
     */
    var signType = 1; //类型 1签到 2点击
    /**
     * Zero (also the default when the reply has no value) means non-VIP users sign with sign(2)
     * and see no ad.
     */
    var signAdverStatus = 0
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.rllTop)
        initStepTopLeftBg()
        initInviteBg()
        initInviteFriendTestData()
        binding.llMyMd.setOnClickListener {
            if (this.isLogin()) {
                startActivity(Intent(requireContext(), MyMDActivity::class.java))
            }
        }

        binding.freeUse.setOnClickListener {
            if (this.isLogin()) {
                startActivity(Intent(requireContext(), MyServiceActivity::class.java))
            }
        }

        binding.llWallet.setOnClickListener {
            if (this.isLogin()) {
                startActivity(Intent(requireContext(), LingShiActivity::class.java))
            }
        }

        binding.tvTotalRate.setOnClickListener {
            if (this.isLogin()) {
                startActivity(Intent(requireContext(), AssetsRateDetailsActivity::class.java))
            }
        }
        binding.signInviteCount.setOnClickListener {
            if (this.isLogin()) {
                startActivity(Intent(requireContext(), MyInviteActivity::class.java))
            }
        }

        // taskTwoTv is GONE while a countdown is running: the click reply hides it, and the
        // countdown end listener in refreshTime shows it again.
        binding.rflVideo.setOnClickListener {
            if (!this.isLogin()) return@setOnClickListener
            if (giveNum >= totalMaxNum) {
                toastOnUi("每天上限" + totalMaxNum + "个")
                return@setOnClickListener
            }
            if (binding.taskTwoTv.visibility == View.GONE) {
                toastOnUi("倒计时结束后可再次开启收益")
                return@setOnClickListener
            }
            loadCSJAd(2) //看广告
        }
        binding.rflStart.setOnClickListener {
            if (!this.isLogin()) return@setOnClickListener
            if (binding.tvStart.visibility == View.GONE) {
                toastOnUi("倒计时结束后可再次开启收益")
                return@setOnClickListener
            }
            // Order of precedence: VIP users sign directly, non-VIP users sign without an ad when
            // signAdverStatus is 0, and anyone else must watch an ad whose reward then calls
            // sign(1).
            if (isVip == 1) {
                viewModel.sign(1)
            } else if (signAdverStatus == 0) {
                viewModel.sign(2)
            } else {
                loadCSJAd(1)
            }
        }

        initResult()
    }


    private fun initResult() {
        viewModel.taskListInfoResult.observe(viewLifecycleOwner) {
            // checkCode decides whether the reply is a success; only then is data read, and a null
            // data payload is silently ignored.
            if (checkCode(requireActivity(), it.status,it.msg)) {
                it.data?.let {
                    binding.taskThreeTitle.text = "自营店共建 第${it.storeIndex}店共建中"
                    binding.taskNeedCount.text = "共建进度：需${it.totalNum}人助力"
                    binding.taskThreeCount.text = "(${it.completeNum}/${it.totalNum})"
                    binding.freeTv.text = "我助力了${it.inviteNum}人 "
                    binding.freeDayTy.text = "获得免费居住${it.freeNum}天"
                    taskListAdapter.submitList(it.freeVOList)
                }
            }
        }

        viewModel.nextTimeResult.observe(viewLifecycleOwner) {
            if (checkCode(requireActivity(), it.status,it.msg)) {
                it.data?.let {
                    giveNum = it.giveNum
                    totalMaxNum = it.totalMaxNum
                    binding.taskTwoCount.text = "${it.giveNum}/${it.totalMaxNum}"
                    binding.taskTwoInfo.text = "每${it.secondTime}秒可以领取，每天上限${it.totalMaxNum}个 >"
                    // The step counts as finished only when giveNum equals totalMaxNum exactly,
                    // for example 5/5, which switches the background and the button label.
                    setStepTwpBg(it.giveNum == it.totalMaxNum)
                }
            }
        }

        viewModel.toDayTaskResult.observe(viewLifecycleOwner) {
            if (checkCode(requireActivity(), it.status,it.msg)) {
                it.data?.let {
                    binding.signInviteCount.text = "${it.childrenTeamNum}/${it.childrenTeamTotalNum}"
                    binding.tvTotalRate.text = doubleToDoubleStr(it.totalRate) + "个/h"
                    binding.tvTotalRate.isSelected = (it.isSign == 1)
                }
            }
        }

        viewModel.assetsDetailsResult.observe(viewLifecycleOwner) {
            if (checkCode(requireActivity(), it.status,it.msg)) {
                // Assumes a successful reply always carries data; a null payload would throw here.
                binding.tvMyMd.text = it.data!!.score
                binding.tvEstimatedAllocability.text = it.data!!.reikiStone
            }
        }

        viewModel.clickResult.observe(viewLifecycleOwner) {
            if (checkCode(requireActivity(), it.status,it.msg)) {
                it.data?.let {
                    // Asks for today's task counters again after each click, so the rate and
                    // invite figures update in toDayTaskResult.
                    viewModel.toDayTask()
                    giveNum = it.giveNum
                    totalMaxNum = it.totalMaxNum
                    binding.taskTwoCount.text = "${it.giveNum}/${it.totalMaxNum}"
                    binding.taskTwoInfo.text = "每${it.secondTime}秒可以领取，每天上限${it.totalMaxNum}个 >"
                    setStepTwpBg(it.giveNum == it.totalMaxNum)
                    binding.taskTwoTv.gone()
                    binding.taskTwoTime.visible()
                    // secondTime is in seconds and is turned into milliseconds for the countdown;
                    // for example 30 becomes 30000 ms.
                    refreshTime(binding.taskTwoTv, binding.taskTwoTime, (it.secondTime * 1000).toLong())
                }
            }
        }

        viewModel.signInfoResult.observe(viewLifecycleOwner) {
            if (checkCode(requireActivity(), it.status,it.msg)) {
                it.data?.let {
                    viewModel.toDayTask()
                    receive = it.receive ?: false
                    setStepOntBg(it.receive ?: false)
                    // nextTime is turned into epoch milliseconds by Singleton.getTimeMins. If that
                    // moment is in the future, the start label is hidden and a countdown runs for
                    // the remaining difference; otherwise the label shows and the countdown is
                    // hidden.
                    if (!TextUtils.isEmpty(it.nextTime)) {
                        val time = Singleton.getTimeMins(it.nextTime);
                        binding.tvStart.visibleOrGone(time < System.currentTimeMillis())
                        binding.tvTextTime.visibleOrGone(time > System.currentTimeMillis())
                        if (time > System.currentTimeMillis()) {
                            refreshTime(binding.tvStart, binding.tvTextTime, time - System.currentTimeMillis())
                        }
                    }
                }
            }
        }

        viewModel.adverConfigResult.observe(viewLifecycleOwner) {
            if (checkCode(requireActivity(), it.status,it.msg)) {
                // signAdverStatus is read from the ad config reply; a missing value becomes 0.
                signAdverStatus = it.data!!.signAdverStatus ?: 0
            }
        }
        // vip以及个人信息
        viewModel.assetsUserProfileResult.observe(viewLifecycleOwner) {
            if (checkCode(requireActivity(), it.status,it.msg)) {
                isVip = it.data?.isVip ?:0
                // isVip falls back to 0 when data or the flag is null, so the user is treated as
                // non-VIP.
                binding.signDayCount.text =if(isVip==1) "您是会员，免签到广告" else "成为会员无签到广告"
            }
        }
    }

    /**
     * Lazy, so binding is touched only after the view exists. The same drawable instance is shared
     * by the step one and step two backgrounds.
     */
    private val stepSelectBg by lazy {
        GradientBuilder(binding.taskOneBg).setRadiusDp(6f)
            .setGradient(
                R.color.color_E3E4E1,
                R.color.color_efefef
            ).setOrientation(GradientDrawable.Orientation.LEFT_RIGHT).build()
    }
    private val stepUnSelectBg by lazy {
        GradientBuilder(binding.taskOneBg).setRadiusDp(6f)
            .setSolidColor(R.color.white)
            .build()
    }

    private fun initInviteFriendTestData() {
        binding.inviteFriendRec.layoutManager = LinearLayoutManager(requireContext())
        val dp10 = resources.getDimensionPixelSize(R.dimen.dp_10)
        binding.inviteFriendRec.addItemDecoration(VerticalItemDecoration(dp10))
        // The adapter gets a gray top-to-bottom gradient and an item callback. true means the item
        // is done and only toasts; false opens the invite-code page for a logged-in user.
        taskListAdapter = AssetsInviteFriendAdapter(
            GradientBuilder(binding.rflStart)
                .setRadiusDp(16f)
                .setGradient(
                    R.color.color_CDCDCD,
                    R.color.color_B5B5B5
                ).setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).build()
        ) {
            if (it) {
                toastOnUi("已完成")
            } else {
                if (this.isLogin()) startActivity(Intent(requireContext(), InviteCodeActivity::class.java))
            }
        }
        binding.inviteFriendRec.adapter = taskListAdapter
    }

    private fun initInviteBg() {
        val leftBuilder = GradientBuilder(binding.freeCl)
        leftBuilder.setRadiusDp(4f)
        leftBuilder.setGradient(
            R.color.color_F5F2FF,
            R.color.color_E2FFE2,
        )
        leftBuilder.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
        leftBuilder.apply()

        val centerBuilder = GradientBuilder(binding.inviteFriendCl)
        centerBuilder.setRadiusDp(6f)
        centerBuilder.setGradient(
            R.color.color_D1F6E9,
            R.color.color_F5FAF8,
        )
        centerBuilder.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
        centerBuilder.apply()
    }

    /**
     * A single drawable, rounded on two corners, is built once and assigned to all three task
     * headers.
     */
    private fun initStepTopLeftBg() {
        val builder = GradientBuilder(binding.taskOne)
        builder.setRadiiDp(6f, 0f, 6f, 0f)
        builder.setGradient(
            R.color.color_BADFBF,
            R.color.color_F5F8D0,
        )
        builder.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
        val drawable = builder.build()
        binding.taskOne.background = drawable
        binding.taskTwo.background = drawable
        binding.taskThree.background = drawable
    }

    /**
     * Switches the step one background together with its overlays; INVISIBLE rather than GONE
     * keeps the layout size steady when toggling.
     */
    private fun setStepOntBg(isSelect: Boolean) {
        binding.taskOneBg.background = if (isSelect) stepSelectBg else stepUnSelectBg
        binding.startUnSelectBg.visibleOrInvisible(!isSelect)
        binding.startSelectBg.visibleOrInvisible(isSelect)

    }

    /**
     * Also sets the button label, so a full daily count shows the finished text instead of the
     * watch prompt.
     */
    private fun setStepTwpBg(isSelect: Boolean) {
        binding.taskTwoBg.background = if (isSelect) stepSelectBg else stepUnSelectBg
        binding.videoUnSelectBg.visibleOrInvisible(!isSelect)
        binding.videoSelectBg.visibleOrInvisible(isSelect)
        binding.taskTwoTv.text = if (isSelect) "今日已领完" else "立即观看"
    }

    /**
     * Reloads on every resume, but only when the stored login flag is set. Posting to the root
     * view runs the requests after the current frame work on the main thread. toDayTask is not
     * requested here; the sign-info and click observers trigger it.
     */
    override fun onResume() {
        super.onResume()
        if (getPrefBoolean("isLogin")) {
            binding.root.post {
                viewModel.nextTime()
                viewModel.taskListInfo()
                viewModel.getAssetsDetails()
                viewModel.getSignInfo()
                viewModel.getMdConfig()
                viewModel.getUserProfile()
            }
        }
    }

    override fun getPosition(): Int? {
        return arguments?.getInt("position")
    }

    /**
     * Shared by both steps: tv_text is the action label and tv_text_time is its countdown.
     */
    fun refreshTime(tv_text: TextView, tv_text_time: CountdownView, time: Long) {
        // Units show only when needed: 3 700 000 ms is over one hour but under one day, so hours
        // are shown and days are not.
        val config: DynamicConfig = DynamicConfig.Builder()
            .setShowDays(time > 24 * 60 * 60 * 1000L)
            .setShowHours(time > 60 * 60 * 1000L)
            .build()
        tv_text_time.dynamicShow(config)
        // 倒计时大于0才会启动
        if (time > 0) {
            // 设置倒计时时长
            tv_text_time.start(time);
            tv_text_time.restart()
        } else {
            tv_text_time.stop();
            tv_text_time.allShowZero();
        }
        // The listener is replaced on each call. When the countdown ends, the action label comes
        // back, which unblocks the click checks on GONE visibility.
        tv_text_time.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onEnd(cv: CountdownView?) {
                tv_text_time.stop();
                tv_text_time.allShowZero();
                tv_text.visibility = View.VISIBLE
                tv_text_time.visibility = View.GONE
            }
        })
    }

    /**
     * Sends the ad error with a fixed version string, the device brand and model joined without a
     * separator, and the formatted current time.
     */
    private fun reportAdError(code: Int, value: String) {
        viewModel.advertErrorMsg(code, value, "2.4.1", Build.BRAND + Build.MODEL, Singleton.getFullTime(System.currentTimeMillis()))
    }


    /**
     * First link of the ad chain. The loading dialog stays up across fallbacks and is dismissed by
     * whichever callback ends the flow.
     */
    private fun loadCSJAd(signStep: Int) {
        signType = signStep
        showLoading("广告加载中...")
        loadCSJVideoAd(requireActivity(), "YOUR_CSJ_CODE_ID") { code, value ->
            if (code == -1) {
                if (value == "奖励发放") {
                    if (signType == 1) {
                        toastOnUi("签到成功")
                        viewModel.sign(1)
                    } else {
                        viewModel.click(1)
                    }
                } else if (value == "没看") {
                    dismissLoading()
                    if (signType == 1) {
                        if (!receive) viewModel.sign(1)
                    }
                } else {
                    dismissLoading()
                }
            } else {
                loadTxAd()
                viewModel.advertErrorMsg(code, value, "2.4.1", Build.BRAND + Build.MODEL, Singleton.getFullTime(System.currentTimeMillis()))
            }
        }
    }

    /**
     * Last link of the chain, with no further fallback, so its default branch toasts, closes the
     * loading dialog and reports.
     */
    private fun loadKSAd() {
        loadKSVideoAd(requireActivity(), 0L) { code, value ->
            when (value) {
                "奖励发放" -> {
                    dismissLoading()
                    if (signType == 1) {
                        viewModel.sign(1)
                    } else {
                        viewModel.click(1)
                    }
                }

                "广告加载" -> {
                    dismissLoading()
                }

                "广告展示" -> {
                    dismissLoading()
                }

                "跳过" -> {
                    if (signType == 1) {
                        if (!receive) viewModel.sign(1)
                    }
                }

                "广告播放出错" -> {
                    toastOnUi("广告播放出错")
                    reportAdError(code, value)
                }

                else -> {
                    toastOnUi("广告加载失败，请稍后再试...")
                    dismissLoading()
                    reportAdError(code, value)
                }
            }
        }
    }

    /**
     * Middle link of the chain. The load event is ignored, and any value not matched here falls
     * back to KS and reports.
     */
    private fun loadTxAd() {
        loadTXVideoAd(requireActivity(), "YOUR_TX_POS_ID") { code, value ->
            when (value) {
                "广告加载" -> {

                }

                "广告展示" -> {
                    dismissLoading()
                }

                "广告关闭" -> {
                    if (signType == 1) {
                        if (!receive) viewModel.sign(1)
                    }
                    dismissLoading()
                }

                "奖励发放" -> {
                    dismissLoading()
                    if (signType == 1) {
                        viewModel.sign(1)
                    } else {
                        viewModel.click(1)
                    }
                }

                else -> {
                    loadKSAd()
                    reportAdError(code, value)
                }
            }
        }
    }
}
