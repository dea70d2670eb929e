/*
 * A bottom sheet that shows a stay's extra-guest note, house rules, general rule and cancellation
 * terms. onCreate fills each text view once from the constructor strings. It also wires two tabs
 * to switch between two panels: each tab click selects its own label, shows its underline and
 * panel, and hides the other tab's. The content's bottom margin is then raised when a navigation
 * bar takes room.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmvideo.ui.newpage.utils.UIUtils
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.visible

class HomeStayDetailRulePop(
    val cashPledge: Int,
    val cashPledgePrice: String,
    val addUser: String,
    val inHouseRuleStr: String,
    val rule: String,
    val inDate: String,
    val inTime: String,
    var mContext: Context
) : BottomPopupView(mContext) {
    /**
     * The layout inflated here must contain every id that onCreate looks up, or findViewById
     * returns null and the assignments fail.
     */
    override fun getImplLayoutId() = R.layout.home_stay_detail_rule_pop

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        val pledgeTv = findViewById<LinearLayout>(R.id.one_ll)
        val fullPayment = findViewById<LinearLayout>(R.id.two_ll)
        findViewById<TextView>(R.id.add_user).text =
            " · $addUser"
        // Comma-separated rules become one bullet per line, so "a,b" is shown as " · a\n · b".
        findViewById<TextView>(R.id.inHouseRuleStr).text =
            " · " + inHouseRuleStr.replace(",", "\n · ")
        findViewById<TextView>(R.id.rule).text = " · $rule"
        // Both cancellation lines embed inDate and inTime as given. This one says cancelling
        // before one day ahead of check-in costs nothing, and out_time says cancelling after that
        // point forfeits the full room charge.
        findViewById<TextView>(R.id.in_time).text = "入住前1天(${inDate} ${inTime})前 " + "若取消订单，不扣除房费"
        findViewById<TextView>(R.id.out_time).text =
            "入住前1天(${inDate} ${inTime})后 " + "若取消订单，将扣除 100% 房费"
        val text1 = findViewById<RadiusTextView>(R.id.one_text)
        val text2 = findViewById<RadiusTextView>(R.id.two_text)
        val line1 = findViewById<RadiusTextView>(R.id.one_line)
        val line2 = findViewById<RadiusTextView>(R.id.two_line)
        // onCreate selects no tab itself, so until the first tap the panels keep the visibility
        // they were inflated with.
        text1.setOnClickListener {
            text1.isSelected = true
            line1.visible()
            text2.isSelected = false
            line2.gone()
            pledgeTv.visible()
            fullPayment.gone()
        }
        text2.setOnClickListener {
            text2.isSelected = true
            line2.visible()
            text1.isSelected = false
            line1.gone()
            pledgeTv.gone()
            fullPayment.visible()
        }
        val cl = findViewById<ConstraintLayout>(R.id.root_cl)
        // Keep the content above the navigation bar
        val navigationBarHeight = UIUtils.getNavigationBarHeightIfRoom(mContext)
        // A zero height means no margin change. Reassigning layoutParams makes the view lay out
        // again with the new bottom margin.
        if (navigationBarHeight > 0) {
            val lp = cl.layoutParams
            val mlp: ViewGroup.MarginLayoutParams = lp as ViewGroup.MarginLayoutParams
            mlp.bottomMargin = navigationBarHeight
            cl.layoutParams = mlp
        }
    }

}
