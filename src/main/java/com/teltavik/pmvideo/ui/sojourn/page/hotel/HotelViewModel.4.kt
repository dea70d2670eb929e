package com.teltavik.pmvideo.ui.sojourn.page.hotel

import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.help.http.getOkHttpClient
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.OrderCheckRefundEntity
import com.teltavik.pmvideo.ui.sojourn.entity.OrderDetailEntity
import com.teltavik.pmvideo.ui.sojourn.entity.PaymentMethodEntity
import com.teltavik.pmvideo.ui.sojourn.entity.PaymentPayEntity
import com.teltavik.pmvideo.ui.sojourn.entity.PaymentStatusEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomBookingDetailEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomGuestEntity
import com.teltavik.pmvideo.utils.checkCode

/**
 * Holds one LiveData per hotel request. Each public method starts its request through execute and
 * reports failures with errTip, prefixing the message with the method name so the tip shows which
 * call failed.
 */
class HotelViewModel : BaseViewModel() {

    val orderCheckRefundResult = MutableLiveData<BaseEntity<OrderCheckRefundEntity>>()

    val orderDetailResult = MutableLiveData<BaseEntity<OrderDetailEntity>>()
    val paymentStatusResult = MutableLiveData<BaseEntity<PaymentStatusEntity>>()
    val paymentPayResult = MutableLiveData<BaseEntity<PaymentPayEntity>>()
    val paymentMethodsResult = MutableLiveData<BaseEntity<PaymentMethodEntity>>()
    val bookingDetailResult = MutableLiveData<BaseEntity<RoomBookingDetailEntity>>()

    /**
     * Set only by guestList, and only with responses whose code passed checkCode.
     */
    val guestListResult = MutableLiveData<BaseEntity<List<RoomGuestEntity>>>()

    val guestUpdateResult = MutableLiveData<BaseEntity<String>>()

    val guestAddResult = MutableLiveData<BaseEntity<String>>()

    val guestDeleteResult = MutableLiveData<BaseEntity<String>>()

    fun orderCancel(orderId: Int, cancelType: Int, cancelReason: String) {
        // The request helper takes reason, type and id, the reverse of this method's parameter
        // order. Keep the arguments matched by position.
        execute { orderCancelRequest(cancelReason, cancelType, orderId, this@HotelViewModel) }
            .onError { errTip(context, "orderCancel->${it.localizedMessage}") }
    }

    fun orderCheckRefund(orderId: Int) {
        execute { orderCheckRefundRequest(orderId, this@HotelViewModel) }
            .onError { errTip(context, "orderCheckRefund->${it.localizedMessage}") }
    }

    fun orderDetail(orderId: Int) {
        execute { orderDetailRequest(orderId, this@HotelViewModel) }
            .onError { errTip(context, "orderDetail->${it.localizedMessage}") }
    }

    fun paymentStatus(orderId: Int) {
        execute { paymentStatusRequest(orderId, this@HotelViewModel) }
            .onError { errTip(context, "paymentStatus->${it.localizedMessage}") }
    }

    fun paymentPay(orderId: Int, payType: Int) {
        execute { paymentPayRequest(orderId, payType, this@HotelViewModel) }
            .onError { errTip(context, "paymentPay->${it.localizedMessage}") }
    }

    fun paymentMethods(orderId: Int) {
        execute { paymentMethodsRequest(orderId, this@HotelViewModel) }
            .onError { errTip(context, "paymentMethods->${it.localizedMessage}") }
    }

    fun bookingDetail(params: HashMap<String, Any>) {
        execute { bookingDetailRequest(params, this@HotelViewModel) }
            .onError { errTip(context, "bookingDetail->${it.localizedMessage}") }
    }

    fun guestList() {
        // Unlike the other calls, the guest list is fetched and parsed inline, with the body read
        // as a list of RoomGuestEntity through gsonList.
        execute {
            getOkHttpClient()
                .newCallResponseBody { guestListRequestConfig(this) }
                .text().let {
                    gsonList(it, RoomGuestEntity::class.java).apply {
                        // Posts only when checkCode accepts status and msg. On a rejected code,
                        // observers get no update and keep their previous value. postValue, rather
                        // than setValue, may be called off the main thread.
                        if (checkCode(context, status, msg)) guestListResult.postValue(this)
                    }
                }
        }.onError { errTip(context, "guestList->${it.localizedMessage}") }
    }

    fun guestUpdate(params: Map<String, Any?>) {
        execute { guestUpdateRequest(params, this@HotelViewModel) }
            .onError { errTip(context, "guestUpdate->${it.localizedMessage}") }
    }

    fun guestAdd(params: Map<String, Any?>) {
        execute { guestAddRequest(params, this@HotelViewModel) }
            .onError { errTip(context, "guestAdd->${it.localizedMessage}") }
    }


}
