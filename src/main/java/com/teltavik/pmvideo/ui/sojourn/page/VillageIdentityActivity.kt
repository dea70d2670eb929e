/*
 * Shows the identity-level list. On create it asks the view model for the user profile. When that
 * reply passes checkCode, its circle level and VIP flag go into loadLevels, which fetches and
 * parses the level list off the main thread. The list then goes to updateVillageIdentityLevels,
 * whose callback fills the adapter and scrolls to the user's own level. The lambda given to the
 * adapter opens VipActivity.
 */
package com.teltavik.pmvideo.ui.sojourn.page

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityVillageIdentityBinding
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.VipActivity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.LevelBOListEntity
import com.teltavik.pmvideo.ui.sojourn.model.VillageIdentityRequest
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel
import com.teltavik.pmvideo.ui.sojourn.model.updateVillageIdentityLevels
import com.teltavik.pmvideo.ui.sojourn.page.village.adapter.VillageIdentityAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 找村身份: every identity level with its benefits, icons and background; the user's level (from
 * the profile) is marked and, for a non-VIP user, offers 开通会员.
 */
class VillageIdentityActivity : VMBaseActivity<ActivityVillageIdentityBinding, VillageViewModel>() {

    override val viewModel: VillageViewModel by viewModels()

    override val binding: ActivityVillageIdentityBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityVillageIdentityBinding.inflate(layoutInflater)
    }

    /**
     * Built with the activity and attached in onActivityCreated. Its lambda starts VipActivity.
     */
    private val adapter = VillageIdentityAdapter {
        startActivity(Intent(this, VipActivity::class.java))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        binding.backImg.setOnClickListener { finish() }
        binding.levelRec.layoutManager = LinearLayoutManager(this)
        binding.levelRec.adapter = adapter
        // Each profile reply that passes checkCode starts a new level request. A reply without
        // data is skipped, and a null isVip counts as 0.
        viewModel.userProfileResult.observe(this) { profile ->
            if (checkCode(profile.status, profile.msg)) {
                profile.data?.let { loadLevels(it.circleLeve, it.isVip ?: 0) }
            }
        }
        // Levels are only requested after this profile reply arrives, because they need its circle
        // level and VIP flag.
        viewModel.getUserProfile()
    }

    private fun loadLevels(meCircleLevel: Int, isVip: Int) {
        // Runs in lifecycleScope, so the request is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            // A network or parse failure turns into null and ends the coroutine quietly, leaving
            // the list as it was.
            val entity = runCatching {
                // The HTTP call and the Gson parsing run on the IO dispatcher. Only the adapter
                // update below runs back on the main thread.
                withContext(Dispatchers.IO) {
                    okHttpClient.newCallResponseBody { VillageIdentityRequest(this) }.text()
                        .gsonList(LevelBOListEntity::class.java)
                }
            }.getOrNull() ?: return@launch
            if (!checkCode(entity.status, entity.msg)) return@launch
            // Null data is treated as an empty list. The callback receives the prepared rows and
            // the index of the user's level, and scrolling there keeps that row in view.
            updateVillageIdentityLevels(entity.data ?: listOf(), meCircleLevel, isVip) { list, currentIndex ->
                adapter.submitList(list)
                binding.levelRec.scrollToPosition(currentIndex)
            }
        }
    }
}
