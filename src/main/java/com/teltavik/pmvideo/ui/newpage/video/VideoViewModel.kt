/*
 * Runs the network requests behind the video screens (episode lists, favourites, likes, comments,
 * search, reports, payment) and hands the parsed replies back to the UI. Each request is wrapped
 * in the base class's execute, and its onError handler shows a message tagged with the method name
 * through context.errTip. Some replies are fetched here with okHttpClient and parsed with gsonList
 * or gsonNormal. The rest are delegated to block functions defined elsewhere, most of which are
 * given this view model. Results reach observers through the MutableLiveData fields via postValue,
 * while getEpisodesInfo and getPlayAuth pass a caller's callback into their block, and
 * splitAllData fills two shared lists under a lock and then posts a selection index.
 */
package com.teltavik.pmvideo.ui.newpage.video

import android.app.Application

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.entity.BitTypeEntity
import com.teltavik.pmvideo.ui.newpage.entity.BookTabTitleEntity
import com.teltavik.pmvideo.ui.newpage.entity.BuyVipInfoEntity
import com.teltavik.pmvideo.ui.newpage.entity.ClassifyFilterEntity
import com.teltavik.pmvideo.ui.newpage.entity.ClassifyFilterResultEntity
import com.teltavik.pmvideo.ui.newpage.entity.UserProfileEntity
import com.teltavik.pmvideo.ui.newpage.entity.VideoSearchEntity
import com.teltavik.pmvideo.ui.newpage.entity.VideoSearchItemEntity
import com.teltavik.pmvideo.ui.newpage.entity.VipEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.newpage.utils.Singleton
import com.teltavik.pmvideo.ui.newpage.video.entoty.AllEpisodesEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.IndexEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.QueryDetailOutsEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoCommentEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoEpisodesQueryOutEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoItemEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoPlayAuthEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoSubCommentEntity
import com.teltavik.pmvideo.ui.newpage.video.entoty.VideoTitleEntity
import com.teltavik.pmvideo.utils.LogUtils
// The member videoReportSave shadows the same-named extension inside the class.
import com.teltavik.pmvideo.ui.newpage.video.videoReportSave as videoReportSaveRequest

/**
 * Holds one MutableLiveData per kind of reply, each typed as the BaseEntity wrapper its parser
 * returns. Fields ending in 2 are separate channels, so a post to one never reaches observers of
 * the other, even when the request behind both is the same.
 */
class VideoViewModel(application: Application) : BaseViewModel(application) {
    /*
      获取类型切换标题list
     */
    val findHeaderBelongResult = MutableLiveData<BaseEntity<MutableList<VideoTitleEntity>>>()
    /*
    删除分集
     */
    val deleteVideoEpisodeResult = MutableLiveData<BaseEntity<String>>()

    /*
      已购vip
     */
    val vipTcListResult = MutableLiveData<BaseEntity<MutableList<VipEntity>>>()
    /*
      用户信息
     */
    val userProfileResult = MutableLiveData<BaseEntity<UserProfileEntity>>()

    /*
      我的 -》 获取二级页面标题
     */
    val findHeaderBelongResult2 = MutableLiveData<BaseEntity<MutableList<VideoTitleEntity>>>()

    /*
      视频分页列表
     */
    val videoEpisodesPageResult = MutableLiveData<BaseEntity<VideoEntity>>()

    /*
    收藏视频
     */
    val favorVideoResult = MutableLiveData<BaseEntity<String>>()

    /*
    取消收藏视频
     */
    val deleteFavorVedioResult = MutableLiveData<BaseEntity<String>>()

    /*
      我的收藏视频
     */
    val favorVideoResult2 = MutableLiveData<BaseEntity<String>>()
    /*
      我的取消收藏视频
     */
    val deleteFavorVedioResult2 = MutableLiveData<BaseEntity<String>>()
    /*
      点赞
     */
    val videoEpisodesLikeResult = MutableLiveData<BaseEntity<String>>()
    /*
    加入播放历史
     */
    val addVideoHistoryResult = MutableLiveData<BaseEntity<String>>()
    /*
       评论列表
     */
    val getCommentResult = MutableLiveData<BaseEntity<VideoCommentEntity>>()
    /*
        评论点赞
     */
    val commentLikeResult = MutableLiveData<BaseEntity<String>>()
    /*
     评论点踩
    */
    val commentDislikeResult = MutableLiveData<BaseEntity<String>>()
    /*
   子评论列表
  */
    val subCommentResult = MutableLiveData<BaseEntity<VideoSubCommentEntity>>()
    /*
   添加评论 回复
  */
    val addCommentResult = MutableLiveData<BaseEntity<String>>()

