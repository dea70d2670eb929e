/*
 * Holds the same six properties as PaymentInfoEntity, but the constructor takes them in a
 * different order.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class PaymentPayEntity(
    val orderId: Int,val orderNo: String,  val payData: String,  val thirdPartyOrderNo: String,  val payAmount: Int, val payType: Int
)
