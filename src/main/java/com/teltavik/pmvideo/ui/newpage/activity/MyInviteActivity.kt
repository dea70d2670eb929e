/*
 * Runs the invite screen: a paged list of invited friends filtered by online state, a summary of
 * invite counts, and either an invite-code entry row or the inviter's profile card. All wiring
 * happens in onActivityCreated. The filter popup, pull-to-refresh and load-more all request the
 * list through getInviteFriendsList using the shared page and online fields. Three LiveData
 * observers render the count, list and code-submission results. The filter choice is stored in
 * preferences and restored before the first request.
 */
package com.teltavik.pmvideo.ui.newpage.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityMyInviteBinding
import com.teltavik.pmvideo.ui.newpage.adapter.MyInviteBookFriendAdapter
import com.teltavik.pmvideo.ui.newpage.pop.InviteCodePop
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.gone
import com.teltavik.pmvideo.ui.newpage.utils.loadCircleImage
import com.teltavik.pmvideo.ui.newpage.utils.visible
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.utils.getPrefInt
import com.teltavik.pmvideo.utils.putPrefInt
import com.teltavik.pmvideo.utils.startActivity
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingActivity

class MyInviteActivity : VMBaseActivity<ActivityMyInviteBinding, UserViewModel>() {
    /**
     * Assigned as the first step of onActivityCreated; every later step, including the observers,
     * relies on it already existing.
     */
    lateinit var mAdapter: MyInviteBookFriendAdapter
    var online: Int = 0
    override val viewModel by viewModels<UserViewModel>()
    override val binding by viewBindingActivity(ActivityMyInviteBinding::inflate)
    /**
     * One-based page of the friends list. The list observer reads it: page 1 replaces the list,
     * and any higher page appends to it.
     */
    var page: Int = 1
    /**
     * Set only in the invite-info observer, and given the same superId value as the field below.
     */
    var userId: String = ""
    var superId: String = ""

    // online: 0-全部，1-在线，2-离线
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The click callback is empty, so tapping a friend row does nothing here.
        mAdapter = MyInviteBookFriendAdapter(this) {}
        binding.inviteMore.setOnClickListener {
            startActivity<InviteCodeActivity>()
        }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = mAdapter
        binding.myBookFriendState.setOnClickListener {
            XPopup.Builder(this).hasShadowBg(false)
                .atView(binding.myBookFriendState)
                .asAttachList(
                    arrayOf("全部", "在线", "离线"),
                    null
                ) { position, text ->
                    if (position == 0) {
                        // Popup positions map one-to-one onto online codes. For example, tapping
                        // "在线" gives position 1 and sets online to 1.
                        online = 0
                        binding.myBookFriendState.setText(text)
                    } else if (position == 1) {
                        online = 1
                        binding.myBookFriendState.setText(text)
                    } else if (position == 2) {
                        online = 2
                        binding.myBookFriendState.setText(text)
                    }
                    // Saved so the restore step further down reapplies this filter the next time
                    // the screen opens.
                    putPrefInt("myBookFriendState", online)
                    // The empty-list hint follows the filter; the offline filter reuses the same
                    // hint as "all".
                    val text = when (position) {
                        0 -> {
                            "暂无邀请～"
                        }

                        1 -> {
                            "暂无共建者在线～"
                        }

                        2 -> {
                            "暂无邀请～"
                        }

                        else -> {
                            ""
                        }
                    }
                    mAdapter.emptyView?.findViewById<TextView>(R.id.tv_empty_hint)?.text = text
                    // Resets to page 1 so the filtered result replaces the current rows instead of
                    // being appended to them.
                    page = 1
                    viewModel.getInviteFriendsList(page, online)
                }.show()
        }

        // Enabled so an empty result shows the hint view instead of a blank list.
        mAdapter.isEmptyViewEnable = true
        val emptyView =
            LayoutInflater.from(this).inflate(R.layout.layout_empty_view, FrameLayout(this), false)
        emptyView.findViewById<ImageView>(R.id.iv_empty_img)
            .setImageResource(R.mipmap.ic_launcher)
        mAdapter.emptyView = emptyView

        // Restores the saved filter. A stored value outside 0–2 leaves online at 0, keeps the
        // label as it is and clears the hint.
        val myBookFriendState = getPrefInt("myBookFriendState", 0)
        val text = when (myBookFriendState) {
            0 -> {
                online = 0
                binding.myBookFriendState.text = "全部"
                "暂无邀请～"
            }

            1 -> {
                online = 1
                binding.myBookFriendState.text = "在线"
                "暂无共建者在线～"
            }

            2 -> {
                online = 2
                binding.myBookFriendState.text = "离线"
                "暂无邀请～"
            }

            else -> {
                ""
            }
        }
        // Runs after the empty view is attached above. Before that, emptyView is null and the
        // safe-call would skip setting the hint.
        mAdapter.emptyView?.findViewById<TextView>(R.id.tv_empty_hint)?.text = text
        binding.titleBarView.setOnLeftTextClickListener { finish() }
        binding.rllInviteCode.setOnClickListener {
            // The popup cannot be dismissed by tapping outside it. The code it returns goes to
            // writeInviteCode, and the inviteCodeResult observer below handles the outcome.
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(
                    InviteCodePop(this) {
                        viewModel.writeInviteCode(it)
                    }
                )
                .show()
        }
        // Two startup requests: the count fills the summary and inviter section, and the list uses
        // the filter restored above.
        viewModel.getBooksFriendsCount()
        viewModel.getInviteFriendsList(page, online)


