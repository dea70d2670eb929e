/*
 * A bottom sheet with two four-column grids of counts, one for people and one for beds. Tapping an
 * entry stores its count and marks it as the only selected entry in that grid. Confirm builds a
 * title from both counts, hands it and the raw counts to onResult, then dismisses. Cancel and
 * close dismiss without calling onResult.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R
import com.teltavik.pmvideo.ui.newpage.normalview.RadiusTextView
import com.teltavik.pmvideo.ui.newpage.utils.UIUtils
import com.teltavik.pmvideo.ui.sojourn.entity.PeopleBedEntity
import com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter.PeopleBedPopAdapter

class PeopleBedPop(
    var mContext: Context,
    var onResult: (title: String, peopleCount: Int, bedCount: Int) -> Unit
) :
    BottomPopupView(mContext) {
    /**
     * These are lateinit properties because each click lambda reads its own adapter, which a local
     * val could not reference inside its own initializer.
     */
    private lateinit var peopleAdapter: PeopleBedPopAdapter
    private lateinit var bedAdapter: PeopleBedPopAdapter
    /**
     * The counts start at 1, so confirming without a tap reports 1 and 1 with the title "1人/1床".
     */
    private var peopleCount = 1
    private var bedCount = 1

    override fun getImplLayoutId(): Int {
        return R.layout.layout_people_bed_pop
    }

    override fun onCreate() {
        super.onCreate()

        val cancel = findViewById<RadiusTextView>(R.id.cancel)
        cancel.setOnClickListener {
            dismiss()
        }
        val confirm = findViewById<RadiusTextView>(R.id.confirm)
        confirm.setOnClickListener {
            // Counts above 10 show as "10+". For example, 99 people and 2 beds gives "10+人/2床",
            // while onResult still receives 99 and 2.
            onResult.invoke(
                "${if (peopleCount > 10) "10+" else peopleCount}人/${if (bedCount > 10) "10+" else bedCount}床",
                peopleCount,
                bedCount
            )
            dismiss()
        }

        val impClose = findViewById<ImageView>(R.id.close)
        impClose.setOnClickListener {
            dismiss()
        }
        val peopleRec = findViewById<RecyclerView>(R.id.people_rec)
        val bedRec = findViewById<RecyclerView>(R.id.bed_rec)

        // Four columns lay the eleven entries out as rows of 4, 4 and 3.
        peopleRec.layoutManager = GridLayoutManager(mContext, 4)

        bedRec.layoutManager = GridLayoutManager(mContext, 4)

        peopleAdapter = PeopleBedPopAdapter(1) {
            peopleCount = it.count

            // Selection is decided by equal count, and counts in the list are distinct, so exactly
            // one entry ends up marked.
            peopleAdapter.items.map { peopleBed ->
                peopleBed.isSelect = peopleBed.count == it.count
            }
            peopleAdapter.notifyDataSetChanged()
        }

        bedAdapter = PeopleBedPopAdapter(2) {
            bedCount = it.count

            bedAdapter.items.map { peopleBed ->
                peopleBed.isSelect = peopleBed.count == it.count
            }
            bedAdapter.notifyDataSetChanged()
        }

        peopleRec.adapter = peopleAdapter
        bedRec.adapter = bedAdapter

        // Every entry starts unselected, so no cell is highlighted until the first tap.
        peopleAdapter.submitList(
            arrayListOf(
                PeopleBedEntity(false, 1),
                PeopleBedEntity(false, 2),
                PeopleBedEntity(false, 3),
                PeopleBedEntity(false, 4),
                PeopleBedEntity(false, 5),
                PeopleBedEntity(false, 6),
                PeopleBedEntity(false, 7),
                PeopleBedEntity(false, 8),
                PeopleBedEntity(false, 9),
                PeopleBedEntity(false, 10),
                PeopleBedEntity(false, 99),
            )
        )

        bedAdapter.submitList(
            arrayListOf(
                PeopleBedEntity(false, 1),
                PeopleBedEntity(false, 2),
                PeopleBedEntity(false, 3),
                PeopleBedEntity(false, 4),
                PeopleBedEntity(false, 5),
                PeopleBedEntity(false, 6),
                PeopleBedEntity(false, 7),
                PeopleBedEntity(false, 8),
                PeopleBedEntity(false, 9),
                PeopleBedEntity(false, 10),
                PeopleBedEntity(false, 99),
            )
        )

        val layout1 = findViewById<ConstraintLayout>(R.id.bot_linear)
        // When the navigation bar takes room, bot_linear gets a bottom margin of that height. A
        // height of 0 leaves the layout untouched.
        val height = UIUtils.getNavigationBarHeightIfRoom(mContext)
        if (height > 0) {
            val prams = layout1.layoutParams as ViewGroup.MarginLayoutParams
            prams.bottomMargin = height
            layout1.layoutParams = prams
        }
    }


}
