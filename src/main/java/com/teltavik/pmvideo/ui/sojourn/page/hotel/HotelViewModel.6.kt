package com.teltavik.pmvideo.ui.sojourn.page.hotel

import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayRecommendEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.utils.checkCode

/**
 * Each enum loader below follows the same steps: fetch a URL, parse it as a list of
 * RoomMenuEntity, check the status, and publish to its own LiveData.
 */
class HotelViewModel : BaseViewModel() {
    val dwellingCornFacilityEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    val houseDayChangeEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    val houseModelTypeEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    val hotelStartEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    val hotelBedTypeEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    val homeStayRecommendListResult = MutableLiveData<BaseEntity<List<HomeStayRecommendEntity>>>()

    fun dwellingCornFacilityEnum() {
        execute {
            // A fresh request object is built on every call to supply the URL.
            okHttpClient.newCallResponseBody { this.url(DwellingCornFacilityEnumRequest().getUrl()) }.text().let {
                val mEntity = it.gsonList(RoomMenuEntity::class.java)
                // Observers are notified only when checkCode accepts the status. Otherwise nothing
                // is posted and the LiveData keeps its previous value. postValue, unlike setValue,
                // may be called from any thread and delivers on the main thread.
                if (context.checkCode(mEntity.status, mEntity.msg)) dwellingCornFacilityEnumResult.postValue(mEntity)
            }
        }.onError {
            // The method name prefix tells the five loaders' failures apart in the tip.
            context.errTip("dwellingCornFacilityEnum->${it.localizedMessage}")
        }
    }

    fun houseDayChangeEnum() {
        execute {
            okHttpClient.newCallResponseBody { this.url(HouseDayChangeEnumRequest().getUrl()) }.text().let {
                val mEntity = it.gsonList(RoomMenuEntity::class.java)
                if (context.checkCode(mEntity.status, mEntity.msg)) houseDayChangeEnumResult.postValue(mEntity)
            }
        }.onError {
            context.errTip("houseDayChangeEnum->${it.localizedMessage}")
        }
    }

    fun houseModelTypeEnum() {
        execute {
            okHttpClient.newCallResponseBody { this.url(HouseModelTypeEnumRequest().getUrl()) }.text().let {
                val mEntity = it.gsonList(RoomMenuEntity::class.java)
                if (context.checkCode(mEntity.status, mEntity.msg)) houseModelTypeEnumResult.postValue(mEntity)
            }
        }.onError {
            context.errTip("houseModelTypeEnum->${it.localizedMessage}")
        }
    }

    fun hotelStartEnum() {
        execute {
            okHttpClient.newCallResponseBody { this.url(HotelStartEnumRequest().getUrl()) }.text().let {
                val mEntity = it.gsonList(RoomMenuEntity::class.java)
                if (context.checkCode(mEntity.status, mEntity.msg)) hotelStartEnumResult.postValue(mEntity)
            }
        }.onError {
            context.errTip("hotelStartEnum->${it.localizedMessage}")
        }
    }

    fun hotelBedTypeEnum() {
        execute {
            okHttpClient.newCallResponseBody { this.url(HotelBedTypeEnumRequest().getUrl()) }.text().let {
                val mEntity = it.gsonList(RoomMenuEntity::class.java)
                if (context.checkCode(mEntity.status, mEntity.msg)) hotelBedTypeEnumResult.postValue(mEntity)
            }
        }.onError {
            context.errTip("hotelBedTypeEnum->${it.localizedMessage}")
        }
    }

}
