/*
 * Lets the user pick ID-card photos with the system content picker. Each picked image is copied
 * into a cache file, shown on the matching side's view, and uploaded. Upload results are matched
 * back to the side that started them through a first-in, first-out queue. Commit stays blocked
 * until both sides hold a value returned by the server.
 */
package com.teltavik.pmvideo.ui.newpage

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityImproveRealNameBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity
import java.io.File

/**
 * 完善实名信息: pick the front and back photos of the ID card, upload each, then submit both (authV2).
 */
class ImproveRealNameActivity : VMBaseActivity<ActivityImproveRealNameBinding, UserViewModel>() {

    override val binding by viewBindingActivity(ActivityImproveRealNameBinding::inflate)
    override val viewModel by viewModels<UserViewModel>()

    /**
     * Each holds the data the upload returned for that side. It stays empty until that side's
     * upload succeeds.
     */
    private var front = ""
    private var back = ""
    /**
     * Set by whichever image was tapped. The pick callback reads it to choose the file name, the
     * preview view and the queued side.
     */
    private var isFront = true
    /**
     * Sides are queued in upload order. If the user picks the back before the front's result
     * arrives, the first result still goes to the front. This assumes results come back in the
     * order the uploads were sent.
     */
    private val pendingSides = ArrayDeque<Boolean>()

    private val pick = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        // Each side has a fixed file name, so picking a side again overwrites its earlier copy.
        val file = File(cacheDir, if (isFront) "card_front.jpg" else "card_back.jpg")
        // The content is copied into the app cache so that uploadImg gets a real file path.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        (if (isFront) binding.ivFront else binding.ivBack).loadNormalImage(this, uri)
        pendingSides.addLast(isFront)
        viewModel.uploadImg(file.name, file.path)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleMainText("完善实名信息")
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        binding.rtvCommit.text = "提交"
        GradientBuilder(binding.rtvCommit).apply(ImproveRealNameCommitGradient).apply()
        binding.ivFront.setOnClickListener {
            isFront = true
            pick.launch("image/*")
        }
        binding.ivBack.setOnClickListener {
            isFront = false
            pick.launch("image/*")
        }
        viewModel.uploadImgResult.observe(this) {
            // If the queue is empty, the result goes to the side last tapped.
            val forFront = pendingSides.removeFirstOrNull() ?: isFront
            // A failed upload leaves that side's earlier value in place.
            if (checkCode(it.status, it.msg)) {
                if (forFront) front = it.data ?: "" else back = it.data ?: ""
            }
        }
        binding.rtvCommit.setOnClickListener {
            // For example, with only the front uploaded, back is still empty, so the toast shows
            // and authV2 is not called.
            if (front.isEmpty() || back.isEmpty()) {
                toastOnUi("请上传身份证正反面照片")
                return@setOnClickListener
            }
            viewModel.authV2(front, back)
        }
        // The screen closes only when the server accepts the data. On failure it stays open, and
        // checkCode takes the status and message.
        viewModel.authV2Result.observe(this) {
            if (checkCode(it.status, it.msg)) {
                toastOnUi("提交成功")
                finish()
            }
        }
    }
}
