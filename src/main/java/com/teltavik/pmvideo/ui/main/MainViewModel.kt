/*
 * Backs the main screen: it fetches profile, bookshelf, purchased-book, version and location data
 * from the back end, and downloads a file into app storage. Each fetch method sends an empty-body
 * POST to AppConst.BASE_URL plus a path, reads the body as text, parses it with gsonNormal or
 * gsonList, and posts the result to its LiveData field. Work runs inside execute, and exceptions
 * go to the chained onError block, which logs, shows a tip or toast, or posts a failure entity. A
 * fixed-size dispatcher is held for the model's lifetime, closed in onCleared and replaced by
 * upPool.
 */
package com.teltavik.pmvideo.ui.main

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.config.AppConfig
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.AssetsFragment
import com.teltavik.pmvideo.ui.newpage.MineFragment
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.entity.BookShelfEntity
import com.teltavik.pmvideo.ui.newpage.entity.BuyBooksEntity
import com.teltavik.pmvideo.ui.newpage.entity.HomeRecordVersionDownloadEntity
import com.teltavik.pmvideo.ui.newpage.entity.NewVersionEntity
import com.teltavik.pmvideo.ui.newpage.entity.UserProfileEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.newpage.video.page.VideoRecommendFragment2
import com.teltavik.pmvideo.ui.sojourn.page.NewHomeFragment
import com.teltavik.pmvideo.ui.sojourn.page.ServiceFragment
import com.teltavik.pmvideo.ui.widget.navigationbar.MainBottomNavigationBar
import com.teltavik.pmvideo.utils.LogUtils
import com.teltavik.pmvideo.utils.toastOnUi
import kotlinx.coroutines.delay
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.concurrent.Executors
import kotlin.math.min

class MainViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Like the other result fields, this is filled with postValue, so it can be written from
     * whichever thread execute uses. If several values arrive before the main thread handles them,
     * observers see only the latest.
     */
    val userProfileResult = MutableLiveData<BaseEntity<UserProfileEntity>>()
    val netBookshelfResult = MutableLiveData<BaseEntity<MutableList<BookShelfEntity>>>()
    val json = ""
    val buyBooksData = MutableLiveData<BaseEntity<MutableList<BuyBooksEntity>>>()

    val newVersionResult = MutableLiveData<BaseEntity<NewVersionEntity>>()

    val recordVersionDownloadResult =
        MutableLiveData<HomeRecordVersionDownloadEntity>() //recordVersionDownload
    /**
     * Holds the cumulative bytes written so far by downloadFile. It pairs with downloadTotalSize,
     * which holds -1 when the server sends no content length.
     */
    val downloadProgress = MutableLiveData<Long>()
    val downloadTotalSize = MutableLiveData<Long>()
    val downloadResult = MutableLiveData<BaseEntity<String>>()

    /**
     * upPool rebuilds this dispatcher and onCleared closes it. Closing shuts down its executor, so
     * a closed dispatcher cannot take new work.
     */
    private var upTocPool: ExecutorCoroutineDispatcher

    private var threadCount: Int = AppConfig.threadCount

    init {
        // The pool size is capped at 9: a configured 16 gives 9 threads, and 4 gives 4. A value
        // below 1 makes newFixedThreadPool throw IllegalArgumentException during construction.
        upTocPool = Executors
            .newFixedThreadPool(min(threadCount, 9))
            .asCoroutineDispatcher()
    }

    fun ipLocation() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                url(AppConst.BASE_URL + "api/business-service/front-api/socialize/ipLocation")
                    .post("".toRequestBody())
            }
            // The parsed result is not stored in any field; only failures become visible, through
            // errTip with a method-name prefix.
            val content = res.text()
            gsonNormal(content, String::class.java)
        }.onError { e ->
            errTip(context, "ipLocation->" + e.localizedMessage)
        }
    }

    fun getUserProfile() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                url(AppConst.BASE_URL + "api/business-service/front-api/person/personDetail")
                    .post("".toRequestBody())
            }
            val content = res.text()
            // Logs the raw response body before parsing, so a parse failure can be matched to the
            // text that caused it.
            LogUtils.e(":>>>", ">>.$content")
            val baseEntity = gsonNormal(content, UserProfileEntity::class.java)
            //推送到前端
            userProfileResult.postValue(baseEntity)
        }.onError { e ->
            e.localizedMessage?.let { LogUtils.e(":>>>", it) }
            // The prefix names the call that failed; userProfileResult keeps its previous value on
            // failure.
            errTip(context, "getUserProfile->" + e.localizedMessage)
        }
    }

    /**
     * Creates new fragment instances on every call. The five entries follow the same order as the
     * icons in getNavigationBarItem (main, video, assets, service, mine), so change both lists
     * together.
     */
    fun getFragmentList(): List<Fragment> {
        val fragments = ArrayList<Fragment>()
        fragments.add(NewHomeFragment())
        fragments.add(VideoRecommendFragment2())
        fragments.add(AssetsFragment())
        fragments.add(ServiceFragment())
        fragments.add((MineFragment()))
        return fragments
    }

    fun getNavigationBarItem(): List<MainBottomNavigationBar.NavItem> {
        // Each item passes a title and three icons: the first two use the same unselected icon and
        // the last uses the selected one.
        return arrayListOf(
            MainBottomNavigationBar.NavItem(
                "首页",
                R.mipmap.icon_navigation_main_un_sel,
                R.mipmap.icon_navigation_main_un_sel,
                R.mipmap.icon_navigation_main_sel
            ),

            MainBottomNavigationBar.NavItem(
                "找村",
                R.mipmap.icon_navigation_video_un_sel,
                R.mipmap.icon_navigation_video_un_sel,
                R.mipmap.icon_navigation_video_sel
            ),

            MainBottomNavigationBar.NavItem(
                "共建",
                R.mipmap.icon_navigation_assets_un_sel,
                R.mipmap.icon_navigation_assets_un_sel,
                R.mipmap.icon_navigation_assets_sel
            ),
            MainBottomNavigationBar.NavItem(
                "服务",
                R.mipmap.icon_navigation_service_un_sel,
                R.mipmap.icon_navigation_service_un_sel,
                R.mipmap.icon_navigation_service_sel
            ),
            MainBottomNavigationBar.NavItem(
                "我的",
                R.mipmap.icon_navigation_mine_un_sel,
                R.mipmap.icon_navigation_mine_un_sel,
                R.mipmap.icon_navigation_mine_sel
            ),
        )
    }

    override fun onCleared() {
        super.onCleared()
        upTocPool.close()
    }

    fun upPool() {
        // Re-reads AppConfig.threadCount and applies the same cap of 9. The old dispatcher is
        // closed before the new one is made, so any later work must go to the new instance.
        this.threadCount = AppConfig.threadCount
        upTocPool.close()
        upTocPool = Executors
            .newFixedThreadPool(min(threadCount, 9))
            .asCoroutineDispatcher()
    }

    /*我的书架站点*/
    fun getNetBookShelf2() {

        execute {
            // Waits one second before sending the request, so the result arrives at least that
            // long after the call.
            delay(1000)
            val res = okHttpClient.newCallResponseBody {
                url(AppConst.BASE_URL + "api/business-service/front-api/bookShelf/favorBookList")
                    .post("".toRequestBody())
            }
            val content = res.text()
            // Parses into a BaseEntity holding a mutable list of BookShelfEntity, which matches
            // the type of netBookshelfResult.
            val baseEntity = gsonList(content, BookShelfEntity::class.java)

            //推送到前端
            netBookshelfResult.postValue(baseEntity)
        }.onError { e ->
            e.localizedMessage?.let { LogUtils.e(":>>>", it) }
            errTip(context, "getNetBookShelf2->" + e.localizedMessage)
        }
    }

    fun buyBooksData() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                url(AppConst.BASE_URL + "api/business-service/front-api/book/my_by_book_list")
                    .post("".toRequestBody())
            }
            val content = res.text()
            LogUtils.e("buyBooksData", ">>buyBooks.$content")
            val baseEntity = gsonList(content, BuyBooksEntity::class.java)
            buyBooksData.postValue(baseEntity)
        }.onError { e ->
            e.localizedMessage?.let { LogUtils.e(":>>>", it) }
            // Unlike the other fetches, the user sees a fixed network-error toast, and the
            // exception text goes only to the log.
            toastOnUi(context, "网络错误")
        }
    }

    fun recordVersionDownload(version: String, url: String, fileName: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                // The version is appended to the query string as given, without URL encoding.
                url(AppConst.BASE_URL + "api/business-service/front-api/home/recordVersionDownload?versionCode=${version}")
                    .post("".toRequestBody())
            }
            val content = res.text()
            // Only status and msg are read from the response, so the body is parsed as Any. The
            // posted entity returns the caller's url and fileName together with the server's
            // answer.
            val baseEntity = gsonNormal(content, Any::class.java)
            recordVersionDownloadResult.postValue(
                HomeRecordVersionDownloadEntity(
                    url,
                    fileName,
                    baseEntity.status,
                    baseEntity.msg
                )
            )
        }.onError { e ->
            e.localizedMessage?.let { LogUtils.e(":>>>", it) }
            errTip(context, "recordVersionDownload->" + e.localizedMessage)
        }
    }

    fun getNewVersion(version: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                url(AppConst.BASE_URL + "api/business-service/front-api/agt/getAppVersion?version=${version}")
                    .post("".toRequestBody())
            }
            val content = res.text()
            val baseEntity = gsonNormal(content, NewVersionEntity::class.java)
            newVersionResult.postValue(baseEntity)
        }.onError {
            // Falls back to "ERROR" when the exception has no message; newVersionResult is not
            // posted on failure.
            toastOnUi(context, it.localizedMessage ?: "ERROR")
        }
    }


    fun downloadFile(fileUrl: String, fileName: String) {
        // The request is built outside execute, so a malformed fileUrl makes Request.Builder.url
        // throw IllegalArgumentException in the caller instead of reaching onError.
        val request = Request.Builder().url(fileUrl).build()

        execute {
            val response = okHttpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                // The response is closed before error throws IllegalStateException. A 404, for
                // example, reaches onError and is posted as a failure whose msg ends in "HTTP
                // 404".
                error("HTTP ${response.code}")
            }
            val body = response.body!!
            downloadTotalSize.postValue(body.contentLength())
            // The file goes under the app-specific external files directory, and an existing file
            // with the same name is overwritten.
            val file = File(context.getExternalFilesDir(null), fileName)
            // Stream the body to the file and report the bytes written so far
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var downloaded = 0L
                    var read: Int
                    // read returns how many bytes it filled, which can be less than 8192. For a
                    // 20000-byte body read as 8192, 8192 and 3616, progress is posted as 8192,
                    // 16384 and 20000.
                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                        downloaded += read
                        downloadProgress.postValue(downloaded)
                    }
                }
            }
            // On success, data carries only the file name; the file itself is at
            // getExternalFilesDir(null)/fileName.
            val baseEntity: BaseEntity<String> = BaseEntity()
            baseEntity.success = true
            baseEntity.data = fileName
            downloadResult.postValue(baseEntity)
        }.onError {
            (it.localizedMessage ?: "ERROR").let {
                val baseEntity: BaseEntity<String> = BaseEntity()
                baseEntity.success = false
                // HTTP errors and I/O errors while streaming land here and are posted with success
                // false and the exception text after the failure prefix.
                baseEntity.msg = "下载失败：$it"
                downloadResult.postValue(baseEntity)
            }

        }
    }

}
