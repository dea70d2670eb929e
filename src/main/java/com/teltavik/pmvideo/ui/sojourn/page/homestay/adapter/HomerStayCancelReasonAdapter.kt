/*
 * Renders top-level cancellation reasons. A selected row can open either a free-text box, for an
 * "other" reason, or a nested list of sub-reasons shown by HomerStayCancelReasonChildAdapter.
 * Tapping a title only reports its position through funC, so top-level selection is decided
 * outside this adapter. Sub-reason taps are handled here by flipping the child entity's isSelect.
 * Typed text is written back into inputText, so the entity objects keep the form state when rows
 * scroll and rebind.
 */
package com.teltavik.pmvideo.ui.sojourn.page.homestay.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.pmvideo.databinding.ItemHomeStayCancelOrderBinding
import com.teltavik.pmvideo.ui.newpage.utils.gone
import com.teltavik.pmvideo.ui.newpage.utils.visible
import com.teltavik.pmvideo.ui.newpage.utils.visibleOrGone
import com.teltavik.pmvideo.ui.sojourn.entity.HomeStayCancelOrderOneEntity

class HomerStayCancelReasonAdapter(val funC: (Int) -> Unit) :
    BaseQuickAdapter<HomeStayCancelOrderOneEntity, HomerStayCancelReasonAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }
    override fun bindViewClickListener(viewHolder: MyViewHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: HomeStayCancelOrderOneEntity?) {
        item?.let {
            holder.binding.apply {
                itemTitle.text = it.reason
                itemTitle.isSelected = it.isSelect
                // The input box appears only when the item is both the "other" reason and
                // selected. Any other state falls to the branch that hides it.
                if (it.isOther && it.isSelect){
                    inputRcl.visible()
                    (etOtherInput.tag as? TextWatcher)?.let { w -> etOtherInput.removeTextChangedListener(w) }
                    // The previous watcher was removed first, so restoring the text does not fire
                    // a watcher bound to another entity. For example, if a holder moves from
                    // entity A to entity B, a leftover watcher would copy B's text into
                    // A.inputText.
                    etOtherInput.setText(it.inputText)
                    // The counter shows the current length against 200, for example "12/200". The
                    // limit is only displayed here.
                    tvWordCount.text = "${it.inputText.length}/200"
                    childRec.gone()
                    val watcher = object : TextWatcher{
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                        override fun afterTextChanged(s: Editable?) {
                            // Every edit is stored on the entity, so the text survives rebinding.
                            it.inputText = s.toString()
                            tvWordCount.text = "${s?.length?:0}/200"
                        }

                    }
                    etOtherInput.addTextChangedListener(watcher)
                    // The watcher is kept in the tag so the next bind of this holder can find it
                    // and detach it.
                    etOtherInput.tag = watcher
                }else{
                    inputRcl.gone()
                    // The sub-reason list is visible only when the item is selected and has at
                    // least one child reason.
                    childRec.visibleOrGone(it.isSelect && it.childReason.isNotEmpty())
                    if (it.isSelect && it.childReason.isNotEmpty()){
                        // A new child adapter is built on every bind. It holds the same
                        // HomeStayCancelOrderTwoEntity objects, so changes made in it persist on
                        // the parent's entity.
                        val adapter = HomerStayCancelReasonChildAdapter()
                        // Each tap toggles one sub-reason and redraws only that row. Nothing
                        // clears the other sub-reasons, so several can be selected at once.
                        adapter.setFunC {
                            posi->
                            it.childReason[posi].isSelect = it.childReason[posi].isSelect.not()
                            adapter.notifyItemChanged(posi)
                        }
                        holder.binding.childRec.layoutManager = LinearLayoutManager(context)
                        holder.binding.childRec.adapter = adapter
                        adapter.submitList(it.childReason)
                    }
                }
                // Tapping the title reports only the position of this bind. This adapter never
                // sets isSelect on top-level items.
                itemTitle.setOnClickListener {
                    funC.invoke(position)
                }
            }
        }
    }
    class MyViewHolder(parent : ViewGroup,
                       val binding: ItemHomeStayCancelOrderBinding = ItemHomeStayCancelOrderBinding.inflate(
                           LayoutInflater.from(parent.context),parent,false
                       )) :
        RecyclerView.ViewHolder(binding.root)
}
