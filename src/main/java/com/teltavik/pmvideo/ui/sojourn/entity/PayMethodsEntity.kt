/*
 * Describes one payment option; only isSelect is mutable, and it defaults to false.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class PayMethodsEntity(
    val logoUrl: String,
    val payName: String,
    val payType: Int,
    val  ueeLLPay: Int,
    var isSelect: Boolean = false

)
