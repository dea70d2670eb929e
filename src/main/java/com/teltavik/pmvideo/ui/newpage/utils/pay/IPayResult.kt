/*
 * Receives a payment's outcome, with a message, from the pay helpers.
 */
package com.teltavik.pmvideo.ui.newpage.utils.pay

interface IPayResult {
    fun paySuccess(successMsg: String?)

    fun payFail(failMsg: String?)
}
