package com.teltavik.pmvideo.ui.sojourn.page.hotel

import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayCityEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayTypeEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HotelListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RecommendDataEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.utils.checkCode

class HotelViewModel : BaseViewModel() {


    val hotelRecommendListResult = MutableLiveData<BaseEntity<MutableList<RecommendDataEntity>>>()
    /**
     * Shares its name with the dwellingSpecialSearchEnum() method, which is its only writer in
     * this class; Kotlin keeps property and function names apart.
     */
    val dwellingSpecialSearchEnum = MutableLiveData<BaseEntity<MutableList<HomeStayTypeEntity>>>()
    val dwellingListResult = MutableLiveData<BaseEntity<HomeStayListEntity?>>()
    val hotelListResult = MutableLiveData<BaseEntity<HotelListEntity?>>()
    val hotAreaCodeListResult = MutableLiveData<BaseEntity<MutableList<HomeStayCityEntity>?>>()
    val hotelPriceEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>?>>()
    val hotelTypeEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>?>>()


    /**
     * 民宿推荐
     */
    fun homeStayRecommendList(areaCode: String) {
        execute {
            homeStayRecommendListRequest(areaCode, this)
        }.onError {
            // localizedMessage can be null, and string concatenation then prints "null"; the
            // prefix names which request failed.
            context.errTip("homeStayRecommendList->" + it.localizedMessage)
        }
    }

    /**
     * 酒店推荐
     */
    fun hotelRecommendList(areaCode: String) {
        execute {
            hotelRecommendListRequest(areaCode, this)
        }.onError {
            context.errTip("hotelRecommendList->" + it.localizedMessage)
        }
    }


    /**
     * 获取特殊筛选
     */
    fun dwellingSpecialSearchEnum() {
        execute {
            val body = okHttpClient.newCallResponseBody {
                dwellingSpecialSearchEnumBuilder
            }.text()
            val entity = body.gsonList(HomeStayTypeEntity::class.java)
            // Observers get only a response whose status passes checkCode; on a failing status
            // this LiveData keeps its previous value.
            if (context.checkCode(entity.status, entity.msg)) {
                // postValue may be called from any thread and delivers on the main thread; if
                // several values are posted before delivery, observers see only the latest.
                dwellingSpecialSearchEnum.postValue(entity)
            }
        }.onError {
            context.errTip("dwellingSpecialSearchEnum->" + it.localizedMessage)
        }
    }

    /**
     * 民宿列表
     */
    fun dwellingList(params: Map<String, Any?>) {
        execute {
            dwellingListRequest(params, this)
        }.onError {
            context.errTip("dwellingList->" + it.localizedMessage)
        }
    }

    /**
     * 酒店列表
     */
    fun hotelList(params: Map<String, Any?>) {
        execute {
            hotelListRequest(params, this)
        }.onError {
            context.errTip("hotelList->" + it.localizedMessage)
        }
    }

    /**
     * 获取热门城市列表
     */
    fun hotAreaCodeList() {
        execute {
            val body = okHttpClient.newCallResponseBody {
                hotAreaCodeListBuilder
            }.text()
            val entity = body.gsonList(HomeStayCityEntity::class.java)
            // The same status gate applies to the city, price and special-search lists.
            if (context.checkCode(entity.status, entity.msg)) {
                hotAreaCodeListResult.postValue(entity)
            }
        }.onError {
            context.errTip("hotAreaCodeList->" + it.localizedMessage)
        }
    }

    /**
     * 获取酒店价格筛选
     */
    fun hotelPriceEnum() {
        execute {
            val body = okHttpClient.newCallResponseBody {
                hotelPriceEnumBuilder
            }.text()
            val entity = body.gsonList(RoomMenuEntity::class.java)
            if (context.checkCode(entity.status, entity.msg)) {
                hotelPriceEnumResult.postValue(entity)
            }
        }.onError {
            context.errTip("hotelPriceEnum->" + it.localizedMessage)
        }
    }

}
