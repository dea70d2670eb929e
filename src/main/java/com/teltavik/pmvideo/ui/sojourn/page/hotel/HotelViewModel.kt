/*
 * Backs the hotel and home-stay screens with one request method per server operation, each wrapped
 * in execute so that a failure reaches the chained onError handler. Some methods run the call
 * inline: they build it on okHttpClient or getOkHttpClient() with newCallResponseBody, read the
 * body with text(), and parse it into a BaseEntity with gsonList, gsonNormal or a Gson TypeToken.
 * Most of these post to their own MutableLiveData only when checkCode accepts status and msg. The
 * other methods hand their arguments, and often this view model, to package-level helpers, or pass
 * a caller's callback through. None of the methods reads another method's result, so they can be
 * called in any order; calling the same method again simply posts a newer value to the same field.
 * Most failures become an errTip whose text starts with the method name and "->"; uploadImg
 * instead posts a failure entity, and createCancelReason chains no handler at all.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.constant.AppLog
import com.teltavik.pmvideo.help.http.getOkHttpClient
import com.teltavik.pmvideo.help.http.newCallResponseBody
import com.teltavik.pmvideo.help.http.okHttpClient
import com.teltavik.pmvideo.help.http.text
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.entity.PayTypeEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.newpage.utils.gsonList
import com.teltavik.pmvideo.ui.newpage.utils.gsonNormal
import com.teltavik.pmvideo.ui.sojourn.entity.AddCommentTypeEntity
import com.teltavik.pmvideo.ui.sojourn.entity.CancelOrderEntity
import com.teltavik.pmvideo.ui.sojourn.entity.CheckDayRoomIsFullEntity
import com.teltavik.pmvideo.ui.sojourn.entity.CheckExtendStayEntity
import com.teltavik.pmvideo.ui.sojourn.entity.CreateOrderEntity
import com.teltavik.pmvideo.ui.sojourn.entity.DwellingNumListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ExtendStayEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HeadListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayCancelOrderOneEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayCityEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayDetailEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayRecommendEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayRecommendListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayTypeEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HotelDetailEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HotelListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HouseCommentListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HouseStatisticsEntity
import com.teltavik.pmvideo.ui.sojourn.entity.InitiateEntity
import com.teltavik.pmvideo.ui.sojourn.entity.InitiateResultEntity
import com.teltavik.pmvideo.ui.sojourn.entity.OrderCheckRefundEntity
import com.teltavik.pmvideo.ui.sojourn.entity.OrderDataEntity
import com.teltavik.pmvideo.ui.sojourn.entity.OrderDetailEntity
import com.teltavik.pmvideo.ui.sojourn.entity.OrderTypeEntity
import com.teltavik.pmvideo.ui.sojourn.entity.OrderUsageEntity
import com.teltavik.pmvideo.ui.sojourn.entity.PaymentMethodEntity
import com.teltavik.pmvideo.ui.sojourn.entity.PaymentPayEntity
import com.teltavik.pmvideo.ui.sojourn.entity.PaymentStatusEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RecommendDataEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomBookingDetailEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomConfigEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomGuestEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMealVoucherEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomMenuEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomServiceListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomTypeEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomTypeInfoEntity
import com.teltavik.pmvideo.ui.sojourn.entity.SearchCityEntity
import com.teltavik.pmvideo.ui.sojourn.entity.SearchHouseListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ServiceEntity
import com.teltavik.pmvideo.ui.sojourn.entity.VoucherDetailEntity
import com.teltavik.pmvideo.utils.checkCode
// The extensions below share their names with the members that call them; a member shadows a
// same-named extension inside the class, so each is imported under the name the member calls.
import com.teltavik.pmvideo.ui.sojourn.page.hotel.availableList as availableListRequest
import com.teltavik.pmvideo.ui.sojourn.page.hotel.bookingDetail as bookingDetailRequest
import com.teltavik.pmvideo.ui.sojourn.page.hotel.cities as citiesRequest
import com.teltavik.pmvideo.ui.sojourn.page.hotel.collectHotel as collectHotelRequest
import com.teltavik.pmvideo.ui.sojourn.page.hotel.guestUpdate as guestUpdateRequest
import com.teltavik.pmvideo.ui.sojourn.page.hotel.homeStayRecommendList as homeStayRecommendListRequest
import com.teltavik.pmvideo.ui.sojourn.page.hotel.hotelDetail as hotelDetailRequest
import com.teltavik.pmvideo.ui.sojourn.page.hotel.hotelRecommendList as hotelRecommendListRequest
import com.teltavik.pmvideo.ui.sojourn.page.hotel.houseList as houseListBlock
import com.teltavik.pmvideo.ui.sojourn.page.hotel.houseNumList as houseNumListRequest
import com.teltavik.pmvideo.ui.sojourn.page.hotel.paymentStatus as paymentStatusRequest
import com.teltavik.pmvideo.ui.sojourn.page.hotel.prepareReview as prepareReviewBlock
import com.teltavik.pmvideo.ui.sojourn.page.hotel.reviewLike as reviewLikeBlock
import com.teltavik.pmvideo.ui.sojourn.page.hotel.reviewUnLike as reviewUnLikeBlock
import com.teltavik.pmvideo.ui.sojourn.page.hotel.searchCityList as searchCityListRequest
import com.teltavik.pmvideo.ui.sojourn.page.hotel.searchFavoritesList as searchFavoritesListRequest
import com.teltavik.pmvideo.ui.sojourn.page.hotel.setDefaultGuest as setDefaultGuestRequest

/**
 * Holds one MutableLiveData per request result, grouped by the comment headers. Each is a val, so
 * the holder never changes and observers attached once keep receiving results. getStreetListResult
 * carries a String next to the response in a Pair, so its observer gets both together.
 */
class HotelViewModel(application: Application) : BaseViewModel(application) {


    /*初始化数据*/

    /**获取首页配置　*/
    val commConfigResult = MutableLiveData<BaseEntity<RoomConfigEntity>>()

    /**获取城市列表 */
    val searchCityListResult = MutableLiveData<BaseEntity<MutableList<SearchCityEntity>>>()

    /**开通城市 */
    val searchCityList2Result = MutableLiveData<BaseEntity<MutableList<SearchCityEntity>>>()

    /**获取热门城市 */
    val hotCityListResult = MutableLiveData<BaseEntity<MutableList<SearchCityEntity>>>()

