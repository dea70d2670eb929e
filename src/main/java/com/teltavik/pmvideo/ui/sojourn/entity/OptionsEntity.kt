package com.teltavik.pmvideo.ui.sojourn.entity

/**
 * Only the first four fields default to null and can be left out when constructing. Every other
 * field must be passed, even the nullable ones. Counts such as numRoom are kept as strings, so
 * equality and copy compare the text, not a number.
 */
data class OptionsEntity(
    val inHouseTime: String? = null,
    val outHouseTime: String? = null,
    val stopCar: String? = null,
    val chargePile: String? = null,
    val numOffice: String,//办公室
    val numWc: String,//卫生间
    val numKitchen: String,//厨房
    val numBalcony: String,//阳台
    val numRoom: String,//住房间
    val facilityStr: String?,//公共设施和服务
    val dayChange: String,//日常是否更换
    val startType: String,//用房方式
    val commFacilityService: String,//社区公共设施和服务
    val windowType: String,//窗户类型
    val smokeType: String,//禁烟类型
    val basicFacility: String,//基本设施
    val roomFacilityStr: String,//房间设施
    val washFacility: String,//室内洗漱设施
    val custLook: String,//提供客人
    val wifiType: String,//是否提供wifi
    val custFacility: String,//提供客人的设施
    val smartFacility: String,//智能设施
    val electricFacility: String,//电器设施
    val rentType: String,//租房方式
    val fiveHundredFacility: String?,//五百米内
    val discount: String?,//优惠&服务
    val specialFacility: String?,//特殊设施
    val maxOutTime: String?,//最晚退房时间
    val inHouseRuleStr: String?,//入住规则
    val dwellingType: String?,//居住方式
    val joinTrain: String?,//是否接站
    val nightMaxTime: String?,//最晚入住
    val inHouseFacility: String?,//入住设施
    val famliyFacility: String?,//家庭儿童设施
    val childrenFacility: String?,//儿童设施
    val saleFacility: String?,//生活用具
    val kitchenFacility: String?,//厨房设施
    val joinAircraft: String?,//是否接机
    val playFacility: String?,//娱乐设施
    val washHouse: String?,//浴室设施
    val minInTime: String?,//最早入住
    val maxInTime: String?//最晚入住
)
