/*
 * Wraps DtoOut levels, each with a select flag, level id, price and name.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class VipEntity(
    var dtoOutList: List<DtoOut> = listOf()
) {
    data class DtoOut(
        var select: Boolean = false,
        var levelPriceId: String? = "",
        var memberPrice: String? = "",
        var levelName: String? = ""
    )
}