    /*
      获取某一集的信息
     */
    val episodesInfoResult = MutableLiveData<BaseEntity<VideoItemEntity>>()

    /**
     * Guarded by its own monitor, which in splitAllData also guards allEpisodesList, so the two
     * lists are only changed together under that lock.
     */
    val titleList = ArrayList<IndexEntity>()  //子线程写
    /**
     * Holds the episodes of every group flattened in the order the groups arrive; each item's
     * select flag marks the current episode.
     */
    val allEpisodesList = ArrayList<QueryDetailOutsEntity>()  //子线程写
    /**
     * Posts the index in titleList of the first group whose range contains the current episode, or
     * -1 when no group does.
     */
    val splitAllDataResult = MutableLiveData<Int>()  //通知主线程读
    /*
      获取所有的集数
     */
    val allEpisodesResult = MutableLiveData<BaseEntity<AllEpisodesEntity>>()

   /*
     相似推荐
    */
    val videoSimilarResult = MutableLiveData<BaseEntity<MutableList<VideoItemEntity>>>()
    /*
     顶或踩
    */
    val videoEpisodesUpAndDownResult = MutableLiveData<BaseEntity<MutableList<VideoItemEntity>>>()
    /*
    获取单个推荐位
    */
    val videoRecommdDtoOutResult = MutableLiveData<BaseEntity<VideoItemEntity>>()
    /*
    视频首页
    */
    val videoHomePageResult = MutableLiveData<BaseEntity<VideoEntity>>()
    /*
   最热分类
  */
    val findHotSearchTypeResult = MutableLiveData<BaseEntity<VideoEntity>>()
    /*
     历史搜索
    */
    val searchHistoryResult = MutableLiveData<BaseEntity<MutableList<String>>>()
    /*
   热门搜索分类
  */
    val hotSearchCategoryResult = MutableLiveData<BaseEntity<MutableList<BookTabTitleEntity>>>()
    /*
   热门搜索
  */
    val hotSearchResult = MutableLiveData<BaseEntity<MutableList<VideoSearchItemEntity>>>()
    /*
      关键字搜索
     */
    val keySearchResult = MutableLiveData<BaseEntity<VideoSearchEntity>>()
    /*
    删除关键字
    */
    val deleteKeyWordResult = MutableLiveData<BaseEntity<String>>()
    /*
   标签
  */
    val bookVideoAllResult = MutableLiveData<BaseEntity<MutableList<BitTypeEntity>>>()
    /*
      按类型获取视频
     */
    val appVideoListFilterResult = MutableLiveData<BaseEntity<ClassifyFilterEntity>>()
    /*
    视频举报
    */
    val videoReportSaveResult = MutableLiveData<BaseEntity<String>>()
    /*
    视频分类结果
    */
    val videoSearchFilterResult = MutableLiveData<BaseEntity<ClassifyFilterResultEntity>>()
    /*
     请求支付
    */
    val createV2Result = MutableLiveData<BaseEntity<BuyVipInfoEntity>>()



    /*
     删除分集
    */
    fun deleteVideoEpisode(
        videoEpisodesId: String,
        position:Int = 0
    ) {
        // The deletion reply is posted wherever deleteVideoEpisodeBlock puts it; position is
        // forwarded untouched and defaults to 0.
        execute { deleteVideoEpisodeBlock(videoEpisodesId,position,this@VideoViewModel) }.onError {
            // A null localizedMessage skips the tip, so such errors are silent here, whereas
            // handlers that interpolate the message directly show the text null instead.
            it.localizedMessage?.let { msg ->
                context.errTip("deleteVideoEpisode->$msg")
            }
        }
    }

