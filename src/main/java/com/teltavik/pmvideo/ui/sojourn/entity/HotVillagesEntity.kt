/*
 * Holds one record combining village and spot details with video, episode and author fields, all
 * mutable.
 */
package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Only these constructor properties enter the generated equals, hashCode, copy and toString;
 * isSelect defaults to false and videoType to 1.
 */
data class HotVillagesEntity
    (var spotId: Int, var spotName: String,var isSelect: Boolean = false,var city: String, var county: String, var culturalFeature: String, var favoritesCount: Int, var isFree: Int
     , var province: String, var tags: String, var villageId: Int, var occupyStatus: Int, var villageLogo: String, var villageName:String
     , var authorName: String, var videoCover: String?, var videoTitle: String, var episodesTitle: String, var likeCount: Int, var videoId: Int, var episodes: Int
     , var totalEpisodes: Int, var episodesId: Int, var videoType:Int=1, var videoSize: Long, var videoTime: Long, var firstEpisodeId: String?, var videoEpisodesUrl: String
     , var recordId: String, var headUrl: String?, var authorHeadUrl: String?, var firstCover: String?, var isLike: Int, var auditStatus: Int,var imgTextType: Int, var ownHotel: Int?) {
    // The renamed setter avoids a JVM clash with isSelect's own setSelect; as a body property,
    // select is left out of equality and copy.
    @set:JvmName("setSelectItem")
    var select: Boolean = false
}
