/*
 * Backs the user, membership, feedback, identity and app-update screens with a view model that
 * turns each UI request into an HTTP call and publishes the parsed reply to a MutableLiveData
 * field that a screen observes. Most request methods follow one path: they gather parameters
 * (often a map serialised with Gson), run okHttpClient.newCallResponseBody with a request builder
 * inside execute, read the body text, parse it into a BaseEntity with gsonNormal, gsonNormalNull
 * or gsonList, and postValue it. In most methods a thrown error only reaches errTip and leaves the
 * result field unchanged, while uploadImg and downloadFile post a failure entity to their own
 * result fields. A few methods return fixed local lists or hand their result to a callback instead
 * of a field. count drives a one-minute CountDownTimer that onCleared cancels.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.im.entity.IMUserContentTitleEntity
import com.teltavik.pmvideo.ui.newpage.PrivateDealActivity
import com.teltavik.pmvideo.ui.newpage.activity.FeedbackActivity
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.entity.ButtonEntity
import com.teltavik.pmvideo.ui.newpage.entity.BuyVipInfoEntity
import com.teltavik.pmvideo.ui.newpage.entity.FeedBackListEntity
import com.teltavik.pmvideo.ui.newpage.entity.FlowContentEntity
import com.teltavik.pmvideo.ui.newpage.entity.GetCardNameEntity
import com.teltavik.pmvideo.ui.newpage.entity.HomeRecordVersionDownloadEntity
import com.teltavik.pmvideo.ui.newpage.entity.ImageSelEntity
import com.teltavik.pmvideo.ui.newpage.entity.InviteListEntity
import com.teltavik.pmvideo.ui.newpage.entity.MineCommentEntity
import com.teltavik.pmvideo.ui.newpage.entity.MsgListEntity
import com.teltavik.pmvideo.ui.newpage.entity.NewVersionEntity
import com.teltavik.pmvideo.ui.newpage.entity.OneBackValueEntity
import com.teltavik.pmvideo.ui.newpage.entity.PayTypeEntity
import com.teltavik.pmvideo.ui.newpage.entity.UserProfileEntity
import com.teltavik.pmvideo.ui.newpage.entity.VipEntity
import com.teltavik.pmvideo.ui.newpage.utils.CountTimeState
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmvideo.ui.sojourn.entity.JoinGroupEntity
import com.teltavik.pmvideo.utils.LogUtils.d
import com.teltavik.pmvideo.utils.LogUtils.e
import com.teltavik.pmvideo.utils.toastOnUi
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Request results are written with postValue from execute blocks, and LiveData delivers a posted
 * value on the main thread; when several posts to one field land before that delivery, observers
 * see only the last of them.
 */
class UserViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Set only by toRealName with the parsed reply; a failed request goes to errTip and leaves the
     * previous value in place.
     */
    val toRealNameResult = MutableLiveData<BaseEntity<String>>()

    //我的评论列表
    val mineCommentListResult = MutableLiveData<BaseEntity<MineCommentEntity>>()


    /**
     * Set by writeInviteCode with the parsed reply; errors are reported through errTip and are not
     * posted here.
     */
    val inviteCodeResult = MutableLiveData<BaseEntity<String>>()

    //获取邀请列表
    val inviteListResult = MutableLiveData<BaseEntity<InviteListEntity>>()

    //获取书友
    val inviteMsgResult = MutableLiveData<BaseEntity<UserProfileEntity>>()


    //用户个人资料
    val userProfileResult = MutableLiveData<BaseEntity<UserProfileEntity>>()

    //邀请好友
    val userInviteMsgResult = MutableLiveData<BaseEntity<UserProfileEntity>>()


    //屏蔽弹窗配置
    val adverConfigResult = MutableLiveData<BaseEntity<UserProfileEntity>>()

    //删除账号
    val deleteAccountResult = MutableLiveData<BaseEntity<String>>()


    //屏蔽弹窗配置修改
    val adverChangeConfigResult = MutableLiveData<BaseEntity<String>>()


    //会员列表
    val vipTcListResult = MutableLiveData<BaseEntity<MutableList<VipEntity>>>()

    //vip 权益
    val vipRightResult = MutableLiveData<List<FlowContentEntity>>()

    //上传图片
    val uploadImgResult = MutableLiveData<BaseEntity<String>>()

    //上传成功
    val uploadSucResult = MutableLiveData<BaseEntity<String>>()

    //提交反馈
    val feedBackResult = MutableLiveData<BaseEntity<String>>()

    //获取反馈
    val feedBackListResult = MutableLiveData<BaseEntity<FeedBackListEntity>>()

    //反馈详情
    val feedBackDetailsResult = MutableLiveData<BaseEntity<FeedBackListEntity.List>>()


    //修改用户信息成功
    val updateUserInfoSucResult = MutableLiveData<BaseEntity<String>>()

    //购买会员订单信息
    val buyVipResult = MutableLiveData<BaseEntity<BuyVipInfoEntity>>()

    //获取验证码
    val codeResult = MutableLiveData<Int>()


    //设置支付密码
    val payPWdResult = MutableLiveData<Int>()


    //获取红点
    val markResult = MutableLiveData<BaseEntity<OneBackValueEntity>>()

    //核销校验结果
    val checkVerifierResult = MutableLiveData<BaseEntity<Boolean>>()

    //核券
    val voucherVerifyResult = MutableLiveData<BaseEntity<Any>>()

    //实名认证
    val authV2Result = MutableLiveData<BaseEntity<String>>()

    //实名认证之前上传照片获取解析
    val getCardNameResult = MutableLiveData<BaseEntity<GetCardNameEntity>>()

    //获取支持的支付方式
    val getPayMethodsResult = MutableLiveData<BaseEntity<MutableList<PayTypeEntity>>>()

    //获取版本
    val newVersionResult = MutableLiveData<BaseEntity<NewVersionEntity>>()


    //更新APP 记录
    val recordVersionDownloadloadResult = MutableLiveData<HomeRecordVersionDownloadEntity>()


    //下载进度
    val downloadProgress = MutableLiveData<Long>()


    //下载总大小
    val downloadTotalSize = MutableLiveData<Long>()

    //下载结果
    val downloadResult = MutableLiveData<BaseEntity<String>>()


    /**
     * Declared var, so assigning a new MutableLiveData would leave observers that are already
     * attached on the old instance; count writes each tick here with setValue.
     */
    var countTime = MutableLiveData<CountTimeState<Int>>()
    /**
     * Holds the single timer count may have running, so that a repeat call or onCleared can cancel
     * it.
     */
    private var countDownTimer: CountDownTimer? = null


    /**
     * Set by authorizeWx, whose reply data is parsed as a String.
     */
    val authorizeWxResult = MutableLiveData<BaseEntity<String>>()


    /**
     * Set by getPlatformPlanning, which also logs the raw reply text before parsing it.
     */
    val platformPlanResult = MutableLiveData<BaseEntity<String>>()

    //获取新的公告状态
    val newNoticesResult = MutableLiveData<BaseEntity<MsgListEntity.PlatfromMsgEntity>>()


    /**
     * Set by checkPhoneRegistered; the reply is parsed with gsonNormal so that the entity's data
     * is read as a Boolean.
     */
    val checkPhoneRegisteredResult = MutableLiveData<BaseEntity<Boolean>>()


    /**
     * Set by sendChangePhoneSmsCode, whose request carries the phone, the type and the four
     * captcha fields.
     */
    val sendChangePhoneSmsCodeResult = MutableLiveData<BaseEntity<String>>()

    /**
     * Set by verifyOldPhoneCode with the parsed reply to the phone and code check.
     */
    val verifyOldPhoneCodeResult = MutableLiveData<BaseEntity<String>>()

    /**
     * Set by changeNewPhone, which sends the new phone, its code and oldPhoneToken, all as string
     * values.
     */
    val changeNewPhoneResult = MutableLiveData<BaseEntity<String>>()


    /**
     * Set by checkCanUnbindIdCard with a Boolean parsed through gsonNormal.
     */
    val checkCanUnbindIdCardResult = MutableLiveData<BaseEntity<Boolean>>()

    /**
     * Set by sendUnbindIdCardSmsCode, whose request body is the Gson JSON of the phone and captcha
     * fields.
     */
    val sendUnbindIdCardSmsCodeResult = MutableLiveData<BaseEntity<String>>()

    /**
     * Set by unbindIdCard after the phone and SMS code have been submitted.
     */
    val unbindIdCardResult = MutableLiveData<BaseEntity<String>>()


    //反馈
    fun feedBack(content: String, imgs: String, phone: String, qq: String) {
        // Gson writes the map as one JSON object with the keys content, imgs, qq and tel, so the
        // phone argument travels under the key tel.
        val map = arrayMapOf<String, Any>(
            "content" to content,
            "imgs" to imgs,
            "qq" to qq,
            "tel" to phone
        )
        val json = Gson().toJson(map)
        LogUtils.e("json = $json")
        execute {
            // FeedBackRequest(json) yields a function that is invoked with the block's receiver,
            // so it sets up the request that newCallResponseBody sends; most other calls here
            // follow the same curried form.
            val res = okHttpClient.newCallResponseBody {
                FeedBackRequest(json)(this)
            }
            val data = res.text()
            // feedBackResult is shared with uploadFeedback, so an observer cannot tell which of
            // the two calls produced a given value.
            feedBackResult.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            // The message is logged only when it is non-null, while errTip always receives a text,
            // which ends in null when the throwable has no localized message.
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "feedBack->${it.localizedMessage}")
        }
    }


    //校验核销
    fun checkVerifier() {
        execute {
            // CheckVerifierRequest sends a GET; the other body-less calls here post an empty body.
            val res = okHttpClient.newCallResponseBody {
                // Unlike the curried builders, CheckVerifierRequest takes the block's receiver
                // directly because it needs no parameters; the parameterless calls below use the
                // same form.
                CheckVerifierRequest(this)
            }
            val data = res.text()
            // gsonNormal is used where the entity's data is expected as a Boolean or a profile,
            // while most calls that expect a String or a reply object use gsonNormalNull.
            checkVerifierResult.postValue(gsonNormal(data, Boolean::class.java))
        }.onError {
            errTip(context, "checkVerifier->${it.localizedMessage}")
        }
    }


    /**
     * Unlike feedBack, the parameter map goes to VoucherVerifyRequestBuilder as a Map rather than
     * as a JSON string, and the reply's data is parsed as Any, so observers get the status and
     * message without a typed payload.
     */
    fun voucherVerify(hotelId: Int, voucherId: Int, remark: String) {
        val map = arrayMapOf<String, Any>(
            "hotelId" to hotelId,
            "voucherId" to voucherId,
            "remark" to remark
        )
        execute {
            val res = okHttpClient.newCallResponseBody {
                VoucherVerifyRequestBuilder(map)(this)
            }
            val data = res.text()
            voucherVerifyResult.postValue(gsonNormalNull(data, Any::class.java))
        }.onError {
            errTip(context, "voucherVerify->${it.localizedMessage}")
        }

    }

    //绑定实名认证
    fun toRealName(realName: String, idCard: String) {
        // The real name and the ID card number are sent together in one JSON object, and the reply
        // is posted as a BaseEntity<String> to toRealNameResult.
        val map = arrayMapOf<String, Any>(
            "realName" to realName,
            "idCard" to idCard
        )
        val json = Gson().toJson(map)
        execute {
            val res = okHttpClient.newCallResponseBody {
                ToRealNameRequest(json)(this)
            }
            val data = res.text()
            toRealNameResult.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "toRealName->${it.localizedMessage}")
        }
    }

    //写入邀请码
    fun writeInviteCode(invitationCode: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                // The invitation code is passed to the builder as a bare argument, without a map
                // or JSON wrapper.
                WriteInviteCodeRequestBuilder(invitationCode)(this)
            }
            val data = res.text()
            inviteCodeResult.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "writeInviteCode->${it.localizedMessage}")
        }
    }

    //获取我的评论列表
    fun getMineCommentList(pageNo: Int) {
        // Pages are fixed at 10 items; for example pageNo 2 produces an object with pageNo 2 and
        // pageSize 10, both as JSON numbers rather than strings.
        val map = arrayMapOf<String, Any>(
            "pageNo" to pageNo,
            "pageSize" to 10
        )
        val json = Gson().toJson(map)
        execute {
            val res = okHttpClient.newCallResponseBody {
                MineCommentListRequest(json)(this)
            }
            val data = res.text()
            mineCommentListResult.postValue(gsonNormalNull(data, MineCommentEntity::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "getMineCommentList->${it.localizedMessage}")
        }
    }

    //获取邀请好友列表
    fun getInviteFriendsList(pageNo: Int, online: Int) {
        // The online value is sent beside the paging fields with the same fixed page size of 10,
        // all as JSON numbers.
        val map = arrayMapOf<String, Any>(
            "online" to online,
            "pageNo" to pageNo,
            "pageSize" to 10
        )
        val json = Gson().toJson(map)
        execute {
            val res = okHttpClient.newCallResponseBody {
                InviteFriendsListRequest(json)(this)
            }
            val data = res.text()
            inviteListResult.postValue(gsonNormalNull(data, InviteListEntity::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "getInviteFriendsList->${it.localizedMessage}")
        }
    }

    //获取书友数量
    fun getBooksFriendsCount() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                BooksFriendsCountRequest(this)
            }
            val data = res.text()
            e(":>>>", ">>.$data")
            // The reply is parsed into BaseEntity<UserProfileEntity>, the same entity type that
            // getUserProfile and getInviteMsg use, though each of them posts to its own field.
            inviteMsgResult.postValue(gsonNormal(data, UserProfileEntity::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "getBooksFriendsCount->${it.localizedMessage}")
        }
    }


    //获取个人信息
    fun getUserProfile() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                UserProfileRequest(this)
            }
            val data = res.text()
            e(":>>>", ">>.$data")
            userProfileResult.postValue(gsonNormal(data, UserProfileEntity::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "getUserProfile->${it.localizedMessage}")
        }
    }


    //获取邀请好友计数
    fun getInviteMsg() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                InviteMsgRequest(this)
            }
            val data = res.text()
            e(":>>>", ">>.$data")
            // Although it carries the same UserProfileEntity type, this reply goes to
            // userInviteMsgResult and not to inviteMsgResult, so the two screens that show counts
            // stay separate.
            userInviteMsgResult.postValue(gsonNormal(data, UserProfileEntity::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "getInviteMsg->${it.localizedMessage}")
        }
    }

    //删除账号
    fun deleteAccount() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                // DeleteAccountRequest needs no parameters; the reply is only posted, and this
                // method clears no local state itself.
                DeleteAccountRequest(this)
            }
            val data = res.text()
            e(":>>>", ">>.$data")
            deleteAccountResult.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "deleteAccount->${it.localizedMessage}")
        }
    }


    //屏蔽弹窗配置
    fun getMdConfig() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                MdConfigRequest(this)
            }
            val data = res.text()
            e(":>>>", ">>.$data")
            // The popup configuration is parsed into UserProfileEntity, so it is read from the
            // same entity type as the user profile.
            adverConfigResult.postValue(gsonNormalNull(data, UserProfileEntity::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "getMdConfig->${it.localizedMessage}")
        }
    }


    //屏蔽弹窗配置修改
    fun changeMdAdverConfig(customerId: String, signAdverStatus: Int) {
        // customerId stays a string and signAdverStatus stays an integer in the JSON, matching
        // their parameter types.
        val map = arrayMapOf<String, Any>(
            "customerId" to customerId,
            "signAdverStatus" to signAdverStatus
        )
        val json = Gson().toJson(map)
        execute {
            val res = okHttpClient.newCallResponseBody {
                ChangeMdAdverConfigRequest(json)(this)
            }
            val data = res.text()
            adverChangeConfigResult.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "changeMdAdverConfig->${it.localizedMessage}")
        }
    }

    /**
     * Fetches a one-value entity for markResult; on failure errTip is called only when the
     * throwable has a localized message, so an error without one passes silently.
     */
    fun getNoticesMark() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                NoticesMarkRequest(this)
            }
            val data = res.text()
            markResult.postValue(gsonNormal(data, OneBackValueEntity::class.java))
        }.onError {
            it.localizedMessage?.let { it1 ->
                errTip(context, "getNoticesMark->$it1")
            }
        }
    }

    //修改资料
    fun updateUserProfile(
        custName: String = "",
        headerUrl: String = "",
        introduce: String = "",
        sex: Int = -1,
        phone: String = "",
        provinceName: String = "",
        cityName: String = ""
    ) {
        val map = arrayMapOf<String, Any>()
        // The optional fields are added only when non-empty, so leaving a default in place omits
        // that key from the JSON instead of sending it empty.
        if (!TextUtils.isEmpty(custName)) map["custName"] = custName
        // The headerUrl argument is sent under the key headUrl.
        if (!TextUtils.isEmpty(headerUrl)) map["headUrl"] = headerUrl
        // introduce is put into the map on every call, so a call that omits it still sends an
        // empty introduce next to the other fields.
        map["introduce"] = introduce
        if (!TextUtils.isEmpty(phone)) map["phone"] = phone
        // -1 means sex was not given; any other value goes out as a string. For example
        // updateUserProfile(custName = "A", sex = 1) sends custName "A", an empty introduce and
        // sex "1", and no other keys.
        if (sex != -1) map["sex"] = sex.toString()
        if (!TextUtils.isEmpty(provinceName)) map["province"] = provinceName
        if (!TextUtils.isEmpty(cityName)) map["city"] = cityName
        val json = Gson().toJson(map)
        e(">>> ", "json  = $json")
        execute {
            val res = okHttpClient.newCallResponseBody {
                UpdateUserProfileRequest(json)(this)
            }
            val data = res.text()
            updateUserInfoSucResult.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "updateUserProfile->${it.localizedMessage}")
        }
    }


    //获取会员列表
    fun getVipTcList() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                VipTcListRequest(this)
            }
            val data = res.text()
            e(":>>>", ">>.$data")
            // gsonList parses the reply into a BaseEntity that holds a mutable list of VipEntity.
            vipTcListResult.postValue(gsonList(data, VipEntity::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "getVipTcList->${it.localizedMessage}")
        }
    }

    /**
     * Writes a styled notice into tvHint in which two phrases are coloured and clickable. In
     * SpanUtils, setForegroundColor and setClickSpan apply to the segment appended just before
     * them. The method changes no view model state, and it uses the Context only for colours and
     * for starting activities.
     */
    fun setVipHint(tvHint: TextView, mContext: Context) {
        tvHint.text = SpanUtils()
            .append("温馨提示\n")
            .append("1.若开通会员后10分钟内标识仍然没有点亮，请退出账号后重新登录进行尝试\n")
            .append("2.开通前请您查阅")
            .append("《特权服务协议》")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_2661F7))
            .setClickSpan(ContextCompat.getColor(mContext, R.color.color_2661F7), false) {
                val intent = Intent(mContext, PrivateDealActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity,
                // such as the application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The agreement screen receives MEMBER as the string extra named type.
                intent.putExtra("type", "MEMBER")
                mContext.startActivity(intent)
            }
            .append("\n3.VIP会员时长中，1个月=31天")
            .append("\n如有其他疑问，")
            .append("请前往帮助与反馈")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_2661F7))
            .setClickSpan(ContextCompat.getColor(mContext, R.color.color_2661F7), false) {
                val intent = Intent(mContext, FeedbackActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
            .create()

    }

    //获取 vip 权益
    fun getVipRight() {
        // The five benefit tiles are built locally and posted without a network call, and a line
        // break in a label splits it across two lines.
        val flowTag = ArrayList<FlowContentEntity>()
        flowTag.add(
            FlowContentEntity(
                "两倍旅居值",
                resource = R.mipmap.icon_vip_right_1
            )
        )
        flowTag.add(FlowContentEntity("全国换住", resource = R.mipmap.icon_vip_right_2))
        flowTag.add(FlowContentEntity("拥有1-9个\n旅居村", resource = R.mipmap.icon_vip_right_3))
        flowTag.add(FlowContentEntity("订房/购物\n享受折扣", resource = R.mipmap.icon_vip_right_4))
        flowTag.add(FlowContentEntity("自营店接/送\n送机服务", resource = R.mipmap.icon_vip_right_5))
        // postValue is used even though no background work happens, so the list reaches observers
        // on a later main-thread pass rather than at once.
        vipRightResult.postValue(flowTag)
    }

    //获取支持的支付种类
    fun getPayMethods() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                PayMethodsRequest(this)
            }
            val data = res.text()
            // The reply is parsed as a list of PayTypeEntity, and a failure reaches errTip without
            // being logged.
            getPayMethodsResult.postValue(gsonList(data, PayTypeEntity::class.java))
        }.onError {
            errTip(context, "getPayMethods->${it.localizedMessage}")
        }
    }


    //购买会员
    fun buyVip(levelPriceId: String, payType: Int) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                // levelPriceId and payType are passed straight to BuyVipRequest without a map or
                // JSON.
                BuyVipRequest(levelPriceId, payType)(this)
            }
            val data = res.text()
            buyVipResult.postValue(gsonNormalNull(data, BuyVipInfoEntity::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "buyVip->${it.localizedMessage}")
        }
    }


    //上传图片
    fun uploadImg(
        fileName: String,
        filePath: String,
        module: String = "7",
        type: String = ""
    ) {
        execute {
            val file = File(filePath)
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, file.asRequestBody("image/*".toMediaType()))
                .addFormDataPart("module", module)
                .build()
            val res = okHttpClient.newCallResponseBody {
                // UploadImgRequest receives the file path and the module, which is "7" unless the
                // caller passes another value.
                UploadImgRequest(filePath, module)(this)
            }
            val data = res.text()
            val entity = gsonNormalNull(data, String::class.java)
            // an empty type is an ordinary image upload, otherwise the upload result is reported separately
            if (type.isEmpty()) uploadImgResult.postValue(entity) else uploadSucResult.postValue(entity)
        }.onError {
            // On failure a local entity with success false and the error text is built and posted
            // to the same field a success would use, so the uploading screen learns of the failure
            // through its usual observer.
            val entity = BaseEntity<String>().also { data ->
                data.success = false
                data.msg = "uploadImg->${it.localizedMessage}"
            }
            if (type.isEmpty()) uploadImgResult.postValue(entity) else uploadSucResult.postValue(entity)
        }
    }


    //图片选择列表
    fun getImgList(): List<ImageSelEntity> {
        val list = arrayListOf<ImageSelEntity>()
        // Returns one entry keyed by KEY_ORDER_IMAGE with a null second argument.
        list.add(ImageSelEntity(ImageSelEntity.KEY_ORDER_IMAGE, null))
        return list
    }


    //实名认证
    fun authV2(cardFrontImg: String, cardBackImg: String) {
        // Both image values go into a map that is passed to AuthV2Request as it is; getCardName is
        // the separate call that sends a single image before this one.
        val map = arrayMapOf<String, Any>(
            "cardFrontImg" to cardFrontImg,
            "cardBackImg" to cardBackImg
        )
        execute {
            val res = okHttpClient.newCallResponseBody {
                AuthV2Request(map)(this)
            }
            val data = res.text()
            authV2Result.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "authV2->${it.localizedMessage}")
        }
    }

    //实名认证之前根据照片获取信息
    fun getCardName(cardImg: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                CardNameRequest(cardImg)(this)
            }
            val data = res.text()
            getCardNameResult.postValue(gsonNormalNull(data, GetCardNameEntity::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "getCardName->${it.localizedMessage}")
        }
    }

    //上传反馈建议
    fun uploadFeedback(content: String, imgs: String, qq: String, tel: String) {
        val map = arrayMapOf<String, Any>(
            "content" to content,
            "imgs" to imgs,
            "qq" to qq,
            "tel" to tel
        )
        execute {
            val res = okHttpClient.newCallResponseBody {
                // The map is serialised inside the request block and gives the same JSON shape as
                // feedBack, with tel taken from the tel argument.
                FeedBackRequest(Gson().toJson(map))(this)
            }
            val data = res.text()
            feedBackResult.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "uploadFeedback->${it.localizedMessage}")
        }
    }


    //获取反馈列表
    fun getFeedBackList(pageNo: Int) {
        // Both paging values are strings, so pageNo 3 goes out as "3" with pageSize "10", and
        // mapValues then hands the builder a Map<String, String>.
        val map = arrayMapOf<String, Any>(
            "pageNo" to pageNo.toString(),
            "pageSize" to "10"
        )
        execute {
            val res = okHttpClient.newCallResponseBody {
                FeedBackListRequest(map.mapValues { it.value.toString() })(this)
            }
            val data = res.text()
            feedBackListResult.postValue(gsonNormalNull(data, FeedBackListEntity::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "getFeedBackList->${it.localizedMessage}")
        }
    }

    //获取反馈详情
    fun getFeedBackDetails(provideId: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                FeedBackDetailsRequest(provideId)(this)
            }
            val data = res.text()
            // The details reply is parsed as a single FeedBackListEntity.List item rather than as
            // a page.
            feedBackDetailsResult.postValue(gsonNormalNull(data, FeedBackListEntity.List::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "getFeedBackDetails->${it.localizedMessage}")
        }
    }

    //个人中心按钮列表
    fun getButtonList(): ArrayList<ButtonEntity> {
        // Returns eight fixed entries, each with a label, an icon resource and 0 as its third
        // argument, in the order they are added here.
        val list = arrayListOf<ButtonEntity>()
        list.add(ButtonEntity("钱包", R.mipmap.icon_mine_wallet, 0))
        list.add(ButtonEntity("福利", R.mipmap.icon_mine_benefit, 0))
        list.add(ButtonEntity("公告", R.mipmap.icon_platfrom_msg, 0))
        list.add(ButtonEntity("书友", R.mipmap.icon_mine_invite_per, 0))
        list.add(ButtonEntity("邀请码", R.mipmap.icon_mine_invite_code, 0))
        list.add(ButtonEntity("创作", R.mipmap.icon_mine_czzzx, 0))
        list.add(ButtonEntity("确权", R.mipmap.icon_mine_que_quan, 0))
        list.add(ButtonEntity("灵石", R.mipmap.icon_mine_ling_shi, 0))
        return list

    }

    //微信授权
    fun authorizeWx(wxCode: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                // The code is wrapped in a map with one entry under the key wxCode.
                AuthorizeWxRequest(mapOf("wxCode" to wxCode))(this)
            }
            val data = res.text()
            authorizeWxResult.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            errTip(context, "authorizeWx->${it.localizedMessage}")
        }

    }


    /**
     * Sends the four captcha fields through SendWithdrawalPsdSmsCodeRequest and posts only the
     * entity's status to codeResult, so msg and data never reach observers.
     */
    fun getCode(captchaOutput: String, genTime: String, lotNumber: String, passToken: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                SendWithdrawalPsdSmsCodeRequest(hashMapOf("captchaOutput" to captchaOutput, "genTime" to genTime, "lotNumber" to lotNumber, "passToken" to passToken))(this)
            }
            val data = res.text()
            codeResult.postValue(gsonNormalNull(data, String::class.java).status)
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "getCode->${it.localizedMessage}")
        }

    }


    //设置支付密码
    fun setPayPwd(password: String, code: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                SetPayPwdRequest(password, code)(this)
            }
            val data = res.text()
            // As in getCode, only the status number is posted, so observers tell success from
            // failure by that code alone.
            payPWdResult.postValue(gsonNormalNull(data, String::class.java).status)
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "setPayPwd->${it.localizedMessage}")
        }
    }


    //获取平台规划
    fun getPlatformPlanning() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                PlatformPlanningRequest(this)
            }
            val data = res.text()
            e(">>>> getPlatformPlanning ", "it = $data")
            platformPlanResult.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "getPlatformPlanning->${it.localizedMessage}")
        }
    }

    //获取新的平台公告
    fun getNewNotices() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                NewNoticesRequest(this)
            }
            val data = res.text()
            // The reply's data is parsed as MsgListEntity.PlatfromMsgEntity.
            newNoticesResult.postValue(gsonNormalNull(data, MsgListEntity.PlatfromMsgEntity::class.java))
        }.onError {
            errTip(context, "getNewNotices->${it.localizedMessage}")
        }


    }

    /**
     * Returns two tabs, the first flagged true and the second false, both with 0 as their third
     * argument.
     */
    fun getTitleList(): ArrayList<IMUserContentTitleEntity> {
        val list = arrayListOf<IMUserContentTitleEntity>()
        list.add(IMUserContentTitleEntity(true, "历史", 0))
        list.add(IMUserContentTitleEntity(false, "书架", 0))
        return list
    }

    /**
     * Calls funC with the group id only when the status is 200 and the entity's data reports
     * success. A 200 reply whose data reports failure shows the outer msg as a toast, a 200 reply
     * with null data does nothing, and any other status shows msg and logs it.
     */
    fun joinAutoGroup(funC: (id: String) -> Unit) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                JoinAutoGroupRequest(this)
            }
            val data = res.text()
            val entity = gsonNormalNull(data, JoinGroupEntity::class.java)
            // For example, status 200 with data.success false shows entity.msg, the outer message,
            // not a message taken from data.
            if (entity.status == 200) {
                entity.data?.let {
                    if (it.success) {
                        funC.invoke(it.groupId)
                    } else {
                        context.toastOnUi(entity.msg)
                    }
                }
            } else {
                context.toastOnUi(entity.msg)
                d("testLog", "msg = ${entity.msg}")
            }
        }.onError {
            // The throwable is logged even when errTip is skipped because its message is null.
            d("testLog", "localizedMessage = ${it.localizedMessage}")
            it.localizedMessage?.let { it1 -> errTip(context, "joinAutoGroup->$it1") }

        }
    }


    /**
     * Passes the reply's String data to funC on status 200; a 200 reply with null data calls
     * nothing, and any other status shows msg as a toast.
     */
    fun addCustomerServiceFriend(funC: (id: String) -> Unit) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                AddCustomerServiceFriendRequest(this)
            }
            val data = res.text()
            val entity = gsonNormalNull(data, String::class.java)
            if (entity.status == 200) {
                entity.data?.let { funC.invoke(it) }
            } else context.toastOnUi(entity.msg)
        }.onError {
            it.localizedMessage?.let { it1 ->
                errTip(context, "addCustomerServiceFriend->$it1")
            }
        }
    }


    //检查手机号是否被绑定过
    fun checkPhoneRegistered(phone: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                CheckPhoneRegisteredRequest(phone)(this)
            }
            val data = res.text()
            checkPhoneRegisteredResult.postValue(gsonNormal(data, Boolean::class.java))
        }.onError {
            errTip(context, "checkPhoneRegistered->${it.localizedMessage}")
        }
    }


    //更换手机号时发送验证码
    fun sendChangePhoneSmsCode(
        phone: String,
        type: Int,
        captchaOutput: String,
        genTime: String,
        lotNumber: String,
        passToken: String
    ) {
        // type is sent as a number while the captcha strings pass through unchanged, and the map
        // itself goes to the builder rather than a JSON string.
        val map = arrayMapOf<String, Any>(
            "phone" to phone,
            "type" to type,
            "captchaOutput" to captchaOutput,
            "genTime" to genTime,
            "lotNumber" to lotNumber,
            "passToken" to passToken
        )
        execute {
            val res = okHttpClient.newCallResponseBody {
                SendChangePhoneSmsCodeRequest(map)(this)
            }
            val data = res.text()
            sendChangePhoneSmsCodeResult.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            errTip(context, "sendChangePhoneSmsCode->${it.localizedMessage}")
        }
    }


    //验证旧手机号的验证码
    fun verifyOldPhoneCode(phone: String, code: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                VerifyOldPhoneCodeRequestBuilder(phone, code)(this)
            }
            val data = res.text()
            verifyOldPhoneCodeResult.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            errTip(context, "verifyOldPhoneCode->${it.localizedMessage}")
        }
    }


    //改变手机号
    fun changeNewPhone(newPhone: String, code: String, oldPhoneToken: String) {
        val map = arrayMapOf<String, Any>(
            "newPhone" to newPhone,
            "code" to code,
            "oldPhoneToken" to oldPhoneToken
        )
        execute {
            val res = okHttpClient.newCallResponseBody {
                // All three values are already strings, so mapValues only produces a Map<String,
                // String> for ChangeNewPhoneRequest.
                ChangeNewPhoneRequest(map.mapValues { it.value.toString() })(this)
            }
            val data = res.text()
            changeNewPhoneResult.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            errTip(context, "changeNewPhone->${it.localizedMessage}")
        }
    }


    //检查能否解绑身份证
    fun checkCanUnbindIdCard() {
        execute {
            val res = okHttpClient.newCallResponseBody {
                CheckCanUnbindIdCardRequest(this)
            }
            val data = res.text()
            checkCanUnbindIdCardResult.postValue(gsonNormal(data, Boolean::class.java))
        }.onError {
            errTip(context, "checkCanUnbindIdCard->${it.localizedMessage}")
        }
    }


    //解绑身份证的时候发送验证码
    fun sendUnbindIdCardSmsCode(
        phone: String,
        captchaOutput: String,
        genTime: String,
        lotNumber: String,
        passToken: String
    ) {
        // The same fields as sendChangePhoneSmsCode minus type, but here they are serialised to
        // JSON before the request is built.
        val map = arrayMapOf<String, Any>(
            "phone" to phone,
            "captchaOutput" to captchaOutput,
            "genTime" to genTime,
            "lotNumber" to lotNumber,
            "passToken" to passToken
        )
        val json = Gson().toJson(map)
        execute {
            val res = okHttpClient.newCallResponseBody {
                SendUnbindIdCardSmsCodeRequest(json)(this)
            }
            val data = res.text()
            sendUnbindIdCardSmsCodeResult.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            errTip(context, "sendUnbindIdCardSmsCode->${it.localizedMessage}")
        }

    }


    //解绑实名认证
    fun unbindIdCard(phone: String, code: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                // The phone and the code are passed to the builder as separate arguments.
                UnbindIdCardRequest(phone, code)(this)
            }
            val data = res.text()
            unbindIdCardResult.postValue(gsonNormalNull(data, String::class.java))
        }.onError {
            errTip(context, "unbindIdCard->${it.localizedMessage}")
        }
    }

    /**
     * Starts a 60-second countdown that ticks once per second and publishes through setValue, so
     * it must be called on the main thread. Each call cancels the running timer before starting a
     * new one, and the timer is cancelled when the view model is cleared.
     */
    fun count() {
        // Cancelling first keeps at most one timer writing to countTime, so two timers never
        // interleave their seconds.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 45800 ms left becomes 45.
                val l = millisUntilFinished / 1000
                countTime.value = CountTimeState.onCountLoading(l.toInt())
            }

            override fun onFinish() {
                // The finish state carries 0, so observers can end the countdown display and
                // re-enable whatever the countdown blocked.
                countTime.value = CountTimeState.onCountFinish(0)
            }
        }.start()
    }


    //下载文件
    fun downloadFile(fileUrl: String, fileName: String) {
        // The request is built before execute, so a URL that Request.Builder rejects throws
        // IllegalArgumentException to the caller instead of reaching onError.
        val request = Request.Builder().url(fileUrl).build()
        execute {
            // The target path is checked before the network call, so a rejected name fails without
            // downloading anything.
            val file = downloadTarget(fileName)
            val response = okHttpClient.newCall(request).execute()
            // An error status is reported as a failure and nothing is written to the file.
            if (!response.isSuccessful) {
                response.close()
                throw IOException("HTTP ${response.code} ${response.message}")
            }
            val body = response.body ?: throw IOException(response.message)
            // contentLength is -1 when the length is not known in advance, and the value is posted
            // before the first byte is read.
            downloadTotalSize.postValue(body.contentLength())
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    // sum is the running byte count; reads of 8192, 8192 and 1000 bytes post 8192,
                    // 16384 and 17384.
                    var sum = 0L
                    var len: Int
                    while (input.read(buffer).also { len = it } != -1) {
                        output.write(buffer, 0, len)
                        sum += len
                        // postValue coalesces posts made before the main thread runs, so observers
                        // may skip intermediate progress values but still receive the latest one.
                        downloadProgress.postValue(sum)
                    }
                }
            }
            // Posted only after use has closed both streams, so the file named fileName is fully
            // written when observers see success.
            downloadResult.postValue(BaseEntity<String>().also { data ->
                data.success = true
                data.data = fileName
            })
        }.onError {
            (it.localizedMessage ?: "ERROR").let {
                // A null message is replaced by ERROR before it is appended after the failure
                // prefix, and the result is posted with success false.
                downloadResult.postValue(BaseEntity<String>().also { data ->
                    data.success = false
                    data.msg = "下载失败：$it"
                })
            }

        }
    }


    /**
     * Resolves fileName under the app's external files directory and refuses any name whose
     * canonical path leaves it. canonicalPath resolves "..", so "a/../../x.apk" lands in the
     * directory's parent, fails the prefix test and throws IOException, which downloadFile's
     * onError turns into a failure result.
     */
    private fun downloadTarget(fileName: String): File {
        val dir = context.getExternalFilesDir(null)
        val file = File(dir, fileName)
        // getExternalFilesDir can return null when shared storage is unavailable, and the fallback
        // still gives a base path to compare against.
        val basePath = (dir ?: File("")).canonicalPath
        // Appending the separator stops a sibling such as files2 from passing a startsWith test
        // against files, and it also rejects a name that resolves to the directory itself.
        if (!file.canonicalPath.startsWith(basePath + File.separator)) {
            throw IOException("invalid file name: $fileName")
        }
        return file
    }


    //记录版本下载
    fun recordVersionDownload(version: String, url: String, fileName: String) {
        execute {
            // loadRecordVersionDownload runs inside execute, so anything it throws is logged and
            // shown through errTip like the other requests.
            loadRecordVersionDownload(version, url, fileName)
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "recordVersionDownload->${it.localizedMessage}")
        }
    }


    //获取新版本
    fun getNewVersion(version: String, showPop: Boolean = true) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                NewVersionRequest(version)(this)
            }
            val data = res.text()
            newVersionResult.postValue(gsonNormalNull(data, NewVersionEntity::class.java))
        }.onError {
            it.localizedMessage?.let { it1 -> e(":>>>", it1) }
            errTip(context, "getNewVersion->${it.localizedMessage}")
        }
    }

    /**
     * Cancelling here stops a running countdown from writing countTime after the view model is
     * cleared, and dropping the reference lets the timer be collected.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
