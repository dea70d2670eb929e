/*
 * Splits a trimmed address string into province, city, district and detail using three suffix
 * scans in a fixed order. Each scan cuts the remaining text at a matching suffix and passes only
 * the rest to the next scan. parseAddresses applies the same parse to each string in a list.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.address

object AddressParser {

    // 行政区划后缀关键词
    private val PROVINCE_SUFFIX = arrayOf("省", "自治区", "市")
    private val CITY_SUFFIX = arrayOf("市", "地区", "自治州", "盟")


    private val DISTRICT_SUFFIX = arrayOf("区", "县", "市", "旗", "自治县")

    /**
     * 解析地址：分割基础区划与详细地址
     * @param address 原始地址（如“北京市海淀区中关村大街1号”）
     * @return 分割后的地址结果
     */
    fun parseAddress(address: String): AddressResult {
        var remaining = address.trim() // 剩余未解析的地址

        // 1. 解析省份
        var province = ""
        // Suffixes are tried in array order, and the first one found anywhere wins. For
        // "北京市海淀区中关村大街1号", "省" and "自治区" are absent, so "市" at index 2 gives province "北京市". The
        // city scan then finds nothing, and the district scan finds "区", giving "海淀区".
        for (suffix in PROVINCE_SUFFIX) {
            val index = remaining.indexOf(suffix)
            // When nothing matches, the field stays empty and remaining passes on unchanged.
            if (index != -1) {
                province = remaining.substring(0, index + suffix.length)
                remaining = remaining.substring(index + suffix.length)
                break
            }
        }

        // 2. 解析城市
        var city = ""
        for (suffix in CITY_SUFFIX) {
            val index = remaining.indexOf(suffix)
            if (index != -1) {
                city = remaining.substring(0, index + suffix.length)
                remaining = remaining.substring(index + suffix.length)
                break
            }
        }

        // 3. 解析区县
        var district = ""
        for (suffix in DISTRICT_SUFFIX) {
            val index = remaining.indexOf(suffix)
            if (index != -1) {
                district = remaining.substring(0, index + suffix.length)
                remaining = remaining.substring(index + suffix.length)
                break
            }
        }

        // 4. 解析详细地址
        val detail = remaining.trim()

        return AddressResult(
            province = province,
            city = city,
            district = district,
            detail = detail
        )
    }

    /**
     * 批量解析地址列表
     * @param addresses 地址列表
     * @return 解析结果列表
     */
    fun parseAddresses(addresses: List<String>): List<AddressResult> {
        return addresses.map { parseAddress(it) }
    }
}
