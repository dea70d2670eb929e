/*
 * One record; amount alone is a val, so changing it needs copy().
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class MdRecordListEntity(
    val amount: String? = null,
    var type: Int = 0,
    var amountType: Int? = 0,
    var operation: Int? = 0,
    var date: String? = ""
)
