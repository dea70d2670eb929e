/*
 * Read-only record of an order's payment details, including payData and a third-party order
 * number.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class PaymentInfoEntity(
    val orderId: Int, val payAmount: Int, val payType: Int, val orderNo: String,val payData: String,val thirdPartyOrderNo: String
)
