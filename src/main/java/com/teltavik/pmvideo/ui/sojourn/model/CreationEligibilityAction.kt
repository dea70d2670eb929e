/*
 * Wraps the callback so runOnUI can execute it once the eligibility check passes.
 */
package com.teltavik.pmvideo.ui.sojourn.model

/**
 * @description: 资格检查通过后执行回调
 */
class CreationEligibilityAction(private val funC: () -> Unit) : () -> Unit {
    override fun invoke() {
        funC()
    }
}
