/*
 * Wraps the server calls behind an assets and score screen. Each method builds a request from
 * AppConst.BASE_URL with the shared okHttpClient, reads the body as text, parses it into a
 * BaseEntity of the matching type and posts it to one LiveData field for the UI to observe. Any
 * exception thrown inside the execute block goes to errTip, prefixed with the method name so
 * failures can be told apart. The calls do not depend on each other, but sign and getSignInfo
 * write to the same field, and getTotalAmount computes locally and reports through a callback.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.AssetsDetailsEntity
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.entity.MdRecordEntity
import com.teltavik.pmvideo.ui.newpage.entity.MdRecordListEntity
import com.teltavik.pmvideo.ui.newpage.entity.MineRateEntity
import com.teltavik.pmvideo.ui.newpage.entity.NextTimeEntity
import com.teltavik.pmvideo.ui.newpage.entity.SignInfoEntity
import com.teltavik.pmvideo.ui.newpage.entity.TaskListInfoEntity
import com.teltavik.pmvideo.ui.newpage.entity.ToDayTaskEntity
import com.teltavik.pmvideo.ui.newpage.entity.UserProfileEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmvideo.utils.toJson
import okhttp3.RequestBody.Companion.toRequestBody

class AssetsViewModel(application: Application) : BaseViewModel(application) {
    val assetsMineRateResult = MutableLiveData<BaseEntity<MineRateEntity>>()
    val assetsDetailsResult = MutableLiveData<BaseEntity<AssetsDetailsEntity>>()
    val mdRecordListResult = MutableLiveData<BaseEntity<MdRecordEntity>>()
    /**
     * Both sign and getSignInfo post here. An observer gets whichever response was posted last and
     * cannot tell from the value which call produced it.
     */
    val signInfoResult = MutableLiveData<BaseEntity<SignInfoEntity>>()
    val toDayTaskResult = MutableLiveData<BaseEntity<ToDayTaskEntity>>()
    val nextTimeResult = MutableLiveData<BaseEntity<NextTimeEntity>>()
    val taskListInfoResult = MutableLiveData<BaseEntity<TaskListInfoEntity>>()
    /**
     * This field is parsed as SignInfoEntity like signInfoResult but kept separate, so a click
     * response never replaces the sign-in state.
     */
    val clickResult = MutableLiveData<BaseEntity<SignInfoEntity>>()
    /**
     * bubbleRecordResult, readRecordResult and mdRecordListResult all carry MdRecordEntity.
     * Separate fields let the three record lists load and be observed without overwriting one
     * another.
     */
    val bubbleRecordResult = MutableLiveData<BaseEntity<MdRecordEntity>>()
    val readRecordResult = MutableLiveData<BaseEntity<MdRecordEntity>>()
    val adverConfigResult = MutableLiveData<BaseEntity<UserProfileEntity>>()
    val assetsUserProfileResult = MutableLiveData<BaseEntity<UserProfileEntity>>()


    /**
     * 总金额
     * @param list
     * @param funC
     */
    fun getTotalAmount(
        list: List<MdRecordListEntity>,
        funC: (amount: String) -> Unit
    ) {
        // The sum is computed inside execute, and funC is called from the same block only after
        // the whole list has been walked. A failure part way through therefore skips funC
        // entirely.
        execute {
            var totalAmount = 0.0
            for (item in list) {
                if (item.amount != null && item.amount != "null") {
                    // Type 1 adds the amount and any other type subtracts it. For example, items
                    // (type 1, "5.5") and (type 2, "2") give 5.5 - 2.0 = 3.5, so funC receives
                    // "3.5".
                    if (item.type == 1) {
                        totalAmount += item.amount.toDouble()
                    } else {
                        totalAmount -= item.amount.toDouble()
                    }
                }
            }
            // Double.toString formats the result. An empty list yields "0.0", whole sums keep
            // ".0", and no rounding is applied, so sums of decimals can show binary float digits,
            // e.g. 0.1 + 0.2 gives "0.30000000000000004".
            funC(totalAmount.toString())
        }.onError {
            errTip(context, "getTotalAmount->${it.localizedMessage}")
        }
    }


    fun click(adver: Int) {
        // adver is the only field in the JSON body. The map is serialized before execute starts,
        // so the request string is fixed at call time.
        val map = ArrayMap<String, Any>()
        map["adver"] = adver
        val requestJson = Gson().toJson(map)
        execute {
            val request =
                okHttpClient.newCallResponseBody {
                    url("${AppConst.BASE_URL}api/business-service/front-api/score-read/click")
                        .postJson(requestJson)
                }
            val result = request.text()
            // postValue can be called from any thread and hands the value to the main thread. If
            // several values are posted before that happens, observers receive only the latest
            // one.
            clickResult.postValue(gsonNormalNull(result, SignInfoEntity::class.java))
        }.onError {
            errTip(context, "click->${it.localizedMessage}")
        }
    }

    /**
     * 签到
     * @param adver
     */
    fun sign(adver: Int) {
        val map = ArrayMap<String, Any>()
        map["adver"] = adver
        val requestJson = Gson().toJson(map)
        execute {
            val request =
                okHttpClient.newCallResponseBody {
                    url("${AppConst.BASE_URL}api/business-service/front-api/score-sign/sign")
                        .postJson(requestJson)
                }
            val result = request.text()
            signInfoResult.postValue(gsonNormalNull(result, SignInfoEntity::class.java))
        }.onError {
            errTip(context, "sign->${it.localizedMessage}")
        }
    }

    /**
     * 穿山甲信息回调
     * @param code
     * @param errorMsg 错误信息
     * @param version 版本号
     * @param phone 手机号
     * @param time 时间戳
     */
    fun advertErrorMsg(code: Int, errorMsg: String, version: String, phone: String, time: String) {
        // The five arguments are sent unchanged as JSON fields with these key names. The phone
        // number and timestamp are plain strings chosen by the caller.
        val map = ArrayMap<String, Any>()
        map["code"] = code
        map["errorMsg"] = errorMsg
        map["version"] = version
        map["phone"] = phone
        map["time"] = time
        val requestJson = Gson().toJson(map)
        execute {
            val request =
                okHttpClient.newCallResponseBody {
                    url("${AppConst.BASE_URL}api/business-service/front-api/person/testCSJ")
                        .postJson(requestJson)
                }
            // The response body is read but discarded, and nothing is posted to LiveData. The
            // caller learns of a failure only through errTip.
            request.text()
        }.onError {
            errTip(context, "advertErrorMsg->${it.localizedMessage}")
        }
    }

    /**
     * 今日任务
     */
    fun toDayTask() {
        execute {
            val result =
                okHttpClient.newCallResponseBody {
                    url("${AppConst.BASE_URL}api/business-service/front-api/score-sign/todayTask")
                    get()
                }
            // These GET calls send no parameters. The whole response is handed to gsonNormalNull,
            // and whatever it returns, possibly null, is posted.
            toDayTaskResult.postValue(gsonNormalNull(result.text(), ToDayTaskEntity::class.java))
        }.onError {
            errTip(context, "toDayTask->${it.localizedMessage}")
        }
    }

    /**
     * 下次可阅读时间
     */
    fun nextTime() {
        execute {
            val result =
                okHttpClient.newCallResponseBody {
                    url("${AppConst.BASE_URL}api/business-service/front-api/score-read/nextTime")
                    get()
                }
            nextTimeResult.postValue(gsonNormalNull(result.text(), NextTimeEntity::class.java))
        }.onError {
            errTip(context, "nextTime->${it.localizedMessage}")
        }
    }

    fun taskListInfo() {
        execute {
            val result =
                okHttpClient.newCallResponseBody {
                    // This call uses postJson with the result of "".toJson() as its body.
                    // getMdConfig and getUserProfile instead post an empty raw request body.
                    url("${AppConst.BASE_URL}api/business-service/front-api/score-sign/task_list_info")
                        .postJson("".toJson())
                }
            taskListInfoResult.postValue(gsonNormalNull(result.text(), TaskListInfoEntity::class.java))
        }.onError {
            errTip(context, "taskListInfo->${it.localizedMessage}")
        }
    }

    /**
     * 签到信息
     */
    fun getSignInfo() {
        execute {
            val result =
                okHttpClient.newCallResponseBody {
                    url("${AppConst.BASE_URL}api/business-service/front-api/score-sign/todaySignInfo")
                    get()
                }
            signInfoResult.postValue(gsonNormalNull(result.text(), SignInfoEntity::class.java))
        }.onError {
            errTip(context, "getSignInfo->${it.localizedMessage}")
        }
    }

    /**
     * 获取汇率
     */
    fun getAssetsMineRate() {
        execute {
            val result =
                okHttpClient.newCallResponseBody {
                    url("${AppConst.BASE_URL}api/business-service/front-api/score-rate/myRate")
                    get()
                }
            assetsMineRateResult.postValue(gsonNormalNull(result.text(), MineRateEntity::class.java))
        }.onError {
            errTip(context, "getAssetsMineRate->${it.localizedMessage}")
        }
    }

    /**
     * 获取资产
     */
    fun getAssetsDetails() {
        execute {
            val result =
                okHttpClient.newCallResponseBody {
                    url("${AppConst.BASE_URL}api/business-service/front-api/asset/detail")
                    get()
                }
            assetsDetailsResult.postValue(gsonNormalNull(result.text(), AssetsDetailsEntity::class.java))
        }.onError {
            errTip(context, "getAssetsDetails->${it.localizedMessage}")
        }

    }

    /**
     * 阅读记录列表
     */
    fun getAssetsReadRecordList(page: Int) {
        execute {
            val result =
                okHttpClient.newCallResponseBody {
                    // The page size is fixed at 10, and page goes straight into pageNo. The caller
                    // must track which page comes next and when a short page means the list has
                    // ended.
                    url("${AppConst.BASE_URL}api/business-service/front-api/score-read/record?pageNo=$page&pageSize=10")
                    get()
                }
            readRecordResult.postValue(gsonNormalNull(result.text(), MdRecordEntity::class.java))
        }.onError {
            errTip(context, "getAssetsReadRecordList->${it.localizedMessage}")
        }
    }

    /**
     * 某天明细
     * @param page
     * @param monthDay
     */
    fun getAssetsMdListRecord(page: Int, monthDay: String) {
        execute {
            val result =
                okHttpClient.newCallResponseBody {
                    // monthDay is placed into the query string as given, with no URL encoding. The
                    // caller must pass a value that is already valid in a query.
                    url("${AppConst.BASE_URL}api/business-service/front-api/score-record/myList?pageNo=$page&pageSize=10&monthDay=$monthDay")
                    get()
                }
            mdRecordListResult.postValue(gsonNormalNull(result.text(), MdRecordEntity::class.java))
        }.onError {
            errTip(context, "getAssetsMdListRecord->${it.localizedMessage}")
        }
    }

    /**
     * 获取气泡记录
     * @param page
     */
    fun getAssetsBubbleRecordList(page: Int) {
        execute {
            val result =
                okHttpClient.newCallResponseBody {
                    url("${AppConst.BASE_URL}api/business-service/front-api/score-bubble/record?pageNo=$page&pageSize=10")
                    get()
                }
            bubbleRecordResult.postValue(gsonNormalNull(result.text(), MdRecordEntity::class.java))
        }.onError {
            errTip(context, "getAssetsBubbleRecordList->${it.localizedMessage}")
        }
    }

    /**
     * 获取配置
     */
    fun getMdConfig() {
        execute {
            val result =
                okHttpClient.newCallResponseBody {
                    url("${AppConst.BASE_URL}api/business-service/front-api/score-config/findScoreConfig")
                    // A zero-length request body is posted. Note that the parsed UserProfileEntity
                    // goes to adverConfigResult, not assetsUserProfileResult.
                    post("".toRequestBody())
                }
            adverConfigResult.postValue(gsonNormalNull(result.text(), UserProfileEntity::class.java))
        }.onError {
            errTip(context, "getMdConfig->${it.localizedMessage}")
        }
    }

    /**
     * 获取个人信息
     */
    fun getUserProfile() {
        execute {
            val result =
                okHttpClient.newCallResponseBody {
                    url("${AppConst.BASE_URL}api/business-service/front-api/person/personDetail")
                    post("".toRequestBody())
                }
            // Only this method parses with gsonNormal; every other method uses gsonNormalNull.
            assetsUserProfileResult.postValue(gsonNormal(result.text(), UserProfileEntity::class.java))
        }.onError {
            errTip(context, "getUserProfile->${it.localizedMessage}")
        }
    }
}
