/*
 * Loads the tag list through the view model and shows one CheckBox per stayPurpose tag. Each box
 * writes its state straight into its tag's isSelect field. 确定 needs at least one checked tag, then
 * serializes the checked entities with Gson, posts the JSON on the "publish_tag" event bus and
 * closes. The publishing screen parses that JSON back and keeps the titles.
 */
package com.teltavik.pmvideo.ui.sojourn.page.content

import android.os.Bundle
import android.widget.CheckBox
import androidx.activity.viewModels
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivitySelectContentTagBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.sojourn.entity.StayTargetEntity
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel
import com.teltavik.pmvideo.utils.toastOnUi

/**
 * 选择标签: the 旅居目的 tags as check boxes; 确定 posts the chosen ones as JSON on "publish_tag".
 */
class SelectContentTagActivity : VMBaseActivity<ActivitySelectContentTagBinding, VillageViewModel>() {

    override val viewModel: VillageViewModel by viewModels()
    override val binding: ActivitySelectContentTagBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySelectContentTagBinding.inflate(layoutInflater)
    }
    /**
     * The entities the check boxes write into. The confirm handler reads their isSelect, so this
     * list and the boxes must come from the same reply.
     */
    private val tags = arrayListOf<StayTargetEntity>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.backImg.setOnClickListener { finish() }
        viewModel.getTagListResult.observe(this) {
            if (checkCode(it.status, it.msg)) {
                // Each reply replaces both the entities and the boxes, so no stale box points at
                // an entity that has been dropped.
                tags.clear()
                tags.addAll(it.data?.stayPurpose ?: mutableListOf())
                binding.tagLl.removeAllViews()
                tags.forEach { tag ->
                    binding.tagLl.addView(CheckBox(this).apply {
                        text = tag.title
                        // There is no separate selection set. The entity's own flag is the
                        // selection.
                        setOnCheckedChangeListener { _, checked -> tag.isSelect = checked }
                    })
                }
            }
        }
        binding.confirm.setOnClickListener {
            val selected = tags.filter { it.isSelect }
            if (selected.isEmpty()) {
                toastOnUi("请选择标签")
                return@setOnClickListener
            }
            // Whole entities are serialized, not only titles.
            LiveEventBus.get<String>("publish_tag").post(Gson().toJson(selected))
            finish()
        }
        viewModel.getTagList()
    }
}
