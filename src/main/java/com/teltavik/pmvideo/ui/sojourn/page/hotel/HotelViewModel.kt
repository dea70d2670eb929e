package com.teltavik.pmvideo.ui.sojourn.page.hotel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.teltavik.pmvideo.base.BaseViewModel
import com.teltavik.pmvideo.ui.newpage.entity.BaseEntity
import com.teltavik.pmvideo.ui.newpage.entity.PayTypeEntity
import com.teltavik.pmvideo.ui.newpage.utils.errTip
import com.teltavik.pmvideo.ui.sojourn.entity.AddCommentTypeEntity
import com.teltavik.pmvideo.ui.sojourn.entity.CancelOrderEntity
import com.teltavik.pmvideo.ui.sojourn.entity.CheckDayRoomIsFullEntity
import com.teltavik.pmvideo.ui.sojourn.entity.CheckExtendStayEntity
import com.teltavik.pmvideo.ui.sojourn.entity.CreateOrderEntity
import com.teltavik.pmvideo.ui.sojourn.entity.DwellingNumListEntity
import com.teltavik.pmvideo.ui.sojourn.entity.ExtendStayEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HeadListEntity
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
import com.teltavik.pmvideo.ui.sojourn.entity.VoucherDetailEntity

/**
 * Holds one MutableLiveData per request result, grouped by the comment headers. Each is a val, so
 * the holder never changes and observers attached once keep receiving results. getStreetListResult
 * carries a String next to the response in a Pair, so its observer gets both together. The private
 * results have no public accessor here, so only this class can reach them.
 */
class HotelViewModel(application: Application) : BaseViewModel(application) {


    /*初始化数据*/

    /**获取首页配置　*/
    val commConfigResult = MutableLiveData<BaseEntity<RoomConfigEntity>>()

    /**获取城市列表 */
    val searchCityListResult = MutableLiveData<BaseEntity<List<SearchCityEntity>>>()

    /**开通城市 */
    val searchCityList2Result = MutableLiveData<BaseEntity<List<SearchCityEntity>>>()

    /**获取热门城市 */
    val hotCityListResult = MutableLiveData<BaseEntity<List<SearchCityEntity>>>()

    /**查询历史搜索 */
    val findSearchHistoryResult = MutableLiveData<BaseEntity<List<SearchCityEntity>>>()

    /**删除历史搜索 */
    val searchHistoryDeleteResult = MutableLiveData<BaseEntity<Any>>()

    /**查询省市区 */
    val citiesResult = MutableLiveData<BaseEntity<List<SearchCityEntity>>>()

    /** 查询区列表 */
    val getDistrictsListResult = MutableLiveData<BaseEntity<List<SearchCityEntity>>>()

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
     * The payload is a bare String rather than an entity type.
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
    val guestListResult = MutableLiveData<BaseEntity<List<RoomGuestEntity>>>()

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
     * Uses the same List<RoomMenuEntity> payload as the other code-set results, so one observer or
     * adapter type can handle any of them.
     */
    val houseIcoEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**房型列表 */
    val hotelModelListResult = MutableLiveData<BaseEntity<List<RoomTypeEntity>>>()

    /**酒店详情 */
    val hotelDetailResult = MutableLiveData<BaseEntity<HotelDetailEntity>>()

    /**租房类型 */
    val rentTypeEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**特色服务*/
    val dwellingCornFacilityEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**房源管理（房间变动）代码集*/
    val houseDayChangeEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**房型管理（房间变动）代码集*/
    val houseModelTypeEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**酒店星级*/
    val hotelStartEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**酒店-床类型*/
    val hotelBedTypeEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**民宿　搜索-获取大家都再订 */
    val homeStayRecommendListResult = MutableLiveData<BaseEntity<List<HomeStayRecommendEntity>>>()

    /**酒店　搜索-获取大家都再订 */
    val hotelRecommendListResult = MutableLiveData<BaseEntity<List<RecommendDataEntity>>>()

    /**搜索-民宿搜索条件枚举类型 */
    val dwellingSpecialSearchEnum = MutableLiveData<BaseEntity<List<HomeStayTypeEntity>>>()

    /** 搜索-民宿列表获取 */
    val dwellingListResult = MutableLiveData<BaseEntity<HomeStayListEntity>>()

    /**酒店列表搜索 */
    val hotelListResult = MutableLiveData<BaseEntity<HotelListEntity>>()

    /**搜索-民宿区号查询集合 */
    val hotAreaCodeListResult = MutableLiveData<BaseEntity<List<HomeStayCityEntity>>>()

