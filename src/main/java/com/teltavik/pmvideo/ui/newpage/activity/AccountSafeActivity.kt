/*
 * Shows the account security screen: it requests the user profile and, on a status that checkCode
 * accepts, fills in the customer ID and a masked phone number. The other rows only open other
 * screens. Both password rows lead to ForgetSignPhoneActivity, the phone row leads to the phone
 * change flow, and the delete row leads to account deletion.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivitySetAccountSafeBinding
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

class AccountSafeActivity : VMBaseActivity<ActivitySetAccountSafeBinding,UserViewModel>(){

    override val binding by viewBindingActivity(ActivitySetAccountSafeBinding::inflate)

    override val viewModel: UserViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }

        // This row and the forget-password row below start the same activity with the same empty
        // extras, so the target screen cannot tell which row was tapped.
        binding.rtvResetPwd.setOnClickListener {
            // 跳转修改密码
            startActivity(Intent(this, ForgetSignPhoneActivity::class.java).putExtras())
        }

        binding.rtvForgetPwd.setOnClickListener {
            startActivity(Intent(this, ForgetSignPhoneActivity::class.java).putExtras())
        }

        binding.rllPhone.setOnClickListener {
            startActivity(Intent(this, ChangePhoneStep1Activity::class.java).putExtras())
        }

        // The reply comes back through userProfileResult, which is observed further down in this
        // method.
        viewModel.getUserProfile()
        binding.rtvDeleteAccount.setOnClickListener {
            startActivity(Intent(this, DeleteAccountActivity::class.java).putExtras())
        }
        viewModel.userProfileResult.observe(this) { dataEntity ->
            if (checkCode(dataEntity.status, dataEntity.msg)) {
                // A success status with null data leaves the ID empty.
                binding.tvCustomId.text = dataEntity.data?.customerId
                // A null phone becomes "", and maskPhone returns that unchanged because its length
                // is not 11.
                binding.tvPhone.text = (dataEntity.data?.phone?:"").maskPhone()
            }
        }

    }

    /**
     * 手机号码脱敏
     */
    private fun String.maskPhone(): String {
        if (this.length != 11) return this  // 手机号长度不为11时不处理
        val start = this.substring(0, 3)    // 获取前3位
        val end = this.substring(7)         // 获取后4位
        // For example, "13812345678" keeps "138" and "5678", so index 3 to 6 is hidden and the
        // result is "138****5678".
        return "$start****$end"
    }

}
