/*
 * Bottom popup with three tab views that switch one content view between three caller-supplied
 * strings. Each tab's click handler selects that tab and shows its line view. It then deselects
 * the other two tabs, hides their lines and sets the matching text, so after any click exactly one
 * tab is selected and one line is visible. The content starts on oneTextContent. onCreate finally
 * applies a positive navigation bar height as the root container's bottom margin.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmvideo.ui.newpage.utils.UIUtils
import com.teltavik.pmvideo.utils.gone
import com.teltavik.pmvideo.utils.visible

/**
 * The three strings come before the context in the constructor, and each one belongs to the tab
 * with the same ordinal.
 */
class HomeStayDetailRoomPop(val oneTextContent: String,
                            val twoTextContent: String,
                            val threeTextContent: String,var mContext: Context) :
    BottomPopupView(mContext) {


    override fun getImplLayoutId(): Int {
        return R.layout.home_stay_detail_room_pop
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        val content= findViewById<TextView>(R.id.content)
        // The content starts on the first string, but nothing here sets any tab's selected state
        // or line visibility. Until the first click, those follow the layout.
        content.setText(oneTextContent)

        val oneText=findViewById<RadiusTextView>(R.id.one_text)
        val twoText=findViewById<RadiusTextView>(R.id.two_text)
        val threeText=findViewById<RadiusTextView>(R.id.three_text)

        val oneLine=findViewById<RadiusTextView>(R.id.one_line)
        val twoLine=findViewById<RadiusTextView>(R.id.two_line)
        val threeLine=findViewById<RadiusTextView>(R.id.three_line)

        // Each handler updates all three tabs and all three lines. A new tab would have to be
        // added to every handler to keep the single-selection rule.
        oneText.setOnClickListener {
            oneText.isSelected=true
            oneLine.visible()
            twoText.isSelected=false
            threeText.isSelected=false
            threeLine.gone()
            twoLine.gone()
            content.setText(oneTextContent)
        }

        twoText.setOnClickListener {
            twoText.isSelected=true
            twoLine.visible()
            oneText.isSelected=false
            threeText.isSelected=false
            oneLine.gone()
            threeLine.gone()
            content.setText(twoTextContent)

        }
        threeText.setOnClickListener {
            threeText.isSelected=true
            threeLine.visible()
            oneText.isSelected=false
            twoText.isSelected=false
            oneLine.gone()
            twoLine.gone()
            content.setText(threeTextContent)
        }




     // A positive height replaces root_cl's bottom margin. Zero or less keeps the margin from the
     // layout.
     val   cl = findViewById<ConstraintLayout>(R.id.root_cl)
        val  navigationBarHeight = UIUtils.getNavigationBarHeightIfRoom(mContext)
        if (navigationBarHeight > 0) {
            val params = cl.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = navigationBarHeight
            cl.layoutParams = params
        }


    }
}
