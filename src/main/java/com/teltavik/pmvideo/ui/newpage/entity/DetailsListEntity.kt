/*
 * One wallet record: a Double amount, a date string and an Int ruleType.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class DetailsListEntity(
    var amount: Double = 0.0,
    var date: String = "",
    var ruleType: Int = 0
)