    /**查询历史搜索 */
    val findSearchHistoryResult = MutableLiveData<BaseEntity<MutableList<SearchCityEntity>>>()

    /**删除历史搜索 */
    val searchHistoryDeleteResult = MutableLiveData<BaseEntity<Any>>()

    /**查询省市区 */
    val citiesResult = MutableLiveData<BaseEntity<MutableList<SearchCityEntity>>>()

    /** 查询区列表 */
    val getDistrictsListResult = MutableLiveData<BaseEntity<MutableList<SearchCityEntity>>>()

    /** 查询街道列表 */
    val getStreetListResult = MutableLiveData<Pair<String, BaseEntity<List<SearchCityEntity>>>>()

    /** 创建订单  */
    val createOrderResult = MutableLiveData<BaseEntity<CreateOrderEntity>>()

    /** 统计数据  */
    val houseStatisticsResult = MutableLiveData<BaseEntity<HouseStatisticsEntity>>()

    /**点赞/取消点赞 */
    val likeResult = MutableLiveData<BaseEntity<Any>>()

    /** 评论列表  */
    val houseListResult = MutableLiveData<BaseEntity<HouseCommentListEntity>>()

    /**
     * Also filled by uploadImg's error handler, which posts an entity with status 413 or -1
     * instead of showing a tip. An observer of this field therefore has to tell success from
     * failure by status.
     */
    val uploadImgResult = MutableLiveData<BaseEntity<String>>()

    /*订单详情查询*/
    /**订单详情查询 */
    val orderDetailResult = MutableLiveData<BaseEntity<OrderDetailEntity>>()

    /**支付状态查询 */
    val paymentStatusResult = MutableLiveData<BaseEntity<PaymentStatusEntity>>()

    /**支付发起 */
    val paymentPayResult = MutableLiveData<BaseEntity<PaymentPayEntity>>()

    /**支付方式列表 */
    val paymentMethodsResult = MutableLiveData<BaseEntity<PaymentMethodEntity>>()

    /**预订详情查询（房源）  好友房详情*/
    val bookingDetailResult = MutableLiveData<BaseEntity<RoomBookingDetailEntity>>()

    /*入住人信息*/
    /**查询入住人列表 */
    val guestListResult = MutableLiveData<BaseEntity<MutableList<RoomGuestEntity>>>()

    /**编辑入住人信息 */
    val guestUpdateResult = MutableLiveData<BaseEntity<String>>()

    /**新增入住人信息 */
    val guestAddResult = MutableLiveData<BaseEntity<String>>()

    /**删除入住人信息 */
    val guestDeleteResult = MutableLiveData<BaseEntity<String>>()

    /**设为默认入住人 */
    val setDefaultGuestResult = MutableLiveData<BaseEntity<Any>>()

    /**搜索 */
    val searchFavoritesListResult = MutableLiveData<BaseEntity<SearchHouseListEntity>>()

    /**房型详情 */
    val hotelModelDetailResult = MutableLiveData<BaseEntity<RoomTypeInfoEntity>>()

    /**
     * houseIcoEnum posts here without a checkCode gate, so an entity with a non-success status
     * still reaches observers, and they must check status themselves.
     */
    val houseIcoEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**房型列表 */
    val hotelModelListResult = MutableLiveData<BaseEntity<MutableList<RoomTypeEntity>>>()

    /**酒店详情 */
    //获取房源详情
    val hotelDetailResult = MutableLiveData<BaseEntity<HotelDetailEntity>>()

    /**租房类型 */
    val rentTypeEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**特色服务*/
    val dwellingCornFacilityEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**房源管理（房间变动）代码集*/
    val houseDayChangeEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**房型管理（房间变动）代码集*/
    val houseModelTypeEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**酒店星级*/
    val hotelStartEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**酒店-床类型*/
    val hotelBedTypeEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**民宿　搜索-获取大家都再订 */
    val homeStayRecommendListResult = MutableLiveData<BaseEntity<MutableList<HomeStayRecommendEntity>>>()

    /**酒店　搜索-获取大家都再订 */
    val hotelRecommendListResult = MutableLiveData<BaseEntity<MutableList<RecommendDataEntity>>>()

    /**搜索-民宿搜索条件枚举类型 */
    val dwellingSpecialSearchEnum = MutableLiveData<BaseEntity<MutableList<HomeStayTypeEntity>>>()

    /** 搜索-民宿列表获取 */
    val dwellingListResult = MutableLiveData<BaseEntity<HomeStayListEntity>>()

    /**酒店列表搜索 */
    val hotelListResult = MutableLiveData<BaseEntity<HotelListEntity>>()

    /**搜索-民宿区号查询集合 */
    val hotAreaCodeListResult = MutableLiveData<BaseEntity<MutableList<HomeStayCityEntity>>>()

    /**酒店-价格代码集*/
    val hotelPriceEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**酒店-酒店类型*/
    // 酒店类型
    val hotelTypeEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**酒店-酒店设施*/
    // 酒店设施
    val hotelFacilityEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**酒店-赠送服务*/
    // 酒店赠送用品及便民服务
    val hotelGiftServiceEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**酒店-商务*/
    // 商务服务
    val hotelBusinessServiceEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**酒店-交通服务*/
    // 交通服务
    val hotelTransportServiceEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**酒店-餐饮服务*/
    // 饮食服务
    val hotelCateringServiceEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**酒店-儿童服务*/
    val hotelChildrenServiceEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**酒店-公共设施*/
    val hotelCommFacilityEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**酒店-康乐服务*/
    val hotelPlayServiceEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**酒店-保健服务*/
    val hotelHealthServiceEnumResult = MutableLiveData<BaseEntity<MutableList<RoomMenuEntity>>>()

    /**民宿－查询用房数量*/
    val houseNumListResult = MutableLiveData<BaseEntity<MutableList<CheckDayRoomIsFullEntity>>>()

    /**
     * Its data type is Any, so observers get an untyped payload here and rely on status and msg
     * rather than on parsed fields.
     */
    val orderReviewCreateResult = MutableLiveData<BaseEntity<Any>>()

    /**点评菜单接口*/
    val commentFindMenuResult = MutableLiveData<BaseEntity<MutableList<AddCommentTypeEntity>>>()

    /*酒店续住*/
    /**房源续住是否满住*/
    val extendCheckResult = MutableLiveData<BaseEntity<CheckExtendStayEntity>>()

