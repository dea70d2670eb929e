/*
 * Shows hotel room types in a list, capped at four rows while the collapsed flag is set, and gives
 * each room a nested list of meal-plan rows. A full bind fills in the picture, area, bed width and
 * sold-out state. It then rebuilds item.childList from the room's meal sets, or from its isEat,
 * modelType and private meal prices when there are no sets, shows the lowest child price and hands
 * the children to the nested list. Tapping the row or its arrow flips item.isOpen and notifies
 * with a payload, so the payload bind only shows or hides the nested list and resubmits its data.
 * Taps on the cover or the confirm button call confirmF with the room's modelId. The nested list
 * reports bookings through dingF with the child, its meal flag and the room.
 */
package com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemRoomReservationRoomTypeBinding
import com.teltavik.pmvideo.ui.newpage.utils.loadNormalImage
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrInvisible
import com.teltavik.pmvideo.ui.sojourn.entity.EatSaleCust
import com.teltavik.pmvideo.ui.sojourn.entity.RoomTypeChildEntity
import com.teltavik.pmvideo.ui.sojourn.entity.RoomTypeEntity
import com.teltavik.pmvideo.utils.parsePrivateEatSale
import kotlin.math.min

/**
 * confirmF receives a room's modelId, and dingF receives a child row, its meal flag and the parent
 * room. Both are vars read at call time, including from inside nested adapters, so reassigning
 * them also affects rows that are already bound.
 */
