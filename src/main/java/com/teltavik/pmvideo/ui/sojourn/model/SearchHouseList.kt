/*
 * Searches houses within one village and posts the parsed result to the view model's LiveData. It
 * builds the request parameters, runs the call through the shared OkHttp client, reads the body as
 * text and parses it with Gson.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.SearchHouseListEntity

/**
 * Must run in a coroutine because the network call suspends; the caller supplies the page number
 * and the keyword.
 */
internal suspend fun NewHomeViewModel.searchHouseList(villageId: Int, pageNo: Int, keyword: String) {
    val params = HashMap<String, Any>()
    params["villageId"] = villageId
    // Page size is fixed at 10, so pageNo 3 asks for items 21 to 30.
    params["pageSize"] = 10
    params["pageNo"] = pageNo
    params["keyword"] = keyword
    val response = okHttpClient.newCallResponseBody(SearchHouseListRequest(params))
    val s = response.text()
    val entity = gsonNormal(s, SearchHouseListEntity::class.java)
    // The entity is posted without a status check, so the observers must handle error responses
    // themselves.
    searchHouseListResult.postValue(entity)
}
