/*
 * Shows an agreement or info page chosen by the "agtType" intent extra. It sets a matching title,
 * asks ConfigViewModel for the text, then renders the returned HTML once dealResult passes
 * checkCode. Content is filled only through the dealResult observer, not directly by the requests.
 */
package com.teltavik.pmvideo.ui.newpage

import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityPrivateDealBinding
import com.teltavik.pmvideo.ui.config.ConfigViewModel
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

class PrivateDealActivity : VMBaseActivity<ActivityPrivateDealBinding, ConfigViewModel>() {
    override val binding by viewBindingActivity<ActivityPrivateDealBinding>()
    override val viewModel: ConfigViewModel by viewModels()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which matches no title branch but is still
        // passed to getDeal.
        val agtType = intent.getStringExtra("agtType")?:""
        binding.titleBarView.setOnLeftTextClickListener {
            finish()
        }
        // Values without a branch, such as "10", leave the title unset.
        when(agtType){
            "1"->{
                binding.titleBarView.setTitleMainText("用户协议")

            }
            "2"->{
                binding.titleBarView.setTitleMainText("隐私协议")
            }
            "3"->{
                binding.titleBarView.setTitleMainText("关于我们")
            }
            "4"->{
                binding.titleBarView.setTitleMainText("联系我们")
            }
            "5"->{
                binding.titleBarView.setTitleMainText("实名认证协议")
            }
            "6"->{
                binding.titleBarView.setTitleMainText("会员协议")
            }
            "7"->{
                binding.titleBarView.setTitleMainText("账号注销协议")
            }
            "8"->{
                binding.titleBarView.setTitleMainText("白皮书")
            }
            "9"->{
                binding.titleBarView.setTitleMainText("版权授权协议")
            }
            "13"->{
                binding.titleBarView.setTitleMainText("找村内容发布协议")
            }
            "14"->{
                binding.titleBarView.setTitleMainText("找村服务商协议")
            }
            "other"->{
                binding.titleBarView.setTitleMainText("自由职业者承揽协议")
            }
        }
        // Only "other" uses getTemplateShow with "phone"; every other value is sent to getDeal
        // unchanged.
        if (agtType == "other"){
            viewModel.getTemplateShow("phone")
        }
        else{
            viewModel.getDeal(agtType)
        }

        viewModel.dealResult.observe(this){
            // When checkCode rejects the status and msg, the content view keeps whatever text it
            // had.
            if (checkCode(it.status, it.msg)){
                // Null data renders as empty text; flag 0 is legacy HTML parsing mode.
                binding.tvContent.text = Html.fromHtml(it.data ?: "",0)
            }
        }

    }
}
