/*
 * Runs the account flows behind the login screens: login, one-click and WeChat login,
 * registration, password reset, SMS codes and unbinding. Every network method builds one request
 * inside execute, usually by invoking one of this package's request classes on the builder that
 * newCallResponseBody hands its lambda. It reads the reply as text and, except in category, parses
 * it with gsonNormal into a BaseEntity before posting it to a LiveData. Some methods post only
 * after checkCode or a 530 status lets the reply through, and exceptions go to errTip tagged with
 * the method name. Apart from the LiveData, the only state is one CountDownTimer, which count()
 * replaces and onCleared cancels.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.getOkHttpClient
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.entity.WXLoginEntity
import com.teltavik.pmvideo.ui.newpage.utils.CountTimeState
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.utils.checkCode
import java.net.URLEncoder
import okhttp3.RequestBody.Companion.toRequestBody

class LoginViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Receives only the status number of a login SMS-code reply, and only when checkCode accepts
     * it; msg never reaches this LiveData.
     */
    val codeResult = MutableLiveData<Int>()
    /**
     * Same as codeResult, but for the password-reset code sent by getForgetPwdCode.
     */
    val forgetCodeResult = MutableLiveData<Int>()
    /**
     * Countdown for the 60-second SMS timer: loading states with whole seconds left, then a finish
     * state with 0. It is written with setValue, so only from the main thread.
     */
    var countTime = MutableLiveData<CountTimeState<Int>>()
    /**
     * Filled by login only; a reply that fails checkCode and is not 530 never arrives here.
     */
    val loginResutl = MutableLiveData<BaseEntity<String>>()
    /**
     * register posts every parsed reply here, so the observer has to judge status and msg itself.
     */
    val registerResutl = MutableLiveData<BaseEntity<String>>()
    /**
     * Filled by resetPwd without any status check.
     */
    val pwdChangeResutl = MutableLiveData<BaseEntity<String>>()

    //取消注销账户
    val cancelDeleteAccountResutl = MutableLiveData<BaseEntity<String>>()

    //微信登录
    val wxLoginResult = MutableLiveData<BaseEntity<WXLoginEntity>>()

    //微信绑定手机号
    val wxBindPhoneResult = MutableLiveData<BaseEntity<String>>()

    //解绑微信
    val unbindWxResult = MutableLiveData<BaseEntity<String>>()

    //一键登录
    val oneKeyLoginResult = MutableLiveData<BaseEntity<String>>()

    //发送解绑短信验证码
    val sendUnbindSmsResult = MutableLiveData<BaseEntity<String>>()

    //发送解绑设备短信验证码
    val sendDeviceUnbindSmsResult = MutableLiveData<BaseEntity<String>>()

    //发送解绑村庄短信验证码
    val sendUnbindSmsCodeVillageResult = MutableLiveData<BaseEntity<String>>()

    //解绑设备
    val unbindDeviceResult = MutableLiveData<BaseEntity<String>>()

    //解绑村庄
    val unbindVillageResult = MutableLiveData<BaseEntity<String>>()

    //错误信息，界面弹出提示
    val errorResult = MutableLiveData<String?>()

    /**
     * At most one timer lives here: count() cancels the old one before replacing it, and onCleared
     * cancels and clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 绑定微信手机号
     */
    fun wxBindPhone(
        city: String,
        code: String,
        headImgUrl: String,
        nickname: String,
        openId: String,
        phone: String,
        province: String,
        sex: Int,
        unionId: String
    ) {
        // The parsed reply is posted whatever its status, so the observer must check it.
        execute {
            // Values are typed Any so that sex stays an Int and Gson writes it as a JSON number,
            // and the rest as strings.
            val map = HashMap<String, Any>()
            map.put("city", city)
            map.put("code", code)
            map.put("headImgUrl", headImgUrl)
            map.put("nickname", nickname)
            map.put("openId", openId)
            map.put("phone", phone)
            map.put("province", province)
            map.put("sex", sex)
            map.put("unionId", unionId)
            // newCallResponseBody calls the lambda with the request builder as receiver, so this
            // is the builder the request object fills in; text() then gives the reply as the
            // string parsed next.
            val str = getOkHttpClient().newCallResponseBody {
                WxBindPhoneRequest(map).invoke(this)
            }.text()
            val entity = str.gsonNormal(String::class.java)
            wxBindPhoneResult.postValue(entity)
        }.onError {
            // The method-name prefix shows which call failed; the message comes from the
            // exception.
            errTip(context, "wxBindPhone->" + it.localizedMessage)
        }
    }


    /**
     * 微信登录
     */
    fun wxLogin(wxCode: String) {
        execute {
            val map = HashMap<String, Any>()
            map.put("code", wxCode)
            val str = getOkHttpClient().newCallResponseBody {
                WxLoginRequest(map).invoke(this)
            }.text()
            // This is the only call here whose data part is parsed into a typed object,
            // WXLoginEntity, instead of String.
            val entity = str.gsonNormal(WXLoginEntity::class.java)
            wxLoginResult.postValue(entity)
        }.onError {
            errTip(context, "wxLogin->" + it.localizedMessage)
        }
    }


    /**
     * 一键登录
     */
    fun oneKeyLogin(phone: String, mContext: Context) {
        // The status is checked against the caller's mContext, while errors below still use the
        // view model's own context.
        execute {
            val str = getOkHttpClient().newCallResponseBody {
                OneKeyLoginRequest(phone).invoke(this)
            }.text()
            val entity = str.gsonNormal(String::class.java)
            // 530 (account being deleted) goes to the screen too, which offers to cancel the deletion.
            if (entity.status == 530 || checkCode(mContext, entity.status, entity.msg)) {
                // If neither test passes nothing is posted, so the screen gets no reply for that
                // attempt.
                oneKeyLoginResult.postValue(entity)
            }
        }.onError {
            errTip(context, "oneKeyLogin->" + it.localizedMessage)
        }
    }

    /**
     * 解绑微信
     */
    fun unbindWx(code: String) {
        execute {
            // The code travels URL-encoded in the query string, and the reply is posted without a
            // status check.
            val str = getOkHttpClient().newCallResponseBody {
                UnbindWxRequest(code).invoke(this)
            }.text()
            val entity = str.gsonNormal(String::class.java)
            unbindWxResult.postValue(entity)
        }.onError {
            errTip(context, "unbindWx->" + it.localizedMessage)
        }
    }

    /**
     * 发送手机验证码
     */
    fun sendUnbindSms(
        captchaOutput: String,
        genTime: String,
        lotNumber: String,
        passToken: String
    ) {
        // Sends only the four captcha fields and no phone, unlike sendDeviceUnbindSms and getCode.
        execute {
            val params = HashMap<String, String>()
            params.put("captchaOutput", captchaOutput)
            params.put("genTime", genTime)
            params.put("lotNumber", lotNumber)
            params.put("passToken", passToken)
            val str = getOkHttpClient().newCallResponseBody {
                SendUnbindSmsRequest(params).invoke(this)
            }.text()
            val entity = str.gsonNormal(String::class.java)
            sendUnbindSmsResult.postValue(entity)
        }.onError {
            errTip(context, "sendUnbindSms->" + it.localizedMessage)
        }
    }

    /**
     * 撤回注销
     */
    fun cancelDeleteAccount(phone: String) {
        execute {
            // The phone is sent URL-encoded in the query, and the reply is posted unchecked for
            // the screen to inspect.
            val str = getOkHttpClient().newCallResponseBody {
                CancelDeleteAccountRequest(phone).invoke(this)
            }.text()
            val entity = str.gsonNormal(String::class.java)
            cancelDeleteAccountResutl.postValue(entity)
        }.onError {
            errTip(context, "cancelDeleteAccount->" + it.localizedMessage)
        }
    }


    /**
     * 发送解绑设备验证码
     */
    fun sendDeviceUnbindSms(
        phone: String,
        captchaOutput: String,
        genTime: String,
        lotNumber: String,
        passToken: String
    ) {
        execute {
            // Sends the same captcha fields as sendUnbindSms plus the phone, as one JSON object.
            val params = HashMap<String, String>()
            params.put("phone", phone)
            params.put("captchaOutput", captchaOutput)
            params.put("genTime", genTime)
            params.put("lotNumber", lotNumber)
            params.put("passToken", passToken)
            val str = getOkHttpClient().newCallResponseBody {
                SendDeviceUnbindSmsRequest(params).invoke(this)
            }.text()
            val entity = str.gsonNormal(String::class.java)
            sendDeviceUnbindSmsResult.postValue(entity)
        }.onError {
            errTip(context, "sendDeviceUnbindSms->" + it.localizedMessage)
        }
    }


    /**
     * 村庄解绑下发验证码
     */
    fun sendUnbindSmsCodeVillage(
        captchaOutput: String,
        genTime: String,
        lotNumber: String,
        passToken: String
    ) {
        execute {
            // The map is typed String?, but every put here passes a non-null parameter.
            val params = HashMap<String, String?>()
            params.put("captchaOutput", captchaOutput)
            params.put("genTime", genTime)
            params.put("lotNumber", lotNumber)
            params.put("passToken", passToken)

            val str = getOkHttpClient().newCallResponseBody {
                // The request is built inline on the builder instead of through a request class:
                // the URL is fixed, and Gson turns the four fields into the JSON body.
                url(AppConst.BASE_URL + "api/business-service/front-api/village/sendUnbindSmsCode")
                    .postJson(
                        Gson().toJson(
                            params
                        )
                    )
            }.text()
            val entity = str.gsonNormal(String::class.java)
            sendUnbindSmsCodeVillageResult.postValue(entity)
        }.onError {
            errTip(context, "sendUnbindSmsCodeVillage->" + it.localizedMessage)
        }
    }

    /**
     * 解绑设备请求
     */
    fun unbindDevice(code: String) {
        execute {
            val str = getOkHttpClient().newCallResponseBody {
                UnbindDeviceRequest(code).invoke(this)
            }.text()
            val entity = str.gsonNormal(String::class.java)
            // unbindByDevice posts to this same LiveData, so one observer sees the result of both
            // unbind paths.
            unbindDeviceResult.postValue(entity)
        }.onError {
            errTip(context, "unbindDevice->" + it.localizedMessage)
        }
    }

    /**
     * 解绑村庄
     */
    fun unbindVillage(villageId: String, code: String) {
        execute {
            val str = getOkHttpClient().newCallResponseBody {
                // Both values are URL-encoded before joining the query, so an & or = in them
                // cannot start or split a parameter; for example, a&b is sent as a%26b. The POST
                // gets an empty body because OkHttp requires one.
                url("${AppConst.BASE_URL}api/business-service/front-api/village/unbind?villageId=${URLEncoder.encode(villageId, "UTF-8")}&smsCode=${URLEncoder.encode(code, "UTF-8")}")
                    .post("".toRequestBody())
            }.text()
            val entity = str.gsonNormal(String::class.java)
            // Unlike unbindDevice, the reply reaches the screen only when checkCode accepts its
            // status.
            if (checkCode(context, entity.status, entity.msg)) {
                unbindVillageResult.postValue(entity)
            }
        }.onError {
            errTip(context, "unbindVillage->" + it.localizedMessage)
        }
    }

    /**
     * 设备解绑接口
     */
    fun unbindByDevice(code: String, phone: String, deviceId: String) {
        execute {
            // code, phone and deviceId are posted as a JSON object through UnbindByDeviceRequest.
            val params = HashMap<String, String>()
            params.put("code", code)
            params.put("phone", phone)
            params.put("deviceId", deviceId)
            val str = getOkHttpClient().newCallResponseBody {
                UnbindByDeviceRequest(params).invoke(this)
            }.text()
            val entity = str.gsonNormal(String::class.java)
            unbindDeviceResult.postValue(entity)
        }.onError {
            errTip(context, "unbindByDevice->" + it.localizedMessage)
        }
    }

    //登录验证码
    fun getCode(
        captchaOutput: String,
        genTime: String,
        lotNumber: String,
        passToken: String,
        phone: String
    ) {
        execute {
            // Captcha fields plus the phone are serialised to JSON by GetCodeRequest.
            val params = HashMap<String, String>()
            params.put("captchaOutput", captchaOutput)
            params.put("genTime", genTime)
            params.put("lotNumber", lotNumber)
            params.put("passToken", passToken)
            params.put("phone", phone)
            val str = getOkHttpClient().newCallResponseBody {
                GetCodeRequest(params).invoke(this)
            }.text()
            val entity = str.gsonNormal(String::class.java)
            if (checkCode(context, entity.status, entity.msg)) {
                // Only the status number is posted, so the observer gets no message or data from
                // this reply.
                codeResult.postValue(entity.status)
            }
        }.onError {
            errTip(context, "getCode->" + it.localizedMessage)
        }
    }

    //忘记密码验证码
    fun getForgetPwdCode(
        captchaOutput: String,
        genTime: String,
        lotNumber: String,
        passToken: String,
        phone: String
    ) {
        execute {
            val params = HashMap<String, String>()
            params.put("captchaOutput", captchaOutput)
            params.put("genTime", genTime)
            params.put("lotNumber", lotNumber)
            params.put("passToken", passToken)
            params.put("phone", phone)
            val str = getOkHttpClient().newCallResponseBody {
                GetForgetPwdCodeRequest(params).invoke(this)
            }.text()
            val entity = str.gsonNormal(String::class.java)
            if (checkCode(context, entity.status, entity.msg)) {
                // Same gate as getCode, but the status lands in forgetCodeResult.
                forgetCodeResult.postValue(entity.status)
            }
        }.onError {
            errTip(context, "getForgetPwdCode->" + it.localizedMessage)
        }
    }

    //登录
    fun login(phone: String, password: String, code: String, loginType: Int, mContext: Context) {
        execute {
            // phone, password and code are all sent whatever loginType is; the Any? type keeps
            // loginType an Int in the JSON.
            val params = HashMap<String, Any?>()
            params.put("phone", phone)
            params.put("password", password)
            params.put("code", code)
            params.put("loginType", loginType)
            val str = getOkHttpClient().newCallResponseBody {
                LoginRequest(params).invoke(this)
            }.text()
            val entity = str.gsonNormal(String::class.java)
            // 530 (account being deleted) goes to the screen too, which offers to cancel the deletion.
            if (entity.status == 530 || checkCode(mContext, entity.status, entity.msg)) {
                loginResutl.postValue(entity)
            }
        }.onError {
            errTip(context, "login->" + it.localizedMessage)
        }
    }

    //注册
    fun register(phone: String, password: String, code: String, invitationCode: String, mContext: Context) {
        execute {
            val params = HashMap<String, Any?>()
            params.put("phone", phone)
            params.put("password", password)
            params.put("code", code)
            params.put("invitationCode", invitationCode)
            val str = getOkHttpClient().newCallResponseBody {
                RegisterRequest(params).invoke(this)
            }.text()
            val entity = str.gsonNormal(String::class.java)
            registerResutl.postValue(entity)
        }.onError {
            errTip(context, "register->" + it.localizedMessage)
        }
    }

    fun resetPwd(phone: String, password: String, code: String) {
        execute {
            // All three values go into the query string through ResetPwdRequest rather than into a
            // JSON map.
            val str = getOkHttpClient().newCallResponseBody {
                ResetPwdRequest(phone, password, code).invoke(this)
            }.text()
            val entity = str.gsonNormal(String::class.java)
            pwdChangeResutl.postValue(entity)
        }.onError {
            errTip(context, "resetPwd->" + it.localizedMessage)
        }

    }

    //书籍分类
    fun category(type: Int) {
        execute {
            getOkHttpClient().newCallResponseBody {
                CategoryRequest(type).invoke(this)
            }.text()
        }.onError {
            errTip(context, "category->" + it.localizedMessage)
        }
    }

    //验证码60秒倒计时
    fun count() {
        // Cancelling first makes a second call restart from 60 instead of leaving two timers
        // writing countTime in turn.
        countDownTimer?.cancel()
        // 60000 ms in total with a tick every 1000 ms. CountDownTimer calls back on the thread
        // that created it, and setValue needs the main thread, so count() must run there.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms left shows as 59.
                countTime.value =
                    CountTimeState.onCountLoading((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                // onFinish does not run after cancel, so a restarted countdown never sends a stale
                // finish.
                countTime.value = CountTimeState.onCountFinish(0)
            }
        }.start()
    }

    override fun onCleared() {
        // Stops pending ticks so that nothing writes countTime once the view model is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }
}
