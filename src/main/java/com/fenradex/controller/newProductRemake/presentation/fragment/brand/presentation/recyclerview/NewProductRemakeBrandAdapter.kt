/*
 * Feeds a brand selection list with three row kinds: a block of recommended brands, section titles
 * and single brand rows. getItemViewType maps each item subtype to a ViewTypes code,
 * onCreateViewHolder inflates the binding for that code, and onBindViewHolder hands the item to
 * the holder built for it. The recommended block hosts its own nested adapter, which gets the
 * second constructor callback, while brand rows get the first through a Callbacks object set on
 * their binding.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem
import com.fenradex.databinding.NewProductRemakeBrandItemBinding
import com.fenradex.databinding.NewProductRemakeBrandRecommendedMasterItemBinding
import com.fenradex.databinding.NewProductRemakeBrandTitleItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.fillAllTouchableArea

/**
 * onBrandSelect reaches brand rows through ItemViewHolder, and onBrandRecommendedSelect is passed
 * into each nested recommended-list adapter.
 */
class NewProductRemakeBrandAdapter(
    private val onBrandSelect: (NewProductRemakeBrandItem.Item) -> Unit,
    private val onBrandRecommendedSelect: (ProductFormDataItem.BrandItem) -> Unit

    ) :
    ListAdapter<NewProductRemakeBrandItem, BindableViewHolder<out NewProductRemakeBrandItem>>(DiffCallback()) {

    /**
     * Codes returned by getItemViewType and switched on in onCreateViewHolder; the two must stay
     * in step.
     */
    object ViewTypes {
        const val RECOMMEND_CONTAINER = 0
        const val TITLE = 1
        const val ITEM = 2
        const val EMPTY = 4
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new item subtype will not compile until it gets a code
        // here and a holder in onCreateViewHolder.
        return when (getItem(position)) {
            is NewProductRemakeBrandItem.RecommendedContainer -> ViewTypes.RECOMMEND_CONTAINER
            is NewProductRemakeBrandItem.Item -> ViewTypes.ITEM
            is NewProductRemakeBrandItem.Title -> ViewTypes.TITLE
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out NewProductRemakeBrandItem>, position: Int) {
        // The holder was created from the view type getItemViewType gave this position, so its
        // bound subtype matches this item.
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out NewProductRemakeBrandItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.RECOMMEND_CONTAINER -> {
                val binding = NewProductRemakeBrandRecommendedMasterItemBinding.inflate(inflater, parent, false)
                RecommendContainerViewHolder(binding)
            }
            ViewTypes.TITLE -> {
                val binding = NewProductRemakeBrandTitleItemBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }
            ViewTypes.ITEM -> {
                val binding = NewProductRemakeBrandItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid viewType")
            }
        }
    }

    data class Callbacks(
        val onBrandSelect: (item: NewProductRemakeBrandItem.Item) -> Unit
    )

    class DiffCallback : DiffUtil.ItemCallback<NewProductRemakeBrandItem>() {
        override fun areItemsTheSame(
            oldItem: NewProductRemakeBrandItem,
            newItem: NewProductRemakeBrandItem
        ): Boolean {
            // A recommended block counts as the same row only if its whole items list is equal, so
            // any change there is treated as a removal plus an insertion rather than an update.
            // Titles match by text and brand rows by item.id; items of different subtypes never
            // match.
            return when (oldItem) {
                is NewProductRemakeBrandItem.RecommendedContainer -> {
                    newItem is NewProductRemakeBrandItem.RecommendedContainer
                        && oldItem.items == newItem.items
                }
                is NewProductRemakeBrandItem.Title -> {
                    newItem is NewProductRemakeBrandItem.Title && oldItem.title == newItem.title
                }
                is NewProductRemakeBrandItem.Item -> {
                    newItem is NewProductRemakeBrandItem.Item && oldItem.item.id == newItem.item.id
                }
            }
        }

        override fun areContentsTheSame(
            oldItem: NewProductRemakeBrandItem,
            newItem: NewProductRemakeBrandItem
        ): Boolean {
            // Relies on the item types' equals, so a brand row with the same id but changed fields
            // is rebound as changed.
            return oldItem == newItem
        }
    }

    inner class RecommendContainerViewHolder(
        private val binding: NewProductRemakeBrandRecommendedMasterItemBinding
    ): BindableViewHolder<NewProductRemakeBrandItem.RecommendedContainer>(binding.root) {

        /**
         * Each container holder creates one nested adapter and layout manager, attached once in
         * init, so a rebind only swaps the list.
         */
        private val adapter = NewProductRemakeBrandRecommendListAdapter(onBrandRecommendedSelect)
        private val layoutManager = LinearLayoutManager(binding.brandRecommendedRV.context)

        init {
            binding.brandRecommendedRV.adapter = adapter
            binding.brandRecommendedRV.layoutManager = layoutManager
        }

        override fun bind(item: NewProductRemakeBrandItem.RecommendedContainer) {
            // executePendingBindings applies the binding now rather than on the next frame, so a
            // recycled row does not briefly show the previous item.
            binding.item = item
            binding.executePendingBindings()
            // submitList diffs against the nested adapter's previous list, so rebinding this
            // holder to new data updates the inner rows in place.
            adapter.submitList(item.items)
        }

    }

    inner class TitleViewHolder(
        private val binding: NewProductRemakeBrandTitleItemBinding
    ): BindableViewHolder<NewProductRemakeBrandItem.Title>(binding.root){
        override fun bind(item: NewProductRemakeBrandItem.Title) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class ItemViewHolder(
        private val binding: NewProductRemakeBrandItemBinding
    ): BindableViewHolder<NewProductRemakeBrandItem.Item>(binding.root){

        /**
         * Built once per holder and reused by every bind; it forwards the item unchanged to the
         * adapter's onBrandSelect.
         */
        private val callbacks = Callbacks(
            onBrandSelect = {
                onBrandSelect(it)
            }
        )

        init {
            binding.radioBtn.fillAllTouchableArea()
        }

        override fun bind(item: NewProductRemakeBrandItem.Item) {
            binding.item = item
            binding.callbacks = callbacks
            binding.executePendingBindings()
        }
    }
}
