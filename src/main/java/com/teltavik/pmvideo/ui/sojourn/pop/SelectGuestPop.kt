/*
 * Shows a bottom sheet where the user picks one room guest from a given list or asks to add a new
 * guest. onCreate wires the close and add buttons, fills the list through SelectGuestAdapter and
 * lifts the bottom bar above the navigation bar. The add and select paths report their result and
 * then dismiss the sheet.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmvideo.ui.newpage.utils.UIUtils
import com.teltavik.pmvideo.ui.sojourn.entity.RoomGuestEntity
import com.teltavik.pmvideo.ui.sojourn.page.hotel.adapter.guest.SelectGuestAdapter

@SuppressLint("ViewConstructor")
class SelectGuestPop(
    var mContext: Context,
    val list: List<RoomGuestEntity>,
    var onSelectResult: (RoomGuestEntity) -> Unit,
    var onAddResult: () -> Unit) : BottomPopupView(mContext) {


    override fun getImplLayoutId(): Int {
        return R.layout.layout_select_guest_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        findViewById<RadiusTextView>(R.id.add_guest).setOnClickListener {
            onAddResult.invoke()
            dismiss()
        }
        val rec = findViewById<RecyclerView>(R.id.guest_rec)
        rec.layoutManager = LinearLayoutManager(mContext)
        // Only a click reported with type 1 hands the guest to onSelectResult; any other type just
        // closes the sheet without a result.
        val adapter = SelectGuestAdapter(1){ bean, type, _ ->
            if (type==1) {
                onSelectResult.invoke(bean)
            }
            dismiss()
        }
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_view, FrameLayout(mContext), false)
        emptyView.findViewById<TextView>(R.id.tv_empty_hint).text ="暂无入住人"
        emptyView.findViewById<ImageView>(R.id.iv_empty_img).setImageResource(R.mipmap.icon_no_guest_data)
        // This is set before submitList, so an empty guest list shows the hint and icon instead of
        // a blank area.
        adapter.isEmptyViewEnable = true
        adapter.emptyView = emptyView
        rec.adapter = adapter
        adapter.submitList(list)
        val botLin = findViewById<ConstraintLayout>(R.id.bot_linear)
        val navigationBarHeight = UIUtils.getNavigationBarHeightIfRoom(mContext)
        // With a 48 px navigation bar, the bottom margin becomes 48 and replaces the layout's own
        // margin; at zero the margin stays as inflated.
        if (navigationBarHeight>0) {
            val layoutParams = botLin.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = navigationBarHeight
            botLin.layoutParams = layoutParams
        }
    }

}
