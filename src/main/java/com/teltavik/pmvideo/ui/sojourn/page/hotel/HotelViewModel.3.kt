package com.teltavik.pmvideo.ui.sojourn.page.hotel

import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.AddCommentTypeEntity
import com.teltavik.pmvideo.ui.sojourn.entity.CancelOrderEntity
import com.teltavik.pmvideo.ui.sojourn.entity.CheckExtendStayEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ExtendStayEntity
import com.teltavik.pmvideo.ui.sojourn.entity.OrderDataEntity
import com.teltavik.pmvideo.ui.sojourn.entity.OrderTypeEntity
import com.teltavik.pmvideo.utils.checkCode

/**
 * Hotel view model: the dwelling detail, order, review and extension requests.
 * Each request runs through execute and reports its failure with a message.
 */
class HotelViewModel : BaseViewModel() {

    val orderReviewCreateResult = MutableLiveData<BaseEntity<Any>>()
    val commentFindMenuResult = MutableLiveData<BaseEntity<List<AddCommentTypeEntity>>>()
    val extendCheckResult = MutableLiveData<BaseEntity<CheckExtendStayEntity>>()
    val orderExtendResult = MutableLiveData<BaseEntity<ExtendStayEntity>>()
    /**
     * Same type as orderExtendResult but a separate holder, so a check result and an extension
     * result never overwrite each other.
     */
    val orderExtendCheckResult = MutableLiveData<BaseEntity<ExtendStayEntity>>()
    val orderListResult = MutableLiveData<BaseEntity<OrderDataEntity>>()
    val statusFiltersResult = MutableLiveData<BaseEntity<List<OrderTypeEntity>>>()
    val orderCancelResult = MutableLiveData<BaseEntity<CancelOrderEntity>>()



    fun dewllingDetail(houseId:Int) {
        // The block is built with this view model and invoked at once inside execute, so any
        // exception it throws reaches onError below.
        execute { dewllingDetailBlock(houseId,this@HotelViewModel).invoke() }.onError {
            // Each tip is prefixed with the method name so the message shows which request failed.
            context.errTip("dewllingDetail->${it.localizedMessage}")
        }
    }


    fun prepareReview(orderId: Int, funC:() -> Unit) {
        execute {
           // funC is handed to the block, which decides whether and when it runs.
           prepareReviewBlock(orderId, this@HotelViewModel).invoke(funC)
        }.onError {
            context.errTip("prepareReview->${it.localizedMessage}")
        }
    }

    fun orderReviewCreate(params: HashMap<String, Any>) {
        execute {
          orderReviewCreateBlock(params,this@HotelViewModel).invoke()
        }.onError {
            context.errTip("orderReviewCreate->${it.localizedMessage}")
        }
    }

    fun commentFindMenu() {
        execute {
            val result = okHttpClient.newCallResponseBody { commentFindMenuBuilder() }.text()
            val response = result.gsonList(AddCommentTypeEntity::class.java)
            // Only a response that passes checkCode is posted; on a failing status nothing is
            // posted and observers keep the previous value.
            if (context.checkCode(response.status, response.msg)) {
                // postValue works from any thread, so this holds whichever thread execute runs the
                // block on.
                commentFindMenuResult.postValue(response)
            }
        }.onError {
            context.errTip("commentFindMenu->${it.localizedMessage}")
        }
    }

    fun extendCheck(orderId: Int) {
        execute {
            extendCheckBlock(orderId,this@HotelViewModel).invoke()
        }.onError {
            context.errTip("extendCheck->${it.localizedMessage}")
        }
    }


    fun orderExtend(parentOrderId: Int) {
        execute {
            orderExtendBlock(parentOrderId,this@HotelViewModel).invoke()
        }.onError {
            context.errTip("orderExtend->${it.localizedMessage}")
        }
    }

    fun orderExtendCheck(orderId: Int) {
        execute {
            orderExtendCheckBlock(orderId,this@HotelViewModel).invoke()
        }.onError {
            context.errTip("orderExtendCheck->${it.localizedMessage}")
        }
    }

    fun orderList(statusFilter: Int, pageNum: Int) {
        execute {
            orderListBlock(statusFilter,pageNum,this@HotelViewModel).invoke()
        }.onError {
            context.errTip("orderList->${it.localizedMessage}")
        }
    }

    fun statusFilters() {
        execute {
            val result = okHttpClient.newCallResponseBody { statusFiltersBuilder() }.text()
            // Same parse-and-check path as commentFindMenu, with a list of OrderTypeEntity.
            val response = result.gsonList(OrderTypeEntity::class.java)
            if (context.checkCode(response.status, response.msg)) {
                statusFiltersResult.postValue(response)
            }
        }.onError {
            context.errTip("statusFilters->${it.localizedMessage}")
        }
    }

}
