/*
 * Sends the favourites query as a JSON POST; the map from searchFavoritesList, for example pageNo
 * 2, houseType 1 and pageSize 10, is serialised with toJson into the body.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.utils.toJson

import java.util.HashMap

import okhttp3.Request

internal class HotelViewModelSearchFavoritesListBlock(private val params: HashMap<String, Any>) :
    ((Request.Builder) -> Unit) {
    override fun invoke(it: Request.Builder) {
        it.url(AppConst.BASE_URL + "api/hotel-service/front-api/hotel/search_favorites_list")
            .postJson(params.toJson())
    }
}
