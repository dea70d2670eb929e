package com.teltavik.pmvideo.ui.sojourn.page.hotel

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.help.http.getOkHttpClient
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.postForm
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.entity.PayTypeEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.sojourn.entity.DwellingNumListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HeadListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayCancelOrderOneEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayDetailEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayRecommendListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.InitiateResultEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomServiceListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ServiceEntity
import com.teltavik.pmvideo.utils.checkCode

class HotelViewModel : BaseViewModel() {
    val initiateResult = MutableLiveData<BaseEntity<InitiateResultEntity>>()
    val availableListResult = MutableLiveData<BaseEntity<RoomServiceListEntity>>()
    val invoiceHeaderListResult = MutableLiveData<BaseEntity<List<HeadListEntity>>>()
    val invoiceHeaderAddResult = MutableLiveData<BaseEntity<String>>()
    val invoiceApplyResult = MutableLiveData<BaseEntity<String>>()
    val dewllingDetailRecommendResult = MutableLiveData<BaseEntity<List<HomeStayRecommendListEntity>>>()
    val dwellingNumListResult = MutableLiveData<BaseEntity<DwellingNumListEntity>>()
    val dewllingDetailResult = MutableLiveData<BaseEntity<HomeStayDetailEntity>>()

    public fun getPayMethods() {
        execute {
            getOkHttpClient().newCallResponseBody {
                url(AppConfig.basicUrl + "order/payMethods")
            }.text().gsonList(PayTypeEntity::class.java).let {
                getPayMethodsResult.postValue(it)
            }
        }.onError {
            // The method name prefix in the tip tells which request failed.
            errTip(context, "getPayMethods->" + it.localizedMessage)
        }
    }

    public fun initiate(houseOrderId: Int, payType: Int, remark: String, list: ArrayList<ServiceEntity>) {
        execute {
            getOkHttpClient().newCallResponseBody {
                url(AppConfig.basicUrl + "order/initiate")
                val form = HashMap<String, String>()
                // -1 means "not given": the field is then left out of the form entirely instead of
                // being sent as "-1".
                if (houseOrderId != -1) {
                    form["houseOrderId"] = houseOrderId.toString()
                }
                if (payType != -1) {
                    form["payType"] = payType.toString()
                }
                // An empty remark is omitted rather than posted as an empty value.
                if (remark.isNotEmpty()) {
                    form["remark"] = remark
                }
                if (list.size > 0) {
                    // The extra services travel as one form field holding a JSON array string, not
                    // as repeated fields; an empty list sends no field at all.
                    form["addServiceList"] = GsonBuilder().create().toJson(list)
                }
                postForm(form)
            }.text().let {
                // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
                // builds BaseEntity<InitiateResultEntity> and not a raw map.
                GsonBuilder().create().fromJson<BaseEntity<InitiateResultEntity>>(
                    it, object : TypeToken<BaseEntity<InitiateResultEntity>>() {}.type
                )
            }.let {
                // Only responses that pass checkCode reach the LiveData; otherwise observers get
                // nothing for this call.
                if (checkCode(context, it.status, it.msg)) {
                    // postValue hands the value to the main thread; if several posts land before
                    // it runs, observers see only the last one.
                    initiateResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "initiate->" + it.localizedMessage)
        }
    }

    public fun availableList(houseOrderId: Int) {
        execute {
            getOkHttpClient().newCallResponseBody {
                url(AppConfig.basicUrl + "order/availableList")
                val form = HashMap<String, String>()
                // The same -1 rule as in initiate applies: with -1 the request is posted with an
                // empty form.
                if (houseOrderId != -1) {
                    form["houseOrderId"] = houseOrderId.toString()
                }
                postForm(form)
            }.text().let {
                GsonBuilder().create().fromJson<BaseEntity<RoomServiceListEntity>>(
                    it, object : TypeToken<BaseEntity<RoomServiceListEntity>>() {}.type
                )
            }.let {
                if (checkCode(context, it.status, it.msg)) {
                    availableListResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "availableList->" + it.localizedMessage)
        }
    }

    public fun createCancelReason(
        funC: (l: List<HomeStayCancelOrderOneEntity>, hourList: List<HomeStayCancelOrderOneEntity>) -> Unit,
    ) {
        execute {
            getOkHttpClient().newCallResponseBody {
                url(AppConfig.basicUrl + "order/cancelReason")
            }.text().gsonList(HomeStayCancelOrderOneEntity::class.java).let {
                // Null data is turned into an empty list, so the callback never receives null.
                val reasons = it.data ?: emptyList()
                // Both arguments receive the same list. This path has no checkCode gate, so the
                // callback runs whatever the response status.
                funC.invoke(reasons, reasons)
            }
        }
    }

    public fun invoiceHeaderList() {
        execute {
            getOkHttpClient().newCallResponseBody {
                url(AppConfig.basicUrl + "invoice/headerList")
            }.text().gsonList(HeadListEntity::class.java).let {
                if (checkCode(context, it.status, it.msg)) {
                    invoiceHeaderListResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "invoiceHeaderList->" + it.localizedMessage)
        }
    }

    public fun invoiceHeaderAdd(params: HashMap<String, Any>) {
        execute {
            getOkHttpClient().newCallResponseBody {
                url(AppConfig.basicUrl + "invoice/headerAdd")
                // Every value is stringified with toString before posting, e.g. an Int 2 becomes
                // "2".
                postForm(params.mapValues { it.value.toString() })
            }.text().let {
                GsonBuilder().create().fromJson<BaseEntity<String>>(
                    it, object : TypeToken<BaseEntity<String>>() {}.type
                )
            }.let {
                if (checkCode(context, it.status, it.msg)) {
                    invoiceHeaderAddResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "invoiceHeaderAdd->" + it.localizedMessage)
        }
    }

    public fun invoiceApply(params: HashMap<String, Any>) {
        execute {
            getOkHttpClient().newCallResponseBody {
                url(AppConfig.basicUrl + "invoice/apply")
                postForm(params.mapValues { it.value.toString() })
            }.text().let {
                GsonBuilder().create().fromJson<BaseEntity<String>>(
                    it, object : TypeToken<BaseEntity<String>>() {}.type
                )
            }.let {
                if (checkCode(context, it.status, it.msg)) {
                    invoiceApplyResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "invoiceApply->" + it.localizedMessage)
        }
    }

    public fun dewllingDetailRecommend(houseId: Int) {
        execute {
            getOkHttpClient().newCallResponseBody {
                url(AppConfig.basicUrl + "home/recommendList")
                postForm(mapOf("houseId" to houseId.toString()))
            }.text().gsonList(HomeStayRecommendListEntity::class.java).let {
                if (checkCode(context, it.status, it.msg)) {
                    dewllingDetailRecommendResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "dewllingDetailRecommend->" + it.localizedMessage)
        }
    }

    public fun dwellingNumList(houseId: Int, startDate: String, endDate: String) {
        execute {
            getOkHttpClient().newCallResponseBody {
                // The house id goes in the URL path, while the date range goes in the form body.
                url(AppConfig.basicUrl + "home/houseBySort/${houseId}")
                postForm(mapOf("startDate" to startDate, "endDate" to endDate))
            }.text().let {
                GsonBuilder().create().fromJson<BaseEntity<DwellingNumListEntity>>(
                    it, object : TypeToken<BaseEntity<DwellingNumListEntity>>() {}.type
                )
            }.let {
                if (checkCode(context, it.status, it.msg)) {
                    dwellingNumListResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "dwellingNumList->" + it.localizedMessage)
        }
    }

}
