/*
 * Lets the user edit their profile: it loads the current profile into the form, and lets them pick
 * an avatar (after a storage permission check), a sex and a filtered nickname. Saving either
 * updates the profile right away or first uploads the picked image and then updates with the URL
 * that comes back. A successful update fetches the profile again. The click handlers and the
 * view-model observers share realPath, headUrl, mSex, provinceName and cityName, which carry
 * values between these steps.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.hutool.core.util.CharUtil
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityBaseInfoBinding
import com.teltavik.pmvideo.lib.dialogs.selector
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.loadCircleImage
import com.teltavik.pmvideo.ui.newpage.utils.PicSelUtils
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.utils.LogUtils
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.permissionUtils.PermissionManager
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBinding

class BaseInfoActivity : VMBaseActivity<ActivityBaseInfoBinding, UserViewModel>(),
        PermissionManager.PermissionCallback {
    override val binding by viewBinding(ActivityBaseInfoBinding::inflate)
    override val viewModel by viewModels<UserViewModel>()
    /**
     * Each character is tested on its own against this pattern, so it only ever sees one-character
     * strings.
     */
    private val ALLOWED_CHARS_REGEX = "^[\\u4E00-\\u9FA5a-zA-Z0-9]+$"
    /**
     * Stays empty until an avatar is picked; the save handler uses that to decide whether to
     * upload first.
     */
    var realPath: String = ""
    var headUrl: String = ""
    /**
     * Holds 1 or 2 once the profile loads or a choice is made, and 0 before then.
     */
    var mSex: Int = 0
    var provinceName:String = ""
    var cityName: String = ""
    /** 权限请求启动器 */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        // The launcher is registered while the activity is being created, as the Activity Result
        // API requires; results come back through the PermissionCallback overrides below.
        permissionLauncher = PermissionManager.registerForActivityResult(this@BaseInfoActivity,this)
        // 昵称只保留中文、字母和数字
        binding.etNickname.filters = arrayOf(InputFilter { source, start, end, spanned, dstart, dend ->
            if (source == null) {
                return@InputFilter ""
            } else {
                // Builds the kept text from only the inserted range. For example, typing "a😀b"
                // keeps 'a' and 'b', drops the emoji's surrogate pair, and inserts "ab".
                val allowedChars = StringBuilder()
                for (i in start until end) {
                    val currentChar = source[i]
                    if (currentChar.toString().matches(Regex(ALLOWED_CHARS_REGEX))) {
                        if (!Character.isSurrogate(currentChar)) { //判断不为emoji
                            if (!CharUtil.isEmoji(currentChar)){
                                allowedChars.append(currentChar)
                            }
                        }
                    }
                }
                // When the source is styled, its spans are copied onto the filtered text so the
                // returned value is still a Spanned.
                if (source is Spanned) {
                    val newSpannable = SpannableString(allowedChars)
                    TextUtils.copySpansFrom(source, start, allowedChars.length, null, newSpannable, 0)
                    return@InputFilter newSpannable
                }
                return@InputFilter allowedChars
            }
        })
        GradientBuilder(binding.rtvSave).apply {
            setRadiusDp(23f)
            setGradient(R.color.color_52D074,R.color.color_3CA759)
            setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            apply()
        }
        viewModel.getUserProfile()
        binding.ivHeader.setOnClickListener {
            val isPermission = PermissionManager.hasPermissions(this, PermissionManager.PermissionType.STORAGE)
            if (isPermission.not()){
                PermissionManager.showPermissionRationaleDialog(this,"上传图片需要相册或拍照权限","上传图片需要相册或拍照权限，请允许权限申请",{
                    //点击开启权限
                    requestPermissions()
                })
            }else{
                selectPic()
            }
        }
        binding.rtvSex.setOnClickListener {
            val datas = arrayListOf("男","女")
            selector(datas, { dialog, index ->
                mSex = index + 1
                binding.rtvSex.text = datas[index]
            })
        }
        binding.rtvSave.setOnClickListener {
            val name = binding.etNickname.text.toString()
            val introduce = binding.etIntroduce.text.toString()
            if (TextUtils.isEmpty(name)){
                toastOnUi("请输入昵称")
                return@setOnClickListener
            }
            // The loading indicator is dismissed later by the upload or update observer, not here.
            showLoading()
            if (TextUtils.isEmpty(realPath)){
                // With no new avatar, the head URL loaded from the profile is sent unchanged.
                viewModel.updateUserProfile(name,headUrl,introduce,mSex,"",provinceName,cityName)
            }else{
                // This only starts the upload; the observer on uploadImgResult sends the profile
                // update.
                viewModel.uploadImg("",realPath,"2")
            }
        }
        viewModel.userProfileResult.observe(this, Observer {
            if (checkCode(it.status,it.msg)){
                headUrl = it.data!!.headUrl ?: ""
                binding.ivHeader.loadCircleImage(this@BaseInfoActivity,it.data!!.headUrl ?: "")
                binding.etNickname.setText(it.data!!.custName)
                binding.etIntroduce.setText(it.data!!.introduce ?: "")
                // A missing sex defaults to 2, and the label shows 女 for any value other than 1.
                mSex = it.data!!.sex?.toInt()?: 2
                binding.rtvSex.text = if (it.data!!.sex?.toInt() == 1)
                    "男"
                else
                    "女"
                // Province and city are only overwritten when the server sends them, so they keep
                // their earlier values otherwise.
                if (it.data!!.province != null)
                    provinceName = it.data!!.province!!
                if (it.data!!.city != null)
                    cityName = it.data!!.city!!
            }
        })
        viewModel.uploadImgResult.observe(this, Observer {
            dismissLoading()

            if (checkCode(it.status,it.msg)){

                val name = binding.etNickname.text.toString()
                val introduce = binding.etIntroduce.text.toString()
                // The upload response data becomes the new head URL; if the upload fails, no
                // profile update is sent.
                viewModel.updateUserProfile(name,it.data ?: "",introduce,mSex,"",provinceName,cityName)
            }
        })
        viewModel.updateUserInfoSucResult.observe(this, Observer {
            dismissLoading()
            if (checkCode(it.status,it.msg)){
                // Reloading refreshes headUrl and the form with what the server saved.
                viewModel.getUserProfile()
                toastOnUi("修改成功")
            }
        })
    }

    private fun selectPic() {
        // Asks for a single picture, and prefers the cropped path when one exists, else the
        // original path; an empty result leaves realPath empty.
        PicSelUtils.selPic(1,this,ArrayList(),true) { result ->
            realPath = result?.firstOrNull()?.let { media ->
                media.cutPath.takeIf { !it.isNullOrEmpty() } ?: media.realPath
            } ?: ""

            binding.ivHeader.loadCircleImage(this@BaseInfoActivity,realPath)

            LogUtils.d("cropPic",result!![0]?.realPath.toString())
            LogUtils.d("cropPic",result[0]?.cutPath.toString())
            LogUtils.d("cropPic",realPath)
        }
    }


    /**
     * The outcome arrives in one of the three callbacks below.
     */
    fun requestPermissions() {
        PermissionManager.requestPermissions(permissionLauncher, PermissionManager.PermissionType.STORAGE)
    }

    override fun onPermissionsGranted() {
        selectPic()
    }

    /**
     * A plain denial shows the rationale again, so the user can retry until they grant or
     * permanently deny.
     */
    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        PermissionManager.showPermissionRationaleDialog(this,"上传图片需要相册或拍照权限","上传图片需要相册或拍照权限，请允许权限申请",{
            //点击开启权限
           requestPermissions()
        })
    }

    override fun onPermissionsPermanentlyDenied(deniedPermissions: List<String>) {
        // Once the permission is permanently denied, the dialog sends the user to the app's system
        // settings instead.
        PermissionManager.showPermissionExplanationDialog(this, "您已永久拒绝该权限，请到设置中开启", "上传图片需要相册或拍照权限，您已永久拒绝该权限，请到设置中开启", {
            PermissionManager.openAppSettings(this)
        })
    }
}
