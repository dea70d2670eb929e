package com.teltavik.pmvideo.ui.sojourn.page.hotel

import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.sojourn.entity.CreateOrderEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HouseCommentListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HouseStatisticsEntity
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity

class HotelViewModel: BaseViewModel() {

    val getStreetListResult = MutableLiveData<Pair<String, BaseEntity<List<SearchCityEntity>>>>()

    fun getDistrictsList(cityCode: String){
        execute { getDistrictsListBlock(cityCode, this@HotelViewModel) }.onError {
            errTip(context, "getDistrictsList->${it.localizedMessage}")
        }
    }

    fun getStreetList(districtCode: String, funC: (String, BaseEntity<List<SearchCityEntity>>) -> Unit){
        // The street list goes back through funC, not through getStreetListResult.
        execute {
            getStreetListBlock(districtCode, funC)
        }.onError {
            errTip(context, "getStreetList->${it.localizedMessage}")
        }
    }

    val createOrderResult = MutableLiveData<BaseEntity<CreateOrderEntity>>()

    fun createOrder(params: HashMap<String, Any?>){
        execute { createOrderBlock(params, this@HotelViewModel) }.onError {
            errTip(context, "createOrder->${it.localizedMessage}")
        }
    }

    val houseStatisticsResult = MutableLiveData<BaseEntity<HouseStatisticsEntity>>()

    fun houseStatistics(houseId: Int, houseType: Int){
        execute { houseStatisticsBlock(houseId, houseType, this@HotelViewModel) }.onError {
            errTip(context, "houseStatistics->${it.localizedMessage}")
        }
    }


    val likeResult = MutableLiveData<BaseEntity<Any>>()

    fun reviewUnLike(reviewId: String){
        execute { reviewUnLikeBlock(reviewId, this@HotelViewModel) }.onError {
            errTip(context, "reviewUnLike->${it.localizedMessage}")
        }
    }

    fun reviewLike(reviewId: String){
        execute { reviewLikeBlock(reviewId, this@HotelViewModel) }.onError {
            errTip(context, "reviewLike->${it.localizedMessage}")
        }
    }

    val houseListResult = MutableLiveData<BaseEntity<HouseCommentListEntity>>()

    fun houseList(houseId: Int, tag: String, sortType: Int, page: Int, pageSize: Int = 10){
        // houseListBlock takes pageSize before page, so the arguments are passed in a different
        // order from this method's own parameters.
        execute { houseListBlock(houseId, tag, sortType, pageSize, page, this@HotelViewModel) }.onError {
            errTip(context, "houseList->${it.localizedMessage}")
        }
    }

    val uploadImgResult = MutableLiveData<BaseEntity<String>>()

    fun uploadImg(filePath: String, module: String) {
        // Upload failures are posted to uploadImgResult instead of shown with errTip, so observers
        // get both success and failure through the same LiveData.
        execute { uploadImgBlock(filePath, module, this@HotelViewModel) }.onError {
            // A null localizedMessage falls back to a generic failure text.
            val message = (it.localizedMessage ?: "上传失败")
            // An error mentioning 413 is reported as a too-large upload
            uploadImgResult.postValue(
                BaseEntity<String>().apply {
                    // Any message containing "413", anywhere in it, gets status 413; every other
                    // failure gets -1.
                    status = if (message.contains("413")) 413 else -1
                    // Status is assigned first, so this check reads the value just set.
                    msg = if (status == 413) "上传文件过大，请压缩后重试" else message
                }
            )
        }
    }
}