    /**房源新增续住支付订单*/
    val orderExtendResult = MutableLiveData<BaseEntity<ExtendStayEntity>>()

    /**房源续住步骤验证*/
    val orderExtendCheckResult = MutableLiveData<BaseEntity<ExtendStayEntity>>()

    /*订单列表*/
    /**房源订单列表查询*/
    val orderListResult = MutableLiveData<BaseEntity<OrderDataEntity>>()

    /**房源代码集（枚举集合） */
    val statusFiltersResult = MutableLiveData<BaseEntity<MutableList<OrderTypeEntity>>>()

    /**房源订单取消 */
    val orderCancelResult = MutableLiveData<BaseEntity<CancelOrderEntity>>()

    /**订单是否需要退款 */
    val orderCheckRefundResult = MutableLiveData<BaseEntity<OrderCheckRefundEntity>>()

    /*首页订单使用*/
    /**访客权益使用查询*/
    val orderUsageResult = MutableLiveData<BaseEntity<OrderUsageEntity>>()

    /**权益使用详情暂查询*/
    val voucherDetailResult = MutableLiveData<BaseEntity<VoucherDetailEntity>>()

    /**权益列表查询*/
    val voucherListResult = MutableLiveData<BaseEntity<RoomMealVoucherEntity>>()

    /* 增值服务*/
    val getPayMethodsResult = MutableLiveData<BaseEntity<MutableList<PayTypeEntity>>>()

    /**发起增值服务*/
    val initiateResult = MutableLiveData<BaseEntity<InitiateResultEntity>>()

    /**房源会员-特权产品及属性可用列表查询*/
    val availableListResult = MutableLiveData<BaseEntity<RoomServiceListEntity>>()

    /**发票抬头列表查询*/
    val invoiceHeaderListResult = MutableLiveData<BaseEntity<MutableList<HeadListEntity>>>()

    /**发票抬头新增或修改*/
    val invoiceHeaderAddResult = MutableLiveData<BaseEntity<String>>()

    /**房源会员提交发票申请*/
    val invoiceApplyResult = MutableLiveData<BaseEntity<String>>()

    /**房源会员权益列表-获取民宿详情大家都在看的推荐*/
    val dewllingDetailRecommendResult =
        MutableLiveData<BaseEntity<MutableList<HomeStayRecommendListEntity>>>()

    /**房源会员权益列表-通过民宿id获取用户在售的可以用的房间数量*/
    val dwellingNumListResult = MutableLiveData<BaseEntity<DwellingNumListEntity>>()

    /**房源会员权益列表-获取民宿详情*/
    val dewllingDetailResult = MutableLiveData<BaseEntity<HomeStayDetailEntity>>()

    /**
     * Only the order id goes to requestOrderUsage. Unlike voucherDetail and voucherList below, no
     * view model reference is handed to the helper.
     */
    fun orderUsage(orderId: Int) {
        // Failures reach errTip
        // prefixed with the method name so the tip shows which call failed; a null
        // localizedMessage is joined as text, giving "orderUsage->null".
        execute(block = { requestOrderUsage(orderId) }).onError { e ->
            context.errTip("orderUsage->" + e.localizedMessage)
        }
    }


    fun voucherDetail(voucherId: Int) {
        // The labelled this@HotelViewModel names the view model explicitly inside the execute
        // lambda, so the task gets the view model itself and not whatever receiver the lambda has.
        execute(block = { voucherDetailTask(voucherId, this@HotelViewModel) }).onError { e ->
            context.errTip("voucherDetail->" + e.localizedMessage)
        }
    }

    fun voucherList(pageNo: Int, voucherStatus: Int) {
        // The task gets both arguments and this view model. Errors
        // reach errTip with a "voucherList->" prefix, so voucher list failures can be told apart
        // from voucher detail failures.
        execute(block = { voucherListTask(pageNo, voucherStatus, this@HotelViewModel) }).onError { e ->
            context.errTip("voucherList->" + e.localizedMessage)
        }
    }

    /**
     * Builds the call on getOkHttpClient(), lets a new GetPayMethodsRequest configure it through
     * the builder receiver, reads the body as text, and parses it as a list of PayTypeEntity.
     */
    public fun getPayMethods() {
        execute {
            getOkHttpClient().newCallResponseBody {
                GetPayMethodsRequest().invoke(this)
            }.text().gsonList(PayTypeEntity::class.java).let {
                // Posted without a checkCode gate, unlike initiate below, so a response with a
                // failing status still reaches observers of getPayMethodsResult.
                getPayMethodsResult.postValue(it)
            }
        }.onError {
            errTip(context, "getPayMethods->" + it.localizedMessage)
        }
    }

