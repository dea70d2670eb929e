/*
 * Centre dialog that offers a download and then shows its progress. Confirming passes 1 and
 * eventUrl to onResult and swaps the prompt and buttons for a progress bar and text; the download
 * itself is left to the caller. The caller then reports sizes in bytes: setTotalProgress first,
 * which sets the bar maximum and the stored total, then setCurrentProgress for each update. Both
 * need onCreate to have run, since they use the views it looks up.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.utils.drawable.GradientBuilder

class DownLoadLuoJiApKPop(
    var mContext: Context,
    var eventUrl: String = "",
    var onResult: ((Int, String) -> Unit)? = null
) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_download_luo_ji_apk
    }

    private lateinit var progressBar: ProgressBar
    private lateinit var downloadProgress: TextView
    /**
     * Total size in bytes as set by setTotalProgress; setCurrentProgress reads it to print the
     * denominator.
     */
    private var totalSize:Int=0
    override fun onCreate() {
        super.onCreate()
        progressBar = findViewById<ProgressBar>(R.id.progress)
        downloadProgress = findViewById<TextView>(R.id.download_progress)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvYes = findViewById<TextView>(R.id.tv_yes)
        val tvNo = findViewById<TextView>(R.id.tv_no)
        GradientBuilder(tvYes)
            .setRadiusDp(50f)
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setGradient(R.color.color_A75BE4, R.color.color_DEBBFF)
            .apply()
        GradientBuilder(tvNo).setRadiusDp(50f)
            .setSolidColor(R.color.color_E4E4E4)
            .apply()
        tvYes.setOnClickListener {
            onResult!!.invoke(1,eventUrl)
            tvNo.setVisibility(INVISIBLE)
            tvYes.setVisibility(INVISIBLE)
            tvContent.setVisibility(INVISIBLE)
            progressBar.setVisibility(VISIBLE)
            downloadProgress.setVisibility(VISIBLE)
        }
        tvNo.setOnClickListener {
            dismiss()
        }

    }

    fun setTotalProgress(total: Long){
        // Converts bytes to megabytes with two decimals, so 5242880 bytes gives 5.00; the decimal
        // mark follows the default locale.
        val totalSizeMB = String.format("%.2f", total / (1024.0 * 1024.0))
        totalSize=total.toInt()
        progressBar.max = totalSize
        val progressValude = "下载进度：0M/" + totalSizeMB + "M"
        downloadProgress.text = progressValude
    }

    fun setCurrentProgress(currentProgress:Long) {
        // The bar position uses raw bytes against the byte maximum set by setTotalProgress.
        progressBar.progress = currentProgress.toInt()
        // 更新进度文字
        val totalSizeMB = String.format("%.2f", totalSize / (1024.0 * 1024.0))
        val currentOffsetMB = String.format("%.2f", currentProgress / (1024.0 * 1024.0))
        val progressTxt = "下载进度：$currentOffsetMB" + "M/" + totalSizeMB + "M"
        downloadProgress.text = progressTxt
    }

}
