/*
 * Mutable profile holder whose fields mostly default to empty strings or zero and also accept
 * null.
 */
package com.teltavik.pmvideo.ui.newpage.entity

class UserProfileEntity {
    var city: String?="";
    /**
     * Unlike its neighbours this is a val, so Kotlin code cannot reassign it after construction.
     */
    val custName: String?="";
    var custServiceUrl:String?="";
    var custServiceName:String?="";
    var customerId: String?="";
    var headUrl: String?="";
    var idCard: String?="";
    /**
     * Yes/no style values here, such as isBindWx, are nullable Ints starting at 0 rather than
     * Booleans.
     */
    var isBindWx:Int?=0;
    var introduce:String?="";
    var likeCount:Int?=0;
    var readCount:Int?=0;
    var supServiceProviderLevel:Int?=0;
    var serviceProviderLevel:Int?=0;
    var isVip:Int?=0; //是否是vip
    var readTimeCount:Int?=0;
    var phone: String?="";
    var expirationTime : String?="";
    var circleLevelName: String?="";
    /**
     * circleLeve is non-null and starts at 1, while the other Int fields start at 0.
     */
    var circleLeve : Int=1;
    var invitationCode: String?="";
    var invationUrl: String?="";
    var qrcodeUrl: String?="";
    var province:String?="";
    var realName: String?="";
    var superId: String?="";
    var sex:Int?=0;
    var teamCount:Int?=0;
    var status:Int?=0;
    var onlineCount:Int?=0;
    var inviteCount:Int?=0;
    var isVillageExpire:Int?=0;
    var villageCount:Int?=0;
    var circleVillageExpireTime:String?="";
    var signAdverStatus:Int?=0;
    var score:Double?=0.0;
    var blance:Double?=0.0;
    var cardFrontImg: String?="";//省份证
    var cardBackImg: String?="";//省份证
}
