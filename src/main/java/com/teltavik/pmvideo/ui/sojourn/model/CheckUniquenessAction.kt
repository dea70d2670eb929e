/*
 * Holds the parsed response until runOnUI executes it.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity

/**
 * @description 定义一个动作类，用于在检查唯一性成功后执行回调，处理 API 返回的数据
 */
class CheckUniquenessAction(private val funC: (data: Boolean) -> Unit, private val entity: BaseEntity<Boolean>) :
    () -> Unit {
    override fun invoke() {
        // Comparing with true maps a null data field to false.
        funC(entity.data == true)
    }
}
