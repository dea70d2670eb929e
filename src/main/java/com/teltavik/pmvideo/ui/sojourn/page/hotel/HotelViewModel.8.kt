package com.teltavik.pmvideo.ui.sojourn.page.hotel

import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.utils.checkCode

/**
 * Each loader fetches one enum list and posts it to its matching LiveData. The fetch and the post
 * are one step, so the UI should observe a result before calling its loader.
 */
class HotelViewModel : BaseViewModel() {
    // 酒店类型
    val hotelTypeEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    // 酒店设施
    val hotelFacilityEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    // 酒店赠送用品及便民服务
    val hotelGiftServiceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    // 商务服务
    val hotelBusinessServiceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    // 交通服务
    val hotelTransportServiceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    // 饮食服务
    val hotelCateringServiceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    /**
     * Every call sends a new request. Calling it again while a request is in flight is not
     * deduplicated.
     */
    fun hotelTypeEnum() {
        execute {
            okHttpClient.newCallResponseBody {
                url("https://api.example/hotel/hotelTypeEnum")
            }.text().run {
                val entity = gsonList(this, RoomMenuEntity::class.java)
                // Only a response that passes checkCode is posted. On a failing status nothing is
                // posted, so observers keep whatever value they had before.
                if (checkCode(context, entity.status, entity.msg)) {
                    // postValue can be called from any thread. If several posts land before the
                    // main thread runs, only the last one reaches observers.
                    hotelTypeEnumResult.postValue(entity)
                }
            }
        }.onError {
            // The method name is prefixed so the tip shows which enum request failed.
            errTip(context, "hotelTypeEnum->${it.localizedMessage}")
        }
    }

    fun hotelFacilityEnum() {
        execute {
            okHttpClient.newCallResponseBody {
                url("https://api.example/hotel/hotelFacilityEnum")
            }.text().run {
                val entity = gsonList(this, RoomMenuEntity::class.java)
                if (checkCode(context, entity.status, entity.msg)) {
                    hotelFacilityEnumResult.postValue(entity)
                }
            }
        }.onError {
            errTip(context, "hotelFacilityEnum->${it.localizedMessage}")
        }
    }

    fun hotelGiftServiceEnum() {
        execute {
            okHttpClient.newCallResponseBody {
                url("https://api.example/hotel/hotelGiftServiceEnum")
            }.text().run {
                val entity = gsonList(this, RoomMenuEntity::class.java)
                if (checkCode(context, entity.status, entity.msg)) {
                    hotelGiftServiceEnumResult.postValue(entity)
                }
            }
        }.onError {
            errTip(context, "hotelGiftServiceEnum->${it.localizedMessage}")
        }
    }

    fun hotelBusinessServiceEnum() {
        execute {
            okHttpClient.newCallResponseBody {
                url("https://api.example/hotel/hotelBusinessServiceEnum")
            }.text().run {
                val entity = gsonList(this, RoomMenuEntity::class.java)
                if (checkCode(context, entity.status, entity.msg)) {
                    hotelBusinessServiceEnumResult.postValue(entity)
                }
            }
        }.onError {
            errTip(context, "hotelBusinessServiceEnum->${it.localizedMessage}")
        }
    }

    fun hotelTransportServiceEnum() {
        execute {
            okHttpClient.newCallResponseBody {
                url("https://api.example/hotel/hotelTransportServiceEnum")
            }.text().run {
                val entity = gsonList(this, RoomMenuEntity::class.java)
                if (checkCode(context, entity.status, entity.msg)) {
                    hotelTransportServiceEnumResult.postValue(entity)
                }
            }
        }.onError {
            errTip(context, "hotelTransportServiceEnum->${it.localizedMessage}")
        }
    }
}
