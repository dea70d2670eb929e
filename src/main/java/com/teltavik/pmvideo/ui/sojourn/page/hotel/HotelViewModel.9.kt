package com.teltavik.pmvideo.ui.sojourn.page.hotel

import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.help.http.getOkHttpClient
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.CheckDayRoomIsFullEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.utils.checkCode

/**
 * Each hotel enum request posts into its own LiveData, so observers of one category never receive
 * another category's list. A request posts only when checkCode accepts the response status.
 */
class HotelViewModel : BaseViewModel() {
    private val hotelChildrenServiceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    private val hotelCommFacilityEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    private val hotelPlayServiceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    private val hotelHealthServiceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    private val houseNumListResult = MutableLiveData<BaseEntity<List<CheckDayRoomIsFullEntity>>>()

    /**
     * 获取酒店附近的吃
     */
    fun hotelCateringServiceEnum() {
        execute {
            val body = getOkHttpClient().newCallResponseBody { hotelCateringServiceEnumBuilder }.text()
            val entity = gsonList(body, RoomMenuEntity::class.java)
            // If checkCode rejects the status, nothing is posted, so observers keep their previous
            // value rather than receiving an empty list.
            if (checkCode(context, entity.status, entity.msg)) {
                // postValue, unlike setValue, may be called off the main thread. Consecutive posts
                // made before the main thread runs can collapse, so observers see only the latest.
                getHotelCateringServiceEnumResult().postValue(entity)
            }
        }.onError {
            // The method name prefix tells which of these near-identical requests failed, since
            // they share the same error tip.
            context.errTip("hotelCateringServiceEnum->${it.localizedMessage}")
        }
    }

    fun getHotelChildrenServiceEnumResult(): MutableLiveData<BaseEntity<List<RoomMenuEntity>>> {
        return hotelChildrenServiceEnumResult
    }

    fun hotelChildrenServiceEnum() {
        execute {
            val body = getOkHttpClient().newCallResponseBody { hotelChildrenServiceEnumBuilder }.text()
            val entity = gsonList(body, RoomMenuEntity::class.java)
            // This has the same status gate as the other requests; here the if body is a single
            // statement without braces.
            if (checkCode(context, entity.status, entity.msg))
                hotelChildrenServiceEnumResult.postValue(entity)
        }.onError {
            context.errTip("hotelChildrenServiceEnum->${it.localizedMessage}")
        }
    }

    fun getHotelCommFacilityEnumResult(): MutableLiveData<BaseEntity<List<RoomMenuEntity>>> {
        return hotelCommFacilityEnumResult
    }

    /**
     * 基础设施
     */
    fun hotelCommFacilityEnum() {
        execute {
            val body = getOkHttpClient().newCallResponseBody { hotelCommFacilityEnumBuilder }.text()
            val entity = gsonList(body, RoomMenuEntity::class.java)
            if (checkCode(context, entity.status, entity.msg)) {
                hotelCommFacilityEnumResult.postValue(entity)
            }
        }.onError {
            context.errTip("hotelCommFacilityEnum->${it.localizedMessage}")
        }
    }

    fun getHotelPlayServiceEnumResult(): MutableLiveData<BaseEntity<List<RoomMenuEntity>>> {
        return hotelPlayServiceEnumResult
    }

    /**
     * 附近的玩
     */
    fun hotelPlayServiceEnum() {
        execute {
            val body = getOkHttpClient().newCallResponseBody { hotelPlayServiceEnumBuilder }.text()
            val entity = gsonList(body, RoomMenuEntity::class.java)
            if (checkCode(context, entity.status, entity.msg)) {
                hotelPlayServiceEnumResult.postValue(entity)
            }
        }.onError {
            context.errTip("hotelPlayServiceEnum->${it.localizedMessage}")
        }
    }

    fun getHotelHealthServiceEnumResult(): MutableLiveData<BaseEntity<List<RoomMenuEntity>>> {
        return hotelHealthServiceEnumResult
    }

    /**
     * 健康安全
     */
    fun hotelHealthServiceEnum() {
        execute {
            val body = getOkHttpClient().newCallResponseBody { hotelHealthServiceEnumBuilder }.text()
            val entity = gsonList(body, RoomMenuEntity::class.java)
            if (checkCode(context, entity.status, entity.msg)) {
                hotelHealthServiceEnumResult.postValue(entity)
            }
        }.onError {
            context.errTip("hotelHealthServiceEnum->${it.localizedMessage}")
        }
    }

    fun getHouseNumListResult(): MutableLiveData<BaseEntity<List<CheckDayRoomIsFullEntity>>> {
        return houseNumListResult
    }

}
