/*
 * Lists orders as cards in a RecyclerView, each with a horizontal strip of its products, and lets
 * the user pick one order. The choice is held as a position in the adapter's list. updateData
 * restores it by looking the given order up in the new list, and a click stores the clicked
 * position, reports the order through onItemSelect and rebinds every row. Once a position is set,
 * no card is clickable and unchosen cards are faded, so only one choice can be made per list.
 */
package com.fenradex.model.helpCenter.chatLog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel.OrderListBubble.Order
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.dp
import com.google.android.material.card.MaterialCardView

class HelpCenterChatLogOrderAdapter(

    private val onItemSelect: (Order) -> Unit

): RecyclerView.Adapter<BindableViewHolder<Order>>() {

    private val data = mutableListOf<Order>()
    private var allowToSelect = true
    /**
     * Null means nothing is chosen yet; once it is set, bind treats the whole list as locked.
     */
    private var selectedItemPosition: Int? = null
    private var selectedItem: Order?
        get() = selectedItemPosition?.let { data[it] }
        set(value) {
            // The order is looked up by equals, so the order passed in must equal one in the
            // current list to be found.
            selectedItemPosition = value?.let { data.indexOf(it) }
        }

    override fun getItemCount(): Int = data.size

    /**
     * The list is replaced before selectedItem is set because the setter searches the new list for
     * the order's position.
     */
    fun updateData(data: List<Order>, selectedItem: Order?, allowToSelect: Boolean) {
        this.data.clear()
        this.data.addAll(data)
        this.selectedItem = selectedItem
        this.allowToSelect = allowToSelect
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindableViewHolder<Order>, position: Int) = holder.bind(data[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<Order> {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.help_center_chat_log_single_order_item, parent, false)
        return OrderViewHolder(v)
    }

    inner class OrderViewHolder(v: View) : BindableViewHolder<Order>(v) {

        private val orderCardView: MaterialCardView = v.findViewById(R.id.orderCard)
        private val titleTextView: TextView = v.findViewById(R.id.titleTV)
        private val checkImage: View = v.findViewById(R.id.checkImgCard)
        private val relatedIdTextView: TextView = v.findViewById(R.id.relatedIdTV)
        private val productsRecyclerView: RecyclerView = v.findViewById(R.id.productsRV)
        private val amountTextView: TextView = v.findViewById(R.id.amountTV)
        private val dateTextView: TextView = v.findViewById(R.id.dateTV)

        /**
         * Each holder owns its product adapter, which is refilled on every bind with the bound
         * order's products.
         */
        private val productsAdapter = HelpCenterOrderProductsItemAdapter()

        init {

            productsRecyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            productsRecyclerView.adapter = productsAdapter

        }

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(item: Order) {

            // Example: with position 2 chosen, row 2 is flat, checked, opaque and not clickable,
            // and every other row is flat, unchecked and at half alpha. With nothing chosen and
            // allowToSelect true, every row is raised, opaque and clickable.
            val isSelectedPositionFill = selectedItemPosition != null
            val isSelectedItem = isSelectedPositionFill && selectedItemPosition == bindingAdapterPosition
            val clickable = allowToSelect && !isSelectedPositionFill

            orderCardView.cardElevation = if(clickable) 6.dp().toFloat() else 0f
            checkImage.visibility = if(isSelectedItem) View.VISIBLE else View.GONE
            itemView.alpha = if(clickable or isSelectedItem) 1f else 0.5f


            titleTextView.text = item.title
            relatedIdTextView.text = item.action.orderRelatedId
            productsAdapter.updateData(item.products)
            amountTextView.text = item.amount
            dateTextView.text = item.date

            // The click stores bindingAdapterPosition, then notifies all rows so each recomputes
            // its clickable and faded state from the new selection.
            itemView.setOnClickListener(if(clickable) { {
                selectedItemPosition = bindingAdapterPosition
                onItemSelect(item)
                notifyDataSetChanged()
            } } else null)


            itemView.isClickable = clickable
            itemView.isFocusable = clickable

        }

    }

}
