/*
 * Shows one ProvinceEntity by its showName, with the same layout and code as SearchCityResultView,
 * and reports the entity when its text is tapped.
 */
package com.teltavik.pmvideo.base.base.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teltavik.pmvideo.databinding.ItemHomeStayLocationHisBinding
import com.teltavik.pmvideo.ui.sojourn.entity.ProvinceEntity

/**
 * 选择城市弹窗中的城市（item_home_stay_location_his）
 */
class SearchCityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ItemHomeStayLocationHisBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows the entity's showName; a tap passes the entity back. */
    fun setText(entity: ProvinceEntity, funC: (ProvinceEntity) -> Unit) {
        binding.itemName.text = entity.showName
        // Each call replaces the click listener, so after setText runs again a tap reports only
        // the newest entity.
        binding.itemName.setOnClickListener { funC(entity) }
    }
}
