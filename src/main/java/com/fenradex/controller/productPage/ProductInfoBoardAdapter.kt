/*
 * Shows product info board items in a RecyclerView and passes item taps to a Listener. ListAdapter
 * diffs each submitted list with DiffCallback. onCreateViewHolder inflates a data-binding row, and
 * onBindViewHolder gives the item at that position to the holder's bind.
 */
package com.fenradex.controller.productPage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.databinding.ProductInfoBoardItemBinding
import com.fenradex.model.productPage.ProductDetailsResponse
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class ProductInfoBoardAdapter(
private val listener: Listener
) : ListAdapter<ProductDetailsResponse.InfoBoardItem,
BindableViewHolder<ProductDetailsResponse.InfoBoardItem>>(DiffCallback()) {




/**
 * listener
 */


    interface Listener {
        fun onInfoBoardItemClick(item: ProductDetailsResponse.InfoBoardItem)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<ProductDetailsResponse.InfoBoardItem>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ProductDetailsResponse.InfoBoardItem> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProductInfoBoardItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }













/**
 * view holder
 */



    inner class ViewHolder(
        private val binding: ProductInfoBoardItemBinding,
    ) : BindableViewHolder<ProductDetailsResponse.InfoBoardItem>(binding.root) {


        /**
         * This runs on every bind, including recycled rows. The click listener is replaced so that
         * it captures this item, and executePendingBindings applies the new item right away, so a
         * recycled row never briefly shows the previous item.
         */
        override fun bind(item: ProductDetailsResponse.InfoBoardItem) {
            binding.item = item
            binding.root.setOnClickListener {
                listener.onInfoBoardItemClick(item)
            }
            binding.executePendingBindings()
        }
    }



    class DiffCallback :
        DiffUtil.ItemCallback<ProductDetailsResponse.InfoBoardItem>() {

        /**
         * Rows are matched by value alone, so two items with equal value count as the same row,
         * and only their contents are compared.
         */
        override fun areItemsTheSame(
            oldItem: ProductDetailsResponse.InfoBoardItem,
            newItem: ProductDetailsResponse.InfoBoardItem
        ) = oldItem.value == newItem.value


        override fun areContentsTheSame(
            oldItem: ProductDetailsResponse.InfoBoardItem,
            newItem: ProductDetailsResponse.InfoBoardItem
        ) = oldItem == newItem

        /**
         * A non-null payload marks the change as partial, so RecyclerView rebinds the existing
         * holder. Nothing reads the value false, and onBindViewHolder still does a full bind.
         */
        override fun getChangePayload(
            oldItem: ProductDetailsResponse.InfoBoardItem,
            newItem: ProductDetailsResponse.InfoBoardItem
        ): Any = false
    }

}
