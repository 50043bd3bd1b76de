/*
 * Renders the products of a chat bubble and lets the user pick exactly one. updateData replaces
 * the list and restores the earlier pick and the caller's permission to pick. Each bind styles its
 * row from that shared adapter state. A tap records the row's position, reports the product
 * through onItemSelect and rebinds every row, after which all rows lock because a selection
 * exists.
 */
package com.fenradex.model.helpCenter.chatLog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel.ProductListBubble
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.dp
import com.google.android.material.card.MaterialCardView

class HelpCenterChatLogProductAdapter(private val onItemSelect: (HelpCenterChatMessageResponseModel.ProductListBubble.Product) -> Unit) : RecyclerView.Adapter<BindableViewHolder<HelpCenterChatMessageResponseModel.ProductListBubble.Product>>() {

    private val data = ArrayList<HelpCenterChatMessageResponseModel.ProductListBubble.Product>()
    /**
     * Index into data of the chosen product, or null while nothing is chosen; every bind reads it.
     */
    private var selectedItemPosition: Int? = null
    /**
     * Reading indexes data; writing stores the index of the first element equal to the value, so
     * data must already hold the list being shown.
     */
    private var selectedItem: HelpCenterChatMessageResponseModel.ProductListBubble.Product?
        get() = selectedItemPosition?.let { data[it] }
        set(value) {
            selectedItemPosition = value?.let { data.indexOf(it) }
        }

    /**
     * Even when true, rows become selectable only while no product has been chosen.
     */
    private var allowToSelect: Boolean = true


    override fun getItemCount(): Int {
        return data.size
    }

    fun updateData(
        data: List<ProductListBubble.Product>,
        selectedItem: ProductListBubble.Product?,
        allowToSelect: Boolean
    ) {
        this.data.clear()
        this.data.addAll(data)
        // Set after the refill because the selectedItem setter searches the new list.
        this.selectedItem = selectedItem
        this.allowToSelect = allowToSelect

        notifyDataSetChanged()
    }

    inner class ProductViewHolder(v: View) : BindableViewHolder<ProductListBubble.Product>(v) {

        private val productCardView: MaterialCardView = v.findViewById(R.id.productCard)
        private val productImageView: ImageView = v.findViewById(R.id.productImg)
        private val checkImage: View = v.findViewById(R.id.checkImgCard)
        private val titleTextView: TextView = v.findViewById(R.id.titleTV)
        private val subTitleTextView: TextView = v.findViewById(R.id.subTitleTV)
        private val amountTextView: TextView = v.findViewById(R.id.amountTV)

        @SuppressLint("NotifyDataSetChanged")
        override fun bind(item: ProductListBubble.Product) {

            val isSelected = selectedItemPosition != null && selectedItemPosition == bindingAdapterPosition
            // Shadows the field. With three products and a tap on position 1, this is false for
            // every row: row 1 keeps full alpha and its check mark, and rows 0 and 2 fade to 0.5
            // with no click handler.
            val allowToSelect = allowToSelect && selectedItemPosition == null
            productCardView.cardElevation = if (allowToSelect) 6.dp().toFloat() else 0f
            checkImage.visibility = if (isSelected) View.VISIBLE else View.GONE

            itemView.alpha = if (!allowToSelect && !isSelected) 0.5f else 1f

            // Loads through the application instance, so the request is not tied to an activity's
            // lifecycle.
            Glide.with(FenradexApplication.getInstance()).load(item.imageUrl).into(productImageView)

            titleTextView.text = item.title
            subTitleTextView.text = item.subTitle
            amountTextView.text = "${item.price} TL"

            // The position is stored before the rebind, so the rebind sees the selection and locks
            // all rows.
            itemView.setOnClickListener(if (allowToSelect) View.OnClickListener {
                selectedItemPosition = bindingAdapterPosition
                onItemSelect(item)
                notifyDataSetChanged()
            } else null)
            // Set explicitly because a null listener does not clear clickability left on a
            // recycled row.
            itemView.isClickable = allowToSelect
            itemView.isFocusable = allowToSelect
        }

    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<ProductListBubble.Product>,
        position: Int
    ) {
        holder.bind(item = data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ProductListBubble.Product> {
        return ProductViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.help_center_chat_log_single_product_item,
                parent, false
            )
        )
    }
}
