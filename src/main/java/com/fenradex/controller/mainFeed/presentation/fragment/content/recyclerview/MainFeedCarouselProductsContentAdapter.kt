/*
 * Shows a carousel of Product cards through a ListAdapter. Each submitted list is diffed by
 * DiffCallback, and each row is rebound through the data-binding item variable. Taps on the card
 * or its favorite layer go to the two lambdas passed to the constructor.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.content.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.MainFeedCarouselProductItemBinding
import com.fenradex.model.core.product.Product
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.startFavoriteAnimation
import com.fenradex.util.extension.vibrate
class MainFeedCarouselProductsContentAdapter(
    private val onProductClick: (item: Product) -> Unit,
    private val onFavoriteClick: (item: Product) -> Unit
) : ListAdapter<Product, MainFeedCarouselProductsContentAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MainFeedCarouselProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: MainFeedCarouselProductItemBinding) :
        BindableViewHolder<Product>(binding.root) {

        /**
         * This runs on every rebind, so both listeners are replaced and capture the item now
         * shown, not one from the holder's previous position.
         */
        override fun bind(item: Product) {
            binding.item = item
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                onProductClick(item)
            }

            // Vibration and the heart animation start before onFavoriteClick is called, so this
            // feedback does not depend on the callback.
            binding.pBoxFavLayer.setOnClickListener {
                binding.root.context.vibrate()
                binding.pBoxHeartIV.startFavoriteAnimation()
                onFavoriteClick(item)
            }

        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Product>() {
        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }

        /**
         * Two products count as the same row only when both pid and puid match. The same pid with
         * a different puid becomes one removal plus one insertion.
         */
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.pid == newItem.pid && oldItem.puid == newItem.puid
        }

        /**
         * With the default item animator, a non-null payload rebinds the existing holder instead
         * of cross-fading. The false value itself is never read, because onBindViewHolder ignores
         * payloads.
         */
        override fun getChangePayload(oldItem: Product, newItem: Product) = false
    }
}