class RoomReservationRoomTypeAdapter(
    var confirmF: (mId: Int) -> Unit,
    var dingF: (item: RoomTypeChildEntity?, isEat: String, parent: RoomTypeEntity) -> Unit
) :
    BaseQuickAdapter<RoomTypeEntity, RoomReservationRoomTypeAdapter.MyViewHolder>() {

    /**
     * True by default, so the list starts capped at four rows.
     */
    private var isClose = true

    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }

    /**
     * Only stores the flag and notifies nothing, so the new row count from getItemCount shows on
     * the next refresh of the list.
     */
    fun setIsClose(boolean: Boolean) {
        isClose = boolean
    }

    /**
     * While collapsed, 10 rooms report 4 and 3 rooms report 3, so positions past the fourth are
     * never bound. When expanded, the full size from super is used.
     */
    override fun getItemCount(items: List<RoomTypeEntity>): Int {
        return if (isClose) {
            min(4, items.size)
        } else {
            super.getItemCount(items)
        }
    }

    companion object {
        // 用于标记仅更新展开状态的 payload
        private const val PAYLOAD_UPDATE_OPEN_STATE = "update_open_state"
    }

    /**
     * Payloads from repeated notifyItemChanged calls can be merged, so two quick taps may arrive
     * as two markers. contains still matches, and only the expand views update.
     */
    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        item: RoomTypeEntity?,
        payloads: List<Any>
    ) {
        if (!payloads.isNullOrEmpty()) {
            // 如果有 payload，检查是否是仅更新展开状态的请求
            if (payloads.contains(PAYLOAD_UPDATE_OPEN_STATE)) {
                // 仅更新展开状态相关的视图，避免整个 item 刷新
                updateOpenStateOnly(holder.binding, item, position)
                return
            }
        }
        // payload为空或不是仅更新展开状态，执行完整绑定
        super.onBindViewHolder(holder, position, item, payloads)
    }

    /**
     * A null item leaves the recycled holder's views untouched. Bed size and price are cleared
     * before they are conditionally set, so a recycled holder does not keep the previous room's
     * values.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: RoomTypeEntity?) {
        val binding = holder.binding
        item?.let {
            // Only isSoldOut 0 shows the price views, and only 1 shows the no-room label, so any
            // other value hides both. Invisible keeps the price views' space, so the layout does
            // not shift.
            binding.botTv.visibleOrInvisible(it.isSoldOut == 0)
            binding.price.visibleOrInvisible(it.isSoldOut == 0)
            binding.unit.visibleOrInvisible(it.isSoldOut == 0)
            binding.noRoom.visibleOrGone(it.isSoldOut == 1)
            // Splitting always yields at least one element, so first() does not throw.
            // "a.jpg,b.jpg" loads "a.jpg", and a null modelPic passes an empty path to the loader.
            val imgList = (it.modelPic ?: "").split(",")
            binding.itemCover.loadNormalImage(context, imgList.first())
            binding.modelArea.text = "${it.modelArea}m²"
            binding.windowType.text = it.options.windowType
            binding.itemNervous.visibleOrGone(it.isWaitSoldOut == 1)
            binding.itemName.text = it.modelTitle
            // Titles longer than seven characters get 16dp text and the rest get 14dp, so an
            // eight-character title is shown at 16.
            binding.itemName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (it.modelTitle.length > 7) 16f else 14f)
            binding.itemBedSize.text = ""
            val bedCashBoList = it.bedCashBOList
            bedCashBoList?.let { bedCashBO ->
                if (bedCashBO.size > 0) {
                    // Only the first bed entry is shown, so a bedSize of 1.8 becomes "1.8m".
                    val bedSize = bedCashBO.first().options.bedSize
                    binding.itemBedSize.text = "$bedSize" + "m"
                }
            }
            binding.isOpen.isSelected = it.isOpen
            binding.foodRec.visibleOrGone(it.isOpen)
            // The arrow and the whole row both flip the same item's isOpen and notify with the
            // marker payload, so only updateOpenStateOnly runs. The position used is the one
            // captured at this bind.
            binding.isOpen.setOnClickListener {
                item.isOpen = !item.isOpen
                notifyItemChanged(position, PAYLOAD_UPDATE_OPEN_STATE)
            }
            holder.itemView.setOnClickListener {
                item.isOpen = !item.isOpen
                notifyItemChanged(position, PAYLOAD_UPDATE_OPEN_STATE)
            }
            // The cover image and the confirm button both report the room's modelId.
            binding.itemCover.setOnClickListener {
                confirmF(item.modelId)
            }
            binding.confirm.setOnClickListener {
                confirmF(item.modelId)
            }
            
            // Rebuilt on every full bind and written back to item.childList, replacing any earlier
            // list. Each meal set adds exactly one child.
            val childList = mutableListOf<RoomTypeChildEntity>()
            
            item.eatSetBOList?.let { eatSetList ->
                if (eatSetList.isNotEmpty()) {
                    eatSetList.forEach { eatSet ->
                        val eatValue = eatSet.isEat ?: "0"
                        
                        // With per-person prices, the smallest non-null custNum (1 when all are
                        // null) picks the displayed price. For example, custNum 2 at 500 and
                        // custNum 1 at 300 gives price 300 and count 1. If no entry has that
                        // custNum, the price falls back to the set's realSale and then to 0, and
                        // despPrice is null.
                        eatSet.eatSaleCustList?.takeIf { it.isNotEmpty() }?.let { eatSaleCustList ->
                            // 最小和最大custNum
                            val minCustNum = eatSaleCustList.mapNotNull { it.custNum }.minOrNull() ?: 1
                            val maxCustNum = eatSaleCustList.mapNotNull { it.custNum }.maxOrNull()
                            
                            // 查找最小custNum对应的数据
                            val minCustData = eatSaleCustList.find { it.custNum == minCustNum }
                            val realSale = minCustData?.eatRealSale ?: eatSet.realSale ?: 0
                            val realDespSale = minCustData?.eatRealDespSale
                            
                            // 构建eatSaleCust列表，跳过custNum或eatRealSale为空的数据
                            val eatSaleCustListNew = eatSaleCustList.mapNotNull { 
                                // Entries missing custNum or eatRealSale are dropped, so the kept
                                // list can be empty even when the source list was not.
                                if (it.custNum != null && it.eatRealSale != null) {
                                    EatSaleCust(it.custNum, it.eatRealSale, it.eatRealDespSale)
                                } else null
                            }
                            
                            childList.add(
                                RoomTypeChildEntity(
                                    title = if (eatValue == "0") "不含三餐" else "含三餐",
                                    price = realSale,
                                    despPrice = realDespSale,
                                    count = minCustNum,
                                    modelId = item.modelId,
                                    isSoldOut = item.isSoldOut,
                                    eatSaleCustList = eatSaleCustListNew,
                                    currentEatPersonCount = minCustNum,
                                    dayChangeNight = eatSet.dayChangeNight,
                                    dayChangeYestaday = eatSet.dayChangeYestaday,
                                    isEat = eatValue,
                                    eatId = eatSet.eatId,
                                    dayChange = eatSet.dayChange,
                                    eatType = eatSet.eatType,
                                    eatTypeText = eatSet.options?.eatType
                                )
                            )
                        } ?: run {
                            // Without per-person prices, the set's own price is used as it is,
                            // possibly null, with count 0 and one person selected.
                            childList.add(
                                RoomTypeChildEntity(
                                    title = if (eatValue == "0") "不含三餐" else "含三餐",
                                    price = eatSet.realSale,
                                    despPrice = eatSet.realDespSale,
                                    count = 0,
                                    modelId = item.modelId,
                                    isSoldOut = item.isSoldOut,
                                    eatSaleCustList = null,
                                    currentEatPersonCount = 1,
                                    dayChangeNight = eatSet.dayChangeNight,
                                    dayChangeYestaday = eatSet.dayChangeYestaday,
                                    isEat = eatValue,
                                    eatId = eatSet.eatId,
                                    dayChange = eatSet.dayChange,
                                    eatType = eatSet.eatType,
                                    eatTypeText = eatSet.options?.eatType
                                )
                            )
                        }
                    }
                } else {
                    // An empty meal-set list and a null one both fall back to the room-level
                    // rules.
                    addDefaultRoomTypeChildren(childList, item)
                }
            } ?: run {
                addDefaultRoomTypeChildren(childList, item)
            }
            
            item.childList = childList
            binding.price.text = ""
            item.childList?.let { list ->
                if (list.size > 0) {
                    // A null price counts as 0, so with prices [298, null, 350] the row shows "0".
                    // With no children, the price text is cleared.
                    list.minByOrNull { it.price ?: 0 }?.let {
                        // minByOrNull keeps the first child among equal lowest prices. Only the
                        // number is shown, not which child it came from.
                        binding.price.text = "${it.price ?: 0}"
                    }
                }
            }
            val foodRec = binding.foodRec
            // Runs even while collapsed, so the nested list already holds this room's children
            // when the row is expanded.
            setupFoodRecyclerView(foodRec,item,position)
        }
    }

    /**
     * 没有餐饮套餐时，按房型的含餐设置生成子项
     */
    private fun addDefaultRoomTypeChildren(childList: MutableList<RoomTypeChildEntity>, item: RoomTypeEntity) {
        // isEat "0" gives one no-meal row at realSale. "1" gives that row with its flag forced to
        // "0", followed by the meal rows. "2" gives only the meal rows. Any other value, null
        // included, adds nothing and leaves the price text blank.
        when (item.isEat) {
            "0" -> childList.add(
                RoomTypeChildEntity(
                    title = "不含三餐",
                    price = item.realSale,
                    despPrice = null,
                    count = 0,
                    modelId = item.modelId,
                    isSoldOut = item.isSoldOut,
                    eatSaleCustList = null,
                    currentEatPersonCount = 1,
                    dayChangeNight = item.dayChangeNight,
                    dayChangeYestaday = item.dayChangeYestaday,
                    isEat = item.isEat,
                    eatId = null,
                    dayChange = item.dayChange
                )
            )
            "1" -> {
                childList.add(
                    RoomTypeChildEntity(
                        title = "不含三餐",
                        price = item.realSale,
                        despPrice = null,
                        count = 0,
                        modelId = item.modelId,
                        isSoldOut = item.isSoldOut,
                        eatSaleCustList = null,
                        currentEatPersonCount = 1,
                        dayChangeNight = item.dayChangeNight,
                        dayChangeYestaday = item.dayChangeYestaday,
                        isEat = "0",
                        eatId = null,
                        dayChange = item.dayChange
                    )
                )
                addEatIncludedChildren(childList, item)
            }
            "2" -> addEatIncludedChildren(childList, item)
        }
    }

    /**
     * 含三餐子项：modelType 为 "2" 时使用公共含餐价，否则解析私有含餐价
     */
    private fun addEatIncludedChildren(childList: MutableList<RoomTypeChildEntity>, item: RoomTypeEntity) {
        // modelType "2" yields one single-person meal row priced at publicEatSale. Any other type
        // takes its rows from the privateEatSale JSON, all flagged "2" with no eatId.
        if (item.modelType == "2") {
            childList.add(
                RoomTypeChildEntity(
                    title = "单人含三餐",
                    price = item.publicEatSale,
                    despPrice = null,
                    count = 1,
                    modelId = item.modelId,
                    isSoldOut = item.isSoldOut,
                    eatSaleCustList = null,
                    currentEatPersonCount = 1,
                    dayChangeNight = item.dayChangeNight,
                    dayChangeYestaday = item.dayChangeYestaday,
                    isEat = "2",
                    eatId = null,
                    dayChange = item.dayChange
                )
            )
        } else {
            childList.addAll(
                getPrivateEatSaleList(
                    item,
                    item.privateEatSale,
                    item.dayChangeNight,
                    item.dayChangeYestaday,
                    "2",
                    null,
                    item.dayChange
                )
            )
        }
    }

    /**
     * 解析私有含三餐价格，生成对应的子项列表
     */
    private fun getPrivateEatSaleList(
        item: RoomTypeEntity, 
        privateEatSaleJson: String?,  
    dayChangeNight: Int?,
        dayChangeYestaday: Int?,
        isEat: String?,
        eatId: Int?,
        dayChange: String?
    ): List<RoomTypeChildEntity> {
        // A null JSON string yields an empty list.
        val resultList = mutableListOf<RoomTypeChildEntity>()
        privateEatSaleJson?.let { json ->
            try {
                val parsedData = parsePrivateEatSale(json)
                
                // Rows follow the map's iteration order. Every row starts with one person
                // selected, while count carries the headcount.
                parsedData?.let { data ->
                    data.entries.forEachIndexed { index, entry ->
                        val numberOfPeople = entry.key
                        // A null price becomes 0. toInt accepts only whole numbers, so a value
                        // such as "298.5" throws and the catch ends the loop. For entries
                        // "1"→"300", "2"→"abc", "3"→"500" in that order, only the single-person
                        // row is kept.
                        val price = entry.value ?: "0"
                        val priceInt = price.toInt()
                        
                        // Keys "1" and "2" get fixed labels. Any other key labels the row with the
                        // key itself and takes custNum from the key, falling back to its position
                        // in the map when the key is not a number. numberOfPeople is always 1 here.
                        when (numberOfPeople) {
                            "1" -> resultList.add(
                                RoomTypeChildEntity(
                                    title = "单人含三餐",
                                    price = priceInt,
                                    despPrice = null,
                                    count = 1,
                                    modelId = item.modelId,
                                    isSoldOut = item.isSoldOut,
                                    eatSaleCustList = null,
                                    currentEatPersonCount = 1,
                                    dayChangeNight = dayChangeNight,
                                    dayChangeYestaday = dayChangeYestaday,
                                    isEat = isEat,
                                    eatId = eatId,
                                    dayChange = dayChange
                                )
                            )
                            "2" -> resultList.add(
                                RoomTypeChildEntity(
                                    title = "双人含三餐",
                                    price = priceInt,
                                    despPrice = null,
                                    count = 2,
                                    modelId = item.modelId,
                                    isSoldOut = item.isSoldOut,
                                    eatSaleCustList = null,
                                    currentEatPersonCount = 1,
                                    dayChangeNight = dayChangeNight,
                                    dayChangeYestaday = dayChangeYestaday,
                                    isEat = isEat,
                                    eatId = eatId,
                                    dayChange = dayChange
                                )
                            )
                            else -> resultList.add(
                                RoomTypeChildEntity(
                                    title = "${numberOfPeople}人含三餐",
                                    price = priceInt,
                                    despPrice = null,
                                    count = numberOfPeople.toIntOrNull() ?: (index + 1),
                                    modelId = item.modelId,
                                    isSoldOut = item.isSoldOut,
                                    eatSaleCustList = null,
                                    currentEatPersonCount = 1,
                                    dayChangeNight = dayChangeNight,
                                    dayChangeYestaday = dayChangeYestaday,
                                    isEat = isEat,
                                    eatId = eatId,
                                    dayChange = dayChange
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures are only logged, and rows added before the failure are still returned.
                e.printStackTrace()
            }
        }
        
        return resultList
    }

    /**
     * A null item changes nothing. Collapsing only hides the nested list, while expanding also
     * resubmits item.childList as built by the last full bind.
     */
    private fun updateOpenStateOnly(binding: ItemRoomReservationRoomTypeBinding, item: RoomTypeEntity?, position: Int) {
        item?.let { roomItem ->
            binding.isOpen.isSelected = roomItem.isOpen
            binding.foodRec.visibleOrGone(roomItem.isOpen)
            
            // 只在展开时更新RecyclerView的数据
            if (roomItem.isOpen) {
                setupFoodRecyclerView(binding.foodRec, roomItem, position)
            }
        }
    }

    /**
     * The tag is set before the adapter check because the nested callbacks read it at click time.
     * A holder recycled to another room therefore reports the newly bound room, not the one
     * present when its adapter was created.
     */
    private fun setupFoodRecyclerView(recyclerView: RecyclerView, item: RoomTypeEntity, position: Int) {
        // The inner adapter is created once per view holder and kept. Later binds only submit a
        // new list to it and record the bound room.
        recyclerView.tag = item
        if (recyclerView.adapter == null) {
            // The layout manager is set only together with the first adapter.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val adapter = RoomReservationItemFoodAdapter(
                confirmF = { confirmF((recyclerView.tag as RoomTypeEntity).modelId) }, 
                dingF = { child -> 
                    // isEat为空时默认为"0"
                    dingF(child, child?.isEat ?: "0", recyclerView.tag as RoomTypeEntity)
                }
            )
            recyclerView.adapter = adapter
        }
        
        // The safe cast skips the submission if some other adapter is attached.
        val adapter = recyclerView.adapter as? RoomReservationItemFoodAdapter
        adapter?.submitList(item.childList)
    }

    /**
     * Context and viewType are not used, so every row inflates the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    /**
     * The item is inflated against the parent for its layout parameters but with attachToRoot
     * false, since the RecyclerView attaches item views itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val binding: ItemRoomReservationRoomTypeBinding = ItemRoomReservationRoomTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
