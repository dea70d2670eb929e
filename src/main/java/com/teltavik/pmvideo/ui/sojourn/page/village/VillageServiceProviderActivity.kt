/*
 * Shows a service provider's own villages as a paged list, with header statistics and the
 * provider's level and expiry date, and sends each row action to another screen or to an unbind
 * flow. onActivityCreated sets up the click handlers and LiveData observers and asks once for
 * statistics and the profile. onResume asks for the first page of villages, and the observers then
 * fill the header, the labels and the adapter. The refresh and load-more listeners and the
 * myVillagesResult observer all share the page and villageTotal fields. The captcha helper is
 * created when the screen is created and released in onDestroy, and upload events from
 * LiveEventBus are passed to UploadManager.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village

import android.graphics.drawable.GradientDrawable
import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityVillageServiceProviderBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.newpage.activity.CodeSignActivity
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel
import com.teltavik.pmvideo.ui.sojourn.page.content.UploadVideoEntity
import com.teltavik.pmvideo.ui.sojourn.page.content.text.PublishTextContentActivity
import com.teltavik.pmvideo.ui.sojourn.page.content.video.PublishVideoContentActivity
import com.teltavik.pmvideo.ui.sojourn.page.homeinfo.SojournInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.message.SystemMessageActivity
import com.teltavik.pmvideo.ui.sojourn.page.village.adapter.VillageServiceProviderAdapter
import com.teltavik.pmvideo.ui.sojourn.pop.CenterTipContentPop
import com.teltavik.pmvideo.ui.sojourn.pop.DeleatNotePop
import com.teltavik.pmvideo.ui.sojourn.pop.MyVillageRulePop
import com.teltavik.pmvideo.ui.sojourn.service.UploadManager
import com.teltavik.pmvideo.utils.startActivity
import com.teltavik.pmvideo.utils.certification.AliyunCaptchaHelper
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.toastOnUi

import kotlin.LazyThreadSafetyMode

class VillageServiceProviderActivity : VMBaseActivity<ActivityVillageServiceProviderBinding, VillageViewModel>() {

    /**
     * The adapter reports row actions by type code: 0 opens the manager, 1 edits the village, 2
     * opens system messages, 3 unbinds, 4 publishes text and 5 publishes video. The when has no
     * else branch, so any other code is ignored.
     */
    private val adapter: VillageServiceProviderAdapter by lazy {
        VillageServiceProviderAdapter { bean, type ->
            when (type) {
                1 -> {
                    // Editing passes the row's occupy and audit status along with the id, so the
                    // edit screen gets the village's current state without loading it again.
                    startActivity<CreateOrEditVillageActivity>(
                        "isEdit" to true,
                        "villageId" to bean.villageId,
                        "occupyStatus" to bean.occupyStatus,
                        "auditStatus" to bean.auditStatus
                    )

                }

                0 -> {
                    startActivity<VillageManagerActivity>("villageId" to bean.villageId)
                }

                2 -> {
                    startActivity<SystemMessageActivity>()
                }

                3 -> {
                    // The unbind flow runs in steps: this confirm dialog, then the captcha, then
                    // the SMS code request, then CodeSignActivity. If captchaHelper is null,
                    // confirming does nothing.
                    XPopup.Builder(this)
                        .asCustom(
                            DeleatNotePop(
                                this@VillageServiceProviderActivity, 1, "确定要解绑村子吗？",
                                "取消",
                                "确定"
                            ) {
                                // 解绑前先通过滑块验证，再发送短信验证码
                                captchaHelper?.verify(object : AliyunCaptchaHelper.CaptchaCallback {
                                    override fun onSuccess(response: String?) {
                                        response?.let {
                                            // The captcha response JSON is parsed into
                                            // CaptChaEntity, and its four fields are passed
                                            // unchanged to the SMS request.
                                            val captchaData =
                                                Gson().fromJson(response, AliyunCaptchaHelper.CaptChaEntity::class.java)
                                            viewModel.sendUnbindSmsCodeVillage(
                                                captchaData.captcha_output,
                                                captchaData.gen_time,
                                                captchaData.lot_number,
                                                captchaData.pass_token
                                            ) { msg ->
                                                toastOnUi(msg)
                                                // This is started from inside the view model's
                                                // callback, so the code-entry screen with mType 5
                                                // opens only when that callback runs, after the
                                                // message is shown as a toast.
                                                startActivity(
                                                    CodeSignActivity::class,
                                                    "mType" to 5,
                                                    "villageId" to bean.villageId
                                                )
                                            }
                                        }
                                    }

                                    // A captcha error and a user cancel both end the flow here
                                    // with no message and no retry.
                                    override fun onError(error: String?) {

                                    }

                                    override fun onUserCancel() {

                                    }
                                });
                            }
                        )
                        .show()
                }

                4 -> {
                    // The publish screens and row taps get villageId converted with toInt(), while
                    // the edit and manager screens get it as it is.
                    startActivity<PublishTextContentActivity>(
                        "isListingNote" to false, "isProvider" to true,
                        "villageId" to bean.villageId.toInt(), "villageName" to bean.villageName,
                    )
                }

                5 -> {
                    startActivity<PublishVideoContentActivity>(
                        "isListingNote" to false, "isProvider" to true,
                        "villageId" to bean.villageId.toInt(), "villageName" to bean.villageName,
                    )
                }
            }
        }
    }

    /**
     * Refresh resets this to 1, load-more increments it before the request, and the village
     * observer moves it back by one when a load-more fails.
     */
    private var page = 1
    /**
     * Stays at 1 until the profile arrives. It is read when the preempt button is clicked, so it
     * holds whatever level is known at that moment.
     */
    private var currentLevel = 1

    /**
     * Counts the rows loaded so far, not a total from the server.
     */
    private var villageTotal = 0

    /**
     * Nullable so that onDestroy can release it and the unbind flow's safe call becomes a no-op
     * after that.
     */
    private var captchaHelper: AliyunCaptchaHelper? = null

    override val viewModel by viewModels<VillageViewModel>()

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityVillageServiceProviderBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {


        captchaHelper = AliyunCaptchaHelper(this).init(this)
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener {
                finish()
            }
            rule.setOnClickListener {
                XPopup.Builder(this@VillageServiceProviderActivity)
                    .asCustom(MyVillageRulePop(this@VillageServiceProviderActivity)).show()
            }

            renewal.setOnClickListener {
                startActivity<RenewalVipActivity>()
            }

            createVillage.setOnClickListener {
                startActivity<CreateOrEditVillageActivity>()
            }

            preemptVillage.setOnClickListener {
                // The current level goes to the preempt screen.
                startActivity<PreemptVillageActivity>("currentLevel" to currentLevel)
            }

            expirationTime.setOnClickListener {
                // The tip text begins with the expiry label's current text, so it shows the level
                // and date set by the profile observer, or the label's layout text before the
                // profile arrives.
                XPopup.Builder(this@VillageServiceProviderActivity)
                    .asCustom(
                        CenterTipContentPop(
                            this@VillageServiceProviderActivity,
                            "${expirationTime.text}到期后村子释放，可被其他服务商占领",
                            "有效期说明"
                        )
                    ).show()
            }

            villageRec.layoutManager = LinearLayoutManager(this@VillageServiceProviderActivity)

            // The row tap reads adapter.items at tap time, so it follows the latest submitList or
            // addAll.
            adapter.setOnItemClickListener { _, _, position ->
                startActivity<SojournInfoActivity>("villageId" to adapter.items[position].villageId.toInt())
            }
            villageRec.adapter = adapter
            smart.setOnRefreshListener {
                page = 1
                viewModel.myVillages(page)
            }
            smart.setOnLoadMoreListener {
                // The page is advanced before the request. If the request fails, the observer
                // moves it back so the next pull asks for the same page again.
                page++
                viewModel.myVillages(page)
            }

        }
        initViewBg()
        // Statistics and the profile load once per creation, while the village list reloads on
        // every onResume.
        viewModel.statistics()
        viewModel.getUserProfile()

        viewModel.statisticsResult.observe(this) { data ->
            if (checkCode(data.status, data.msg)) {
                binding.apply {
                    data.data?.let { statistics ->
                        merchantCount.text = statistics.merchantCount
                        productCount.text = statistics.productCount
                    }
                }
            }
        }

        viewModel.userProfileResult.observe(this) { data ->
            if (checkCode(data.status, data.msg)) {
                data.data?.let { profile ->
                    currentLevel = profile.circleLeve
                    binding.expirationTime.text =
                        "Lv${currentLevel}-有效期至:${(profile.circleVillageExpireTime ?: "").split(" ")[0]}"
                    binding.renewal.visibleOrInvisible(!profile.circleVillageExpireTime.isNullOrEmpty())
                }
            }

        }

        viewModel.myVillagesResult.observe(this) { result ->
            val ok = checkCode(result.status, result.msg)
            // A failed response or a missing list stops whichever indicator is running. A failed
            // load-more from page 2 puts page back to 1, so the next load-more asks for 2 again. A
            // refresh failure leaves page at 1.
            if (!ok || result.data?.list == null) {
                binding.smart.apply {
                    if (isLoading) {
                        finishLoadMore()
                        if (page > 1) page--
                    }
                    if (isRefreshing) {
                        finishRefresh()
                    }
                }
            }
            // When the status is fine but the list is null, the block above has already stopped
            // the indicators and moved the page back, and nothing below runs.
            if (ok) {
                result.data?.list?.let { list ->
                    binding.apply {
                        if (smart.isRefreshing) {
                            smart.finishRefresh()
                        }
                        if (smart.isLoading) {
                            smart.finishLoadMore()
                        }
                        // A page with fewer than 10 rows is taken as the last one. For example, 7
                        // rows turns off further load-more until onResume clears the flag.
                        if (list.size < 10) {
                            smart.finishLoadMoreWithNoMoreData()
                        }
                        // Page 1 replaces the whole list and resets the count. Later pages append,
                        // so two pages of 10 and 4 rows show a count of 14.
                        if (page == 1) {
                            adapter.submitList(list)
                            villageTotal = list.size
                        } else {
                            adapter.addAll(list)
                            villageTotal += list.size
                        }
                    }
                    binding.villageCount.text = "我的旅居村(${villageTotal}个)"
                }
            }
        }
    }

    //发表内容
    override fun observeLiveBus() {
        // Both channels give the entity to UploadManager. They differ only in the isFirst flag,
        // which is set before the upload starts.
        LiveEventBus.get("upload_video", UploadVideoEntity::class.java).observe(this) {
            it.isFirst = false
            UploadManager.startUpload(it)
        }

        LiveEventBus.get("first_upload_video", UploadVideoEntity::class.java).observe(this) {
            it.isFirst = true
            UploadManager.startUpload(it)
        }

    }

    override fun onResume() {
        super.onResume()
        // onActivityCreated never calls myVillages, so this is also the first load. It reloads the
        // first page on every return, which picks up changes made in the screens launched from here.
        page = 1
        // Clears any no-more-data state left from an earlier short page, so load-more works again
        // after the list is reset to page 1.
        binding.smart.setNoMoreData(false)
        viewModel.myVillages(page)
    }

    /**
     * The header background gets 8dp corners with a left-to-right gradient. The create and preempt
     * buttons get 20dp corners with the same top-to-bottom green gradient.
     */
    private fun initViewBg() {
        binding.apply {
            GradientBuilder(dataBg)
                .setRadiiDp(8f, 8f, 8f, 8f)
                .setGradient(R.color.color_B5EBE1, R.color.color_E8FCF7)
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .apply()

            GradientBuilder(createVillage)
                .setRadiusDp(20f)
                .setGradient(
                    R.color.color_52D074, R.color.color_30924A
                )
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .apply()
            GradientBuilder(preemptVillage)
                .setRadiusDp(20f)
                .setGradient(
                    R.color.color_52D074, R.color.color_30924A
                )
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .apply()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the captcha helper and clears the field so that no later unbind attempt uses a
        // destroyed helper.
        captchaHelper?.destroy()
        captchaHelper = null
    }
}
