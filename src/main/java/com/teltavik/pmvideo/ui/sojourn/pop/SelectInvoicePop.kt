/*
 * Shows a bottom sheet where the user picks an invoice header from a given list or asks to add a
 * new one. onCreate wires the close and add buttons, fills the list through SelectInvoiceAdapter
 * and pushes the bottom bar above the navigation bar. Each reported result is followed by dismiss.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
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
import com.teltavik.pmvideo.ui.sojourn.entity.HeadListEntity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.invoice.SelectInvoiceAdapter
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyView
import com.teltavik.pmvideo.ui.sojourn.help.setEmptyViewEnable

class SelectInvoicePop (
    var mContext: Context,
    val list: List<HeadListEntity>,
    val currentInvoiceId: Int,
    var onSelectResult: (HeadListEntity) -> Unit,
    var onAddResult: () -> Unit) : BottomPopupView(mContext) {


    override fun getImplLayoutId(): Int {
        return R.layout.layout_select_invoice_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        findViewById<RadiusTextView>(R.id.add_invoice).setOnClickListener {
            onAddResult.invoke()
            dismiss()
        }
        val rec = findViewById<RecyclerView>(R.id.invoice_rec)
        rec.layoutManager = LinearLayoutManager(mContext)
        // Every row click passes its entity to onSelectResult, with no type filter, and then
        // closes the sheet.
        val adapter = SelectInvoiceAdapter{ bean, num->
            onSelectResult.invoke(bean)
            dismiss()
        }
        // The view is inflated against a throwaway FrameLayout with attach false, so it gets
        // layout params without joining that parent.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_view, FrameLayout(mContext), false)
        emptyView.findViewById<TextView>(R.id.tv_empty_hint).text ="暂无抬头"
        // The empty state hides its image and leaves only the hint text. It is attached through
        // the help extensions before submitList, so an empty list shows it.
        emptyView.findViewById<View>(R.id.iv_empty_img).gone()
        adapter.setEmptyViewEnable(true)
        adapter.setEmptyView(emptyView)
        rec.adapter = adapter
        adapter.submitList(list)
        val botLin = findViewById<ConstraintLayout>(R.id.bot_linear)
        val navigationBarHeight = UIUtils.getNavigationBarHeightIfRoom(mContext)
        if (navigationBarHeight>0) {
            // The cast requires parent params that carry margins; reassigning them makes the bar
            // lay out again with the new margin.
            val layoutParams = botLin.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = navigationBarHeight
            botLin.layoutParams = layoutParams
        }
    }

}
