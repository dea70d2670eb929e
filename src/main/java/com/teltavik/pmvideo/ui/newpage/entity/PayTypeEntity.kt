/*
 * Holds seven required, mutable fields; the generated equals and hashCode use all of them.
 */
package com.teltavik.pmvideo.ui.newpage.entity

data class PayTypeEntity(
    var isSelect: Boolean,
    var available: Boolean,
    var availableBalance: String,
    var logoUrl: String,
    var payName: String,
    var payType: Int,
    var ueeLLPay: Int
)
