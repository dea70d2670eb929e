/*
 * Runs a form screen that either creates a new sojourn village or edits an existing one. It
 * collects text inputs, a tag choice, a map location, two picker choices, a cover image and up to
 * four gallery images, checks them, and passes one key-value map to the view model's createVillage
 * or editVillage. Network results arrive through LiveData observers, and location and tag choices
 * arrive through event-bus events. All of them are held in private fields until submit reads them
 * together. In edit mode, stored tag titles are turned back into label IDs once both the tag list
 * and the village detail have loaded, in either order.
 */
package com.teltavik.pmvideo.ui.sojourn.page.village

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.VMBaseActivity
import com.teltavik.pmvideo.databinding.ActivityCreateOrEditVillageBinding
import com.teltavik.pmvideo.ui.amap.MyAMapActivity
import com.teltavik.pmvideo.ui.newpage.utils.PicSelUtils
import com.teltavik.pmvideo.ui.newpage.utils.checkCode
import com.teltavik.pmvideo.ui.newpage.utils.loadRoundedCornerImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.LocationEntity
import com.teltavik.pmvideo.ui.sojourn.entity.StayTargetEntity
import com.teltavik.pmvideo.ui.sojourn.entity.TagsEntity
import com.teltavik.pmvideo.ui.sojourn.model.CuratorViewModel
import com.teltavik.pmvideo.ui.sojourn.model.VillageViewModel
import com.teltavik.pmvideo.ui.sojourn.page.content.SelectContentTagActivity
import com.teltavik.pmvideo.ui.sojourn.page.content.UpLoadImgEntity
import com.teltavik.pmvideo.ui.sojourn.page.content.adapter.UpImageContentAdapter
import com.teltavik.pmvideo.ui.sojourn.pop.CreateVillageSelectPop
import com.teltavik.pmvideo.ui.widget.recycler.HorizontalItemDecoration
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.observeEvent
import com.teltavik.pmvideo.utils.putExtras
import com.teltavik.pmvideo.utils.toastOnUi
import com.teltavik.pmvideo.utils.visible
import com.teltavik.pmvideo.utils.drawable.GradientBuilder
import com.teltavik.pmvideo.utils.permissionUtils.PermissionManager

/**
 * Acts as the PermissionCallback for the storage permission used when picking a cover. Location
 * permission has its own anonymous callback, so the two flows never share handlers.
 */
