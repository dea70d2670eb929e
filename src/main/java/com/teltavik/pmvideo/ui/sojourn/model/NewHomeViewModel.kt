/*
 * Loads the home page blocks and the village list, detail and search screens. Each public method
 * runs one request inside execute and parses the body text, mostly with gsonNormal or gsonList.
 * The result then either goes to that method's LiveData or, for getHomeDaysData and getRegionTree,
 * to the caller's function inside withContext(Dispatchers.Main). Posted entities are not
 * status-checked here, and a thrown exception skips the rest of the block. searchVillageType,
 * selectHouseList and searchHouseList pass their work to top-level functions imported under
 * aliases.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.GetTopListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeSearch
import com.teltavik.pmvideo.ui.sojourn.entity.HotVillagesEntity
import com.teltavik.pmvideo.ui.sojourn.entity.NewHomeRecommendEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ProvinceEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RegionTreeDtoOut
import com.teltavik.pmvideo.ui.sojourn.entity.SearchHouseListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.SelectHouseListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.VillageCandoEntity
import com.teltavik.pmvideo.ui.sojourn.entity.VillageDetailEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.teltavik.pmvideo.ui.sojourn.model.searchHouseList as searchHouseListBlock
import com.teltavik.pmvideo.ui.sojourn.model.searchVillageType as searchVillageTypeBlock
import com.teltavik.pmvideo.ui.sojourn.model.selectHouseList as selectHouseListBlock

/**
 * 首页 and the village lists it opens (推荐村, 新探营, 共建中). Each call posts its parsed reply to
 * its own LiveData, or hands it to the caller's callback on the main thread; failures go to
 * errTip.
 */
class NewHomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * postValue may be called off the main thread, and if two replies post before the main thread
     * runs, observers see only the later one.
     */
    val getTopVillageRecommendResult = MutableLiveData<BaseEntity<NewHomeRecommendEntity>>()
    /**
     * Filled by getProvince from a gsonList parse, so data is a list of ProvinceEntity or null.
     */
    val getProvinceListResult = MutableLiveData<BaseEntity<MutableList<ProvinceEntity>>>()
    val getTagListResult = MutableLiveData<BaseEntity<GetTopListEntity>>()
    val getHomeAllNetDataResult = MutableLiveData<BaseEntity<MutableList<HotVillagesEntity>>>()
    val getHomeTargetDataResult = MutableLiveData<BaseEntity<HomeSearch>>()
    val getHomeNewDataResult = MutableLiveData<BaseEntity<MutableList<HotVillagesEntity>>>()
    /**
     * Observed by BuildingHelperImpl, which refreshes its list from every posted reply that has
     * non-null data.
     */
    val getHomeBuildingDataResult = MutableLiveData<BaseEntity<MutableList<HotVillagesEntity>>>()
    val getNewDataResult = MutableLiveData<BaseEntity<HomeSearch>>()
    val getBuildingDataResult = MutableLiveData<BaseEntity<HomeSearch>>()
    val searchVillageTypeResult = MutableLiveData<BaseEntity<HomeSearch>>()
    val collectResult = MutableLiveData<BaseEntity<String>>()
    val selectHouseListResult = MutableLiveData<BaseEntity<SelectHouseListEntity>>()
    val searchHouseListResult = MutableLiveData<BaseEntity<SearchHouseListEntity>>()

    //旅居村 / 4A / 5A 推荐
    fun getTopVillageRecommend() {
        execute {
            val content = okHttpClient.newCallResponseBody(GetTopVillageRecommendRequest).text()
            getTopVillageRecommendResult.postValue(content.gsonNormal(NewHomeRecommendEntity::class.java))
        }.onError {
            // Each onError prefixes the message with the method name, so the tip shows which
            // request failed.
            context.errTip("getTopVillageRecommend->${it.localizedMessage}")
        }
    }

    fun getProvince() {
        execute {
            val content = okHttpClient.newCallResponseBody(GetProvinceRequest).text()
            getProvinceListResult.postValue(content.gsonList(ProvinceEntity::class.java))
        }.onError {
            context.errTip("getProvince->${it.localizedMessage}")
        }
    }

    //旅居天数 / 旅居目的 标签
    fun getTagList() {
        execute {
            val content = okHttpClient.newCallResponseBody(GetTagListRequest).text()
            getTagListResult.postValue(content.gsonNormal(GetTopListEntity::class.java))
        }.onError {
            context.errTip("getTagList->${it.localizedMessage}")
        }
    }

    //全网热门，province 为空即全网
    fun getHomeAllNetData(province: String) {
        execute {
            // ArrayMap holds these few keys compactly, and only the first page of 10 is ever
            // requested here.
            val map: MutableMap<String, Any> = ArrayMap()
            map["province"] = province
            map["pageNo"] = 1
            map["pageSize"] = 10
            val content = okHttpClient.newCallResponseBody(GetHomeAllNetDataRequest(map)).text()
            // Posted even when status signals failure, so checking it is left to observers.
            getHomeAllNetDataResult.postValue(content.gsonList(HotVillagesEntity::class.java))
        }.onError {
            context.errTip("getHomeAllNetData->${it.localizedMessage}")
        }
    }

    //旅居天数榜
    fun getHomeDaysData(province: String, tag: String, onResult: (MutableList<HotVillagesEntity>) -> Unit) {
        execute {
            val map: MutableMap<String, Any> = ArrayMap()
            map["province"] = province
            map["tag"] = tag
            map["pageNo"] = 1
            // Page 1 with size 3 requests only the first three villages for the tag.
            map["pageSize"] = 3
            val content = okHttpClient.newCallResponseBody(GetHomeDaysDataRequest(map)).text()
            // Parsing happens before the switch to Dispatchers.Main, so only the callback runs
            // there.
            val entity = content.gsonList(HotVillagesEntity::class.java)
            // onResult fills adapters, so it runs on the main thread, and when data is null
            // onResult is not called and the caller keeps its old list.
            withContext(Dispatchers.Main) {
                entity.data?.let(onResult)
            }
        }.onError {
            context.errTip("getHomeDaysData->${it.localizedMessage}")
        }
    }

    //旅居目的
    fun getHomeTargetsData(province: String, tag: String, pageNo: Int, pageSize: Int, city: String) {
        // Unlike the home blocks, paging and city come from the caller, and the reply is a
        // HomeSearch page rather than a bare list.
        execute {
            val map: MutableMap<String, Any> = ArrayMap()
            map["province"] = province
            map["city"] = city
            map["tag"] = tag
            map["pageNo"] = pageNo
            map["pageSize"] = pageSize
            val content = okHttpClient.newCallResponseBody(GetHomeTargetsDataRequest(map)).text()
            getHomeTargetDataResult.postValue(content.gsonNormal(HomeSearch::class.java))
        }.onError {
            context.errTip("getHomeTargetsData->${it.localizedMessage}")
        }
    }

    //新探营
    fun getHomeNewData() {
        execute {
            val content = okHttpClient.newCallResponseBody(GetHomeNewDataRequest).text()
            // getHomeNewData and getHomeBuildingData send no parameters and post bare lists, while
            // getNewData and getBuildingData page through HomeSearch results with their own
            // parameters.
            getHomeNewDataResult.postValue(content.gsonList(HotVillagesEntity::class.java))
        }.onError {
            context.errTip("getHomeNewData->${it.localizedMessage}")
        }
    }

    //共建中
    fun getHomeBuildingData() {
        execute {
            val content = okHttpClient.newCallResponseBody(GetHomeBuildingDataRequest).text()
            // Replaces the value BuildingHelperImpl observes, and that helper's refreshData calls
            // this method again.
            getHomeBuildingDataResult.postValue(content.gsonList(HotVillagesEntity::class.java))
        }.onError {
            context.errTip("getHomeBuildingData->${it.localizedMessage}")
        }
    }

    //新探营列表，最新在前
    fun getNewData(province: String, page: Int) {
        // page is the caller's page number, while pageSize is fixed at 10.
        execute {
            val map: MutableMap<String, Any> = ArrayMap()
            map["province"] = province
            map["pageNo"] = page
            map["pageSize"] = 10
            map["sortType"] = 2
            val content = okHttpClient.newCallResponseBody(GetNewDataRequest(map)).text()
            getNewDataResult.postValue(content.gsonNormal(HomeSearch::class.java))
        }.onError {
            context.errTip("getNewData->${it.localizedMessage}")
        }
    }

    //共建中列表
    fun getBuildingData(province: String, page: Int, city: String) {
        execute {
            val map: MutableMap<String, Any> = ArrayMap()
            map["province"] = province
            map["city"] = city
            // construct is always sent as 1, page comes from the caller and pageSize stays 10.
            map["construct"] = 1
            map["pageNo"] = page
            map["pageSize"] = 10
            val content = okHttpClient.newCallResponseBody(GetBuildingDataRequest(map)).text()
            getBuildingDataResult.postValue(content.gsonNormal(HomeSearch::class.java))
        }.onError {
            context.errTip("getBuildingData->${it.localizedMessage}")
        }
    }

    //省市树，null when the call fails to parse
    fun getRegionTree(onResult: (MutableList<RegionTreeDtoOut>?) -> Unit) {
        execute {
            val content = okHttpClient.newCallResponseBody(GetRegionTreeRequest).text()
            // gsonList turns the reply into a list-typed entity, and no status check is made
            // before onResult.
            val entity = content.gsonList(RegionTreeDtoOut::class.java)
            withContext(Dispatchers.Main) {
                // onResult gets entity.data unchanged, so the caller must handle null, and an
                // exception in the request or the parse skips this call entirely.
                onResult(entity.data)
            }
        }.onError {
            context.errTip("getRegionTree->${it.localizedMessage}")
        }
    }

    fun searchVillageType(page: Int, villageType: Int, province: String, city: String) {
        execute {
            // The alias is needed because a plain searchVillageType call here would resolve to
            // this member. The argument order also differs: province and city come first, then
            // page and villageType.
            searchVillageTypeBlock(province, city, page, villageType)
        }.onError {
            context.errTip("searchVillageType->${it.localizedMessage}")
        }
    }

    //想去
    fun collect(villageId: Int) {
        execute {
            val content = okHttpClient.newCallResponseBody(CollectRequest(villageId)).text()
            // collect and cancelCollect post to the same LiveData, so an observer receives both
            // kinds of reply through one field.
            collectResult.postValue(content.gsonNormal(String::class.java))
        }.onError {
            context.errTip("collect->${it.localizedMessage}")
        }
    }

    fun cancelCollect(villageId: Int) {
        execute {
            val content = okHttpClient.newCallResponseBody(CancelCollectRequest(villageId)).text()
            collectResult.postValue(content.gsonNormal(String::class.java))
        }.onError {
            context.errTip("cancelCollect->${it.localizedMessage}")
        }
    }

    fun selectHouseList(villageId: Int) {
        execute {
            // Always page 1 with an empty keyword, unlike searchHouseList, which passes the
            // caller's page and keyword.
            selectHouseListBlock(villageId, 1, "")
        }.onError {
            context.errTip("selectHouseList->${it.localizedMessage}")
        }
    }

    fun searchHouseList(villageId: Int, pageNo: Int, keyword: String) {
        execute {
            // Goes through the alias so the top-level searchHouseList is called, not this member,
            // and the arguments keep the same order.
            searchHouseListBlock(villageId, pageNo, keyword)
        }.onError {
            context.errTip("searchHouseList->${it.localizedMessage}")
        }
    }

    //村落详情页 (SojournInfoActivity)
    val getVillageDetailResult = MutableLiveData<BaseEntity<VillageDetailEntity>>()
    val villageDetailHotSpotResult = MutableLiveData<BaseEntity<MutableList<HotVillagesEntity>>>()
    val villageDetailHotCandoResult = MutableLiveData<BaseEntity<MutableList<VillageCandoEntity>>>()
    val episodesInfoResult = MutableLiveData<BaseEntity<VideoItemEntity>>()

    fun getVillageDetail(villageId: Int) {
        execute {
            val content = okHttpClient.newCallResponseBody(GetVillageDetailRequest(villageId)).text()
            // The three detail calls each take the village id and post to their own field, so the
            // detail page can issue them in any order.
            getVillageDetailResult.postValue(content.gsonNormal(VillageDetailEntity::class.java))
        }.onError {
            context.errTip("getVillageDetail->${it.localizedMessage}")
        }
    }

    fun villageDetailHotSpot(villageId: Int) {
        execute {
            val content = okHttpClient.newCallResponseBody(VillageDetailHotSpotRequest(villageId)).text()
            // Both hot lists come back as bare lists from gsonList rather than as a paged
            // HomeSearch.
            villageDetailHotSpotResult.postValue(content.gsonList(HotVillagesEntity::class.java))
        }.onError {
            context.errTip("villageDetailHotSpot->${it.localizedMessage}")
        }
    }

    fun villageDetailHotCando(villageId: Int) {
        // Can-do items parse as VillageCandoEntity, a different type from the hot-spot list.
        execute {
            val content = okHttpClient.newCallResponseBody(VillageDetailHotCandoRequest(villageId)).text()
            villageDetailHotCandoResult.postValue(content.gsonList(VillageCandoEntity::class.java))
        }.onError {
            context.errTip("villageDetailHotCando->${it.localizedMessage}")
        }
    }

    fun episodesInfo(episodesId: String) {
        execute {
            val content = okHttpClient.newCallResponseBody(EpisodesInfoRequest(episodesId)).text()
            // Same request as ContentViewModel's episodesInfoAction and
            // VillageViewModel.episodesInfoBlock, but posted to this model's own
            // episodesInfoResult.
            episodesInfoResult.postValue(content.gsonNormal(VideoItemEntity::class.java))
        }.onError {
            context.errTip("episodesInfo->${it.localizedMessage}")
        }
    }

    //搜索页 (SearchSojournActivity)
    val hotSearchResult = MutableLiveData<BaseEntity<MutableList<HotVillagesEntity>>>()
    val searchHistoryResult = MutableLiveData<BaseEntity<MutableList<String>>>()
    val searchSuggestResult = MutableLiveData<BaseEntity<MutableList<String>>>()
    val searchVillageResult = MutableLiveData<BaseEntity<HomeSearch>>()
    /**
     * Receives the reply to deleteSearchHistory, and searchHistoryResult is not touched by that
     * call.
     */
    val deleteSearchHistoryResult = MutableLiveData<BaseEntity<String>>()

    fun getHotSearch() {
        execute {
            val content = okHttpClient.newCallResponseBody(GetHotSearchRequest).text()
            // Hot search results reuse HotVillagesEntity, the type of the home village lists.
            hotSearchResult.postValue(content.gsonList(HotVillagesEntity::class.java))
        }.onError {
            context.errTip("getHotSearch->${it.localizedMessage}")
        }
    }

    fun getSearchHistory() {
        execute {
            val content = okHttpClient.newCallResponseBody(GetSearchHistoryRequest).text()
            // History and suggestions are both lists of plain strings.
            searchHistoryResult.postValue(content.gsonList(String::class.java))
        }.onError {
            context.errTip("getSearchHistory->${it.localizedMessage}")
        }
    }

    fun deleteSearchHistory() {
        execute {
            val content = okHttpClient.newCallResponseBody(DeleteSearchHistoryRequest).text()
            // The reply is parsed as a String entity and posted without a status check.
            deleteSearchHistoryResult.postValue(content.gsonNormal(String::class.java))
        }.onError {
            context.errTip("deleteSearchHistory->${it.localizedMessage}")
        }
    }

    fun getSearchSuggest(keyword: String) {
        execute {
            // Uses mapOf here, unlike the ArrayMap the other calls fill, and keyword is sent as
            // given, including an empty one.
            val content = okHttpClient.newCallResponseBody(GetSearchSuggestRequest(mapOf("keyword" to keyword))).text()
            searchSuggestResult.postValue(content.gsonList(String::class.java))
        }.onError {
            context.errTip("getSearchSuggest->${it.localizedMessage}")
        }
    }

    fun searchVillage(keyword: String) {
        execute {
            val map: MutableMap<String, Any> = ArrayMap()
            map["keyword"] = keyword
            map["pageNo"] = 1
            // Only the first page of 20 results is requested, since there is no page parameter.
            map["pageSize"] = 20
            val content = okHttpClient.newCallResponseBody(SearchVillageRequest(map)).text()
            searchVillageResult.postValue(content.gsonNormal(HomeSearch::class.java))
        }.onError {
            context.errTip("searchVillage->${it.localizedMessage}")
        }
    }
}
