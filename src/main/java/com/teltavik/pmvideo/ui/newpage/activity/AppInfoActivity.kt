/*
 * Shows the app information screen: a version label, three agreement pages, a licence page and an
 * update check against the version string "2.4.1" built into the code. The check runs once when
 * the screen opens and again each time the check button is tapped. When the server offers a
 * different version, a DownLoadApKPop is shown. Confirming in it records the download, and a
 * successful record starts downloadFile and attaches the progress and result observers. A finished
 * download closes the pop and installs the file, but only if its path stays inside the app's
 * external files directory and its package name matches this app.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityAppInfoBinding
import com.teltavik.pmvideo.ui.newpage.PrivateDealActivity
import com.teltavik.pmvideo.ui.newpage.pop.DownLoadApKPop
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity
import java.io.File

class AppInfoActivity : VMBaseActivity<ActivityAppInfoBinding,UserViewModel>(){

    override val binding by viewBindingActivity(ActivityAppInfoBinding::inflate)

    override val viewModel: UserViewModel by viewModels()

    /**
     * Holds the pop that was shown last. The download observers write their progress into it, and
     * each newer-version reply replaces it.
     */
    var versionPop : DownLoadApKPop?=null
    /**
     * Stays 0 until the check button is tapped and is never reset after that. It only decides
     * whether an empty reply shows the "已是最新版本" toast.
     */
    var isCheckOrClick =0
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        // Runs the automatic check on open, with false as the second argument. The tap handler
        // repeats the check with true.
        viewModel.getNewVersion(version="2.4.1",false)
        binding.rtvCheckNewVersion.setOnClickListener {
            isCheckOrClick=1
            viewModel.getNewVersion(version="2.4.1",true)
        }
        binding.appVersion.text="版本2.4.1"

        // This row, the user agreement row and the description row open the same activity. They
        // differ only in the agtType extra they pass.
        binding.rtvPrivateDeal.setOnClickListener {
            val intent = Intent(this@AppInfoActivity, PrivateDealActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("agtType","2")
            startActivity(intent)
        }

        binding.rtvUserDeal.setOnClickListener {
            val intent = Intent(this@AppInfoActivity, PrivateDealActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("agtType","1")
            startActivity(intent)
        }

        binding.appBusinessLicense.setOnClickListener {
            startActivity(Intent(this, CheckLicenceActivity::class.java).putExtras("type" to 1))
        }

        binding.appDesc.setOnClickListener {
            val intent = Intent(this@AppInfoActivity, PrivateDealActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("agtType","3")
            startActivity(intent)
        }

        // A null url or fileName is passed as "". The download observers are attached right after
        // the download starts.
        viewModel.recordVersionDownloadloadResult.observe(this) { data ->
            if (checkCode(data.code, data.msg)){
                viewModel.downloadFile(data.url?:"",data.fileName?:"")
                downLoadApk()
            }
        }

        viewModel.newVersionResult.observe(this) { dataEntity ->
            if (checkCode(dataEntity.status, dataEntity.msg)) {
                // The reply is handled in four ways. Null data shows a toast only after a tap.
                // When showPop is false, the tip is revealed. When showPop is true and the version
                // is the same, a toast is shown. Otherwise the pop opens.
                if (dataEntity.data !=null){
                    if (dataEntity.data!!.showPop){
                        // Only string inequality is tested, so any version other than "2.4.1", for
                        // example "2.4.0", still opens the pop.
                        if (dataEntity.data!!.version!="2.4.1"){
                            versionPop= DownLoadApKPop(
                                mContext = this@AppInfoActivity ,
                                content=dataEntity.data!!.appUpdContent?:"",
                                version= dataEntity.data!!.version?:"",
                                downloadUrl=dataEntity.data!!.downloadUrl?:"",
                                force=dataEntity.data!!.force,
                                onResult = { forceUpdate, eventUrl ->
                                    if (forceUpdate==1){
                                        // The pop reports 1 for 立即更新: the download is recorded,
                                        // then started. The saved name is the prefix plus the
                                        // server version plus ".apk".
                                        viewModel.recordVersionDownload("2.4.1",eventUrl,"找村"+dataEntity.data!!.version+".apk")
                                    }
                                })
                            XPopup.Builder(this@AppInfoActivity)
                                .asCustom(versionPop)
                                .show()
                        }else{
                            toastOnUi("已是最新版本")
                        }
                    }else{
                        // The tip is made visible here and nothing on this screen hides it again.
                        binding.checkVersionTip.visibility = View.VISIBLE
                    }
                }else{
                    if (isCheckOrClick==1){
                        toastOnUi("已是最新版本")
                    }
                }
            }
        }

    }

    private fun downLoadApk(){
        // These observers are attached only after the first recorded download. Updates are dropped
        // while versionPop is null. Observed once: on a retry, new observers would replay the old failure.
        if (viewModel.downloadResult.hasObservers()) return
        viewModel.downloadProgress.observe(this) { progress ->
            versionPop?.setCurrentProgress(progress!!)
        }
        viewModel.downloadTotalSize.observe(this) { totalSize ->
            versionPop?.setTotalProgress(totalSize!!)
        }
        viewModel.downloadResult.observe(this@AppInfoActivity) { result ->
            if (result.success) {
                versionPop?.dismiss()
                installApk(result.data)
            } else {
                toastOnUi(result.msg)
                versionPop?.downloadFailed()
            }
        }
    }


    // 安装APK
    private fun installApk(fileName: String?) {
        fileName?.let {
            val baseDir = (getExternalFilesDir(null) ?: File("")).canonicalFile
            // For example, "update.apk" resolves to baseDir/update.apk and passes the check below,
            // while "../update.apk" resolves to baseDir's parent and is refused.
            val file = File(baseDir, it).canonicalFile
            // The canonical path must lie under the download directory. This rejects names using "../" or
            // symlinks. The trailing separator stops a sibling such as "files2" from matching.
            if (!file.path.startsWith(baseDir.path + File.separator)) {
                toastOnUi("安装文件不存在")
                return
            }
            if (file.exists()) {
                // A file whose package name does not match this app is never handed to
                // AppUtils.installApp.
                if (isOwnPackageArchive(file)) {
                    AppUtils.installApp(file)
                } else {
                    toastOnUi("安装包校验失败")
                }
            } else {
                toastOnUi("安装文件不存在")
            }
        }
    }

    // 安装包须为本应用的更新包，签名一致性由系统安装时校验
    private fun isOwnPackageArchive(file: File): Boolean {
        // Flags of 0 request only the basic package data. An archive that cannot be parsed gives
        // null, so the comparison below returns false.
        val info = packageManager.getPackageArchiveInfo(file.path, 0)
        return info?.packageName == packageName
    }

}
