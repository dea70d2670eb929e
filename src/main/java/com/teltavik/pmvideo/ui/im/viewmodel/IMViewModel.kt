/*
 * Loads a user's social and profile data from the business service and hands each result to
 * observers through its own LiveData field. Every method builds a request, runs it through
 * okHttpClient inside execute, and reads the body as text. follow and unfollow publish only when
 * checkCode accepts the response. profile and episodesInfo publish whatever gsonNormal returns.
 * The three paged list methods parse the JSON by hand. Every failure is routed through onError to
 * errTip, with a message tagged by the request that failed. postValue is used throughout, so
 * results can be published from whatever thread execute runs its block on.
 */
package com.teltavik.pmvideo.ui.im.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.im.entity.IMUserInfoEntity
import com.teltavik.pmvideo.ui.im.entity.ProfileDataEntity
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.sojourn.entity.DataListEntity
import com.teltavik.pmvideo.utils.checkCode
import com.teltavik.pmvideo.utils.toJson

class IMViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Receives a value only after a successful follow; a rejected status posts nothing, so
     * observers see no change rather than an error entity.
     */
    val followResult = MutableLiveData<BaseEntity<String>>()
    fun follow(followedUserId: String) {
        execute {
            val map = HashMap<String, Any>()
            map["followedUserId"] = followedUserId
            okHttpClient.newCallResponseBody {
                url("${AppConst.BASE_URL}api/business-service/front-api/follow/follow")
                    .postJson(Gson().toJson(map))
            }.text().let {
                // Passing String::class.java makes gsonNormal yield a BaseEntity<String>, which
                // matches the LiveData type even though the follow payload is not otherwise used.
                val result = gsonNormal(it, String::class.java)
                if (context.checkCode(result.status, result.msg)) {
                    followResult.postValue(result)
                }
            }
        }.onError {
            errTip(context, "follow->${it.localizedMessage}")
        }
    }

    val unFollowResult = MutableLiveData<BaseEntity<String>>()
    /**
     * Same flow as follow: only the endpoint and the LiveData that receives the checked result
     * differ.
     */
    fun unfollow(followedUserId: String) {
        execute {
            val map = HashMap<String, Any>()
            map["followedUserId"] = followedUserId
            okHttpClient.newCallResponseBody {
                url("${AppConst.BASE_URL}api/business-service/front-api/follow/unfollow")
                    .postJson(Gson().toJson(map))
            }.text().let {
                val result = gsonNormal(it, String::class.java)
                if (context.checkCode(result.status, result.msg)) {
                    unFollowResult.postValue(result)
                }
            }
        }.onError {
            errTip(context, "unfollow->${it.localizedMessage}")
        }
    }

    //个人主页信息
    val profileResult = MutableLiveData<BaseEntity<IMUserInfoEntity>>()
    fun profile(userId:String){
        execute {
            okHttpClient.newCallResponseBody {
                // userId travels in the query string, while the POST body is only the JSON form of
                // an empty string, so postJson still has a body to send.
                url("${AppConst.BASE_URL}api/business-service/front-api/customer/profile/info?userId=$userId")
                    .postJson("".toJson())
            }.text().let {
                 // No checkCode here, so an error status is posted like a success and observers
                 // must check status themselves.
                 profileResult.postValue(gsonNormal(it, IMUserInfoEntity::class.java))
            }
        }.onError {
                errTip(context, "profile->${it.localizedMessage}")
        }
    }

    //个人主页好物信息
    val imagetextsResult = MutableLiveData<BaseEntity<DataListEntity<ProfileDataEntity>>>()
    /**
     * imagetexts, profileVideos and profileFavorites send the same body shape (pageNo, pageSize,
     * userId) and differ only in endpoint and target LiveData.
     */
    fun imagetexts(pageNo:Int,userId:String){
        execute {
            val map = ArrayMap<String, Any>()
            // pageNo is serialized as a JSON string while pageSize goes out as a number; pageSize
            // is fixed at 10 for all three list requests.
            map["pageNo"] = pageNo.toString()//当前页码
            map["pageSize"] = 10
            map["userId"] = userId
            val json = Gson().toJson(map)
            okHttpClient.newCallResponseBody {
                url("${AppConst.BASE_URL}api/business-service/front-api/customer/profile/imagetexts")
                    .postJson(json)
            }.text().let {
                val returns: BaseEntity<DataListEntity<ProfileDataEntity>> =
                    BaseEntity()
                val gson = Gson()
                // The body is parsed manually so the nested generic type can be rebuilt with a
                // TypeToken; a plain class literal would lose the ProfileDataEntity type argument
                // to erasure.
                val root = JsonParser.parseString(it).asJsonObject
                // A missing status or msg field makes these accessors throw, which ends the block
                // before anything is posted.
                returns.status = root["status"].asInt
                returns.msg = root["msg"].asString
                // data is filled only for status 200; for any other status the entity is still
                // posted, with status and msg set and data left at BaseEntity's default.
                if (returns.status == 200) {
                    val data = root["data"]
                    val dataType =
                        object : TypeToken<DataListEntity<ProfileDataEntity>>() {}.type
                    returns.data = gson.fromJson(data, dataType)
                }
                // Posted for both success and non-200 responses, so the observer decides how to
                // handle each by reading status.
                imagetextsResult.postValue(returns)
            }
        }.onError {
            errTip(context, "profileFavorites->${it.localizedMessage}")
        }
    }

    //个人主页视频信息
    val profileVideosResult = MutableLiveData<BaseEntity<DataListEntity<ProfileDataEntity>>>()
    /**
     * Parsing is identical to imagetexts: status and msg are always read, and data is read only
     * for 200.
     */
    fun profileVideos(pageNo:Int,userId:String){
        execute {
            val map = ArrayMap<String, Any>()
            map["pageNo"] = pageNo.toString()//当前页码
            map["pageSize"] = 10
            map["userId"] = userId
            val json = Gson().toJson(map)
            okHttpClient.newCallResponseBody {
                url("${AppConst.BASE_URL}api/business-service/front-api/customer/profile/videos")
                    .postJson(json)
            }.text().let {
                val returns: BaseEntity<DataListEntity<ProfileDataEntity>> =
                    BaseEntity()
                val gson = Gson()
                val root = JsonParser.parseString(it).asJsonObject
                returns.status = root["status"].asInt
                returns.msg = root["msg"].asString
                if (returns.status == 200) {
                    val data = root["data"]
                    val dataType =
                        object : TypeToken<DataListEntity<ProfileDataEntity>>() {}.type
                    returns.data = gson.fromJson(data, dataType)
                }
                profileVideosResult.postValue(returns)
            }
        }.onError {
            errTip(context, "profileVideos->${it.localizedMessage}")
        }
    }

    //个人主页收藏信息
    val profileFavoritesResult = MutableLiveData<BaseEntity<DataListEntity<ProfileDataEntity>>>()
    /**
     * Favorites use the same paging body and manual parse as the other two list requests.
     */
    fun profileFavorites(pageNo:Int,userId:String){
        execute {
            val map = ArrayMap<String, Any>()
            map["pageNo"] = pageNo.toString()//当前页码
            map["pageSize"] = 10
            map["userId"] = userId
            val json = Gson().toJson(map)
            okHttpClient.newCallResponseBody {
                url("${AppConst.BASE_URL}api/business-service/front-api/customer/profile/favorites")
                    .postJson(json)
            }.text().let {
                val returns: BaseEntity<DataListEntity<ProfileDataEntity>> =
                    BaseEntity()
                val gson = Gson()
                val root = JsonParser.parseString(it).asJsonObject
                returns.status = root["status"].asInt
                returns.msg = root["msg"].asString
                if (returns.status == 200) {
                    val data = root["data"]
                    val dataType =
                        object : TypeToken<DataListEntity<ProfileDataEntity>>() {}.type
                    returns.data = gson.fromJson(data, dataType)
                }
                profileFavoritesResult.postValue(returns)
            }
        }.onError {
            errTip(context, "profileFavorites->${it.localizedMessage}")
        }
    }
    /**
     * 获取当个视频详情
     */
    val episodesInfoResult = MutableLiveData<BaseEntity<VideoItemEntity>>()
    fun episodesInfo(episodesId: String) {
        execute {
            okHttpClient.newCallResponseBody {
                // This is the only GET request in the class; episodesId is passed as a query
                // parameter.
                url("${AppConst.BASE_URL}api/business-service/front-api/video/episodes/video_episodes_info?episodesId=${episodesId}")
                    .get()
            }.text().let {
                // As in profile, the response is posted without a status check.
                episodesInfoResult.postValue(gsonNormal(it, VideoItemEntity::class.java))
            }
        }.onError {
            // Unlike the other handlers, a null localizedMessage shows no tip at all, so such
            // failures stay silent.
            it.localizedMessage?.let { it1 -> errTip(context, "episodesInfo->${it1}") }
        }
    }

}
