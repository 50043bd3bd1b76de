/*
 * Renders a mixed list of recommended price cards, title rows, product boxes and shimmer
 * placeholders, all held in one ListAdapter as subclasses of a single item type. getItemViewType
 * maps each item subclass to a constant, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder hands the item back to that holder. getSpanSize lets a grid give product boxes
 * one span and every other row two. Selecting a recommended price card reaches the constructor
 * lambda through each suggested-price holder's Callbacks. DiffCallback decides which rows are
 * kept, moved or rebound when a new list is submitted.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.R
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakePriceRecommendedResponse
import com.fenradex.databinding.NewProductRemakePriceRecommendedItemBinding
import com.fenradex.databinding.NewProductRemakeSimilarProductItemBinding
import com.fenradex.databinding.NewProductRemakeSimilarTitleItemBinding
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.fillAllTouchableArea

class NewProductRemakeSimilarProductPricesAdapter(
    private val onRecommendedPriceSelect: (NewProductRemakePriceRecommendedResponse.RecommendedPriceItem) -> Unit
) : ListAdapter<NewProductRemakeSimilarProductPriceItem, BindableViewHolder<out NewProductRemakeSimilarProductPriceItem>>(
    DiffCallback()
) {
    /**
     * View type constants: onCreateViewHolder must handle every value getItemViewType can return,
     * or it throws IllegalArgumentException.
     */
    object ViewTypes {
        const val SUGGESTED_PRICE_ITEM = 0
        const val TITLE = 1
        const val PRODUCT_ITEM = 2
        const val SHIMMER = 3
    }

    /**
     * Passed into the recommended-price layout's binding so that a card click can report which
     * PriceCard was chosen.
     */
    data class Callbacks(val onRecommendedPriceSelect: (NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard) -> Unit)

    /**
     * The when covers all four subclasses without an else, so a new item subclass needs a branch
     * here, in getSpanSize and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem -> ViewTypes.SUGGESTED_PRICE_ITEM
        is NewProductRemakeSimilarProductPriceItem.TitleItem -> ViewTypes.TITLE
        is NewProductRemakeSimilarProductPriceItem.ProductBoxItem -> ViewTypes.PRODUCT_ITEM
        is NewProductRemakeSimilarProductPriceItem.ShimmerItem -> ViewTypes.SHIMMER
    }

    /**
     * Product boxes return 1 and every other kind returns 2, so a grid's span lookup can put
     * product boxes side by side while recommended prices, titles and shimmer each take two spans.
     */
    fun getSpanSize(position: Int): Int = when (getItem(position)) {
        is NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem -> 2
        is NewProductRemakeSimilarProductPriceItem.TitleItem -> 2
        is NewProductRemakeSimilarProductPriceItem.ProductBoxItem -> 1
        is NewProductRemakeSimilarProductPriceItem.ShimmerItem -> 2
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out NewProductRemakeSimilarProductPriceItem>,
        position: Int
    ) {
        // The holder was created from this same position's view type, so its kind matches the item
        // handed over here.
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out NewProductRemakeSimilarProductPriceItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.SUGGESTED_PRICE_ITEM -> SuggestedPricesViewHolder(
                NewProductRemakePriceRecommendedItemBinding.inflate(inflater, parent, false)
            )
            ViewTypes.TITLE -> TitleViewHolder(
                NewProductRemakeSimilarTitleItemBinding.inflate(inflater, parent, false),
            )
            ViewTypes.PRODUCT_ITEM -> ProductViewHolder(
                NewProductRemakeSimilarProductItemBinding.inflate(inflater, parent, false),
            )
            ViewTypes.SHIMMER -> ShimmerViewHolder(
                FenradexShimmerLayout(parent.context)
            )
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    inner class SuggestedPricesViewHolder(private val binding: NewProductRemakePriceRecommendedItemBinding) :
        BindableViewHolder<NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem>(binding.root) {
        /**
         * Built once per holder; it unwraps the clicked card to its item and forwards that item to
         * the adapter's onRecommendedPriceSelect.
         */
        private val callbacks = Callbacks {
            onRecommendedPriceSelect(it.item)
        }
        /**
         * The layout holds exactly three price cards, and each one gets the same setup in init.
         */
        private val cards = listOf(binding.card1, binding.card2, binding.card3)

        init {
            cards.forEach {
                // Runs once when the holder is created rather than on every bind.
                it.radioBtn.fillAllTouchableArea()
            }
        }

        override fun bind(item: NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem) {
            super.bind(item)
            binding.item = item
            binding.callbacks = callbacks
            // Applies the new item and callbacks at once, so a recycled row does not keep showing
            // its previous item until the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Adds no binding of its own; the row shows only what its layout defines.
     */
    inner class TitleViewHolder(binding: NewProductRemakeSimilarTitleItemBinding) :
        BindableViewHolder<NewProductRemakeSimilarProductPriceItem.TitleItem>(binding.root)

    inner class ProductViewHolder(private val binding: NewProductRemakeSimilarProductItemBinding) :
        BindableViewHolder<NewProductRemakeSimilarProductPriceItem.ProductBoxItem>(binding.root) {

        override fun bind(item: NewProductRemakeSimilarProductPriceItem.ProductBoxItem) {
            super.bind(item)
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class ShimmerViewHolder(private val view: FenradexShimmerLayout) :
        BindableViewHolder<NewProductRemakeSimilarProductPriceItem.ShimmerItem>(view) {
        override fun bind(item: NewProductRemakeSimilarProductPriceItem.ShimmerItem) {
            super.bind(item)
            // The placeholder background is set and the shimmer is started each time the row is
            // bound.
            view.setBackgroundResource(R.drawable.similar_product_prices_shimmer)
            view.showShimmer(true)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<NewProductRemakeSimilarProductPriceItem>() {
        /**
         * Rows that areItemsTheSame matches are rebound only when equals reports a change.
         */
        override fun areContentsTheSame(
            oldItem: NewProductRemakeSimilarProductPriceItem,
            newItem: NewProductRemakeSimilarProductPriceItem
        ) = oldItem == newItem

        /**
         * Recommended prices, titles and shimmer match any item of the same kind, while product
         * boxes match only when both pid and puid are equal. For example, an old and a new
         * ProductBoxItem with the same pid but different puid count as different rows, so one is
         * removed and the other inserted instead of being rebound.
         */
        override fun areItemsTheSame(
            oldItem: NewProductRemakeSimilarProductPriceItem,
            newItem: NewProductRemakeSimilarProductPriceItem
        ) = when (oldItem) {
            is NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem ->
                newItem is NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem

            is NewProductRemakeSimilarProductPriceItem.ProductBoxItem ->
                newItem is NewProductRemakeSimilarProductPriceItem.ProductBoxItem &&
                        oldItem.pid == newItem.pid &&
                        oldItem.puid == newItem.puid

            is NewProductRemakeSimilarProductPriceItem.TitleItem ->
                newItem is NewProductRemakeSimilarProductPriceItem.TitleItem

            is NewProductRemakeSimilarProductPriceItem.ShimmerItem ->
                newItem is NewProductRemakeSimilarProductPriceItem.ShimmerItem
        }

    }

}
