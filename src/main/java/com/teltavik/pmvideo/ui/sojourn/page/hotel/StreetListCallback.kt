/*
 * Packs the street-list callback with its district and result, so fetchStreetList can pass a
 * single function with no arguments to runOnUI.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity

/**
 * 网络请求获取街道列表
 */
class StreetListCallback(
    private val funC: (String, BaseEntity<MutableList<SearchCityEntity>>) -> Unit,
    private val districtCode: String,
    private val entity: BaseEntity<MutableList<SearchCityEntity>>
) : () -> Unit {
    override fun invoke() {
        // Passes both stored values on unchanged.
        funC.invoke(districtCode, entity)
    }
}
