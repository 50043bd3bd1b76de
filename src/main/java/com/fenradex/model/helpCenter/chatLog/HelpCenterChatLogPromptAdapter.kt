/*
 * Renders text prompts and lets the user pick one, with the same selection model as the product
 * list. updateData loads the items, the previous pick and the caller's permission. Bind styles
 * each row from that shared state. A tap records the position, reports the item and rebinds all
 * rows, so the others lock.
 */
package com.fenradex.model.helpCenter.chatLog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel.SelectListBubble
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel.SelectListBubble.Item
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class HelpCenterChatLogPromptAdapter(private val onItemSelect: (SelectListBubble.Item) -> Unit) : RecyclerView.Adapter<HelpCenterChatLogPromptAdapter.PromptViewHolder>() {

    private val data = ArrayList<Item>()
    /**
     * Null until a prompt is chosen; once set, no row accepts taps until updateData passes a null
     * selection.
     */
    private var selectedItemPosition: Int? = null
    private var selectedItem: Item?
        get() = selectedItemPosition?.let { data[it] }
        set(value) {
            // indexOf marks the first entry in the loaded list that equals the value.
            selectedItemPosition = value?.let { data.indexOf(it) }
        }
    private var allowToSelect: Boolean = true


    override fun getItemCount(): Int {
        return data.size
    }

    fun updateData(
        data: List<Item>,
        selectedItem: Item?,
        allowToSelect: Boolean
    ) {
        this.data.clear()
        this.data.addAll(data)
        // Must follow the refill so that the setter searches the new items.
        this.selectedItem = selectedItem
        this.allowToSelect = allowToSelect

        notifyDataSetChanged()
    }

    inner class PromptViewHolder(v: View) : BindableViewHolder<Item>(v) {

        private val promptTextView: TextView = v.findViewById(R.id.promptTV)

        override fun bind(item: Item) {
            promptTextView.text = item.title

            val isSelected = selectedItemPosition != null && bindingAdapterPosition == selectedItemPosition
            // A row accepts taps only if the caller allows it and no prompt has been chosen yet.
            val allowToSelect = allowToSelect && selectedItemPosition == null
            promptTextView.setBackgroundColor(if (isSelected) Color.parseColor("#F7F7F7") else Color.parseColor("#FFFFFF"))
            // After position 2 of 4 is picked, rows 0, 1 and 3 take the first text colour, and row
            // 2 keeps the second along with its own background and check icon.
            promptTextView.setTextColor(if (!allowToSelect && !isSelected) Color.parseColor("#D1D1D1") else Color.parseColor("#222222"))
            promptTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                if (isSelected) R.drawable.ic_prompt_check else R.drawable.ic_prompt_empty, 0
            )

            promptTextView.setOnClickListener(if (allowToSelect) View.OnClickListener {
                selectedItemPosition = bindingAdapterPosition
                onItemSelect(item)
                notifyDataSetChanged()
            } else null)
            // Reset explicitly because a null listener leaves any earlier clickable state on a
            // recycled view.
            promptTextView.isClickable = allowToSelect
            promptTextView.isFocusable = allowToSelect

        }
    }

    override fun onBindViewHolder(holder: PromptViewHolder, position: Int) {
        holder.bind(item = data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromptViewHolder {
        return PromptViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.help_center_chat_log_single_prompt_item,
                parent, false
            )
        )
    }
}
