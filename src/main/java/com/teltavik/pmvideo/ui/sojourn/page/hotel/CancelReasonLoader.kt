/*
 * Builds two fixed, two-level menus of cancellation reasons in memory, with no I/O, and hands them
 * to funC. Each HomeStayCancelOrderOneEntity in houseList or userList is a group, and its
 * childReason holds HomeStayCancelOrderTwoEntity options. isSelect marks the default choice and
 * isOther marks the catch-all entry. load() fills fresh lists on every call, wraps them with funC
 * in a CancelReasonCallback and passes that to runOnUI. funC gets the lists only when runOnUI
 * calls that callback.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel

import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayCancelOrderOneEntity
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayCancelOrderTwoEntity
import com.teltavik.pmvideo.utils.runOnUI

class CancelReasonLoader(
    private val funC: (
        houseList: List<HomeStayCancelOrderOneEntity>,
        userList: List<HomeStayCancelOrderOneEntity>
    ) -> Unit
) {

    /**
     * Produces six groups in houseList and five in userList, each with between zero and seven
     * options; nothing is returned, and the result reaches the caller only through funC.
     */
    fun load() {

        // New lists are made on each call, so selections a caller toggled on an earlier result are
        // not carried into the next one.
        val houseList = arrayListOf<HomeStayCancelOrderOneEntity>()
        val userList = arrayListOf<HomeStayCancelOrderOneEntity>()


        // houseOne is the only house sub-list with a preselected option, and it belongs to the
        // preselected first houseList group, so the default pair is group 0, option 0.
        val houseOne = arrayListOf<HomeStayCancelOrderTwoEntity>()
        houseOne.add(HomeStayCancelOrderTwoEntity(isSelect = true, reason = "房东商家说房间已被订出"))
        houseOne.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "房屋维修中不能入住了"))
        houseOne.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "设施损坏不能入住了"))
        houseOne.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "房东商家不接受短租"))
        houseOne.add(
            HomeStayCancelOrderTwoEntity(
                isSelect = false,
                reason = "我预定的房源已被预定,房东商家换同类房源我不想入住"
            )
        )
        // The final option here is flagged isOther; houseTwo, houseFive, userOne and userTwo end
        // the same way.
        houseOne.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "其它原因", isOther = true))

        // houseTwo has three options and serves only the second houseList group, while houseOne,
        // under the first group, has six.
        val houseTwo = arrayListOf<HomeStayCancelOrderTwoEntity>()
        houseTwo.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "房东商家提出加价"))
        houseTwo.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "房东商家提出额外收费"))
        houseTwo.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "其它原因", isOther = true))

        // Seven options, the longest sub-list; only the fifth houseList group uses it.
        val houseFive = arrayListOf<HomeStayCancelOrderTwoEntity>()
        houseFive.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "地理位置与页面展示不符"))
        houseFive.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "房屋面积不符合"))
        houseFive.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "页面显示整租实际为合租"))
        houseFive.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "页面描述设施和实际不符"))
        houseFive.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "图片和实际不符"))
        houseFive.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "实际和描述完全不是一套房源"))
        houseFive.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "其它原因", isOther = true))
        // Shared empty sub-list for reasons without further options
        val houseSix = arrayListOf<HomeStayCancelOrderTwoEntity>()
        // isSelect is true only for the first group of each list.
        houseList.add(
            HomeStayCancelOrderOneEntity(
                isSelect = true,
                reason = "房东商家说没房了",
                childReason = houseOne
            )
        )
        houseList.add(
            HomeStayCancelOrderOneEntity(
                isSelect = false,
                reason = "房东商家提出加价",
                childReason = houseTwo
            )
        )
        // This group, the next one and the last one all reuse houseSix, so three groups hold one
        // list instance, and adding to houseSix would give all three the same options.
        houseList.add(
            HomeStayCancelOrderOneEntity(
                isSelect = false,
                reason = "联系不上房东商家",
                childReason = houseSix
            )
        )
        houseList.add(
            HomeStayCancelOrderOneEntity(
                isSelect = false,
                reason = "房东商家服务态度恶劣",
                childReason = houseSix
            )
        )
        houseList.add(
            HomeStayCancelOrderOneEntity(
                isSelect = false,
                reason = "房东商家介绍/实际入住与页面展示不符",
                childReason = houseFive
            )
        )
        // The last group is flagged isOther and has no sub-options.
        houseList.add(
            HomeStayCancelOrderOneEntity(
                isSelect = false,
                reason = "其它",
                childReason = houseSix,
                isOther = true
            )
        )
        // userChange mirrors houseOne: its first option is the only preselected one among the user
        // sub-lists, and it sits under the preselected first userList group.
        val userChange = arrayListOf<HomeStayCancelOrderTwoEntity>()
        userChange.add(HomeStayCancelOrderTwoEntity(isSelect = true, reason = "我的行程取消了"))
        userChange.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "入住时间变更"))
        userChange.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "我更换了出现目的地"))
        userChange.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "我更换了离景点更近的商圈"))
        userChange.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "我的出行人数发生了变化"))

        val userOne = arrayListOf<HomeStayCancelOrderTwoEntity>()
        userOne.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "价格更低"))
        userOne.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "地理位置更好"))
        userOne.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "民宿更漂亮"))
        userOne.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "设施更完善"))
        userOne.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "其它原因", isOther = true))

        val userTwo = arrayListOf<HomeStayCancelOrderTwoEntity>()
        userTwo.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "酒店服务更好"))
        userTwo.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "酒店地理位置更佳"))
        userTwo.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "酒店设施更完善"))
        userTwo.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "酒店更有保障"))
        userTwo.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "其它原因", isOther = true))

        val userThrid = arrayListOf<HomeStayCancelOrderTwoEntity>()
        userThrid.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "少用/没用优惠券"))
        userThrid.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "房源降价重新下单"))
        userThrid.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "与房东商家协商一致重新优惠下单"))

        // userThrid and userFour have no isOther entry, unlike the other user sub-lists.
        val userFour = arrayListOf<HomeStayCancelOrderTwoEntity>()
        // userFour has just two options, the fewest of any non-empty sub-list.
        userFour.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "入住日期填写错误"))
        userFour.add(HomeStayCancelOrderTwoEntity(isSelect = false, reason = "入住人信息填写错误"))
        // funC receives groups in insertion order: index 0 is the selected group with the
        // preselected option.
        userList.add(HomeStayCancelOrderOneEntity(isSelect = true, reason = "我的行程有变", childReason = userChange))
        // Groups 1 to 4 map to userOne, userTwo, userThrid and userFour in that order; none is
        // preselected, so only userList[0] starts selected.
        userList.add(HomeStayCancelOrderOneEntity(isSelect = false, reason = "我订了别的民宿", childReason = userOne))
        userList.add(HomeStayCancelOrderOneEntity(isSelect = false, reason = "我改订酒店了", childReason = userTwo))
        userList.add(HomeStayCancelOrderOneEntity(isSelect = false, reason = "我价格订贵了", childReason = userThrid))
        userList.add(HomeStayCancelOrderOneEntity(isSelect = false, reason = "我信息填错了", childReason = userFour))
        // The callback holds the same ArrayList instances built above, not copies, and load() does
        // not touch them after this point, so funC may change them freely.
        runOnUI(CancelReasonCallback(funC, houseList, userList))
    }
}
