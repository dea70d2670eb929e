package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Invoice header; optional company fields default to empty strings, and isDefault uses 1 for
 * default, 0 otherwise.
 */
data class HeadListEntity(
    var headerId: Int,//主键
    var headerType: Int,//类型（0：个人发票；1：公司发票）
    var headerTypeName: String,//对应类型（0：个人发票；1：公司发票）
    var invoiceHeader: String,//抬头
    var taxNumber: String,//公司发票必须：公司税号
    //非必传
    var registeredAddress: String = "",//公司发票非必须：公司注册地址
    var registeredPhone: String = "",//公司发票非必须：公司注册电话
    var bankName: String = "",//公司发票非必须：开户行
    var bankAccount: String = "",//公司发票非必须：银行账号
    var receiverEmail: String = "",//收件邮箱
    var isDefault: Int,//是否默认（1：默认；0：非默认）
    var createTime: String,//创建时间
)
