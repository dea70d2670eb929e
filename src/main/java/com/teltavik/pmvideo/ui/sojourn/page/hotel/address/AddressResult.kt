package com.teltavik.pmvideo.ui.sojourn.page.hotel.address

/**
 * isValid needs all three region fields non-empty. getFullRegion joins only the non-empty ones, so
 * a missing city still yields "北京市海淀区".
 */
data class AddressResult(
    val province: String,    // 省份
    val city: String,        // 城市
    val district: String,    // 区县
    val detail: String       // 详细地址（如街道、门牌号）
){
    // 验证解析结果是否有效
    fun isValid(): Boolean = province.isNotEmpty() && city.isNotEmpty() && district.isNotEmpty()

    // 拼接完整基础地址（省+市+区县）
    fun getFullRegion(): String = listOf(province, city, district)
        .filter { it.isNotEmpty() }
        .joinToString("")

    override fun toString(): String {
        return "省份: $province, 城市: $city, 区县: $district, 详细地址: $detail"
    }
}
