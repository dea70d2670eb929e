/*
 * Fetches one page of houses for a village, filtered by a search keyword, and hands the parsed
 * result to the view model's selectHouseListResult instead of returning it.
 */
package com.teltavik.pmvideo.ui.sojourn.model

import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.SelectHouseListEntity

suspend fun NewHomeViewModel.selectHouseList(villageId: Int, pageNo: Int, search: String){
    val params : HashMap<String, Any> = HashMap()
    params["villageId"] = villageId
    // The page size is fixed here, so callers control only which page is requested.
    params["pageSize"] = 10
    params["pageNo"] = pageNo
    params["keyword"] = search
    // The request class sets the URL and body on the builder that newCallResponseBody supplies as
    // this.
    val response = okHttpClient.newCallResponseBody { SelectHouseListRequest(params).invoke(this) }
    val oldResult = response.text()
    selectHouseListResult.postValue(gsonNormal(oldResult, SelectHouseListEntity::class.java))
}