    /**酒店-价格代码集*/
    val hotelPriceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**酒店-酒店类型*/
    val hotelTypeEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**酒店-酒店设施*/
    val hotelFacilityEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**酒店-赠送服务*/
    val hotelGiftServiceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**酒店-商务*/
    val hotelBusinessServiceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**酒店-交通服务*/
    val hotelTransportServiceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**酒店-餐饮服务*/
    val hotelCateringServiceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**酒店-儿童服务*/
    val hotelChildrenServiceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**酒店-公共设施*/
    val hotelCommFacilityEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**酒店-康乐服务*/
    val hotelPlayServiceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**酒店-保健服务*/
    val hotelHealthServiceEnumResult = MutableLiveData<BaseEntity<List<RoomMenuEntity>>>()

    /**民宿－查询用房数量*/
    val houseNumListResult = MutableLiveData<BaseEntity<List<CheckDayRoomIsFullEntity>>>()

    /**
     * The payload type is Any, so observers can rely only on the BaseEntity wrapper and not on a
     * typed body.
     */
    val orderReviewCreateResult = MutableLiveData<BaseEntity<Any>>()

    /**点评菜单接口*/
    val commentFindMenuResult = MutableLiveData<BaseEntity<List<AddCommentTypeEntity>>>()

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
    val statusFiltersResult = MutableLiveData<BaseEntity<List<OrderTypeEntity>>>()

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
    val getPayMethodsResult = MutableLiveData<BaseEntity<List<PayTypeEntity>>>()

    /**发起增值服务*/
    val initiateResult = MutableLiveData<BaseEntity<InitiateResultEntity>>()

    /**房源会员-特权产品及属性可用列表查询*/
    private val availableListResult = MutableLiveData<BaseEntity<RoomServiceListEntity>>()

    /**发票抬头列表查询*/
    private val invoiceHeaderListResult = MutableLiveData<BaseEntity<List<HeadListEntity>>>()

    /**发票抬头新增或修改*/
    private val invoiceHeaderAddResult = MutableLiveData<BaseEntity<String>>()

    /**房源会员提交发票申请*/
    private val invoiceApplyResult = MutableLiveData<BaseEntity<String>>()

    /**房源会员权益列表-获取民宿详情大家都在看的推荐*/
    private val dewllingDetailRecommendResult =
        MutableLiveData<BaseEntity<List<HomeStayRecommendListEntity>>>()

    /**房源会员权益列表-通过民宿id获取用户在售的可以用的房间数量*/
    private val dwellingNumListResult = MutableLiveData<BaseEntity<DwellingNumListEntity>>()

    /**房源会员权益列表-获取民宿详情*/
    private val dewllingDetailResult = MutableLiveData<BaseEntity<HomeStayDetailEntity>>()

    /**
     * Looks up rights usage for one order. orderId goes through unchecked, so zero or a negative
     * id is sent as given. This view model is passed to the builder along with it.
     */
    fun orderUsage(orderId: Int) {
        // The request builder is called right here, before execute runs, so anything it does
        // outside the block it returns happens on the caller's thread. Failures reach errTip
        // prefixed with the method name so the tip shows which call failed; a null
        // localizedMessage is joined as text, giving "orderUsage->null".
        execute(block = orderUsageRequest(orderId, this)).onError { e ->
            context.errTip("orderUsage->" + e.localizedMessage)
        }
    }


    /**
     * Looks up detail for one voucher. voucherId goes through unchecked, and a failure only shows
     * a tip prefixed "voucherDetail->".
     */
    fun voucherDetail(voucherId: Int) {
        // The builder is called here before execute runs, as in orderUsage.
        execute(block = voucherDetailRequest(voucherId, this)).onError { e ->
            context.errTip("voucherDetail->" + e.localizedMessage)
        }
    }

    /**
     * Asks for one page of the voucher list. Nothing here stores the page, so the caller has to
     * track which pageNo comes next and whether a refresh starts again. pageNo and voucherStatus
     * go through unchecked.
     */
    fun voucherList(pageNo: Int, voucherStatus: Int) {
        // Same pattern as orderUsage: the builder gets both arguments and this view model. Errors
        // reach errTip with a "voucherList->" prefix, so voucher list failures can be told apart
        // from voucher detail failures.
        execute(block = voucherListRequest(pageNo, voucherStatus, this)).onError { e ->
            context.errTip("voucherList->" + e.localizedMessage)
        }
    }
}
