/*
 * Builds the user's profile screen. On creation it wires taps to other activities, fills three
 * three-column menu grids, paints gradient backgrounds and registers LiveData observers. onResume
 * then asks the view models for the profile and unread message count when the "isLogin" preference
 * is set, and switches between logged-in and logged-out views. Profile results fill fields
 * (userid, circleLeve, headImg, isVip) that later tap handlers pass as extras. Customer service
 * and group joining hand a group id to another app through OpenAppUtils, or offer to download and
 * install that app's APK when it is missing.
 */
package com.teltavik.pmvideo.ui.newpage

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseFragment
import com.teltavik.pmvideo.databinding.FragmentMineBinding
import com.teltavik.pmvideo.ui.im.activity.AuthorInfoActivity
import com.teltavik.pmvideo.ui.newpage.activity.BaseInfoActivity
import com.teltavik.pmvideo.ui.newpage.activity.InviteCodeActivity
import com.teltavik.pmvideo.ui.newpage.activity.LingShiActivity
import com.teltavik.pmvideo.ui.newpage.activity.RealNameActivity
import com.teltavik.pmvideo.ui.newpage.activity.ScanCodeActivity
import com.teltavik.pmvideo.ui.newpage.activity.SetActivity
import com.teltavik.pmvideo.ui.newpage.activity.WithdrawalActivity
import com.teltavik.pmvideo.ui.newpage.adapter.MineRecAdapter
import com.teltavik.pmvideo.ui.newpage.entity.MineRecEntity
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.loadCircleImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.newpage.viewmodel.UserViewModel
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMealVoucherListEntity
import com.teltavik.pmvideo.ui.sojourn.model.MessageViewModel
import com.teltavik.pmvideo.ui.sojourn.page.CollectRoomActivity
import com.teltavik.pmvideo.ui.sojourn.page.VillageIdentityActivity
import com.teltavik.pmvideo.ui.sojourn.page.content.ContentManagerActivity
import com.teltavik.pmvideo.ui.sojourn.page.curator.CuratorLevelActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.AllNetHotelActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.guest.CommonlyUseInfoActivity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.order.RoomOrderActivity
import com.teltavik.pmvideo.ui.sojourn.page.login.OneClickLoginActivity
import com.teltavik.pmvideo.ui.sojourn.page.message.AllMessageActivity
import com.teltavik.pmvideo.ui.sojourn.page.village.CreateOrEditVillageActivity
import com.teltavik.pmvideo.ui.sojourn.page.village.PreemptVillageActivity
import com.teltavik.pmvideo.ui.sojourn.page.village.VillageSchoolActivity
import com.teltavik.pmvideo.ui.sojourn.page.village.VillageServiceProviderActivity
import com.teltavik.pmvideo.ui.sojourn.pop.DownLoadLuoJiApKPop
import com.teltavik.pmvideo.utils.ActivityMessenger
import com.teltavik.pmvideo.utils.GhostFragment
import com.teltavik.pmvideo.utils.OpenAppUtils
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.getPrefBoolean
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.isLogin
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.putPrefString
import com.teltavik.pmvideo.utils.sendToClip
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.viewbindingdelegate.viewBindingFragment
import com.teltavik.pmvideo.utils.visible
import java.io.File

class MineFragment() : VMBaseFragment<UserViewModel>(R.layout.fragment_mine) {
    private val binding: FragmentMineBinding by viewBindingFragment()

    /**
     * Scoped to this fragment, so it supplies only the unread message count shown on the
     * notification badge.
     */
    private val messageViewModel: MessageViewModel by viewModels()

    /**
     * Taken from activityViewModels, so this UserViewModel and its LiveData (profile, download
     * state) are shared with the host activity and with any fragment using the same activity
     * scope.
     */
    override val viewModel: UserViewModel by activityViewModels()

    /**
     * Stores position under "position" in the arguments bundle. The no-arg primary constructor
     * stays so the framework can recreate the fragment, and it gets the saved arguments back.
     */
    constructor(position: Int) : this() {
        arguments = Bundle().apply { putInt("position", position) }
    }

