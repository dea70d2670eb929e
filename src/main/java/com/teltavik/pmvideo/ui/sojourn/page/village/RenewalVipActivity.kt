/*
 * Shows a renewal screen for members, with a list of level periods and a panel whose content
 * depends on the user's VIP state. The list is loaded once when the activity is created. The user
 * profile is requested on every resume, and its observer calls changeUI. changeUI shows either the
 * VIP or the non-VIP views and fills them in. The isVillage intent extra only changes wording, and
 * it is read before any profile result can reach changeUI.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityRenewalVipBinding
import com.teltavik.pmvideo.ui.newpage.VipActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel
import com.teltavik.pmvideo.ui.sojourn.page.VillageIdentityActivity
import com.teltavik.pmvideo.ui.sojourn.page.village.adapter.RenewalVipAdapter
import com.teltavik.pmvideo.ui.widget.recycler.VerticalItemDecoration
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.styleText

/**
 * 续费会员
 */
class RenewalVipActivity : VMBaseActivity<ActivityRenewalVipBinding, VillageViewModel>() {
    override val viewModel by viewModels<VillageViewModel>()
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityRenewalVipBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Set from the "isVillage" intent extra, defaulting to false; it only selects the title and
     * note texts.
     */
    private var isVillage = false // 是否续费找村

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.run {
            BarUtils.addMarginTopEqualStatusBarHeight(backImg)
            backImg.setOnClickListener { finish() }
            // Read here, before getUserProfile runs in onResume, so the text builders always see
            // the final value.
            isVillage = intent.getBooleanExtra("isVillage", false)
            rec.layoutManager = LinearLayoutManager(this@RenewalVipActivity)
            rec.addItemDecoration(VerticalItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_14)))
            val renewalVipAdapter = RenewalVipAdapter()
            rec.adapter = renewalVipAdapter
            viewModel.circleVillageTimeResult.observe(this@RenewalVipActivity) {
                // A null result is ignored, so the list keeps whatever it last showed.
                it ?: return@observe
                // Marks the single entry whose circleLevel matches currentCircleLevel, for example
                // level 3 when the current level is 3. The flag is set before submitList so the
                // adapter receives the marked items.
                it.circleLevelTimeList.forEach { item ->
                    item.isLastOne = it.currentCircleLevel == item.circleLevel
                }
                renewalVipAdapter.submitList(it.circleLevelTimeList)
            }

            //获取用户VIP状态(是否普通VIP)
            viewModel.userProfileResult.observe(this@RenewalVipActivity) { entity ->
                if (checkCode(this@RenewalVipActivity, entity.status, entity.msg)) {
                    entity.data?.run {
                        // A null isVip counts as 0, so only an explicit 1 selects the VIP layout.
                        val isVip = (isVip ?: 0) == 1
                        changeUI(
                            isVip,
                            circleLeve,
                            expirationTime ?: ""
                        )
                    }
                }
            }

            // Only the level list is fetched here; the profile fetch happens in onResume.
            viewModel.circleVillageTime()
        }
    }

    private fun changeUI(isVip: Boolean, level: Int, time: String) {
        // Exactly one pair of groups stays visible: noVipRclOne and noVipRclTwo when not VIP, or
        // vipRclOne and vipRclTwo when VIP.
        binding.noVipRclOne.visibleOrGone(!isVip)
        binding.noVipRclTwo.visibleOrGone(!isVip)
        binding.vipRclOne.visibleOrGone(isVip)
        binding.vipRclTwo.visibleOrGone(isVip)
        if (isVip) {
            initVipView(time, level)
        } else {
            initNoVipView(level)
        }
    }

    /**
     * 会员页面
     */
    private fun initVipView(time: String, level: Int) = binding.run {
        // Listeners are reassigned on every profile update, which replaces the earlier ones.
        check1.setOnClickListener {
            startActivity(Intent(this@RenewalVipActivity, VillageIdentityActivity::class.java).putExtras())
        }
        renewal.setOnClickListener {
            startActivity(Intent(this@RenewalVipActivity, VipActivity::class.java).putExtras())
        }
        vipTitle.text = if (!isVillage) "已开通会员" else "您已是找村会员"
        // A null expirationTime arrives here as an empty string, so the label shows only its
        // prefix.
        endTime.text = "到期时间：$time"
        identityLevel.text = "当前Lv${level}"
    }

    /**
     * 非会员页面
     */
    @SuppressLint("SetTextI18n")
    private fun initNoVipView(level: Int) {
        binding.run {
            // When isVillage is false, the text gains the "开通会员，" prefix and the highlighted span
            // starts at "获得". Otherwise the highlight also covers the leading "并".
            noVipTipTv.text =
                "注：${if (!isVillage) "开通会员，" else ""}立马享受创建2个旅居村以上，并获得最低随会员有效期的拥有时间。"
                    .styleText(
                        if (isVillage) "并获得最低随会员有效期的拥有时间" else "获得最低随会员有效期的拥有时间",
                        ContextCompat.getColor(this@RenewalVipActivity, R.color.color_FF5A5A)
                    )
            // The highlighted span is built from the same level, for example "当前Lv2", so styleText
            // can find it inside the full string.
            noVipContentTwo.text = "提升找村身份 当前Lv${level}"
                .styleText(
                    "当前Lv${level}",
                    ContextCompat.getColor(this@RenewalVipActivity, R.color.color_4DBF6C),
                    14
                )
            noVipOpenTv.setOnClickListener {
                startActivity(Intent(this@RenewalVipActivity, VipActivity::class.java).putExtras())
            }
            check.setOnClickListener {
                startActivity(Intent(this@RenewalVipActivity, VillageIdentityActivity::class.java).putExtras())
            }
        }
    }

    /**
     * Reloading the profile on each resume refreshes the panel when the user returns from
     * VipActivity or VillageIdentityActivity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserProfile()
    }
}
