/*
 * Renders the sub-reasons of a cancellation reason. A selected "other" sub-reason shows a
 * free-text box, and its contents are stored in the entity's inputText. The tap callback is set
 * after construction through setFunC and defaults to a no-op, so taps do nothing until a callback
 * is set. Each bind first detaches the watcher left by the previous bind, then attaches a new one
 * only when the input is shown.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemHomeStayCancelOrderChildBinding
import com.teltavik.pmvideo.ui.newpage.utils.gone
import com.teltavik.pmvideo.ui.newpage.utils.visible
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayCancelOrderTwoEntity

class HomerStayCancelReasonChildAdapter() :
    BaseQuickAdapter<HomeStayCancelOrderTwoEntity, HomerStayCancelReasonChildAdapter.MyViewHolder>() {
        /**
         * The default is an empty callback, so invoking it before setFunC is harmless.
         */
        private var funC : ((Int) -> Unit) = {}
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }
    /**
     * Title listeners read this field when tapped, so a callback set after binding still takes
     * effect on the next tap.
     */
    fun setFunC(callback : (Int) -> Unit){
        funC = callback
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HomeStayCancelOrderTwoEntity?) {
        item?.let {
            holder.binding.apply {
                itemTitle.text = it.reason
                itemTitle.isSelected = it.isSelect
                (etOtherInput.tag as? TextWatcher)?.let { w -> etOtherInput.removeTextChangedListener(w) }
                // Clearing the tag means a row whose input is hidden carries no watcher, and a
                // later bind has nothing stale to remove.
                etOtherInput.tag = null
                if (it.isOther && it.isSelect){
                    inputRcl.visible()
                    // No watcher is attached at this point, so restoring the saved text does not
                    // write back into any entity.
                    etOtherInput.setText(it.inputText)
                    tvWordCount.text = "${it.inputText.length}/200"
                    val watcher = object : TextWatcher{
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                        override fun afterTextChanged(s: Editable?) {
                            // The watcher is tied to the entity of this bind, and it is detached
                            // on rebind, so edits reach only the entity currently shown.
                            it.inputText = s.toString()
                            tvWordCount.text = "${s?.length?:0}/200"
                        }

                    }
                    // The watcher is attached after setText, so only user edits and later changes
                    // are recorded.
                    etOtherInput.addTextChangedListener(watcher)
                    etOtherInput.tag = watcher
                }else{
                    inputRcl.gone()
                }
                // The listener captures this bind's position and passes it to the current funC.
                itemTitle.setOnClickListener {
                    if (funC != {}){
                        funC.invoke(position)
                    }
                }
            }
        }
    }
    class MyViewHolder(parent : ViewGroup,
                       val binding: ItemHomeStayCancelOrderChildBinding = ItemHomeStayCancelOrderChildBinding.inflate(
                           LayoutInflater.from(parent.context),parent,false
                       )) :
        RecyclerView.ViewHolder(binding.root)
}
