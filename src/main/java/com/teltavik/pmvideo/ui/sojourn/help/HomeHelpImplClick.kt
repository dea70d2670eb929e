/*
 * Declares the callbacks a home-screen section helper uses to report taps back to its host. Item
 * taps pass an id, while list and "more" taps pass a ProvinceEntity, a city name or a title.
 */
package com.teltavik.pmvideo.ui.sojourn.help

import com.teltavik.pmvideo.ui.sojourn.entity.ProvinceEntity

// 子组件回调接口定义
interface HomeHelpImplClick {
    fun onNetCityDataClicked(id: Int)
    fun onAllNetListClicked(province: ProvinceEntity)

    fun onBuildingDataClicked(id: Int)
    fun onBuildingMoreClicked()

    fun onNewSojournDataClicked(id: Int)
    fun onSojournDataClicked(id: Int)
    fun onNewSojournMoreClicked()

    fun onTargetAllNetClicked(cityName: String)
    fun onSojournDayClicked(province: ProvinceEntity, title: String)
    fun onTargetDataClicked(id: Int)
    fun onTargetMoreClicked(province: ProvinceEntity, title: String)
}
