package com.teltavik.pmvideo.ui.newpage.pop

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmvideo.R

/**
 * 新版本更新弹窗. onResult(1, downloadUrl) on 立即更新, after which the buttons give way to the
 * download progress until a failed download brings them back (downloadFailed); onResult(0,
 * downloadUrl) on 取消, which closes the popup (the caller closes the app when the update is forced).
 */
class DownLoadApKPop(
    var mContext: Context,
    var content: String,
    var version: String,
    var downloadUrl: String,
    var force: Int,
    var onResult: ((Int, String) -> Unit)? = null
) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_download_apk
    }

    private lateinit var progressBar: ProgressBar
    private lateinit var downloadProgress: TextView
    private var totalSize: Long = 0

    override fun onCreate() {
        super.onCreate()
        progressBar = findViewById(R.id.progress)
        downloadProgress = findViewById(R.id.download_progress)
        val tvYes = findViewById<TextView>(R.id.tv_yes)
        val tvNo = findViewById<TextView>(R.id.tv_no)
        findViewById<TextView>(R.id.tv_version).text = "发现新版本 V$version"
        findViewById<TextView>(R.id.tv_content).text = content
        tvYes.setOnClickListener {
            onResult?.invoke(1, downloadUrl)
            tvNo.visibility = GONE
            tvYes.visibility = GONE
            progressBar.visibility = VISIBLE
            downloadProgress.visibility = VISIBLE
        }
        tvNo.setOnClickListener {
            dismiss()
            onResult?.invoke(0, downloadUrl)
        }
    }

    /**
     * Sizes are shown in MB, e.g. 5242880 bytes shows "5.00".
     */
    fun setTotalProgress(total: Long) {
        totalSize = total
        progressBar.max = total.toInt()
        downloadProgress.text = "下载进度：0M/" + String.format("%.2f", total / (1024.0 * 1024.0)) + "M"
    }

    fun downloadFailed() {
        findViewById<TextView>(R.id.tv_no).visibility = VISIBLE
        findViewById<TextView>(R.id.tv_yes).visibility = VISIBLE
    }

    fun setCurrentProgress(currentProgress: Long) {
        progressBar.progress = currentProgress.toInt()
        val totalSizeMB = String.format("%.2f", totalSize / (1024.0 * 1024.0))
        val currentOffsetMB = String.format("%.2f", currentProgress / (1024.0 * 1024.0))
        downloadProgress.text = "下载进度：$currentOffsetMB" + "M/" + totalSizeMB + "M"
    }
}
