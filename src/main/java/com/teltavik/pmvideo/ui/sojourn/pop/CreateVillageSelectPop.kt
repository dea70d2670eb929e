/*
 * Fills a bottom popup with two options chosen by type and passes the tapped SelectEntity to
 * onSelect before closing. Any type other than 0 gives the fee options.
 */
package com.teltavik.pmvideo.ui.sojourn.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.pmvideo.R

/**
 * Picks a village's 运营情况 (type 0: 建设中 0 / 运营中 1) or 收费 (type 1: 免费开放 0 / 需要门票 1);
 * the tapped option goes to onSelect.
 */
class CreateVillageSelectPop(
    var mContext: Context,
    var type: Int,
    var onSelect: (SelectEntity) -> Unit
) : BottomPopupView(mContext) {

    data class SelectEntity(val id: Int, val name: String)

    override fun getImplLayoutId(): Int {
        return R.layout.layout_create_village_select_pop
    }

    override fun onCreate() {
        super.onCreate()
        val options = if (type == 0) listOf(SelectEntity(0, "建设中"), SelectEntity(1, "运营中"))
        else listOf(SelectEntity(0, "免费开放"), SelectEntity(1, "需要门票"))
        findViewById<TextView>(R.id.title).text = if (type == 0) "运营情况" else "村子收费"
        // Options are matched to views by index: option_one sends id 0 and option_two sends id 1.
        // Reordering this list changes which id each view sends.
        listOf(R.id.option_one, R.id.option_two).forEachIndexed { index, id ->
            findViewById<TextView>(id).apply {
                text = options[index].name
                setOnClickListener {
                    // onSelect runs before dismiss, so the caller handles the choice while the
                    // popup is still showing.
                    onSelect(options[index])
                    dismiss()
                }
            }
        }
    }
}
