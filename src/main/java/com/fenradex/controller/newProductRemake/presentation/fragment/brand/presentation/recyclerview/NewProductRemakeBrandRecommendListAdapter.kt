/*
 * Shows the recommended brands inside the container row of the brand list, all with one row
 * layout. Each row binds a NewProductBrandRecommendedItem and a Callbacks object. On selection,
 * the inner ProductFormDataItem.BrandItem is unwrapped before the constructor callback is called,
 * so callers get the brand rather than the row wrapper. Lists arrive through submitList and are
 * diffed by DiffCallback.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductBrandRecommendedItem
import com.fenradex.databinding.NewProductRemakeBrandRecommendedItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea

class NewProductRemakeBrandRecommendListAdapter(
    private val onBrandRecommendedSelect: (ProductFormDataItem.BrandItem) -> Unit
) :
    ListAdapter<NewProductBrandRecommendedItem, BindableViewHolder<NewProductBrandRecommendedItem>> (
        DiffCallback()
    ) {
    /**
     * There is only one view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<NewProductBrandRecommendedItem> {
        val binding = NewProductRemakeBrandRecommendedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<NewProductBrandRecommendedItem>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    /**
     * The callback here takes the whole row wrapper, unlike the constructor callback, which takes
     * the brand inside it.
     */
    data class Callbacks(
        val onBrandRecommendedSelect: (item: NewProductBrandRecommendedItem) -> Unit
    )

    class DiffCallback : DiffUtil.ItemCallback<NewProductBrandRecommendedItem>() {
        override fun areItemsTheSame(
            oldItem: NewProductBrandRecommendedItem,
            newItem: NewProductBrandRecommendedItem
        ): Boolean {
            // Rows match when their inner item ids match, so a brand whose other fields change is
            // updated in place rather than removed and inserted.
            return oldItem.item.id == newItem.item.id
        }

        override fun areContentsTheSame(
            oldItem: NewProductBrandRecommendedItem,
            newItem: NewProductBrandRecommendedItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(
        private val binding: NewProductRemakeBrandRecommendedItemBinding
    ) : BindableViewHolder<NewProductBrandRecommendedItem>(binding.root) {

        /**
         * Created once per holder and shared across binds; it strips the wrapper with it.item
         * before calling the adapter's callback.
         */
        private val callbacks = Callbacks(
            onBrandRecommendedSelect = {
                onBrandRecommendedSelect(it.item)
            }
        )

        init {
            binding.radioBtn.fillAllTouchableArea()
        }

        override fun bind(item: NewProductBrandRecommendedItem) {
            binding.item = item
            binding.callbacks = callbacks
            // Applies the new item and callbacks at once, so a recycled row shows current data
            // immediately.
            binding.executePendingBindings()
        }
    }
}