    /**
     * The four arguments travel together as one InitiateEntity, including the list of
     * ServiceEntity. initiateRequest takes that entity and returns a function, which is then
     * applied to the call builder.
     */
    public fun initiate(houseOrderId: Int, payType: Int, remark: String, list: ArrayList<ServiceEntity>) {
        execute {
            getOkHttpClient().newCallResponseBody {
                initiateRequest(InitiateEntity(houseOrderId, payType, remark, list))(this)
            }.text().let {
                // Uses a fresh Gson instance and an anonymous TypeToken subclass so the generic
                // argument survives erasure at runtime. Parsing with the plain BaseEntity class
                // would leave data as a generic map instead of an InitiateResultEntity.
                GsonBuilder().create().fromJson<BaseEntity<InitiateResultEntity>>(
                    it, object : TypeToken<BaseEntity<InitiateResultEntity>>() {}.type
                )
            }.let {
                // When checkCode rejects status or msg, nothing is posted, so an observer of
                // initiateResult sees no update for that call.
                if (checkCode(context, it.status, it.msg)) {
                    initiateResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "initiate->" + it.localizedMessage)
        }
    }

    public fun availableList(houseOrderId: Int) {
        execute {
            // Binds to the aliased extension, not to this member. Renaming the alias back to
            // availableList would make this call bind to the member and recurse.
            availableListRequest(houseOrderId)
        }.onError {
            errTip(context, "availableList->" + it.localizedMessage)
        }
    }

    /**
     * Delivers its result only through funC, which gets two lists of HomeStayCancelOrderOneEntity
     * from CancelReasonLoader. No LiveData field is involved.
     */
    public fun createCancelReason(
        funC: (l: List<HomeStayCancelOrderOneEntity>, hourList: List<HomeStayCancelOrderOneEntity>) -> Unit,
    ) {
        // No onError is chained here, so an exception from load() does not become an errTip the
        // way it does in the other methods.
        execute {
            CancelReasonLoader(funC).load()
        }
    }

    public fun invoiceHeaderList() {
        execute {
            getOkHttpClient().newCallResponseBody {
                // invoiceHeaderListRequest is applied to the builder directly. The add and apply
                // requests below first take params and return the function that is applied.
                invoiceHeaderListRequest(this)
            }.text().gsonList(HeadListEntity::class.java).let {
                // Parsed as a list of HeadListEntity and posted only past checkCode, so observers
                // receive only accepted header lists.
                if (checkCode(context, it.status, it.msg)) {
                    invoiceHeaderListResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "invoiceHeaderList->" + it.localizedMessage)
        }
    }

    /**
     * The params map goes to invoiceHeaderAddRequest as given; its keys and value types are not
     * checked in this method.
     */
    public fun invoiceHeaderAdd(params: HashMap<String, Any>) {
        execute {
            getOkHttpClient().newCallResponseBody {
                invoiceHeaderAddRequest(params)(this)
            }.text().let {
                // Decoded as BaseEntity<String>, so data must be a JSON string, a primitive or
                // null. If data is an object or an array, Gson throws, and the exception ends in
                // the onError tip below.
                GsonBuilder().create().fromJson<BaseEntity<String>>(
                    it, object : TypeToken<BaseEntity<String>>() {}.type
                )
            }.let {
                if (checkCode(context, it.status, it.msg)) {
                    invoiceHeaderAddResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "invoiceHeaderAdd->" + it.localizedMessage)
        }
    }

    /**
     * Same flow as invoiceHeaderAdd: params go to invoiceApplyRequest, the body is decoded as
     * BaseEntity<String>, and it is posted to invoiceApplyResult only past checkCode.
     */
    public fun invoiceApply(params: HashMap<String, Any>) {
        execute {
            getOkHttpClient().newCallResponseBody {
                invoiceApplyRequest(params)(this)
            }.text().let {
                GsonBuilder().create().fromJson<BaseEntity<String>>(
                    it, object : TypeToken<BaseEntity<String>>() {}.type
                )
            }.let {
                if (checkCode(context, it.status, it.msg)) {
                    invoiceApplyResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "invoiceApply->" + it.localizedMessage)
        }
    }

    public fun dewllingDetailRecommend(houseId: Int) {
        execute {
            // This inner call has two arguments, so it resolves to a two-parameter function and
            // not to this one-parameter member. If this member ever took (Int, HotelViewModel),
            // the call would bind to it and recurse.
            dewllingDetailRecommend(houseId, this@HotelViewModel)
        }.onError {
            errTip(context, "dewllingDetailRecommend->" + it.localizedMessage)
        }
    }

    public fun dwellingNumList(houseId: Int, startDate: String, endDate: String) {
        execute {
            // The date strings pass through unchanged in start-then-end order; their format is not
            // checked or converted here.
            dwellingNumList(houseId, startDate, endDate, this@HotelViewModel)
        }.onError {
            errTip(context, "dwellingNumList->" + it.localizedMessage)
        }
    }

    /*
     * Hotel view model: the dwelling detail, order, review and extension requests.
     * Each request runs through execute and reports its failure with a message.
     */

    fun dewllingDetail(houseId:Int) {
        // The loader is built with this view model and submitted at once inside execute, so any
        // exception it throws reaches onError below.
        execute { DwellingDetailLoader(houseId,this@HotelViewModel).submit() }.onError {
            context.errTip("dewllingDetail->${it.localizedMessage}")
        }
    }


    /**
     * funC is forwarded to prepareReviewBlock, which decides whether and when to run it. The
     * onError handler here never calls it, so a failed request leaves the caller's callback unrun.
     */
    fun prepareReview(orderId: Int, funC:() -> Unit) {
        execute {
           prepareReviewBlock(orderId, funC)
        }.onError {
            context.errTip("prepareReview->${it.localizedMessage}")
        }
    }

    fun orderReviewCreate(params: HashMap<String, Any>) {
        execute {
          // params reach requestOrderReviewCreate unchanged; the same map instance is passed on,
          // so the caller should not mutate it while the request runs.
          requestOrderReviewCreate(params)
        }.onError {
            context.errTip("orderReviewCreate->${it.localizedMessage}")
        }
    }

    fun commentFindMenu() {
        execute {
            // Uses the okHttpClient property here, whereas some other methods call
            // getOkHttpClient(). The builder receiver is handed to commentFindMenuRequest.
            val result = okHttpClient.newCallResponseBody { commentFindMenuRequest(this) }.text()
            val response = result.gsonList(AddCommentTypeEntity::class.java)
            // Posts the AddCommentTypeEntity list only when checkCode accepts status and msg; a
            // rejected response leaves commentFindMenuResult untouched.
            if (context.checkCode(response.status, response.msg)) {
                commentFindMenuResult.postValue(response)
            }
        }.onError {
            context.errTip("commentFindMenu->${it.localizedMessage}")
        }
    }

    fun extendCheck(orderId: Int) {
        execute {
            // Like dewllingDetailRecommend, this two-argument call resolves by arity to a separate
            // function that receives this view model, not to this member.
            extendCheck(orderId,this@HotelViewModel)
        }.onError {
            context.errTip("extendCheck->${it.localizedMessage}")
        }
    }


    fun orderExtend(parentOrderId: Int) {
        execute {
            // Only the parent order id is forwarded to requestOrderExtend.
            requestOrderExtend(parentOrderId)
        }.onError {
            context.errTip("orderExtend->${it.localizedMessage}")
        }
    }

    fun orderExtendCheck(orderId: Int) {
        // orderExtendCheck and extendCheck are separate calls with separate result fields, so
        // their outcomes never overwrite each other.
        execute {
            requestOrderExtendCheck(orderId)
        }.onError {
            context.errTip("orderExtendCheck->${it.localizedMessage}")
        }
    }

    fun orderList(statusFilter: Int, pageNum: Int) {
        execute {
            // statusFilter and pageNum go to requestOrderList in this order, matching this
            // method's parameters.
            requestOrderList(statusFilter,pageNum)
        }.onError {
            context.errTip("orderList->${it.localizedMessage}")
        }
    }

    fun statusFilters() {
        execute {
            // HotelViewModelStatusFiltersBlock gets the builder receiver; the body is parsed as a
            // list of OrderTypeEntity on the next line.
            val result = okHttpClient.newCallResponseBody { HotelViewModelStatusFiltersBlock(this) }.text()
            val response = result.gsonList(OrderTypeEntity::class.java)
            if (context.checkCode(response.status, response.msg)) {
                statusFiltersResult.postValue(response)
            }
        }.onError {
            context.errTip("statusFilters->${it.localizedMessage}")
        }
    }


    fun orderCancel(orderId: Int, cancelType: Int, cancelReason: String) {
        // The arguments reach requestOrderCancel as reason, type, id, the reverse of this method's
        // parameter order, so any edit must keep both sides matching.
        execute { requestOrderCancel(cancelReason, cancelType, orderId) }
            .onError { errTip(context, "orderCancel->${it.localizedMessage}") }
    }

    fun orderCheckRefund(orderId: Int) {
        execute { requestOrderCheckRefund(orderId) }
            .onError { errTip(context, "orderCheckRefund->${it.localizedMessage}") }
    }

    fun orderDetail(orderId: Int) {
        execute { requestOrderDetail(orderId) }
            .onError { errTip(context, "orderDetail->${it.localizedMessage}") }
    }

    fun paymentStatus(orderId: Int) {
        // Goes through the paymentStatusRequest alias, since a call to paymentStatus here would
        // bind to this member.
        execute { paymentStatusRequest(orderId) }
            .onError { errTip(context, "paymentStatus->${it.localizedMessage}") }
    }

    fun paymentPay(orderId: Int, payType: Int) {
        // orderId and payType are forwarded in parameter order.
        execute { requestPaymentPay(orderId, payType) }
            .onError { errTip(context, "paymentPay->${it.localizedMessage}") }
    }

    fun paymentMethods(orderId: Int) {
        // Queries methods for one order, unlike getPayMethods, which takes no order id and posts a
        // list of PayTypeEntity.
        execute { requestPaymentMethods(orderId) }
            .onError { errTip(context, "paymentMethods->${it.localizedMessage}") }
    }

    fun bookingDetail(params: HashMap<String, Any>) {
        // bookingDetail takes a HashMap and passes it to the aliased extension without copying or
        // checking keys.
        execute { bookingDetailRequest(params) }
            .onError { errTip(context, "bookingDetail->${it.localizedMessage}") }
    }

    fun guestList() {
        execute {
            getOkHttpClient()
                .newCallResponseBody { GuestListRequest().invoke(this) }
                .text().let {
                    // Inside apply, this is the parsed entity, so status, msg and the posted value
                    // all refer to the same BaseEntity of RoomGuestEntity items.
                    gsonList(it, RoomGuestEntity::class.java).apply {
                        if (checkCode(context, status, msg)) guestListResult.postValue(this)
                    }
                }
        }.onError { errTip(context, "guestList->${it.localizedMessage}") }
    }

    /**
     * Takes a read-only Map, unlike the invoice methods, which require a HashMap; the map is
     * forwarded to the aliased extension.
     */
    fun guestUpdate(params: Map<String, Any>) {
        execute { guestUpdateRequest(params) }
            .onError { errTip(context, "guestUpdate->${it.localizedMessage}") }
    }

    fun guestAdd(params: Map<String, Any>) {
        // addGuest receives the map unchanged; no guest fields are checked here.
        execute { addGuest(params) }
            .onError { errTip(context, "guestAdd->${it.localizedMessage}") }
    }

    // Holds the LiveData results and the hotel request functions, each with an
    // error handler that reports the failure.

    fun guestDelete(
        guestInfoId: Int
    ) {//删除客人
        // Only the guest info id is forwarded to deleteGuest.
        execute(
            block = { deleteGuest(guestInfoId) }
        ).onError {
            errTip(context, "guestDelete->${it.localizedMessage}")
        }
    }

    fun setDefaultGuest(
        guestInfoId: Int
    ) {//客人设为默认
        // Uses the setDefaultGuestRequest alias, because an unqualified setDefaultGuest call with
        // one Int would resolve to this member.
        execute(
            block = { setDefaultGuestRequest(guestInfoId) }
        ).onError {
            errTip(context, "setDefaultGuest->${it.localizedMessage}")
        }
    }

    fun searchFavoritesList(
        pageNo:Int,
        houseType: Int
    ) {//收藏列表
        // The page number and house type are forwarded in that order to the aliased extension.
        execute(
            block = { searchFavoritesListRequest(pageNo, houseType) }
        ).onError {
            errTip(context, "searchFavoritesList->${it.localizedMessage}")
        }
    }

    fun collectHotel(
        houseId:Int,
        opType:Int,
        funC:(Int)->Unit
    ) {//收藏、取消收藏酒店
        // houseId and opType pass through unchanged. funC receives an Int from collectHotelRequest
        // and is never called from the onError path.
        execute(
            block = { collectHotelRequest(
                houseId, opType,
                funC
            ) }
        ).onError {
            errTip(context, "collectHotel->${it.localizedMessage}")
        }
    }

    fun hotelModelDetail(
        modelId: Int
    ) {//获取房型详情
        // The two-argument call resolves to a helper that also receives this view model, not to
        // this one-parameter member.
        execute(
            block = { hotelModelDetail(modelId, this@HotelViewModel) }
        ).onError {
            // A failure is reported three ways: Logcat with the stack trace, AppLog with the
            // throwable, and the errTip on the following lines.
            Log.e("酒店房型详情接口", "请求失败: ${it.localizedMessage}", it)
            AppLog.put("房型详情接口失败: ${it.localizedMessage}", it)
            errTip(context, "hotelModelDetail->${it.localizedMessage}")
        }
    }

    //房源标识列表
    fun houseIcoEnum() {
        execute {
            val bodyStr = getOkHttpClient().newCallResponseBody {
                // The request object gets the builder receiver, and the body text is parsed as a
                // RoomMenuEntity list below.
                HotelViewModelHouseIcoEnumRequest(this)
            }.text()
            val list = bodyStr.gsonList(RoomMenuEntity::class.java)
            // Posted without checkCode, in contrast to rentTypeEnum and the other enum loaders.
            houseIcoEnumResult.postValue(list)
        }.onError {
            errTip(context, "houseIcoEnum->${it.localizedMessage}")
        }
    }

    fun hotelModelList(
        startDate: String,
        endDate: String,
        houseId: Int,
        page: Int
    ) {  //列表页
        // The dates go to the five-argument helper as endDate and then startDate, the reverse of
        // this method's parameter order.
        execute(
            block = { hotelModelList(
                endDate, startDate, houseId,
                page, this@HotelViewModel
            ) }
        ).onError {
            // Log.e is called without the throwable, so Logcat shows only the message, with no
            // stack trace.
            Log.e("API_ERROR", "hotel_model_list 请求失败: ${it.localizedMessage}")
            errTip(context, "hotelModelList->${it.localizedMessage}")
        }
    }

    fun hotelDetail(
        houseId: Int
    ) {  //房源详情
        // Resolves through the hotelDetailRequest alias, since a one-Int hotelDetail call here
        // would bind to this member.
        execute(
            block = { hotelDetailRequest(houseId) }
        ).onError {
            Log.e("API_ERROR", "hotel_detail 请求失败: ${it.localizedMessage}")
            errTip(context, "hotelDetail->${it.localizedMessage}")
        }
    }

    //租赁类型列表
    fun rentTypeEnum() {
        execute {
            val bodyStr = getOkHttpClient().newCallResponseBody {
                RentTypeEnumRequest(this)
            }.text()
            val listEntity = bodyStr.gsonList(RoomMenuEntity::class.java)
            // The RoomMenuEntity list reaches rentTypeEnumResult only when checkCode accepts its
            // status and msg.
            if (checkCode(context, listEntity.status, listEntity.msg)) {
                rentTypeEnumResult.postValue(listEntity)
            }
        }.onError {
            errTip(context, "rentTypeEnum->${it.localizedMessage}")
        }
    }


    fun dwellingCornFacilityEnum() {
        execute {
            // A shared request object supplies the URL and the body.
            okHttpClient.newCallResponseBody { DwellingCornFacilityEnumRequest(this) }.text().let {
                val mEntity = it.gsonList(RoomMenuEntity::class.java)
                if (context.checkCode(mEntity.status, mEntity.msg)) dwellingCornFacilityEnumResult.postValue(mEntity)
            }
        }.onError {
            context.errTip("dwellingCornFacilityEnum->${it.localizedMessage}")
        }
    }

    /**
     * Same shape as dwellingCornFacilityEnum: one request object configures the call, the body is
     * parsed as a RoomMenuEntity list, and checkCode gates the post to this method's own field.
     */
    fun houseDayChangeEnum() {
        execute {
            okHttpClient.newCallResponseBody { HotelViewModelHouseDayChangeEnumRequest(this) }.text().let {
                val mEntity = it.gsonList(RoomMenuEntity::class.java)
                if (context.checkCode(mEntity.status, mEntity.msg)) houseDayChangeEnumResult.postValue(mEntity)
            }
        }.onError {
            context.errTip("houseDayChangeEnum->${it.localizedMessage}")
        }
    }

    fun houseModelTypeEnum() {
        execute {
            okHttpClient.newCallResponseBody { HotelViewModelHouseModelTypeEnumRequest(this) }.text().let {
                val mEntity = it.gsonList(RoomMenuEntity::class.java)
                if (context.checkCode(mEntity.status, mEntity.msg)) houseModelTypeEnumResult.postValue(mEntity)
            }
        }.onError {
            context.errTip("houseModelTypeEnum->${it.localizedMessage}")
        }
    }

    fun hotelStartEnum() {
        execute {
            // hotelStartEnum and hotelBedTypeEnum write to separate fields, so loading one code
            // set never replaces another.
            okHttpClient.newCallResponseBody { HotelViewModelHotelStartEnumRequest(this) }.text().let {
                val mEntity = it.gsonList(RoomMenuEntity::class.java)
                if (context.checkCode(mEntity.status, mEntity.msg)) hotelStartEnumResult.postValue(mEntity)
            }
        }.onError {
            context.errTip("hotelStartEnum->${it.localizedMessage}")
        }
    }

    fun hotelBedTypeEnum() {
        execute {
            okHttpClient.newCallResponseBody { HotelBedTypeEnumRequest(this) }.text().let {
                val mEntity = it.gsonList(RoomMenuEntity::class.java)
                if (context.checkCode(mEntity.status, mEntity.msg)) hotelBedTypeEnumResult.postValue(mEntity)
            }
        }.onError {
            context.errTip("hotelBedTypeEnum->${it.localizedMessage}")
        }
    }

    /**
     * 民宿推荐
     */
    fun homeStayRecommendList(areaCode: String) {
        execute {
            // areaCode is passed as a String, unchanged, to the aliased extension.
            homeStayRecommendListRequest(areaCode)
        }.onError {
            context.errTip("homeStayRecommendList->" + it.localizedMessage)
        }
    }

    /**
     * 酒店推荐
     */
    fun hotelRecommendList(areaCode: String) {
        execute {
            // Goes to hotelRecommendListResult, which holds RecommendDataEntity items, while the
            // home-stay variant above holds HomeStayRecommendEntity items.
            hotelRecommendListRequest(areaCode)
        }.onError {
            context.errTip("hotelRecommendList->" + it.localizedMessage)
        }
    }


    /**
     * 获取特殊筛选
     */
    fun dwellingSpecialSearchEnum() {
        // Posts to dwellingSpecialSearchEnum, the one field here whose name lacks the Result
        // suffix; it holds a list of HomeStayTypeEntity.
        execute {
            val body = okHttpClient.newCallResponseBody {
                DwellingSpecialSearchEnumRequest(this)
            }.text()
            val entity = body.gsonList(HomeStayTypeEntity::class.java)
            if (context.checkCode(entity.status, entity.msg)) {
                dwellingSpecialSearchEnum.postValue(entity)
            }
        }.onError {
            context.errTip("dwellingSpecialSearchEnum->" + it.localizedMessage)
        }
    }

    /**
     * 民宿列表
     */
    fun dwellingList(params: Map<String, Any>) {
        execute {
            // The two-argument call binds by arity to a separate function that receives this view
            // model, not to this member.
            dwellingList(params, this@HotelViewModel)
        }.onError {
            context.errTip("dwellingList->" + it.localizedMessage)
        }
    }

    /**
     * 酒店列表
     */
    fun hotelList(params: Map<String, Any>) {
        execute {
            // Same resolution as dwellingList: the helper receives params and this view model.
            hotelList(params, this@HotelViewModel)
        }.onError {
            context.errTip("hotelList->" + it.localizedMessage)
        }
    }

    /**
     * 获取热门城市列表
     */
    fun hotAreaCodeList() {
        execute {
            val body = okHttpClient.newCallResponseBody {
                HotAreaCodeListRequest(this)
            }.text()
            // Parsed as HomeStayCityEntity items, unlike hotCityList further down, which uses
            // SearchCityEntity.
            val entity = body.gsonList(HomeStayCityEntity::class.java)
            if (context.checkCode(entity.status, entity.msg)) {
                hotAreaCodeListResult.postValue(entity)
            }
        }.onError {
            context.errTip("hotAreaCodeList->" + it.localizedMessage)
        }
    }

    /**
     * 获取酒店价格筛选
     */
    fun hotelPriceEnum() {
        execute {
            val body = okHttpClient.newCallResponseBody {
                HotelPriceEnumRequest(this)
            }.text()
            // The price code set is posted only after checkCode accepts status and msg.
            val entity = body.gsonList(RoomMenuEntity::class.java)
            if (context.checkCode(entity.status, entity.msg)) {
                hotelPriceEnumResult.postValue(entity)
            }
        }.onError {
            context.errTip("hotelPriceEnum->" + it.localizedMessage)
        }
    }


    fun hotelTypeEnum() {
        execute {
            okHttpClient.newCallResponseBody {
                HotelViewModelHotelTypeEnumRequest(this)
            }.text().run {
                val entity = gsonList(this, RoomMenuEntity::class.java)
                if (checkCode(context, entity.status, entity.msg)) {
                    hotelTypeEnumResult.postValue(entity)
                }
            }
        }.onError {
            errTip(context, "hotelTypeEnum->${it.localizedMessage}")
        }
    }

    fun hotelFacilityEnum() {
        execute {
            okHttpClient.newCallResponseBody {
                HotelFacilityEnumRequest(this)
            }.text().run {
                // Same run-based parse as hotelTypeEnum, posting to hotelFacilityEnumResult.
                val entity = gsonList(this, RoomMenuEntity::class.java)
                if (checkCode(context, entity.status, entity.msg)) {
                    hotelFacilityEnumResult.postValue(entity)
                }
            }
        }.onError {
            errTip(context, "hotelFacilityEnum->${it.localizedMessage}")
        }
    }

    fun hotelGiftServiceEnum() {
        execute {
            okHttpClient.newCallResponseBody {
                HotelGiftServiceEnumRequest(this)
            }.text().run {
                val entity = gsonList(this, RoomMenuEntity::class.java)
                if (checkCode(context, entity.status, entity.msg)) {
                    hotelGiftServiceEnumResult.postValue(entity)
                }
            }
        }.onError {
            errTip(context, "hotelGiftServiceEnum->${it.localizedMessage}")
        }
    }

    fun hotelBusinessServiceEnum() {
        execute {
            okHttpClient.newCallResponseBody {
                HotelBusinessServiceEnumRequest(this)
            }.text().run {
                // The result is posted only past checkCode; a rejected response leaves
                // hotelBusinessServiceEnumResult as it was.
                val entity = gsonList(this, RoomMenuEntity::class.java)
                if (checkCode(context, entity.status, entity.msg)) {
                    hotelBusinessServiceEnumResult.postValue(entity)
                }
            }
        }.onError {
            errTip(context, "hotelBusinessServiceEnum->${it.localizedMessage}")
        }
    }

    fun hotelTransportServiceEnum() {
        execute {
            okHttpClient.newCallResponseBody {
                HotelViewModelHotelTransportServiceEnumRequest(this)
            }.text().run {
                val entity = gsonList(this, RoomMenuEntity::class.java)
                if (checkCode(context, entity.status, entity.msg)) {
                    hotelTransportServiceEnumResult.postValue(entity)
                }
            }
        }.onError {
            errTip(context, "hotelTransportServiceEnum->${it.localizedMessage}")
        }
    }


    /**
     * 获取酒店附近的吃
     */
    fun hotelCateringServiceEnum() {
        execute {
            // This group calls getOkHttpClient() rather than the okHttpClient property, and parses
            // the body in a separate statement.
            val body = getOkHttpClient().newCallResponseBody { HotelCateringServiceEnumRequest(this) }.text()
            val entity = gsonList(body, RoomMenuEntity::class.java)
            if (checkCode(context, entity.status, entity.msg)) {
                hotelCateringServiceEnumResult.postValue(entity)
            }
        }.onError {
            context.errTip("hotelCateringServiceEnum->${it.localizedMessage}")
        }
    }

    fun hotelChildrenServiceEnum() {
        execute {
            val body = getOkHttpClient().newCallResponseBody { HotelChildrenServiceEnumRequest(this) }.text()
            val entity = gsonList(body, RoomMenuEntity::class.java)
            // Without braces, the post is the single statement guarded by this if.
            if (checkCode(context, entity.status, entity.msg))
                hotelChildrenServiceEnumResult.postValue(entity)
        }.onError {
            context.errTip("hotelChildrenServiceEnum->${it.localizedMessage}")
        }
    }

    /**
     * 基础设施
     */
    fun hotelCommFacilityEnum() {
        execute {
            val body = getOkHttpClient().newCallResponseBody { HotelCommFacilityEnumRequest(this) }.text()
            val entity = gsonList(body, RoomMenuEntity::class.java)
            if (checkCode(context, entity.status, entity.msg)) {
                hotelCommFacilityEnumResult.postValue(entity)
            }
        }.onError {
            context.errTip("hotelCommFacilityEnum->${it.localizedMessage}")
        }
    }

    /**
     * 附近的玩
     */
    fun hotelPlayServiceEnum() {
        execute {
            val body = getOkHttpClient().newCallResponseBody { HotelPlayServiceEnumRequest(this) }.text()
            val entity = gsonList(body, RoomMenuEntity::class.java)
            if (checkCode(context, entity.status, entity.msg)) {
                hotelPlayServiceEnumResult.postValue(entity)
            }
        }.onError {
            context.errTip("hotelPlayServiceEnum->${it.localizedMessage}")
        }
    }

    /**
     * 健康安全
     */
    fun hotelHealthServiceEnum() {
        execute {
            val body = getOkHttpClient().newCallResponseBody { HotelHealthServiceEnumRequest(this) }.text()
            val entity = gsonList(body, RoomMenuEntity::class.java)
            if (checkCode(context, entity.status, entity.msg)) {
                hotelHealthServiceEnumResult.postValue(entity)
            }
        }.onError {
            context.errTip("hotelHealthServiceEnum->${it.localizedMessage}")
        }
    }


    fun houseNumList(houseId: Int, houseType: Int, startDate: String, endDate: String) {
        execute {
            // Four values go through in the order houseId, houseType, startDate, endDate, matching
            // this method's parameters.
            houseNumListRequest(houseId, houseType, startDate, endDate)
        }.onError {
            errTip(context, "houseNumList->${it.localizedMessage}")
        }
    }

    //获取公共配置
    fun commConfig() {
        execute {
            okHttpClient.newCallResponseBody {
                commConfigRequest(this)
            }.text().gsonNormal(RoomConfigEntity::class.java).let {
                if (context.checkCode(it.status, it.msg)) {
                    commConfigResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "commConfig->${it.localizedMessage}")
        }
    }

    /**
     * The keyword is URL-encoded, so spaces and non-ASCII text are safe to pass as they
     * are.
     */
    fun searchCityList(keyword: String) {
        execute {
            searchCityListRequest(keyword)
        }.onError {
            errTip(context, "searchCityList->${it.localizedMessage}")
        }
    }

    fun searchCityList2(keyword: String) {
        execute {
            okHttpClient.newCallResponseBody {
                HotelViewModelSearchCityList2Block(keyword)(this)
            }.text().gsonList(SearchCityEntity::class.java).let {
                // Posts to searchCityList2Result, kept separate from searchCityListResult, so the
                // two searches never overwrite each other's value.
                if (context.checkCode(it.status, it.msg)) {
                    searchCityList2Result.postValue(it)
                }
            }
        }.onError {
            errTip(context, "searchCityList2->${it.localizedMessage}")
        }
    }

    //热门城市
    fun hotCityList() {
        execute {
            okHttpClient.newCallResponseBody {
                HotCityListRequest(this)
            }.text().gsonList(SearchCityEntity::class.java).let {
                if (context.checkCode(it.status, it.msg)) {
                    hotCityListResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "hotCityList->${it.localizedMessage}")
        }
    }

    //关键词搜索历史
    fun findSearchHistory() {
        execute {
            okHttpClient.newCallResponseBody {
                // The history entries are parsed into the same SearchCityEntity type that the city
                // searches use.
                FindSearchHistoryRequest(this)
            }.text().gsonList(SearchCityEntity::class.java)
                .let {
                    if (context.checkCode(it.status, it.msg)) {
                        findSearchHistoryResult.postValue(it)
                    }
                }
        }.onError {
            errTip(context, "findSearchHistory->${it.localizedMessage}")
        }
    }

    fun searchHistoryDelete(type: Int, keyword: String) {
        execute {
            okHttpClient.newCallResponseBody {
                HotelViewModelSearchHistoryDeleteBlock(type, keyword)(this)
            }.text().gsonNormal(Any::class.java).let {
                if (context.checkCode(it.status, it.msg)) {
                    searchHistoryDeleteResult.postValue(it)
                }
            }
        }.onError {
            errTip(context, "searchHistoryDelete->${it.localizedMessage}")
        }
    }

    /**
     * 获取城市
     *
     */
    fun cities(provinceCode: String = "") {
        // provinceCode defaults to an empty string and is forwarded to citiesRequest unchanged.
        execute {
            citiesRequest(provinceCode)
        }.onError {
            errTip(context, "cities->${it.localizedMessage}")
        }
    }

    fun getDistrictsList(cityCode: String){
        // Only cityCode is passed to fetchDistrictsList.
        execute { fetchDistrictsList(cityCode) }.onError {
            errTip(context, "getDistrictsList->${it.localizedMessage}")
        }
    }

    /**
     * funC takes a String and a BaseEntity list, the same two parts that getStreetListResult
     * pairs, and it is handed to fetchStreetList together with the district code.
     */
    fun getStreetList(districtCode: String, funC: (String, BaseEntity<MutableList<SearchCityEntity>>) -> Unit){
        execute {
            fetchStreetList(districtCode, funC)
        }.onError {
            errTip(context, "getStreetList->${it.localizedMessage}")
        }
    }

    fun createOrder(params: HashMap<String, Any>){
        // OrderCreator is built with this view model and submitted at once, so its exceptions
        // surface in the onError handler below.
        execute { OrderCreator(params, this@HotelViewModel).submit() }.onError {
            errTip(context, "createOrder->${it.localizedMessage}")
        }
    }

    fun houseStatistics(houseId: Int, houseType: Int){
        // houseId and houseType go with this view model to loadHouseStatistics.
        execute { loadHouseStatistics(houseId, houseType, this@HotelViewModel) }.onError {
            errTip(context, "houseStatistics->${it.localizedMessage}")
        }
    }


    fun reviewUnLike(reviewId: String){
        // Review ids are Strings here, while house and order ids elsewhere are Ints.
        execute { reviewUnLikeBlock(reviewId) }.onError {
            errTip(context, "reviewUnLike->${it.localizedMessage}")
        }
    }

    fun reviewLike(reviewId: String){
        execute { reviewLikeBlock(reviewId) }.onError {
            errTip(context, "reviewLike->${it.localizedMessage}")
        }
    }

    fun houseList(houseId: Int, tag: String, sortType: Int, page: Int, pageSize: Int = 10){
        // pageSize defaults to 10 and is passed before page to the helper, the reverse of this
        // method's parameter order.
        execute { houseListBlock(houseId, tag, sortType, pageSize, page) }.onError {
            errTip(context, "houseList->${it.localizedMessage}")
        }
    }

    fun uploadImg(filePath: String, module: String) {
        execute { uploadImgTask(filePath, module, this@HotelViewModel) }.onError {
            // A null localizedMessage falls back to a fixed upload-failed text, so message is
            // never null in the checks below.
            val message = (it.localizedMessage ?: "上传失败")
            // An error mentioning 413 is reported as a too-large upload
            uploadImgResult.postValue(
                BaseEntity<String>().apply {
                    // Any message that contains the digits 413 anywhere counts. For example, "HTTP
                    // 413" gives status 413, while "timeout" gives status -1 with msg "timeout".
                    status = if (message.contains("413")) 413 else -1
                    // msg reads the status assigned on the line above, so these two assignments
                    // must stay in this order.
                    msg = if (status == 413) "上传文件过大，请压缩后重试" else message
                }
            )
        }
    }
}
