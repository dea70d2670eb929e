/*
 * Shows a membership purchase screen with the user's header, a grid of VIP benefits, a horizontal
 * list of packages and an agreement checkbox, then hands the chosen package to VipPayActivity.
 * Each onResume requests the user profile. Its observer records isVip, styles the header and then
 * requests the package list, so the button text can pick the renew or open label. The package
 * observer preselects the first package and fills levelPriceId and money; a tap in VipTcAdapter
 * overwrites them, and the open button reads both.
 */
package com.teltavik.pmvideo.ui.newpage

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityVipBinding
import com.teltavik.pmvideo.ui.newpage.adapter.VipRightAdapter
import com.teltavik.pmvideo.ui.newpage.adapter.VipTcAdapter
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.loadCircleImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

class VipActivity : VMBaseActivity<ActivityVipBinding, UserViewModel>() {

    override val binding by viewBindingActivity(ActivityVipBinding::inflate)
    override val viewModel by viewModels<UserViewModel>()

    lateinit var mAdapter: VipTcAdapter

    lateinit var mAdapterRight: VipRightAdapter

    /**
     * An empty levelPriceId means no package is chosen, and the open button refuses to continue while
     * it stays empty.
     */
    var levelPriceId = ""
    /**
     * Holds the chosen package's memberPrice as text and is forwarded unchanged as the "money"
     * extra.
     */
    var money = ""

    var payType = 2

    /**
     * Stays 2 until a profile arrives, and a missing isVip becomes 0. Only 1 gives the renew
     * label; any other value gives the open label.
     */
    var isVip = 2

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        binding.titleBarView.setOnLeftTextClickListener { finish() }

        mAdapterRight = VipRightAdapter(this@VipActivity)
        // Benefits are laid out three per row.
        binding.rvVipRight.layoutManager = GridLayoutManager(this@VipActivity, 3)
        binding.rvVipRight.adapter = mAdapterRight

        // Selecting a package updates the chosen id, price and the open button text
        mAdapter = VipTcAdapter(this@VipActivity) {
            levelPriceId = it.levelPriceId ?: ""
            money = it.memberPrice ?: ""
            binding.rtvOpen.text =
                "¥${it.memberPrice} 确认协议${if (isVip == 1) "立即续费" else "立即开通"}"
        }

        GradientBuilder(binding.rtvOpen).setRadiusDp(23F).setGradient(
            R.color.color_52D074, R.color.color_3CA759
        ).setOrientation(GradientDrawable.Orientation.TOP_BOTTOM).apply()

        binding.rvVipLst.layoutManager =
            LinearLayoutManager(this@VipActivity, LinearLayoutManager.HORIZONTAL, false)

        binding.rvVipLst.adapter = mAdapter

        // Benefits are requested once per creation, while the profile is fetched again on every
        // resume.
        viewModel.getVipRight()

        // The package check runs before the agreement check, and each failure shows a toast and
        // stops before any navigation.
        binding.rtvOpen.setOnClickListener {
            if (TextUtils.isEmpty(levelPriceId)) {
                toastOnUi("请选择要开通的套餐")
                return@setOnClickListener
            }
            if (!binding.rcbCheckDeal.isChecked) {
                toastOnUi("请勾选同意会员协议")
                return@setOnClickListener
            }
            startActivity(
                Intent(this, VipPayActivity::class.java)
                    .putExtras("levelPriceId" to levelPriceId, "money" to money)
            )
        }

        viewModel.vipRightResult.observe(this) {
            mAdapterRight.setItems(it)
        }

        viewModel.vipTcListResult.observe(this) { it ->
            if (checkCode(it.status, it.msg)) {
                // Expects at least one group with at least one package. The first package of the
                // first group is preselected, and levelPriceId and money are set to match, so the
                // button works without a tap.
                it.data!!.first().dtoOutList.first().select = true
                // Uses the same text format as the adapter's tap callback, so the first render
                // matches a later manual selection.
                binding.rtvOpen.text =
                    "¥${it.data!!.first().dtoOutList.first().memberPrice} 确认协议${if (isVip == 1) "立即续费" else "立即开通"}"
                levelPriceId = it.data!!.first().dtoOutList.first().levelPriceId ?: ""
                money = it.data!!.first().dtoOutList.first().memberPrice ?: ""
                // Only the first group's packages reach the adapter, and any further groups are
                // not shown.
                mAdapter.setItems(it.data!!.first().dtoOutList)
            }
        }

        // Runs after each onResume fetch, so returning from payment refreshes the member state and
        // header.
        viewModel.userProfileResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                binding.ivHeader.loadCircleImage(this@VipActivity, it.data?.headUrl ?: "")
                binding.tvName.text = it.data?.custName ?: ""
                // isVip is set before getVipTcList is called, so the package result builds its
                // button text from the current state.
                isVip = it.data!!.isVip ?: 0
                // Every profile result triggers a new package fetch, which reselects the first
                // package and resets levelPriceId and money, dropping an earlier tap.
                viewModel.getVipTcList()

                if (it.data!!.isVip == 1) {
                    binding.tvVipTime.text = "已开通，${it.data!!.expirationTime}到期"
                } else {
                    binding.tvVipTime.text = "暂未开通VIP会员"
                }

                // The header background is shown only for members.
                binding.headBg.visibleOrGone(it.data!!.isVip == 1)

                // Members get a left-to-right gradient tag with white text, and others get a flat
                // grey tag with translucent white text.
                val builder = GradientBuilder(binding.vipTip).setRadiusDp(2F)
                if (it.data!!.isVip == 1) {
                    binding.vipTip.setTextColor(resources.getColor(R.color.white))
                    builder.setGradient(R.color.color_93F49C, R.color.color_E7A458)
                        .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                } else {
                    binding.vipTip.setTextColor(resources.getColor(R.color.white_transparent_40))
                    builder.setSolidColor(R.color.color_9DA4AF)
                }

                builder.apply()
            }
        }
        // Without LinkMovementMethod the click spans below would not receive taps.
        binding.tvDeal.movementMethod = LinkMovementMethod.getInstance()

        // Builds the agreement text with two tappable spans. The first opens PrivateDealActivity
        // with agtType "6" and the second with agtType "2".
        binding.tvDeal.text = SpanUtils().append("同意《")
            .append("会员协议")
            .setClickSpan(ContextCompat.getColor(this, R.color.color_2D6641), false) {
                Intent(this, PrivateDealActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("agtType", "6")
                    startActivity(this)
                }
            }.append("》《")
            .append("隐私政策").setClickSpan(ContextCompat.getColor(this, R.color.color_2D6641), false) {
                Intent(this, PrivateDealActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("agtType", "2")
                    startActivity(this)
                }
            }.append("》").create()
    }

    override fun onResume() {
        super.onResume()
        // Fetching the profile here rather than in onActivityCreated keeps member status current
        // after leaving and returning to the screen.
        viewModel.getUserProfile()
    }

}
