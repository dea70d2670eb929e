package com.teltavik.pmvideo.ui.sojourn.page.hotel

import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.RoomConfigEntity
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity
import com.teltavik.pmvideo.utils.checkCode
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Each request posts into its own LiveData. postValue delivers on the main thread, and if several
 * values are posted before delivery, only the last one reaches observers.
 */
class HotelViewModel : BaseViewModel() {

    val commConfigResult = MutableLiveData<BaseEntity<RoomConfigEntity>>()
    val searchCityListResult = MutableLiveData<BaseEntity<MutableList<SearchCityEntity>>>()
    /**
     * This is kept separate from searchCityListResult, so observers of one search never receive
     * the other's results.
     */
    val searchCityList2Result = MutableLiveData<BaseEntity<MutableList<SearchCityEntity>>>()
    val hotCityListResult = MutableLiveData<BaseEntity<MutableList<SearchCityEntity>>>()
    val findSearchHistoryResult = MutableLiveData<BaseEntity<MutableList<SearchCityEntity>>>()
    val searchHistoryDeleteResult = MutableLiveData<BaseEntity<Any>>()
    val citiesResult = MutableLiveData<BaseEntity<MutableList<SearchCityEntity>>>()
    val getDistrictsListResult = MutableLiveData<BaseEntity<MutableList<SearchCityEntity>>>()

    /**
     * The dates are passed through as given; their format is not checked here. The Int ids are
     * sent as decimal strings.
     */
    fun houseNumList(houseId: Int, houseType: Int, startDate: String, endDate: String) {
        execute {
            okHttpClient.newCallResponseBody {
                url(
                    "https://api.example/sojourn/houseNumList".toHttpUrl().newBuilder()
                        .addQueryParameter("houseId", houseId.toString())
                        .addQueryParameter("houseType", houseType.toString())
                        .addQueryParameter("startDate", startDate)
                        .addQueryParameter("endDate", endDate)
                        .build()
                )
            }.text().gsonNormal(Any::class.java).let {
                // The result is posted only when checkCode accepts the status and message;
                // otherwise observers receive nothing, so a UI waiting on this value must not
                // assume a reply always arrives.
                if (context.checkCode(it.status, it.msg)) {
                    houseNumListResult.postValue(it)
                }
            }
        }.onError {
            // Failures from the request, the body read or parsing end up here, and the method-name
            // prefix shows which call produced the tip. In that case the LiveData is not updated.
            errTip(context, "houseNumList->${it.localizedMessage}")
        }
    }

    //获取公共配置
    fun commConfig() {
        execute {
            // This endpoint returns a single object, so it is parsed with gsonNormal; the list
            // endpoints use gsonList.
            okHttpClient.newCallResponseBody {
                url("https://api.example/sojourn/commConfig")
            }.text().gsonNormal(RoomConfigEntity::class.java).let {
                if (context.checkCode(it.status, it.msg)) {
                    commConfigResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "commConfig->${it.localizedMessage}")
        }
    }

    /**
     * addQueryParameter encodes the keyword, so spaces and non-ASCII text are safe to pass as they
     * are.
     */
    fun searchCityList(keyword: String) {
        execute {
            okHttpClient.newCallResponseBody {
                url(
                    "https://api.example/sojourn/searchCityList".toHttpUrl().newBuilder()
                        .addQueryParameter("keyword", keyword)
                        .build()
                )
            }.text().gsonList(SearchCityEntity::class.java).let {
                if (context.checkCode(it.status, it.msg)) {
                    searchCityListResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "searchCityList->${it.localizedMessage}")
        }
    }

    fun searchCityList2(keyword: String) {
        execute {
            okHttpClient.newCallResponseBody {
                url(
                    "https://api.example/sojourn/searchCityList2".toHttpUrl().newBuilder()
                        .addQueryParameter("keyword", keyword)
                        .build()
                )
            }.text().gsonList(SearchCityEntity::class.java).let {
                if (context.checkCode(it.status, it.msg)) {
                    searchCityList2Result.postValue(it)
                }
            }
        }.onError {
            errTip(context, "searchCityList2->${it.localizedMessage}")
        }
    }

    //热门城市
    fun hotCityList() {
        execute {
            okHttpClient.newCallResponseBody {
                url("https://api.example/sojourn/hotCityList")
            }.text().gsonList(SearchCityEntity::class.java).let {
                if (context.checkCode(it.status, it.msg)) {
                    hotCityListResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "hotCityList->${it.localizedMessage}")
        }
    }

    //关键词搜索历史
    fun findSearchHistory() {
        execute {
            okHttpClient.newCallResponseBody {
                url("https://api.example/sojourn/findSearchHistory")
            }.text().gsonList(SearchCityEntity::class.java)
                .let {
                    if (context.checkCode(it.status, it.msg)) {
                        findSearchHistoryResult.postValue(it)
                    }
                }
        }.onError {
            errTip(context, "findSearchHistory->${it.localizedMessage}")
        }
    }

    /**
     * Both type and keyword are always sent. Which history entries are removed depends on the
     * server's handling of them.
     */
    fun searchHistoryDelete(type: Int, keyword: String) {
        execute {
            okHttpClient.newCallResponseBody {
                url(
                    "https://api.example/sojourn/searchHistoryDelete".toHttpUrl().newBuilder()
                        .addQueryParameter("type", type.toString())
                        .addQueryParameter("keyword", keyword)
                        .build()
                )
            }.text().gsonNormal(Any::class.java).let {
                if (context.checkCode(it.status, it.msg)) {
                    searchHistoryDeleteResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "searchHistoryDelete->${it.localizedMessage}")
        }
    }

    /**
     * 获取城市
     *
     */
    fun cities(provinceCode: String = "") {
        // With the default, provinceCode is still added to the query, with no value, rather than
        // left out.
        execute {
            okHttpClient.newCallResponseBody {
                url(
                    "https://api.example/sojourn/cities".toHttpUrl().newBuilder()
                        .addQueryParameter("provinceCode", provinceCode)
                        .build()
                )
            }.text().gsonList(SearchCityEntity::class.java).let {
                if (context.checkCode(it.status, it.msg)) {
                    citiesResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "cities->${it.localizedMessage}")
        }
    }

}