        binding.srlRefresh.setOnRefreshListener {
            page = 1
            viewModel.getInviteFriendsList(page, online)
        }

        binding.srlRefresh.setOnLoadMoreListener {
            // Adds one to page before requesting; for example, page 2 becomes 3.
            page = ++page
            viewModel.getInviteFriendsList(page, online)
        }

        viewModel.inviteMsgResult.observe(this) {
            // If checkCode rejects the response, nothing on screen is updated. A null count
            // renders as an empty string inside the sentence.
            if (!checkCode(it.status, it.msg)) return@observe
            binding.tvInviteInfo.text =
                "你已经邀请了${it.data!!.inviteCount ?: ""}名共建者。您的共建者团队有${it.data!!.teamCount ?: ""}" +
                        "名成员。其中${it.data!!.onlineCount ?: ""}个目前在线中…"
            // An empty or null superId means no inviter is recorded yet, so the code-entry row is
            // shown instead of the inviter card.
            if (TextUtils.isEmpty(it.data!!.superId)) {
                //显示填写推荐码
                binding.rllInviteCode.visible()
                binding.rllInviteMe.gone()
            } else {
                //显示被谁邀请了
                userId = it.data!!.superId ?: ""
                superId = it.data!!.superId ?: ""
                binding.rllInviteCode.gone()
                binding.rllInviteMe.visible()
                binding.ivHeader.loadCircleImage(this, it.data!!.headUrl ?: "")
                binding.tvName.text = it.data!!.custName

                // A null level counts as 0 and falls to the else branch. That branch blanks the
                // label but keeps whatever text colour it had before.
                when (it.data!!.supServiceProviderLevel ?: 0) {
                    1 -> {
                        binding.providerLevelName.text = "服务商"
                        binding.providerLevelName.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_121313
                            )
                        )
                    }

                    2 -> {
                        binding.providerLevelName.text = "主理人"
                        binding.providerLevelName.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_FF4343
                            )
                        )
                    }

                    3 -> {
                        binding.providerLevelName.text = "区县主理人"
                        binding.providerLevelName.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_2A8FFC
                            )
                        )
                    }

                    4 -> {
                        binding.providerLevelName.text = "城市主理人"
                        binding.providerLevelName.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_E740FD
                            )
                        )
                    }

                    else -> {
                        binding.providerLevelName.text = ""
                    }
                }

                // Only status 1 counts as online; any other value, including null, shows offline.
                binding.rtvStatus.text = if (it.data!!.status == 1) {
                    "[在线]"
                } else {
                    "[离线]"
                }
                binding.userIsVip.visibleOrGone(it.data!!.isVip == 1)
                // A VIP inviter's name is red whether online or offline. A non-VIP name is dark
                // when online and grey when offline.
                if (it.data!!.status == 1) {
                    binding.ivHeaderStatus.setImageResource(R.mipmap.icon_im_friend_online)
                    binding.rtvStatus.setTextColor(resources.getColor(R.color.color_54CF75))
                    if (it.data!!.isVip == 1) {
                        binding.tvName.setTextColor(resources.getColor(R.color.color_FF2929))
                    } else {
                        binding.tvName.setTextColor(resources.getColor(R.color.ff333333))
                    }
                } else {
                    binding.ivHeaderStatus.setImageResource(R.mipmap.icon_im_friend_offline)
                    binding.rtvStatus.setTextColor(resources.getColor(R.color.color_A7A7A7))
                    if (it.data!!.isVip == 1) {
                        binding.tvName.setTextColor(resources.getColor(R.color.color_FF2929))
                    } else {
                        binding.tvName.setTextColor(resources.getColor(R.color.color_A7A7A7))
                    }
                }
            }
        }

        viewModel.inviteListResult.observe(this) {
            // A failed request still ends the refresh or load-more spinner. For later pages, page
            // is rolled back so the next load-more asks for the same page again. For example, if
            // page 3 fails, page drops to 2 and the next pull requests 3 again.
            if (!checkCode(it.status, it.msg)) {
                if (page == 1) {
                    binding.srlRefresh.finishRefresh()
                } else {
                    page--
                    binding.srlRefresh.finishLoadMore()
                }
                return@observe
            }
            // Decides replace versus append from the current page value set before the request.
            if (page == 1) {
                mAdapter.submitList(it.data!!.list)
                binding.srlRefresh.finishRefresh()
            } else {
                mAdapter.addAll(it.data!!.list)
                binding.srlRefresh.finishLoadMore()
            }
        }

        // A rejected code submission only goes through checkCode and leaves the screen unchanged.
        viewModel.inviteCodeResult.observe(this) {
            if (!checkCode(it.status, it.msg)) {
                return@observe
            }
            toastOnUi("填写成功")
            // Reloads the counts so that, if the inviter is now returned, the code-entry row gives
            // way to the inviter card.
            viewModel.getBooksFriendsCount()
        }
    }
}
