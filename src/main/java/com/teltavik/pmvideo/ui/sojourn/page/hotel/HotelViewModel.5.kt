package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.constant.AppLog
import com.teltavik.pmvideo.help.http.getOkHttpClient
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.HotelDetailEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomTypeEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomTypeInfoEntity
import com.teltavik.pmvideo.ui.sojourn.entity.SearchHouseListEntity
import com.teltavik.pmvideo.utils.checkCode

// Holds the LiveData results and the hotel request functions, each with an
// error handler that reports the failure.
class HotelViewModel : BaseViewModel() {

    val searchFavoritesListResult = MutableLiveData<BaseEntity<SearchHouseListEntity>>()
    val setDefaultGuestResult = MutableLiveData<BaseEntity<Any>>()
    val hotelModelDetailResult = MutableLiveData<BaseEntity<RoomTypeInfoEntity>>()
    val rentTypeEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()
    val houseIcoEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    val hotelModelListResult = MutableLiveData<BaseEntity<List<RoomTypeEntity>>>()

    //获取房源详情
    val hotelDetailResult = MutableLiveData<BaseEntity<HotelDetailEntity>>()
    fun guestDelete(
        guestInfoId: Int
    ) {//删除客人
        execute(
            block = guestDeleteRequest(guestInfoId, this)
        ).onError {
            // Each tip starts with the method name, so the user message shows which request
            // failed.
            errTip(context, "guestDelete->${it.localizedMessage}")
        }
    }

    fun setDefaultGuest(
        guestInfoId: Int
    ) {//客人设为默认
        execute(
            block = setDefaultGuestRequest(guestInfoId, this)
        ).onError {
            errTip(context, "setDefaultGuest->${it.localizedMessage}")
        }
    }

    fun searchFavoritesList(
        pageNo:Int,
        houseType: Int
    ) {//收藏列表
        execute(
            block = searchFavoritesListRequest(pageNo, houseType, this)
        ).onError {
            errTip(context, "searchFavoritesList->${it.localizedMessage}")
        }
    }

    fun collectHotel(
        houseId:Int,
        opType:Int,
        funC:(Int)->Unit
    ) {//收藏、取消收藏酒店
        // funC is handed to the request rather than tied to a LiveData, so the caller gets the
        // result through that callback.
        execute(
            block = collectHotelRequest(
                houseId, opType, this,
                funC
            )
        ).onError {
            errTip(context, "collectHotel->${it.localizedMessage}")
        }
    }

    fun hotelModelDetail(
        modelId: Int
    ) {//获取房型详情
        execute(
            block = hotelModelDetailRequest(modelId, this)
        ).onError {
            Log.e("酒店房型详情接口", "请求失败: ${it.localizedMessage}", it)
            // The failure goes to Logcat, to AppLog and to the user tip, so it is kept after
            // Logcat is gone.
            AppLog.put("房型详情接口失败: ${it.localizedMessage}", it)
            errTip(context, "hotelModelDetail->${it.localizedMessage}")
        }
    }

    //房源标识列表
    fun houseIcoEnum() {
        execute {
            val url = houseIcoEnumBuilder
            // Both enum calls send a plain request to a fixed URL built elsewhere, with no
            // parameters.
            val bodyStr = getOkHttpClient().newCallResponseBody {
                url(url)
            }.text()
            // gsonList yields one entity carrying status, msg and the list, not a bare list, which
            // is why it fits a BaseEntity LiveData.
            val list = bodyStr.gsonList(RoomMenuEntity::class.java)
            // Unlike rentTypeEnum, this posts the parsed list without checkCode, so observers of
            // houseIcoEnumResult must check status themselves.
            houseIcoEnumResult.postValue(list)
        }.onError {
            errTip(context, "houseIcoEnum->${it.localizedMessage}")
        }
    }

    fun hotelModelList(
        startDate: String,
        endDate: String,
        houseId: Int,
        page: Int
    ) {  //列表页
        execute(
            block = hotelModelListRequest(
                endDate, startDate, houseId,
                page, this
            )
        ).onError {
            Log.e("API_ERROR", "hotel_model_list 请求失败: ${it.localizedMessage}")
            errTip(context, "hotelModelList->${it.localizedMessage}")
        }
    }

    fun hotelDetail(
        houseId: Int
    ) {  //房源详情
        execute(
            block = hotelDetailRequest(houseId, this)
        ).onError {
            Log.e("API_ERROR", "hotel_detail 请求失败: ${it.localizedMessage}")
            errTip(context, "hotelDetail->${it.localizedMessage}")
        }
    }

    //租赁类型列表
    fun rentTypeEnum() {
        execute {
            val url = rentTypeEnumBuilder
            val bodyStr = getOkHttpClient().newCallResponseBody {
                url(url)
            }.text()
            val listEntity = bodyStr.gsonList(RoomMenuEntity::class.java)
            // The list is posted only when checkCode accepts its status and msg; otherwise
            // observers of rentTypeEnumResult get no new value.
            if (checkCode(context, listEntity.status, listEntity.msg)) {
                rentTypeEnumResult.postValue(listEntity)
            }
        }.onError {
            errTip(context, "rentTypeEnum->${it.localizedMessage}")
        }
    }
}
