package com.teltavik.pmvideo.ui.newpage.entity

/**
 * asset/getBindStatus: 0 未绑定, 1 已绑定.
 */
data class BindStatusEntity(
    var bankBindSatus: Int = 0,
    var wxBindSatus: Int = 0,
    var aliPayBindSatus: Int = 0
)

/**
 * asset/withdrawCheck: 1 means face verification / signing is still needed.
 */
data class WithdrawCheckEntity(
    var faceCheckStatus: Int = 0,
    var signStatus: Int = 0
)

/**
 * asset/faceAuth: otherParam is the verification page address.
 */
data class FaceAuthEntity(
    var otherParam: String? = ""
)

/**
 * One page of wallet records (asset/walletDetailList, asset/withdrawRecord).
 */
data class DetailsEntity(
    var list: List<DetailsListEntity> = listOf()
)
