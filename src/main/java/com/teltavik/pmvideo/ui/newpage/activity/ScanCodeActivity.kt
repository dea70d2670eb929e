/*
 * Runs a camera barcode scan and returns to the caller with `RESULT_OK` and a "SCAN_RESULT" extra.
 * A decoded code returns its `Result` string, while the title bar's back action returns an empty
 * string, also under `RESULT_OK`.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.app.Activity
import android.content.Intent
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.zxing.BarcodeCameraScanActivity
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.weidget.TitleBarView

/**
 * 扫码页面
 */
class ScanCodeActivity : BarcodeCameraScanActivity() {

    private fun backActivity(result: String){
        val intent = Intent()
        intent.putExtra("SCAN_RESULT", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initUI() {
        super.initUI()
        findViewById<TitleBarView>(R.id.title_bar_view).setOnLeftTextClickListener {
            backActivity("")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Analysis results with a null `result` are ignored, so scanning continues until something
        // decodes.
        result.result?.let {
            backActivity("${it}")
        }
    }
}
