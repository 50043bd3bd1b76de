/*
 * Shows ClosetPromotionItem rows in a RecyclerView, with ListAdapter and DiffCallback working out
 * the changes between submitted lists. getItemViewType maps each row to a ViewTypes constant, and
 * onCreateViewHolder uses that constant to pick the holder: the promoted-closet container layout
 * for Item and the feed loading layout for Loading. Binding for every holder goes through bindAny
 * with the row at that position.
 */
package com.fenradex.model.promotedClosets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.R
import com.fenradex.databinding.MainFeedLoadingItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class ClosetPromotionListAdapter: ListAdapter<ClosetPromotionItem, BindableViewHolder<out ClosetPromotionItem>>(DiffCallback()) {

    class DiffCallback: DiffUtil.ItemCallback<ClosetPromotionItem>() {
        override fun areItemsTheSame(oldItem: ClosetPromotionItem, newItem: ClosetPromotionItem): Boolean {
            return when (oldItem) {

                is ClosetPromotionItem.Item -> {
                    // Two Items are the same row when their promotionIds match; if both have null
                    // data, null equals null and they still match.
                    newItem is ClosetPromotionItem.Item &&
                            oldItem.promotedClosetsData?.promotionId == newItem.promotedClosetsData?.promotionId
                }

                // Loading is a single object, so any loading row matches any other.
                ClosetPromotionItem.Loading -> newItem is ClosetPromotionItem.Loading
            }
        }

        override fun areContentsTheSame(oldItem: ClosetPromotionItem, newItem: ClosetPromotionItem): Boolean {
            // This uses Item.equals, so only promotedClosetsData decides whether a rebind is
            // needed.
            return oldItem == newItem
        }
    }

    /**
     * getItemViewType returns these values and onCreateViewHolder switches on them, so a new row
     * kind needs a constant and a branch in both places.
     */
    object ViewTypes {
        const val ITEM = 0
        const val LOADING = 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ClosetPromotionItem.Item -> ViewTypes.ITEM
            ClosetPromotionItem.Loading -> ViewTypes.LOADING
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out ClosetPromotionItem> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ViewTypes.ITEM -> {
                val layout = inflater.inflate(R.layout.closet_promotion_list_container_item, parent, false)

                PromotedClosetsManager.ViewHolderForPromotedClosets(layout)
            }

            ViewTypes.LOADING -> {
                val binding = MainFeedLoadingItemBinding.inflate(inflater, parent, false)

                LoadingViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    /**
     * The holder passed in was created from this same row's view type, so the item it gets has the
     * kind it was made for.
     */
    override fun onBindViewHolder(
        holder: BindableViewHolder<out ClosetPromotionItem>,
        position: Int
    ) = holder.bindAny(getItem(position))


    /**
     * Only wraps the binding's root and adds no binding logic of its own here.
     */
    inner class LoadingViewHolder(binding: MainFeedLoadingItemBinding): BindableViewHolder<ClosetPromotionItem.Loading>(binding.root)
}