    /*
     获取类型切换标题list
    */
    fun findHeaderBelong() {
        execute {
            // A plain GET to a fixed path under AppConst.BASE_URL, with no query parameters.
            val body = okHttpClient.newCallResponseBody {
                url(AppConst.BASE_URL + "api/business-service/front-api/video/find_header_belong").get()
            }
            // gsonList yields the BaseEntity wrapper around a list of the given element class, and
            // the whole wrapper is posted, not just the list.
            val bookData = gsonList(
                body.text(),
                VideoTitleEntity::class.java
            )
            // postValue can be called from any thread; observers receive the value later on the
            // main thread, and if several posts land before dispatch, only the last is delivered.
            findHeaderBelongResult.postValue(bookData)
        }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("findHeaderBelong->$msg")
            }
        }
    }

    /*
     已购vip
    */
    fun getVipTcList() {
        execute {
            val body = okHttpClient.newCallResponseBody {
                // The request builder is handed to VideoViewModelGetVipTcList, so the URL and
                // method are set there rather than inline.
                VideoViewModelGetVipTcList(this)
            }
            val bookData = gsonList(
                body.text(),
                VipEntity::class.java
            )
            vipTcListResult.postValue(bookData)
        }.onError {
            it.localizedMessage?.let { msg ->
                LogUtils.e(":>>>", msg)
            }
            // This tip runs even when localizedMessage is null, and the template then prints null;
            // the log line above runs only for a non-null message.
            context.errTip("getVipTcList->${it.localizedMessage}")
        }
    }

    /*
     用户信息
    */
    fun getUserProfile() {
        execute {
            val body = okHttpClient.newCallResponseBody {
                VideoViewModelGetUserProfile(this)
            }
            // gsonNormal wraps a single object rather than a list in the BaseEntity.
            val bookData = gsonNormal(
                body.text(),
                UserProfileEntity::class.java
            )
            userProfileResult.postValue(bookData)
        }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("getUserProfile->$msg")
            }
        }
    }

    /*
      我的 -》 获取二级页面标题
     */
    fun findHeaderBelong2() {
        execute {
            val body = okHttpClient.newCallResponseBody {
                // Same endpoint as findHeaderBelong; only the target field differs, so observers
                // of findHeaderBelongResult are not notified by this call.
                url(AppConst.BASE_URL + "api/business-service/front-api/video/find_header_belong").get()
            }
            val bookData = gsonList(
                body.text(),
                VideoTitleEntity::class.java
            )
            findHeaderBelongResult2.postValue(bookData)
        }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("findHeaderBelong->$msg")
            }
        }
    }

    /*
     视频分页
    */
    fun videoEpisodesPage(page: Int,readerTargetId:String) {
        // Pages are fixed at 10 items, and page is sent as pageNo unchanged, so the caller must
        // use whatever numbering base the server expects.
        val map = ArrayMap<String, Any>()
        map["pageNo"] = page
        map["pageSize"] = 10
        map["readerTargetId"] = readerTargetId
        execute {
            videoEpisodesPageBlock(map, this@VideoViewModel)
        }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("videoEpisodesPage->$msg")
            }
        }
    }


    /*
      获取某一集的信息
     */
    fun getEpisodesInfo(episodesId: String,funC: (item: VideoItemEntity) -> Unit) {
        // The episode info is not posted to a field here; funC goes into the block along with the
        // id.
        execute { getEpisodesInfoBlock(episodesId,this@VideoViewModel,funC) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("getEpisodesInfo->$msg")
            }
        }
    }
    /*
   上报广告错误信息
   */
    fun advertErrorMsg(
        code: Int,
        errorMsg:String,
        version:String,
        phone:String,
        time:String,
    ) {
        // The report is built as a map and then serialized to a JSON string with a fresh Gson, so
        // advertErrorMsgBlock receives text, not the map.
        val map = ArrayMap<String,Any>()
        map["code"] = code
        map["errorMsg"] = errorMsg
        map["version"] = version
        map["phone"] = phone
        map["time"] = time
        // Gson writes the ArrayMap as a JSON object with these five keys; code stays a number and
        // the rest are strings.
        val bean = Gson().toJson(map)
        execute { advertErrorMsgBlock(bean) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("advertErrorMsg->$msg")
            }
        }
    }

    /*
     添加视频收藏
    */
    fun favorVideo(videoId: Int, videoEpisodesId: String,episodes: String,position:Int = 0) {
        // videoId is an Int here, while deleteFavorVideo takes it as a String.
        execute { favorVideoBlock(videoId,videoEpisodesId,episodes,position,this@VideoViewModel) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("favorVideo->$msg")
            }
        }
    }
    /*
     取消收藏视频
    */
    fun deleteFavorVideo(videoId: String,position: Int = 0) {
        execute { deleteFavorVideoBlock(videoId,position,this@VideoViewModel) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("deleteFavorVideo->$msg")
            }
        }
    }
    /*
     我的添加视频收藏
    */
    fun favorVideo2(videoId: Int, videoEpisodesId: String,episodes: String){
        execute { favorVideo2Block(videoId,videoEpisodesId,episodes,this@VideoViewModel) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("favorVideo2->$msg")
            }
        }
    }
    /*
     我的取消收藏视频
    */
    fun deleteFavorVideo2(videoId: String){
        execute { deleteFavorVideo2Block(videoId,this@VideoViewModel) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("deleteFavorVideo2->$msg")
            }
        }
    }

    /*
视频点赞
*/
    fun videoEpisodesLike(videoId: Int, likeType: Int,episodes: String,position: Int = 0) {
        // The episodes argument is sent under the key episodesId, and likeType is passed through
        // as given, so the caller decides its meaning.
        val map = ArrayMap<String, Any>()
        map["videoId"] = videoId
        map["likeType"] = likeType
        map["episodesId"] = episodes
        // loadEpisodesLike gets the map and position but is not passed this view model explicitly,
        // unlike most blocks here.
        execute { loadEpisodesLike(map, position) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("videoEpisodesLike->$msg")
            }
        }
    }

    /*
      历史观看加上这条视频
     */
    fun addVideoToHistory(item: VideoItemEntity, progress: Long) {
        // createTime is taken on the device at the moment of the call via Singleton.getFullTime,
        // and progress is sent unchanged as watchSeconds.
        addVideoHistory(
            createTime = Singleton.getFullTime(System.currentTimeMillis()),
            episodes = item.episodes,
            episodesId = item.videoEpisodesId,
            videoId = item.videoId,
            watchSeconds = progress
        )
    }

    /*
     加入播放历史
    */
    private fun addVideoHistory(
        createTime: String?,
        episodes: String?,
        episodesId: String?,
        videoId: Int,
        watchSeconds: Long
    ) {
        // The map allows null values because the item's episodes and videoEpisodesId are forwarded
        // without checks.
        val map = ArrayMap<String, Any?>()
        map["createTime"] = createTime
        map["episodes"] = episodes
        map["episodesId"] = episodesId
        map["videoId"] = videoId
        map["watchSeconds"] = watchSeconds
        execute { addVideoHistoryBlock(map, this@VideoViewModel) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("videoEpisodesLike->$msg")
            }
        }
    }

    /*
    评论列表
   */
    fun getComment(episodesId: String,pageNo: Int,position:Int = 0) {
        // Comments are paged 10 at a time per episode; pageNo and position are forwarded as given.
        val map = ArrayMap<String, Any>()
        map["pageSize"] = 10
        map["episodesId"] = episodesId
        map["pageNo"] = pageNo
        execute { loadComment(map, position) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("getComment->$msg")
            }
        }
    }

    /*
     评论点赞
    */
    fun commentLike(commentId: String,episodesId: String,likeType: Int,videoId: Int,position:Int  = 0) {
        // commentLike and commentDislike build identical maps and differ only in the block they
        // call; likeType comes from the caller in both.
        val map = ArrayMap<String, Any>()
        map["episodesId"] = episodesId
        map["commentId"] = commentId
        map["likeType"] = likeType
        map["videoId"] = videoId
        execute { postCommentLike(map, position) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("commentLike->$msg")
            }
        }
    }

    /*
     评论点踩
    */
    fun commentDislike(commentId: String,episodesId: String,likeType: Int,videoId: Int,position: Int = 0) {
        val map = ArrayMap<String, Any>()
        map["episodesId"] = episodesId
        map["commentId"] = commentId
        map["likeType"] = likeType
        map["videoId"] = videoId
        execute { postCommentDislike(map, position) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("commentDislike->$msg")
            }
        }
    }

    /*
     评论子列表
    */
    fun subComment(mainCommentId: String,episodesId: String,page: Int,position: Int = 0) {
        // Sub-comments are paged 10 at a time within the one main comment named by mainCommentId.
        val map = ArrayMap<String, Any>()
        map["episodesId"] = episodesId
        map["mainCommentId"] = mainCommentId
        map["pageNo"] = page
        map["pageSize"] = 10
        execute { loadSubComment(map, position) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("commentDislike->$msg")
            }
        }
    }

    /*
      添加评论 回复
     */
    fun addComment(
        comment: String, commentedCustomerId: String, episodesId: String,
        mainCommentId: String, videoId: Int, commentedCommentId: String,
        position: Int = 0
    ) {
        // Every argument becomes a key of the same name, so a top-level comment and a reply go
        // through the same request; which one is sent depends only on the ids the caller supplies.
        val map = ArrayMap<String, Any>()
        map["comment"] = comment
        map["commentedCustomerId"] = commentedCustomerId
        map["commentedCommentId"]=commentedCommentId
        map["episodesId"] = episodesId
        map["mainCommentId"] = mainCommentId
        map["videoId"] = videoId
        execute { postAddComment(map, position) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("addComment->$msg")
            }
        }
    }

    /*
     获取详情
     */
    fun episodesInfo(episodesId: String) {
        execute { episodesInfoBlock(episodesId,this@VideoViewModel) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("episodesInfo->$msg")
            }
        }
    }


    /*
    按一集一集分
    List<VideoEpisodesQueryOutEntity>:要解析的数据
    Int:当前集数 方便选中
    */
    fun splitAllData(
        videoEpisodesQueryOut: List<VideoEpisodesQueryOutEntity>?, curEpisodes: Int,
    ) {
        // A null list returns at once, so titleList, allEpisodesList and splitAllDataResult keep
        // their previous state.
        videoEpisodesQueryOut?:return
        // The lists are emptied on the calling thread before execute starts, so until the rebuild
        // finishes they read as empty.
        synchronized(titleList) {
            titleList.clear()
            allEpisodesList.clear()
        }
        execute {
            // Both lists are rebuilt and the index is posted while holding titleList's monitor, so
            // a reader locking the same monitor sees either empty lists or the complete new
            // contents.
            synchronized(titleList) {
            titleList.clear()
            allEpisodesList.clear()
            videoEpisodesQueryOut.forEach {
                // For example, pageTitle 1-30 with curEpisodes 12 gives the range 1..30, so this
                // group is selected, while 31-60 is not.
                val (startNumber, endNumber) = parseTitleRange(it.pageTitle)
                // If start is greater than end, the range is empty and the group is never
                // selected; if ranges overlap, several groups can be selected.
                val isSelect = curEpisodes in startNumber..endNumber
                // Only the title, the start number and the flag are stored; the end number is
                // dropped after this check.
                titleList.add(IndexEntity(it.pageTitle, startNumber, isSelect))
                // A group with null queryDetailOuts still gets a title entry but adds no episodes,
                // so title positions do not map one to one onto runs in allEpisodesList.
                it.queryDetailOuts?.let { items ->
                    allEpisodesList.addAll(items)
                }
            }
            //选中集数
            // Every item's select flag is rewritten here, so a flag set by an earlier call is
            // cleared unless the item matches again. Items from all groups are flattened in the
            // order the groups arrive.
            allEpisodesList.forEach { item ->
                item.select = item.episodes == curEpisodes
            }
            //选中标题
            val target = titleList.withIndex().firstOrNull { it.value.isSelect }
            // Only the first selected group counts: with titles 1-30 and 31-60 and curEpisodes 45
            // the index is 1, and with no match it is -1.
            val finalIndex = target?.index ?: -1
            splitAllDataResult.postValue(finalIndex)
            }
        }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("splitAllData->$msg")
            }
        }
    }

    // 解析 "起-止" 形式的标题，无法解析时取 0
    private fun parseTitleRange(title: String): Pair<Int, Int> {
        // Examples: 31-60 gives 31 to 60; 1-30-x uses only the first two parts and gives 1 to 30;
        // 1 - 30 gives 0 to 0 because toIntOrNull does not trim spaces; a title with no dash gives
        // 0 to 0, so only episode 0 would match it.
        val parts = title.split("-")
        if (parts.size < 2) return 0 to 0
        val start = parts[0].toIntOrNull() ?: 0
        val end = parts[1].toIntOrNull() ?: 0
        return start to end
    }
    /*
      获取所有的集数
     */
    fun allEpisodes(videoId: Int) {
        execute { allEpisodesBlock(videoId,this@VideoViewModel) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("allEpisodes->$msg")
            }
        }
    }

    /*
      相似推荐
     */
    fun videoSimilar(videoId: Int) {
        execute { videoSimilarBlock(videoId,this@VideoViewModel) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("videoSimilar->$msg")
            }
        }
    }

    /*
      顶或踩
     */
    fun videoEpisodesUpAndDown(videoId: Int,episodesId: String,upOrDown: Int) {
        // upOrDown is sent in the map and also passed to the block as a separate argument.
        val map = ArrayMap<String, Any>()
        map["videoId"] = videoId
        map["episodesId"] = episodesId
        map["upOrDown"] = upOrDown
        execute { videoEpisodesUpAndDownBlock(map,upOrDown,this@VideoViewModel) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("videoEpisodesUpAndDown->$msg")
            }
        }
    }

    /*
      获取单个推荐位
     */
    fun videoRecommdDtoOut () {
        execute {
            val body = okHttpClient.newCallResponseBody {
                // VideoRecommdDtoOutRequest configures the builder, and the reply is parsed as a
                // single VideoItemEntity.
                VideoRecommdDtoOutRequest(this)
            }
            val bookData = gsonNormal(
                body.text(),
                VideoItemEntity::class.java
            )
            videoRecommdDtoOutResult.postValue(bookData)
        }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("videoRecommdDtoOut->$msg")
            }
        }
    }

    /*
     视频首页
    */
    fun videoHomePage(pageNo: Int,readerTargetId:String) {
        // Uses the same pageNo, fixed pageSize of 10 and readerTargetId as videoEpisodesPage, but
        // a different block and result field.
        val map = ArrayMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        map["readerTargetId"] = readerTargetId
        execute { videoHomePageBlock(map,this@VideoViewModel) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("videoHomePage->$msg")
            }
        }
    }

    /*
   最热分类
  */
    fun findHotSearchType() {
        execute {
            val body = okHttpClient.newCallResponseBody {
                // A fixed GET with no parameters; the reply is parsed as one VideoEntity, the same
                // type used for the home page and episode paging.
                url(AppConst.BASE_URL + "api/business-service/front-api/video-search/find_hot_search_type_video").get()
            }
            // 用 Gson 直接解析
            val rawData = gsonNormal(
                body.text(),
                VideoEntity::class.java
            )
            findHotSearchTypeResult.postValue(rawData)
        }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("findHotSearchType->$msg")
            }
        }
    }

    /*
     删除关键字
    */
    fun deleteVideoAllKeyWord(type: Int, keyword:String) {
        // Unlike most handlers here, this tip is shown even when localizedMessage is null.
        execute { deleteVideoAllKeyWordBlock(type, keyword,this@VideoViewModel) }.onError {
            context.errTip("deleteVideoAllKeyWord->${it.localizedMessage}")
        }
    }

    /*
     关键字搜索
    */
    fun getVideoKeySearch(keyword: String, pageNo: Int,videoClassifyId: String?) {
        // The map allows null values because videoClassifyId may be null; a default Gson omits
        // null map values, so the key is then left out of the JSON rather than sent as null.
        val map = ArrayMap<String, Any?>()
        map["searchKeyWords"] = keyword
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        map["videoClassifyId"] = videoClassifyId
        // The search body reaches getVideoKeySearchBlock as a JSON string, as with advertErrorMsg.
        val bean = Gson().toJson(map)
        execute { getVideoKeySearchBlock(bean,this@VideoViewModel)  }.onError {
            context.errTip("getVideoKeySearch->${it.localizedMessage}")
        }
    }
    /*
    热门搜索
   */
    fun getVideoHotSearch() {
        execute {
            val body = okHttpClient.newCallResponseBody {
                // The request builder is configured by VideoViewModelGetVideoHotSearch; the reply
                // is a list of VideoSearchItemEntity.
                VideoViewModelGetVideoHotSearch(this)
            }
            val bookData = gsonList(
                body.text(),
                VideoSearchItemEntity::class.java
            )
            hotSearchResult.postValue(bookData)
        }.onError {
            context.errTip("getVideoHotSearch->${it.localizedMessage}")
        }
    }

    /*
      热门搜索分类
     */
    fun getVideoHotSearchCategory() {
        execute {
            val body = okHttpClient.newCallResponseBody {
                VideoViewModelGetVideoHotSearchCategory(this)
            }
            val bookData = gsonList(
                body.text(),
                BookTabTitleEntity::class.java
            )
            hotSearchCategoryResult.postValue(bookData)
        }.onError {
            context.errTip("getVideoHotSearchCategory->${it.localizedMessage}")
        }
    }

    /*
     历史搜索
    */
    fun getVideoHistorySearchKeyWord() {
        execute {
            val body = okHttpClient.newCallResponseBody {
                VideoViewModelGetVideoHistorySearchKeyWord(this)
            }
            // Each history keyword is parsed as a plain String element of the list.
            val bookData = gsonList(
                body.text(),
                String::class.java
            )
            searchHistoryResult.postValue(bookData)
        }.onError {
            context.errTip("getVideoHistorySearchKeyWord->${it.localizedMessage}")
        }
    }

    /*
      标签
     */
    fun bookVideoAll(type: String) {
        execute { bookVideoAllBlock(type,this@VideoViewModel) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("bookVideoAll->$msg")
            }
        }
    }

    /*
     按类型获取视频
    */
    fun appVideoListFilter(typeId: String) {
        execute { appVideoListFilterBlock (typeId,this@VideoViewModel) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("appVideoListFilter->$msg")
            }
        }
    }

    /*
     视频举报
    */
    fun videoReportSave(
        reportContent: String,
        videoId: Int,
        position: Int = 0
    ) {
        // Only the report text and the video id are sent; position goes to the request function as
        // a separate argument.
        val map = ArrayMap<String, Any>()
        map["reportContent"] = reportContent
        map["videoId"] = videoId
        // Calling through the alias reaches the top-level function, because an unqualified
        // videoReportSave here would resolve to this member and call itself.
        execute { videoReportSaveRequest(map,position)}.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("videoReportSave->$msg")
            }
        }
    }

    /*
     视频分类结果
    */
    fun videoSearchFilter(
        labelTitle: String,
        bookState: String,
        sortType: String,
        pageNo: Int,
        videoClassify: String
    ) {
        // All filters are sent as strings exactly as given, and pageSize is fixed at 10.
        val map = ArrayMap<String, Any>()
        map["bookState"] = bookState
        map["labelTitle"] = labelTitle
        map["pageNo"] = pageNo
        map["pageSize"] = 10
        map["sortType"] = sortType
        map["videoClassify"] = videoClassify
        execute { videoSearchFilterBlock(map,this@VideoViewModel) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("videoSearchFilter->$msg")
            }
        }
    }

    /*
   请求支付
   */
    fun createV2(levelPriceId: String,payType: Int,videoId: Int) {
        // levelPriceId, payType and videoId go to createV2Block as separate arguments rather than
        // as a map.
        execute { createV2Block(levelPriceId,payType,videoId,this@VideoViewModel) }.onError {
            it.localizedMessage?.let { msg ->
                context.errTip("createV2->$msg")
            }
        }
    }

    fun getPlayAuth(vId: String, funC: (video: BaseEntity<VideoPlayAuthEntity>) -> Unit) {
        // funC receives the whole BaseEntity rather than an unwrapped VideoPlayAuthEntity, and the
        // tip below fires even when the message is null.
        execute{ getPlayAuthBlock(vId,this@VideoViewModel,funC) }.onError {
            context.errTip("getPlayAuth->${it.localizedMessage}")
        }
    }
}
