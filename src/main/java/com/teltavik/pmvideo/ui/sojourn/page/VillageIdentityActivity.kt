package com.teltavik.pmvideo.ui.sojourn.page

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseActivity
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.LevelBOListEntity
import com.teltavik.pmvideo.ui.sojourn.model.VillageIdentityRequest
import com.teltavik.pmvideo.ui.sojourn.model.applyVillageIdentityLevelRes
import com.teltavik.pmvideo.ui.sojourn.model.villageIdentityCityProxyName
import com.teltavik.pmvideo.ui.sojourn.model.villageIdentityFreePeriod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 找村身份: every identity level with its fee, village count, free changes and proxy; the
 * current one is marked.
 */
class VillageIdentityActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_village_identity)
        findViewById<ImageView>(R.id.back_img).setOnClickListener { finish() }
        lifecycleScope.launch {
            val entity = runCatching {
                withContext(Dispatchers.IO) {
                    okHttpClient.newCallResponseBody { VillageIdentityRequest(this) }.text()
                        .gsonList(LevelBOListEntity::class.java)
                }
            }.getOrNull() ?: return@launch
            if (!checkCode(entity.status, entity.msg)) return@launch
            val list = findViewById<LinearLayout>(R.id.level_ll)
            entity.data?.forEach { level ->
                level.applyVillageIdentityLevelRes()
                list.addView(TextView(this@VillageIdentityActivity).apply {
                    text = "${if (level.isCurrentLevel) "当前：" else ""}Lv${level.circleLevel} ${level.circleLevelName}\n" +
                        "${level.reikiStoneFee}灵石 · 可拥有${level.vipVillageNum}个村 · " +
                        "${level.isEveryYear.villageIdentityFreePeriod()}免费更换${level.freeNum}次 · " +
                        level.vipCityProxy.villageIdentityCityProxyName()
                })
            }
        }
    }
}
