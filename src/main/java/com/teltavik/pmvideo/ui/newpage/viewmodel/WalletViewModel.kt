/*
 * Each public method runs one HTTP call inside execute, turns the response text into a BaseEntity
 * through a gson helper, and posts it to its own LiveData. Requests are built either by a request
 * helper applied to the builder or from assetUrl. Failures in these handlers only call errTip,
 * except in withDrawal, which also posts an empty result. The calls share no state beyond the
 * LiveData fields. A successful withDrawal chains into getAssetsDetails, so assetsDetailsResult
 * also updates after a withdrawal. Because of postValue, observers receive results on the main
 * thread, and two posts in quick succession may reach them as only the latter.
 */
package com.teltavik.pmvideo.ui.newpage.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.constant.AppConst
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.postJson
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.AccountEntity
import com.teltavik.pmvideo.ui.newpage.entity.AssetsDetailsEntity
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.entity.BindStatusEntity
import com.teltavik.pmvideo.ui.newpage.entity.DetailsEntity
import com.teltavik.pmvideo.ui.newpage.entity.FaceAuthEntity
import com.teltavik.pmvideo.ui.newpage.entity.UserProfileEntity
import com.teltavik.pmvideo.ui.newpage.entity.WithdrawCheckEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormalNull
import com.teltavik.pmvideo.utils.toastOnUi
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 钱包：余额、绑定状态、提现、提现账户、记录。withDrawal, signIsSetPwd, withdarwTips, withdrawCheck
 * and signContract have no request class; they post to asset/withdraw, asset/isSetPwd,
 * asset/withdrawTips, asset/withdrawCheck and asset/signContract.
 */
class WalletViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each field is posted by exactly one method below; withDrawalResult is the only one also
     * posted from an error handler.
     */
    val userProfileResult = MutableLiveData<BaseEntity<UserProfileEntity>>()
    val getBindStatusResult = MutableLiveData<BaseEntity<BindStatusEntity>>()
    val assetsDetailsResult = MutableLiveData<BaseEntity<AssetsDetailsEntity>>()
    val withdarwTipsResult = MutableLiveData<BaseEntity<String>>()
    val withdrawCheckResult = MutableLiveData<BaseEntity<WithdrawCheckEntity>>()
    val isSetPwdResult = MutableLiveData<BaseEntity<Boolean>>()
    val faceAuthResult = MutableLiveData<BaseEntity<FaceAuthEntity>>()
    val signContractResult = MutableLiveData<BaseEntity<String>>()
    val authorizeWxResult = MutableLiveData<BaseEntity<String>>()
    val withdrawAccountListResult = MutableLiveData<BaseEntity<MutableList<AccountEntity>>>()
    val addAccountResult = MutableLiveData<BaseEntity<String>>()
    val deleteAccountResult = MutableLiveData<BaseEntity<String>>()
    val withdrawRecordResult = MutableLiveData<BaseEntity<DetailsEntity>>()
    val walletDetailResult = MutableLiveData<BaseEntity<DetailsEntity>>()
    val withDrawalResult = MutableLiveData<BaseEntity<String>>()

    /**
     * The path is appended directly with no separator added, so BASE_URL must end with "/". For
     * example, "withdrawTips" gives BASE_URL +
     * "api/business-service/front-api/asset/withdrawTips".
     */
    private fun assetUrl(path: String) = "${AppConst.BASE_URL}api/business-service/front-api/asset/$path"

    fun getUserProfile() {
        // The onError handler only shows errTip, so on failure userProfileResult keeps its
        // previous value and observers hear nothing.
        execute {
            // The helper is applied to the request builder, and text() yields the raw JSON that is
            // parsed next.
            val res = okHttpClient.newCallResponseBody { PersonDetail(this) }.text()
            // This is the only method here that parses with gsonNormal; the single-object calls
            // use gsonNormalNull and the account list uses gsonList.
            userProfileResult.postValue(gsonNormal(res, UserProfileEntity::class.java))
        }.onError {
            errTip(context, "getUserProfile->${it.localizedMessage}")
        }
    }

    fun getBindStatus() {
        execute {
            val res = okHttpClient.newCallResponseBody { BindStatus(this) }.text()
            getBindStatusResult.postValue(gsonNormalNull(res, BindStatusEntity::class.java))
        }.onError {
            errTip(context, "getBindStatus->${it.localizedMessage}")
        }
    }

    fun getAssetsDetails() {
        execute {
            val res = okHttpClient.newCallResponseBody { AssetDetail(this) }.text()
            assetsDetailsResult.postValue(gsonNormalNull(res, AssetsDetailsEntity::class.java))
        }.onError {
            errTip(context, "getAssetsDetails->${it.localizedMessage}")
        }
    }

    fun withdarwTips() {
        execute {
            // Plain GET with no parameters; the payload is parsed as a String.
            val res = okHttpClient.newCallResponseBody { url(assetUrl("withdrawTips")).get() }.text()
            withdarwTipsResult.postValue(gsonNormalNull(res, String::class.java))
        }.onError {
            errTip(context, "withdarwTips->${it.localizedMessage}")
        }
    }

    fun withdrawCheck() {
        execute {
            // GET with no parameters; the result is read as a WithdrawCheckEntity.
            val res = okHttpClient.newCallResponseBody { url(assetUrl("withdrawCheck")).get() }.text()
            withdrawCheckResult.postValue(gsonNormalNull(res, WithdrawCheckEntity::class.java))
        }.onError {
            errTip(context, "withdrawCheck->${it.localizedMessage}")
        }
    }

    fun signIsSetPwd() {
        execute {
            // The payload is parsed as a Boolean.
            val res = okHttpClient.newCallResponseBody { url(assetUrl("isSetPwd")).get() }.text()
            isSetPwdResult.postValue(gsonNormalNull(res, Boolean::class.java))
        }.onError {
            errTip(context, "signIsSetPwd->${it.localizedMessage}")
        }
    }

    /**
     * type: 1 支付宝 2 微信 3 银行卡. Success clears the amount (event "withdraw") and reloads the balance. Every
     * outcome, a failed request included, posts withDrawalResult.
     */
    fun withDrawal(type: Int, password: String, amount: String) {
        // The body is serialised before execute. amount is sent as the string it was given, so no
        // number formatting happens here. For example, (1, "123456", "10.00") yields the keys type
        // 1, password "123456" and amount "10.00".
        val json = Gson().toJson(arrayMapOf<String, Any>("type" to type, "password" to password, "amount" to amount))
        execute {
            val res = okHttpClient.newCallResponseBody { url(assetUrl("withdraw")).postJson(json) }.text()
            val result = gsonNormalNull(res, String::class.java)
            // The server message is toasted for every parsed response, whether it succeeded or
            // not.
            context.toastOnUi(result.msg)
            withDrawalResult.postValue(result)
            // Only status 200 counts as success and triggers the "withdraw" event and the balance
            // reload; any other status just toasts and posts.
            if (result.status == 200) {
                LiveEventBus.get("withdraw", Boolean::class.java).post(true)
                // Starts its own request, so assetsDetailsResult is posted after withDrawalResult.
                getAssetsDetails()
            }
        }.onError {
            errTip(context, "withDrawal->${it.localizedMessage}")
            // Posting a default BaseEntity means observers of withDrawalResult hear back on
            // failure too, with the fields left at their defaults.
            withDrawalResult.postValue(BaseEntity())
        }
    }

    fun getFaceAuthUrl() {
        execute {
            val res = okHttpClient.newCallResponseBody { FaceAuth(this) }.text()
            faceAuthResult.postValue(gsonNormalNull(res, FaceAuthEntity::class.java))
        }.onError {
            errTip(context, "getFaceAuthUrl->${it.localizedMessage}")
        }
    }

    fun signContract(accountId: String) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                // accountId goes into the query string, and the POST body is empty.
                url(assetUrl("signContract?accountId=$accountId")).post("".toRequestBody())
            }.text()
            signContractResult.postValue(gsonNormalNull(res, String::class.java))
        }.onError {
            errTip(context, "signContract->${it.localizedMessage}")
        }
    }

    fun authorizeWx(wxCode: String) {
        execute {
            // AuthorizeWxRequest is given a one-entry map and returns a function that is applied
            // to the builder.
            val res = okHttpClient.newCallResponseBody { AuthorizeWxRequest(mapOf("wxCode" to wxCode))(this) }.text()
            authorizeWxResult.postValue(gsonNormalNull(res, String::class.java))
        }.onError {
            errTip(context, "authorizeWx->${it.localizedMessage}")
        }
    }

    /**
     * WithdrawAccountList takes no type, so every account on file comes back.
     */
    fun withdrawAccountList(accountType: Int = 0) {
        execute {
            val res = okHttpClient.newCallResponseBody { WithdrawAccountList(this) }.text()
            // Parsed with gsonList into a mutable list of AccountEntity.
            withdrawAccountListResult.postValue(gsonList(res, AccountEntity::class.java))
        }.onError {
            errTip(context, "withdrawAccountList->${it.localizedMessage}")
        }
    }

    fun addWithdrawAccount(accountType: Int, realName: String, accountNumber: String) {
        // Serialised once before the call, with the keys accountType, realName and accountNumber.
        val json = Gson().toJson(
            arrayMapOf<String, Any>("accountType" to accountType, "realName" to realName, "accountNumber" to accountNumber)
        )
        execute {
            val res = okHttpClient.newCallResponseBody { AddWithdrawAccount(json)(this) }.text()
            addAccountResult.postValue(gsonNormalNull(res, String::class.java))
        }.onError {
            errTip(context, "addWithdrawAccount->${it.localizedMessage}")
        }
    }

    fun deleteWithdrawAccount(accountId: String) {
        execute {
            // The account id is passed to DeleteWithdrawAccount, which is applied to the builder
            // like the other helpers.
            val res = okHttpClient.newCallResponseBody { DeleteWithdrawAccount(accountId)(this) }.text()
            deleteAccountResult.postValue(gsonNormalNull(res, String::class.java))
        }.onError {
            errTip(context, "deleteWithdrawAccount->${it.localizedMessage}")
        }
    }

    fun getWithdrawRecord(pageNo: Int) {
        // Page size is fixed at 10; pageNo is sent exactly as given.
        val json = Gson().toJson(arrayMapOf<String, Any>("pageNo" to pageNo, "pageSize" to 10))
        execute {
            val res = okHttpClient.newCallResponseBody { WithdrawRecord(json)(this) }.text()
            withdrawRecordResult.postValue(gsonNormalNull(res, DetailsEntity::class.java))
        }.onError {
            errTip(context, "getWithdrawRecord->${it.localizedMessage}")
        }
    }

    /** operation: 1 income, 2 expense. */
    fun getWalletDetailList(pageNo: Int, operation: Int) {
        execute {
            val res = okHttpClient.newCallResponseBody {
                // Unlike getWithdrawRecord, these parameters go to the helper as a Map instead of
                // a JSON string; both methods parse into DetailsEntity but post to different
                // fields.
                WalletDetailList(mapOf("pageNo" to pageNo, "pageSize" to 10, "operation" to operation))(this)
            }.text()
            walletDetailResult.postValue(gsonNormalNull(res, DetailsEntity::class.java))
        }.onError {
            errTip(context, "getWalletDetailList->${it.localizedMessage}")
        }
    }
}
