/*
 * Shows product rows in a RecyclerView and reports row taps and favorite taps to the two callbacks
 * its owner supplies. ListAdapter diffs each submitted list with DiffCallback. onBindViewHolder
 * passes each item to its holder through bindAny. A favorite tap vibrates and plays the heart
 * animation before calling onFavoriteClick, so the feedback does not wait for any result.
 */
package com.fenradex.controller.inAppMessage.presentation.product.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.databinding.InAppMessageProductItemBinding
import com.fenradex.model.core.product.Product
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.startFavoriteAnimation
import com.fenradex.util.extension.vibrate
class InAppMessageProductsAdapter(
    private val onItemClick: (Product) -> Unit,
    private val onFavoriteClick: (Product) -> Unit
) : ListAdapter<InAppMessageProductListItem, BindableViewHolder<out InAppMessageProductListItem>>(DiffCallback()) {

    /**
     * viewType is ignored: every row gets a ProductViewHolder, which matches the single
     * ProductItem kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out InAppMessageProductListItem> {
        val binding = InAppMessageProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out InAppMessageProductListItem>, position: Int) {
        val item = getItem(position)
        holder.bindAny(item)
    }

    inner class ProductViewHolder(private val binding: InAppMessageProductItemBinding) :
        BindableViewHolder<InAppMessageProductListItem.ProductItem>(binding.root) {

        override fun bind(item: InAppMessageProductListItem.ProductItem) {
            binding.item = item.product
            // Applying the binding now keeps a recycled row from briefly showing the previous
            // product's data.
            binding.executePendingBindings()

            binding.root.setOnClickListener {
                onItemClick(item.product)
            }

            binding.pBoxFavLayer.setOnClickListener {
                binding.root.context.vibrate()
                binding.pBoxHeartIV.startFavoriteAnimation()
                onFavoriteClick(item.product)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<InAppMessageProductListItem>() {
        override fun areItemsTheSame(oldItem: InAppMessageProductListItem, newItem: InAppMessageProductListItem): Boolean {
            // Identity is the pid and puid pair, so two rows with the same pid but different puid
            // count as different items.
            return oldItem is InAppMessageProductListItem.ProductItem &&
                    newItem is InAppMessageProductListItem.ProductItem &&
                    oldItem.product.pid == newItem.product.pid &&
                    oldItem.product.puid == newItem.product.puid
        }

        override fun areContentsTheSame(oldItem: InAppMessageProductListItem, newItem: InAppMessageProductListItem): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: InAppMessageProductListItem, newItem: InAppMessageProductListItem): Any? {
            // Returning false, a non-null payload, lets the adapter rebind a changed row in place
            // rather than run the default change animation.
            return false
        }
    }
}
