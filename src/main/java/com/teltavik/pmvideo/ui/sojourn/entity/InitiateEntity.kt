/*
 * Holds a house order id with pay type, remark and a mutable service list.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

data class InitiateEntity(
    var houseOrderId: Int,
    var payType: Int,
    var remark: String,
    var serviceList: MutableList<ServiceEntity>
)