class CreateOrEditVillageActivity : VMBaseActivity<ActivityCreateOrEditVillageBinding,VillageViewModel>(), PermissionManager.PermissionCallback{
    override val viewModel: VillageViewModel by viewModels()
    private val curatorViewModel:CuratorViewModel by viewModels()
    override val binding: ActivityCreateOrEditVillageBinding by viewBindingActivity()
    /**
     * Center-crops the image, then rounds its corners by 8dp converted to pixels. Used for the
     * cover preview.
     */
    private val options: RequestOptions = RequestOptions.bitmapTransform(
        MultiTransformation(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
    )
    //输入项
    private var villageName = ""
    /**
     * Comma-separated label IDs sent as the tags field. Filled by the tag-picker event, or in edit
     * mode by getTagsId.
     */
    private var tags = ""
    private var province = ""
    private var city = ""
    private var county = ""
    private var latitude = ""
    private var longitude = ""
    /**
     * -1 means nothing has been chosen yet. createOrEditVillage rejects -1, so the picker or the
     * loaded detail must set it before submit.
     */
    var operationStatus = -1
    /**
     * Same rule as operationStatus: -1 blocks submit until the charge picker or the detail sets an
     * id.
     */
    var isFree = -1
    private var permanentPopulation = ""
    private var householdCount = ""
    private var villageFestival = ""
    private var festivalDays = ""
    private var bestSeason = ""
    private var suitablePeople = ""
    private var culturalFeature = ""
    /**
     * URL of the uploaded cover. It must be non-blank to submit.
     */
    private var villageLogo = ""
    /**
     * 1, 2 or 3. setVillageTypeSelect only lets types 2 and 3 through when userIdentity is 3.
     */
    private var villageType = 1

    private lateinit var adapter: UpImageContentAdapter
    /**
     * Backing list for the gallery adapter. It may hold an add placeholder (isAdd true, empty url)
     * at index 0, followed by uploaded image URLs.
     */
    private lateinit var imgList: ArrayList<UpLoadImgEntity>

    /**
     * 0 or 1, taken from the user profile in create mode. It decides where the count banner leads.
     */
    private var isVillageExpire = 0
    private var isEdit = false
    private var villageId = ""
    /**
     * Comma-separated tag titles from the village detail, kept so their label IDs can be looked up
     * later.
     */
    private var tagsTitle = ""

    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var locatioonPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Number of villages the server allows. The profile observer subtracts the user's current
     * count from it.
     */
    private var havaVillagesCount = 0

    /**
     * Both permission launchers are registered first, before any click can request a permission,
     * because AndroidX result launchers must be registered before the activity starts.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        isEdit = intent.getBooleanExtra("isEdit",false)
        permissionLauncher = PermissionManager.registerForActivityResult(this, this)
        // Location flow: a grant opens the map screen, a denial shows the rationale again and
        // re-requests, and a permanent denial sends the user to the app settings.
        locatioonPermissionLauncher = PermissionManager.registerForActivityResult(this, object : PermissionManager.PermissionCallback {
            override fun onPermissionsGranted() {
                startActivity(Intent(this@CreateOrEditVillageActivity, MyAMapActivity::class.java))
            }

            override fun onPermissionsDenied(deniedPermissions: List<String>) {
                PermissionManager.showPermissionRationaleDialog(
                    this@CreateOrEditVillageActivity,
                    "获取位置信息需要位置权限",
                    "获取位置信息需要位置权限，请允许权限申请"
                ) {
                    // 用户点击确定，再次请求权限
                    requestLocationPermissions()
                }
            }

            override fun onPermissionsPermanentlyDenied(deniedPermissions: List<String>) {
                PermissionManager.showPermissionExplanationDialog(
                    this@CreateOrEditVillageActivity,
                    "您已永久拒绝该权限，请到设置中开启",
                    "获取位置信息需要位置权限，您已永久拒绝该权限，请到设置中开启"
                ) {
                    // 用户点击确定，引导到App设置页面
                    PermissionManager.openAppSettings(this@CreateOrEditVillageActivity)
                }
            }
        })
        // Pushes the back button below the status bar by adding a top margin of the bar's height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImg)
        binding.backImg.setOnClickListener { finish() }
        binding.actTitle.text = if(isEdit)"编辑旅居村" else "创建旅居村"
        binding.villageCountBg.setOnClickListener {
            // If the village right is not expired, the banner opens the page for adding more
            // village slots. Otherwise it opens renewal with isVillage set to true.
            if (isVillageExpire==0){
                startActivity(Intent(this, VillageCountAddActivity::class.java))
            }else{
                startActivity(Intent(this, RenewalVipActivity::class.java).putExtras("isVillage" to true))
            }
        }
        binding.inputLayout.openMap.setOnClickListener {
           openMap()
        }
        binding.inputLayout.selectVillageTag.setOnClickListener {
            startActivity(Intent(this, SelectContentTagActivity::class.java))
        }
        binding.inputLayout.selectVillageOperation.setOnClickListener {
            showSelectPop(0)
        }
        binding.inputLayout.selectVillageCharge.setOnClickListener {
            showSelectPop(1)
        }
        binding.addCover.setOnClickListener{
            upLoadCover()
        }
        binding.selectVillageLogo.setOnClickListener{
            upLoadCover()
        }
        binding.publish.setOnClickListener {
            createOrEditVillage()
        }
        // The type only changes inside the lambda given to checkCreationEligibility, so the view
        // model decides whether the selection runs at all.
        binding.inputLayout.typeOne.setOnClickListener {
            viewModel.checkCreationEligibility(1){
                setVillageTypeSelect(1)
            }
        }
        binding.inputLayout.typeTwo.setOnClickListener {
            viewModel.checkCreationEligibility(2){
                setVillageTypeSelect(2)
            }
        }
        binding.inputLayout.typeThree.setOnClickListener {
            viewModel.checkCreationEligibility(3){
                setVillageTypeSelect(3)
            }
        }


        binding.inputLayout.inputCulturalFeature.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0!=null){
                    val s = p0.length
                    // Shows the current length against 300. For example, 42 typed characters
                    // display as 42/300.
                    binding.inputLayout.maxLength.text = "${s}/300"

                }

            }
        })
        // Order matters here. initImgRec sets the lateinit adapter and imgList, which the
        // observers and initEditUiAndData use. setVillageTypeSelect(1) always succeeds because
        // type 1 is not gated by identity.
        initIdentity()
        setVillageTypeSelect(1)
        initViewBg()
        initImgRec()
        initObserver()
        // Only create mode fetches the allowed village count. Its observer then triggers the
        // profile fetch.
        if (!isEdit){
            viewModel.havaVillagesCount()
        }
        if (isEdit){
            initEditUiAndData()
        }
    }
    //身份 3 主理人
    private var userIdentity = 1
    private fun initIdentity(){
        // The observer is attached before the request is fired, so the result updates userIdentity
        // as soon as it arrives.
        curatorViewModel.invitationStatsResult.observe(this){
            if (checkCode(it.status,it.msg)){
                it.data?.let {data->
                    userIdentity = data.userIdentity
                }

            }
        }
        curatorViewModel.invitationStats()
    }

    /**
     * Example: with userIdentity 1, calling this with type 2 shows a toast and returns, so
     * villageType and the selection keep their old values. Type 1 always passes. Exactly one of
     * the three views ends up selected.
     */
    fun setVillageTypeSelect(type:Int){
        if (type!=1&&userIdentity!=3){
            toastOnUi("主理人才能创建")
            return
        }
        villageType = type
        binding.inputLayout.apply {
            typeOne.isSelected=type==1
            typeTwo.isSelected=type==2
            typeThree.isSelected=type==3
        }
    }

    private fun openMap(){
        // Without location permission, the rationale dialog is shown first and its confirm button
        // requests through the location launcher. With permission, the map opens directly, and the
        // picked place comes back through the mao_location event.
        if (!PermissionManager.hasPermissions(this, PermissionManager.PermissionType.LOCATION)) {
            PermissionManager.showPermissionRationaleDialog(
                this,
                "获取位置信息需要位置权限",
                "获取位置信息需要位置权限，请允许权限申请"
            ) {
                // 用户点击确定，再次请求权限
                requestLocationPermissions()
            }
        } else {
            startActivity(Intent(this, MyAMapActivity::class.java))
        }
    }

    /**
     * type 0 fills the operation status and type 1 fills the charge. In both cases the chosen
     * entity's id is stored and its name is shown. The popup cannot be closed with the back
     * button.
     */
    private fun showSelectPop(type:Int){
        XPopup.Builder(this).dismissOnBackPressed(false)
            .asCustom(CreateVillageSelectPop(this,type){ entity ->
                when(type){
                    0->{
                        operationStatus = entity.id
                        binding.inputLayout.selectVillageOperation.apply {
                           text = entity.name
                            isSelected=true
                        }
                    }
                    1->{
                        isFree = entity.id
                        binding.inputLayout.selectVillageCharge.apply {
                            text = entity.name
                            isSelected=true
                        }
                    }
                }
            }).show()
    }

    /**
     * Both the cover slot and the logo view come here. Once storage permission is granted through
     * permissionLauncher, onPermissionsGranted continues to selectPic.
     */
    private fun upLoadCover(){
        if (!PermissionManager.hasPermissions(this, PermissionManager.PermissionType.STORAGE)) {
            PermissionManager.showPermissionRationaleDialog(
                this,
                "上传图片需要相册或拍照权限",
                "上传图片需要相册或拍照权限，请允许权限申请"
            ) {
                // 用户点击确定，再次请求权限
                requestPermissions()
            }
        } else {
            selectPic()
        }

    }
    fun requestLocationPermissions() {
        PermissionManager.requestPermissions(locatioonPermissionLauncher, PermissionManager.PermissionType.LOCATION)
    }

    private fun requestPermissions() {
        // 请求存储权限
        PermissionManager.requestPermissions(permissionLauncher, PermissionManager.PermissionType.STORAGE)
    }

    /**
     * These three overrides serve only permissionLauncher, the storage flow. Denial loops back to
     * the rationale, and permanent denial opens the app settings.
     */
    override fun onPermissionsGranted() {
        selectPic()
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        PermissionManager.showPermissionRationaleDialog(
            this,
            "上传图片需要相册或拍照权限",
            "上传图片需要相册或拍照权限，请允许权限申请"
        ) {
            // 用户点击确定，再次请求权限
            requestPermissions()
        }
    }

    override fun onPermissionsPermanentlyDenied(deniedPermissions: List<String>) {
        PermissionManager.showPermissionExplanationDialog(
            this,
            "您已永久拒绝该权限，请到设置中开启",
            "上传图片需要相册或拍照权限，您已永久拒绝该权限，请到设置中开启"
        ) {
            // 用户点击确定，引导到App设置页面
            PermissionManager.openAppSettings(this)
        }
    }

    /**
     * Picks one image and prefers its cut path when that is non-empty, otherwise its real path. If
     * nothing usable comes back, an empty string is uploaded. The loading dialog shown here is
     * dismissed by the upload observers.
     */
    private fun selectPic(){
        PicSelUtils.selPic(1, this, ArrayList(),false) { arrayList ->
            showLoading("图片上传中...")
            val path = arrayList?.firstOrNull()?.cutPath?.takeIf { it.isNotEmpty() } ?: arrayList?.firstOrNull()?.realPath
            // The cover upload passes "2" and true, while gallery uploads in initImgRec pass "3"
            // and false.
            viewModel.uploadImg(path?:"", "2",true)

        }
    }

    /**
     * Reads the village id and two status extras. Both default to 0 when missing.
     */
    private fun initEditUiAndData(){
        villageId = intent.getStringExtra("villageId")?:""
        val occupyStatus = intent.getIntExtra("occupyStatus",0)
        val auditStatus = intent.getIntExtra("auditStatus",0)
        if (isEdit){
            binding.villageCountBg.gone()
            // The map button and delete button appear only when occupyStatus is 0 and auditStatus
            // is 2. For example, auditStatus 1 hides both, so the location cannot be changed.
            binding.inputLayout.openMap.visibleOrGone(occupyStatus==0&&auditStatus==2)
            binding.delVillage.visibleOrGone(occupyStatus==0&&auditStatus==2)
            binding.delVillage.setOnClickListener { viewModel.deleteVillage(villageId) }

        }
        viewModel.deleteVillageResult.observe(this){
            if (checkCode(it.status,it.msg)){
                toastOnUi(it.data)
                finish()
            }
        }
        // The tag list and the detail load independently. Each sets its own ready flag and calls
        // getTagsId, so whichever finishes second produces the IDs.
        viewModel.getTagList()
        viewModel.getTagListResult.observe(this){
            if(checkCode(it.status,it.msg)){
                // Merges the stayDays and stayPurpose groups into one title-to-label lookup list.
                it.data?.let {data->
                    data.stayDays.forEach {days->
                        tagList.add(TagsEntity(days.labelId,days.title))
                    }
                    data.stayPurpose.forEach {purpose->
                        tagList.add(TagsEntity(purpose.labelId,purpose.title))
                    }
                    tagsListIsCompat = true
                    getTagsId()
                }
            }

        }
        viewModel.villageDetail(villageId)
        viewModel.villageDetailResult.observe(this){
            if (checkCode(it.status,it.msg)){
                it.data?.let {data->
                    villageName = data.villageName
                    tagsTitle = data.tags
                    province = data.province
                    city = data.city
                    county = data.county
                    latitude = data.latitude
                    longitude = data.longitude
                    operationStatus = data.operationStatus
                    isFree = data.isFree
                    permanentPopulation = data.permanentPopulation
                    householdCount = data.householdCount
                    villageFestival = data.villageFestival
                    festivalDays = data.festivalDays
                    bestSeason = data.bestSeason
                    suitablePeople = data.suitablePeople
                    culturalFeature = data.culturalFeature
                    villageLogo = data.villageLogo
                    villageType = data.villageType
                    // Reveals the cover slot only when the loaded village already has a logo.
                    if (villageLogo.isNotBlank()){
                        binding.addCover.visible()
                    }

                    binding.inputLayout.apply {
                        typeOne.isSelected=villageType==1
                        typeTwo.isSelected=villageType==2
                        typeThree.isSelected=villageType==3
                        inputVillageName.setText(villageName)
                        selectVillageTag.text = tagsTitle
                        selectVillageTag.isSelected=true
                        selectVillageLocation.text = province+city+county
                        selectVillageOperation.apply {
                            isSelected=true
                            // Status 0 shows the under-construction label and any other value
                            // shows the operating label. isFree 0 likewise shows free entry, and
                            // anything else shows the ticket label.
                            text = if (operationStatus==0)"建设中" else "运营中"
                }

                        selectVillageCharge.apply {
                            isSelected=true
                            text = if (isFree==0)"免费开放" else "需要门票"
                }
                inputPermanentPopulation.setText(permanentPopulation)
                inputHouseholdCount.setText(householdCount)
                inputVillageFestival.setText(villageFestival)
                inputFestivalDays.setText(festivalDays)
                inputBestSeason.setText(bestSeason)
                inputSuitablePeople.setText(suitablePeople)
                inputCulturalFeature.setText(culturalFeature)
            }
            binding.selectVillageLogo.loadRoundedCornerImage(this, villageLogo,options)
            // Strips the leading and trailing commas from the stored image string. Example: "
            // ,a,b, " trims to ",a,b," and becomes "a,b", which splits into [a, b]. A lone ","
            // becomes an empty string, and the blank filter then removes the single empty piece.
            var images = data.villageImages.trim()
            if (images==","){
                images = ""
            }else if (images.startsWith(",") && images.endsWith(",")) {
                images = images.drop(1).dropLast(1)
            } else if (images.startsWith(",")) {
                images = images.drop(1)
            } else if (images.endsWith(",")) {
                images = images.dropLast(1)
            }

            val list = images.split(",").filter { it.isNotBlank() }.toList()
            // Images are appended after the add placeholder. Example: four images plus the
            // placeholder make five entries, so removing index 0 drops the placeholder and leaves
            // the four images with no add tile.
            list.forEach {
                imgList.add(UpLoadImgEntity(false,false,it))
            }
            if (imgList.size>4){
                imgList.removeAt(0)
            }
            adapter.submitList(imgList.toList())
            detailIsCompat=true
            getTagsId()
                }
            }

        }

    }
    val tagList = arrayListOf<TagsEntity>()
    private var tagsListIsCompat = false
    private var detailIsCompat = false
    /**
     * Runs only once both loads are done, the tag list is non-empty and a title string exists.
     * Each title maps to its labelId, or to "0" when no tag has that title. Example: tagsTitle
     * "A,B" with only A=5 known builds "5,0," and stores "5,0".
     */
    private fun getTagsId(){
        if (detailIsCompat&&tagsListIsCompat&&tagList.isNotEmpty()&&!tagsTitle.isBlank()){
            val idString = StringBuilder()
            val list = tagsTitle.split(",")
            list.forEachIndexed { index, it ->
                val first = tagList.firstOrNull { tag -> tag.title == it }
                first?.let { entity->
                    idString.append("${entity.labelId},")
                }?: also {
                    idString.append("0,")
                }
            }
            tags = if (idString.isNotEmpty())idString.dropLast(1).toString() else ""
        }
    }

    /**
     * In create mode the observers chain: the allowed-count result triggers getUserProfile, and
     * the profile then fills the expiry state and remaining count.
     */
    private fun initObserver(){
        if (!isEdit){
            viewModel.userProfileResult.observe(this){
                if (checkCode(it.status,it.msg)){
                    it.data?.let { data->
                        isVillageExpire = data.isVillageExpire?:0
                        binding.expireTimeTv.visibleOrGone(isVillageExpire == 1)
                        if (isVillageExpire==0){
                            // Remaining slots = allowed minus existing, clamped at 0. For example,
                            // 3 allowed and 1 existing shows 2, while 3 allowed and 5 existing
                            // shows 0.
                            val i = havaVillagesCount-(data.villageCount?:0)
                            binding.villageCreateCount.text = "当前还能创建${if (i>0) i else 0}个旅居村"
                        }else{
                            // In the expired branch, the banner's button reads as a renewal, and
                            // the message depends on whether circleVillageExpireTime is null.
                            binding.rtv.isSelected = true
                            binding.rtv.text = "去续期"
                            binding.villageCreateCount.text = if (data.circleVillageExpireTime==null)"当前未创建旅居村" else "您创建旅居村时效"
                        }
                    }
                }
            }
            //当前可拥有旅居村数量
            viewModel.havaVillagesCountResult.observe(this){
                if (checkCode(it.status,it.msg)){
                    havaVillagesCount = it.data?:0
                    binding.villageCount.text = "当前可拥有 $havaVillagesCount 个旅居村"
                    viewModel.getUserProfile()
                }
            }
        }

        // Both create and edit report here. Success shows a toast and closes the screen.
        viewModel.createOrEditVillageResult.observe(this){
            if (checkCode(it.status,it.msg)){
                toastOnUi("操作成功")
                finish()
            }
        }

        //上传旅居村封面
        viewModel.uploadCoverResult.observe(this){
            // Loading is dismissed before the status check, so a failed upload also clears the
            // dialog. A success with null data stores an empty logo, which later fails the cover
            // check at submit.
            dismissLoading()
            if (checkCode(it.status,it.msg)){
                villageLogo = it.data?:""
                binding.selectVillageLogo.loadRoundedCornerImage(this, villageLogo,options)
                if (binding.addCover.visibility== View.GONE){
                    binding.addCover.visible()
                }
            }
        }
        viewModel.uploadImgResult.observe(this){
            dismissLoading()
            if (checkCode(it.status,it.msg)){
                // A success without a URL adds nothing.
                val url = it.data?:return@observe
                imgList.add(UpLoadImgEntity(false,false, url))
                // 如果超过 4 张，则移除第一张
                if (imgList.size > 4) {
                    // New images go to the end, so index 0 is the add placeholder while it exists.
                    // Example: placeholder plus three images, then a fourth upload, makes five
                    // entries. Removing index 0 leaves four images and no add tile.
                    imgList.removeAt(0)
                }
                adapter.submitList(imgList.toList())
            }
        }
    }

    private fun initImgRec(){
        binding.imgRec.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.imgRec.addItemDecoration(HorizontalItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_06)))
        // Ignores positions outside the list. After a removal that leaves fewer than four entries
        // with no placeholder, a new add tile is put back at index 0. Example: four images, delete
        // one, and the list becomes placeholder plus three.
        adapter = UpImageContentAdapter(1){ deletePosition->
            if (deletePosition in 0..<imgList.size ){
                imgList.removeAt(deletePosition)
                if (imgList.size<4&&!imgList.any { entity -> entity.isAdd }){
                    imgList.add(0, UpLoadImgEntity(false,true, ""))
                }
                // Hands over a new list each time, so the adapter never holds the same list
                // instance that is edited here.
                adapter.submitList(imgList.toList())
            }
        }
        // Only the add tile reacts to a click. It picks one image the same way as selectPic, but
        // uploads it with "3" and false.
        adapter.setOnItemClickListener { adapter, view, position ->
            val entity = this.adapter.items[position]
            if (entity.isAdd){
                PicSelUtils.selPic(1, this, ArrayList(),false) {
                    val url = it?.firstOrNull()?.cutPath?.takeIf { path-> path.isNotEmpty() } ?: it?.firstOrNull()?.realPath
                    showLoading("上传中...")
                    viewModel.uploadImg(url?:"", "3",false)
                }
            }
        }
        binding.imgRec.adapter = adapter
        // The gallery starts with only the add tile.
        imgList = arrayListOf(UpLoadImgEntity(false,true, ""))
        adapter.submitList(imgList)
    }



    override fun observeLiveBus() {
        // The map screen posts the chosen place here. It fills all five location fields, and
        // latitude is the one submit checks.
        observeEvent<LocationEntity>("mao_location") {
            latitude = it.latitude
            longitude = it.longitude
            province = it.province
            city = it.city
            county = it.county
            binding.inputLayout.selectVillageLocation.text = province+city+county
        }

        // Receives the picked tags as JSON. Example: [{title A, labelId 5}, {title B, labelId 7}]
        // sets tags to "5,7" and the label to "A,B". If parsing fails, both become empty, because
        // dropLast on an empty builder gives "". This overwrites any IDs getTagsId derived.
        observeEvent<String>("publish_tag") {
            val gson = Gson()
            val typeToken = object : TypeToken<List<StayTargetEntity>>() {}.type
            val tag = runCatching { gson.fromJson<List<StayTargetEntity>>(it,typeToken) }.getOrNull()
            val s = StringBuilder()
            val i = StringBuilder()
            tag?.forEach { s.append(it.title+",");i.append("${it.labelId},") }
            tags=  i.toString().dropLast(1)
            binding.inputLayout.selectVillageTag.text = s.toString().dropLast(1)
            binding.inputLayout.selectVillageTag.isSelected=true
        }
    }


    private fun createOrEditVillage(){
        // Newlines are stripped from the name only. The other fields are sent exactly as typed.
        villageName = binding.inputLayout.inputVillageName.text.toString().replace("\n", "")
        permanentPopulation = binding.inputLayout.inputPermanentPopulation.text.toString()
        householdCount = binding.inputLayout.inputHouseholdCount.text.toString()
        villageFestival = binding.inputLayout.inputVillageFestival.text.toString()
        festivalDays = binding.inputLayout.inputFestivalDays.text.toString()
        bestSeason = binding.inputLayout.inputBestSeason.text.toString()
        suitablePeople = binding.inputLayout.inputSuitablePeople.text.toString()
        culturalFeature = binding.inputLayout.inputCulturalFeature.text.toString()
        // Checks run in a fixed order: name, tags, latitude, operation status, charge, cultural
        // feature, then cover. Only the first failure is reported before returning, and the
        // optional numeric and text fields are never checked.
        if (villageName.isBlank()){
            toastOnUi("村子名称不能为空")
            return
        }
        if (tags.isBlank()){
            toastOnUi("村子标签不能为空")
            return
        }

        if (latitude.isBlank()){
            toastOnUi("地理位置不能为空")
            return
        }


        if (operationStatus==-1){
            toastOnUi("运营情况不能为空")
            return
        }

        if (isFree==-1){
            toastOnUi("村子收费不能为空")
            return
        }

        if (culturalFeature.isBlank()){
            toastOnUi("特色文化不能为空")
            return
        }
        if (villageLogo.isBlank()){
            toastOnUi("村子封面不能为空")
            return
        }
        val map = hashMapOf<String, Any>()
        map["villageName"] = villageName
        map["tags"] = tags
        map["province"] = province
        map["city"] = city
        map["county"] = county
        map["latitude"] = latitude
        map["longitude"] = longitude
        map["operationStatus"] = operationStatus
        map["isFree"] = isFree
        map["permanentPopulation"] = permanentPopulation
        map["householdCount"] = householdCount
        map["villageFestival"] = villageFestival
        map["festivalDays"] = festivalDays
        map["bestSeason"] = bestSeason
        map["suitablePeople"] = suitablePeople
        map["culturalFeature"] = culturalFeature
        map["villageType"] = villageType

        map["villageLogo"] = villageLogo
        // The placeholder's empty URL leaves stray commas that trim removes. Example: ["", a, b]
        // joins to ",a,b" and becomes "a,b". A list holding only the placeholder becomes "".
        map["villageImages"] = imgList.joinToString(",", transform = {it.url}).trim(',')
        if (isEdit){
            // Only edits send villageId, and they call editVillage instead of createVillage.
            map["villageId"] = villageId
            viewModel.editVillage(map)
        }else{
            viewModel.createVillage(map)
        }

    }

    private fun initViewBg(){
        // Paints the count banner with a left-to-right gradient between two green tones and 6dp
        // corners.
        GradientBuilder(binding.villageCountBg).setGradient(R.color.color_E7F4E9, R.color.color_C9DECF)
            .setRadiusDp(6f).setOrientation(GradientDrawable.Orientation.LEFT_RIGHT).apply()
    }

}