    /**
     * Read as 0 for non-member and 1 for member by the profile observer. Any other value hides
     * both the open-VIP views and the expiry text.
     */
    private var isVip = 0

    /**
     * Replaced on every downLoadLuoJi call. The download observers reach the popup through this
     * nullable field, so they always update the most recent one.
     */
    var versionPop: DownLoadLuoJiApKPop? = null


    @SuppressLint("SetTextI18n", "AutoDispose", "SourceLockedOrientationActivity")
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Adds a top margin equal to the status bar height so the settings button sits below the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.mineSet)

        // Has no isLogin() guard because it is the entry point for logged-out users; setLoginView
        // shows it only when not logged in.
        binding.login.setOnClickListener {
            startActivity(Intent(requireContext(), OneClickLoginActivity::class.java))
        }

        // userid keeps its initial value until a profile response arrives, so a tap before then
        // passes that initial value as authorId.
        binding.userInfo.setOnClickListener {
            if (isLogin()) {
                activity?.let { fragmentActivity ->
                    fragmentActivity.startActivity(
                        Intent(fragmentActivity, AuthorInfoActivity::class.java).putExtras("authorId" to userid)
                    )
                }
            }
        }

        //设置页
        binding.mineSet.setOnClickListener {
            // Like most handlers here, a tap does nothing unless isLogin() returns true.
            if (isLogin()) {
                startActivity(Intent(requireContext(), SetActivity::class.java))
            }
        }

        binding.mineNotion.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), AllMessageActivity::class.java))

            }
        }

        // The VIP strip and the open-VIP button below lead to the same screen.
        binding.openVipLl.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), VipActivity::class.java))
            }

        }
        binding.openVip.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), VipActivity::class.java))
            }

        }

        // This view, myVillage, villageCount and villageBg all open the same village provider
        // list.
        binding.lookVillage.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), VillageServiceProviderActivity::class.java))
            }
        }

        binding.myVillage.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), VillageServiceProviderActivity::class.java))
            }
        }

        binding.villageCount.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), VillageServiceProviderActivity::class.java))
            }
        }

        binding.villageBg.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), VillageServiceProviderActivity::class.java))
            }

        }

        binding.createVillage.setOnClickListener {
            if (isLogin()) {

                startActivity(Intent(requireContext(), CreateOrEditVillageActivity::class.java))
            }
        }

        binding.preemptVillage.setOnClickListener {
            if (isLogin()) {

                // circleLeve is 1 until the profile observer overwrites it, so an early tap passes
                // level 1.
                activity?.let { fragmentActivity ->
                    fragmentActivity.startActivity(
                        Intent(fragmentActivity, PreemptVillageActivity::class.java).putExtras("currentLevel" to circleLeve)
                    )
                }
            }

        }

        binding.mineServicer.setOnClickListener {

            if (isLogin()) {
                openService()
            }

        }


        // The level text and the level image both open the identity screen.
        binding.userLevel.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), VillageIdentityActivity::class.java))
            }

        }
        binding.levelImg.setOnClickListener {

            if (isLogin()) {
                startActivity(Intent(requireContext(), VillageIdentityActivity::class.java))
            }
        }


        // The avatar and the user name both open the basic-info editor.
        binding.mineHeadImg.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), BaseInfoActivity::class.java))
            }
        }

        binding.mineUserName.setOnClickListener {
            if (isLogin()) {
                startActivity(Intent(requireContext(), BaseInfoActivity::class.java))
            }
        }


        // Order matters only in that all three run after the click wiring, while the binding is
        // live. Observers start before onResume triggers the first fetch.
        initRec()
        initViewBg()
        initObserve()
    }

    /**
     * Asks the view model to add a customer-service friend, and receives an id in the callback. If
     * the external package is installed, it opens that package's MainActivity with flag,
     * isPrivate=true and the id as groupId. If not, it shows the download popup instead.
     * requireContext() inside the callback throws if the fragment is detached by the time the
     * callback runs.
     */
    private fun openService() {
        viewModel.addCustomerServiceFriend {
            val bundle = HashMap<String, Any>()
            if (OpenAppUtils.isInstalled(requireContext(), OpenAppUtils.LUO_JI_PACKAGE_NAME)) {
                bundle.put("flag", true)
                bundle.put("isPrivate", true)
                bundle.put("groupId", it)
                OpenAppUtils.openAppWithParams(
                    requireContext(),
                    OpenAppUtils.LUO_JI_PACKAGE_NAME,
                    "com.teltavik.pmvideo.ui.main.MainActivity",
                    bundle
                )
            } else {
                downLoadLuoJi()
            }

        }
    }

    /**
     * Same flow as openService, but it uses the auto-group join call and sends isPrivate=false, so
     * the other app is told it is a group rather than a private chat.
     */
    private fun joinGroup() {
        viewModel.joinAutoGroup {
            val bundle = HashMap<String, Any>()
            if (OpenAppUtils.isInstalled(requireContext(), OpenAppUtils.LUO_JI_PACKAGE_NAME)) {
                bundle.put("flag", true)
                bundle.put("isPrivate", false)
                bundle.put("groupId", it)
                OpenAppUtils.openAppWithParams(
                    requireContext(),
                    OpenAppUtils.LUO_JI_PACKAGE_NAME,
                    "com.teltavik.pmvideo.ui.main.MainActivity",
                    bundle
                )
            } else {
                downLoadLuoJi()
            }

        }
    }

    /**
     * Registers the download observers on the fragment's own lifecycle rather than the view's, so
     * they survive view recreation. The hasObservers guard keeps repeated popups from stacking
     * duplicates. hasObservers counts observers from any owner on the shared view model, so if
     * another screen already observes downloadResult, this returns before adding the progress
     * observers too.
     */
    private fun downLoadApk() {
        // Observed once, as in MainActivity and AppInfoActivity
        if (viewModel.downloadResult.hasObservers()) return
        // LiveData replays its latest value to a new observer. Capturing it here lets the observer
        // below ignore a result left over from an earlier download instead of installing or
        // toasting it at once.
        val staleResult = viewModel.downloadResult.value

        // Progress and total size go to whichever popup versionPop holds at the time; with no
        // popup they are dropped.
        viewModel.downloadProgress.observe(this@MineFragment) {
            versionPop?.setCurrentProgress(it)
        }

        viewModel.downloadTotalSize.observe(this@MineFragment) {
            versionPop?.setTotalProgress(it)
        }

        viewModel.downloadResult.observe(this@MineFragment) {
            // Identity comparison skips only that exact replayed object. A fresh result object
            // passes even if it has equal contents.
            if (it === staleResult) return@observe
            // On success the popup closes and it.data is treated as the saved file name; on
            // failure the message is shown as a toast.
            if (it.success) {
                versionPop?.dismiss()
                installApk(it.data)

            } else {
                toastOnUi(it.msg)
            }
        }
    }


    /**
     * fileName is resolved against the activity's internal files directory, so it must be the bare
     * name used by downloadFile. A null name does nothing, and a missing file gives a toast
     * instead of an install.
     */
    private fun installApk(fileName: String?) {
        if (fileName != null) {
            val file = File(requireActivity().getFilesDir(), fileName)
            if (file.exists()) {
                AppUtils.installApp(file)
            } else {
                toastOnUi("安装文件不存在")
            }
        }

    }

    private fun downLoadLuoJi() {

        // The callback acts only when type is 1; any other type leaves the popup to handle itself.
        versionPop = DownLoadLuoJiApKPop(requireContext(), "https://download.example/%E8%90%BD%E7%B1%8D") { type, url ->
            if (type == 1) {
                // Observers are registered before the download starts, so staleResult is captured
                // before the new download can post its result. In the reverse order, a result
                // posted immediately could be taken as stale and ignored.
                downLoadApk()
                viewModel.downloadFile(url, "落籍.apk")
            }
        }

        // Back and outside taps are disabled, so the popup closes only by its own controls or by
        // the successful-download dismiss.
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(versionPop)
            .show()

    }


    /**
     * Sets up three three-column grids. Six entries give two rows in rec, and three entries give
     * one row in foundationRec. Each adapter callback receives an entry's label and matches it
     * against fixed strings, so a branch fires only when its string exactly equals the title in a
     * submitted MineRecEntity. A label with no branch does nothing.
     */
    private fun initRec() {
        binding.rec.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.zsRec.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.foundationRec.layoutManager = GridLayoutManager(requireContext(), 3)

        val mineRecAdapter = MineRecAdapter {
            // The guard comes before the when, so every entry in this grid needs isLogin() to
            // pass.
            if (!this@MineFragment.isLogin()) return@MineRecAdapter
            when (it) {
                "内容管理" -> {
                    startActivity(Intent(requireContext(), ContentManagerActivity::class.java))
                }

                "找村身份" -> {
                    startActivity(Intent(requireContext(), VillageIdentityActivity::class.java))

                }

                "找村学堂" -> {
                    startActivity(Intent(requireContext(), VillageSchoolActivity::class.java))
                }

                "实名认证" -> {
                    startActivity(Intent(requireContext(), RealNameActivity::class.java))
                }

                "邀请好友" -> {
                    startActivity(Intent(requireContext(), InviteCodeActivity::class.java))
                }

                "加入官群" -> {
                    // Unlike the others, this entry starts a view-model call and may end in the
                    // external app or the download popup rather than a screen of this app.
                    joinGroup()

                }

            }
        }


        // Kept in a lateinit field, unlike the other two adapters, which are locals.
        zsAdapter = MineRecAdapter {
            if (!this@MineFragment.isLogin()) return@MineRecAdapter
            when (it) {
                "自营店" -> {
                    startActivity(Intent(requireContext(), AllNetHotelActivity::class.java))
                }

                "商家入驻" -> {
                    // Copies the merchant back-office address to the clipboard and confirms with a
                    // toast instead of opening a screen.
                    requireActivity().sendToClip("https://merchant.example/login")
                    toastOnUi("已复制商家后台链接")
                }

                "客房服务" -> {
                    activity?.let { fragmentActivity ->
                        fragmentActivity.startActivity(
                            Intent(fragmentActivity, RoomOrderActivity::class.java).putExtras("code" to 22)
                        )
                    }
                }

                "常用信息" -> {
                    startActivity(Intent(requireContext(), CommonlyUseInfoActivity::class.java))
                }

                "收藏商家" -> {
                    startActivity(Intent(requireContext(), CollectRoomActivity::class.java))
                }


                "用餐核验" -> {
                    scanFoodQrCode()
                }
            }
        }

        val mineRecAdapter2 = MineRecAdapter {
            if (!this@MineFragment.isLogin()) return@MineRecAdapter
            when (it) {
                "钱包" -> {
                    startActivity(Intent(requireContext(), WithdrawalActivity::class.java))
                }

                "灵石" -> {
                    startActivity(Intent(requireContext(), LingShiActivity::class.java))
                }

                "主理人" -> {
                    // headImg keeps its initial value until the profile observer sets it from
                    // headUrl.
                    activity?.let { fragmentActivity ->
                        fragmentActivity.startActivity(
                            Intent(fragmentActivity, CuratorLevelActivity::class.java).putExtras("headImg" to headImg)
                        )
                    }
                }
            }
        }

        binding.rec.adapter = mineRecAdapter

        mineRecAdapter.submitList(
            arrayListOf(
                MineRecEntity("内容管理", R.mipmap.icon_mine_bottom_menu_content),
                MineRecEntity("找村身份", R.mipmap.icon_mine_bottom_menu_identity),
                MineRecEntity("实名认证", R.mipmap.icon_mine_bottom_menu_real_name),
                MineRecEntity("找村学堂", R.mipmap.icon_mine_bottom_menu_school),
                MineRecEntity("邀请好友", R.mipmap.icon_mine_bottom_menu_invite_friend),
                MineRecEntity("加入官群", R.mipmap.icon_mine_bottom_menu_join_group)

            )
        )

        binding.foundationRec.adapter = mineRecAdapter2

        mineRecAdapter2.submitList(
            arrayListOf(
                MineRecEntity("钱包", R.mipmap.icon_mine_bottom_menu_wallet),
                MineRecEntity("灵石", R.mipmap.icon_mine_bottom_menu_lingshi),
                MineRecEntity("主理人", R.mipmap.icon_mine_bottom_menu_curator),

                )
        )


        binding.zsRec.adapter = zsAdapter

        // zsList is a property initializer, which runs during construction, so it is ready here
        // even though it is declared further down.
        zsAdapter.submitList(zsList)
    }

    private val zsList = arrayListOf(
        MineRecEntity("商家入驻", R.mipmap.icon_mine_bottom_menu_check_in),
        MineRecEntity("常用信息", R.mipmap.icon_mine_bottom_menu_info),
        MineRecEntity("收藏商家", R.mipmap.icon_mine_bottom_menu_collect),
    )



    /**
     * Assigned only in initRec; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var zsAdapter: MineRecAdapter

    /**
     * This field and the three below are written by the profile observer and read by tap handlers,
     * which see their initial values until the first successful response.
     */
    private var userid: String = ""

    private var villageCount = 0

    private var circleLeve: Int = 1

    private var headImg: String = ""
    /**
     * Both views get gradient backgrounds from color resources. The radii arguments are
     * complementary, (0,0,12,12) against (12,12,0,0), so each view rounds the opposite pair of
     * corners by 12dp.
     */
    private fun initViewBg() {
        GradientBuilder(binding.openVipLl)
            .setTripleGradient(
                R.color.color_EAF5D1,
                R.color.color_F1ECC1,
                R.color.color_F1ECC1
            )
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .setRadiiDp(0f, 0f, 12f, 12f)
            .apply()

        GradientBuilder(binding.villageBg)
            .setGradient(R.color.color_D8F7BB, R.color.color_F2EDC3)
            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .setRadiiDp(12f, 12f, 0f, 0f)
            .apply()
    }


    /**
     * Every observer here uses viewLifecycleOwner, so each stops with the view, unlike the
     * download observers tied to the fragment. Each handles data only when checkCode accepts the
     * status and message.
     */
    @SuppressLint("SetTextI18n")
    private fun initObserve() {

        messageViewModel.messageCountResult.observe(viewLifecycleOwner) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                it.data?.let { data ->
                    binding.mineNotionTipCount.visibleOrGone(data.totalUnreadCount > 0)
                    if (data.totalUnreadCount > 0) {
                        binding.mineNotionTipCount.text =
                            if (data.totalUnreadCount > 99) "99+" else data.totalUnreadCount.toString()
                    }
                }
            }
        }

        viewModel.markResult.observe(viewLifecycleOwner) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                it.data?.let { data ->
                    binding.mineNotionTipCount.visible(data.mark > 0)
                    binding.mineNotionTipCount.text =
                        if (data.mark > 99) "99+" else data.mark.toString()
                }
            }
        }
        viewModel.voucherVerifyResult.observe(viewLifecycleOwner) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                // Reports the outcome of voucherVerify started by scanFoodQrCode. Only success
                // produces this toast; other statuses are left to checkCode.
                toastOnUi("操作完成")
            }
        }

        viewModel.userProfileResult.observe(viewLifecycleOwner) {
            if (requireActivity().checkCode(it.status, it.msg)) {
                it.data?.let { data ->

                    headImg = data.headUrl ?: ""

                    binding.mineHeadImg.loadCircleImage(requireContext(), headImg)

                    // A null name leaves the previous text. Names over five characters are cut: an
                    // eight-character name shows its first five plus "...". Length counts UTF-16
                    // units, so a surrogate pair can be split.
                    if (data.custName != null) {
                        if (data.custName.length > 5) {
                            binding.mineUserName.text =
                                data.custName.substring(0, 5) + "..."
                        } else {
                            binding.mineUserName.text = data.custName
                        }

                    }

                    binding.userLevel.text = data.circleLevelName ?: ""

                    // A missing count becomes 0 and shows as "拥有数量：0".
                    villageCount = data.villageCount ?: 0

                    binding.villageCount.text = "拥有数量：$villageCount"

                    isVip = data.isVip ?: 0

                    circleLeve = data.circleLeve

                    userid = data.customerId ?: ""

                    // Saves customerId to preferences under "userId", storing an empty string when
                    // it is null.
                    putPrefString("userId", data.customerId?:"")

                    //非会员
                    binding.openVipTip.visibleOrGone(isVip == 0)
                    binding.openVip.visibleOrGone(isVip == 0)
                    binding.vipEndTime.visibleOrGone(isVip == 1)
                    if (isVip == 1) {
                        binding.vipEndTime.text = "会员到期时间:${data.expirationTime}"
                    }
                    // Levels 1 to 9 each get an image. Any other value, including 0, falls back to
                    // the same image as level 1.
                    binding.levelImg.setImageResource(
                        when (data.circleLeve) {
                            1 -> R.mipmap.icon_mine_user_level
                            2 -> R.mipmap.icon_identity_level_img_two
                            3 -> R.mipmap.icon_identity_level_img_three
                            4 -> R.mipmap.icon_identity_level_img_four
                            5 -> R.mipmap.icon_identity_level_img_five
                            6 -> R.mipmap.icon_identity_level_img_six
                            7 -> R.mipmap.icon_identity_level_img_seven
                            8 -> R.mipmap.icon_identity_level_img_eight
                            9 -> R.mipmap.icon_identity_level_img_nine
                            else -> R.mipmap.icon_mine_user_level
                        }
                    )
                }
            }
        }
    }


    // Opens the scanner through a GhostFragment and verifies the scanned meal voucher
    @SuppressLint("SourceLockedOrientationActivity")
    private fun scanFoodQrCode() {
        // Launches the scanner through a headless GhostFragment added to the activity's fragment
        // manager. That fragment starts the intent and hands the result back to the callback. Does
        // nothing if the fragment has no activity.
        activity?.let { fragmentActivity ->
            val intent = Intent(fragmentActivity, ScanCodeActivity::class.java)
            val fm = fragmentActivity.supportFragmentManager
            val ghostFragment = GhostFragment()
            // Bumps the shared static request code so each launch uses a code not used by an
            // earlier one.
            ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
            ghostFragment.init(ActivityMessenger.sRequestCode, intent) { result ->
                if (result != null) {
                    // A missing extra and an empty string are both skipped; only non-empty text is
                    // parsed.
                    val scanResult = result.getStringExtra("SCAN_RESULT") ?: ""
                    if (scanResult.isNotEmpty()) {
                        // The scanned text must be JSON for RoomMealVoucherListEntity. Gson throws
                        // JsonSyntaxException on malformed JSON, and nothing here catches it.
                        val fromJson: RoomMealVoucherListEntity =
                            Gson().fromJson(scanResult, RoomMealVoucherListEntity::class.java)

                        viewModel.voucherVerify(fromJson.hotelId, fromJson.voucherId, fromJson.remark)
                    }
                }
                // Removes the ghost fragment after each delivered result, whether or not a voucher
                // was verified, so none are left attached.
                fm.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
            }
            // commitAllowingStateLoss lets the add go through even after the activity saved its
            // state, at the cost of losing the transaction if that state is restored.
            fm.beginTransaction().add(ghostFragment, "GhostFragment").commitAllowingStateLoss()
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        if (getPrefBoolean("isLogin")) {
            viewModel.getUserProfile()
            messageViewModel.messageCount()
            // The logged-in layout is shown at once, so fields keep their previous values until
            // the observers deliver new data.
            setLoginView(true)
        } else {
            setLoginView(false)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    //登陆状态
    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
    private fun setLoginView(isLogin: Boolean) {
        // When logged out, the avatar and VIP views are reset here because the profile observer
        // will not run to reset them. Their logged-in values come only from that observer.
        if (!isLogin) {
            binding.mineHeadImg.setImageResource(R.mipmap.icon_mine_head_placeholder)
            binding.openVipTip.visible()
            binding.openVip.visible()
            binding.vipEndTime.gone()
        }
        // Invisible rather than gone, so the village count keeps its space in the layout when
        // logged out, while the other logged-in views collapse.
        binding.villageCount.visibleOrInvisible(isLogin)
        binding.userLevel.visibleOrGone(isLogin)
        binding.mineUserName.visibleOrGone(isLogin)
        binding.userInfo.visibleOrGone(isLogin)
        binding.levelImg.visibleOrGone(isLogin)
        binding.login.visibleOrGone(!isLogin)
        binding.loginTip.visibleOrGone(!isLogin)
    }

}
