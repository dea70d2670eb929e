/*
 * Wraps funC and the two reason lists as a no-argument function, so that calling it passes the
 * very same list instances, not copies, to funC.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayCancelOrderOneEntity

class CancelReasonCallback(
    private val funC: (
        houseList: List<HomeStayCancelOrderOneEntity>,
        userList: List<HomeStayCancelOrderOneEntity>
    ) -> Unit,
    private val houseList: ArrayList<HomeStayCancelOrderOneEntity>,
    private val userList: ArrayList<HomeStayCancelOrderOneEntity>
) : () -> Unit {

    override fun invoke() {

        invokeCallback()
    }

    private fun invokeCallback() {
        funC.invoke(houseList, userList)
    }
}
