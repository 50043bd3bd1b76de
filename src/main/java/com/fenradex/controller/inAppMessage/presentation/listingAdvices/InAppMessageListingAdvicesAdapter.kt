/*
 * Shows listing-advice items in a RecyclerView, each with a product image, an action button, a
 * gradient-tinted recommended price and a horizontal row of likers. ListAdapter and DiffCallback
 * work out which rows change when a new list is submitted. Each AdviceViewHolder binds its item
 * through data binding. It wires both click callbacks to that item and fills its own nested likers
 * adapter with the item's avatars followed by its count text.
 */
package com.fenradex.controller.inAppMessage.presentation.listingAdvices

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AppMessageListingAdvicesItem
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AppMessageListingAdvicesItem.ButtonActionItem
import com.fenradex.databinding.InAppMessageListingAdviceItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.gradientTextColor

/**
 * Both callbacks receive the item of the row that was clicked, and the action callback also
 * receives that item's button action.
 */
class InAppMessageListingAdvicesAdapter(
    private val onProductClick: (AppMessageListingAdvicesItem) -> Unit,
    private val onActionClick: (AppMessageListingAdvicesItem, ButtonActionItem) -> Unit
) : ListAdapter<AppMessageListingAdvicesItem, BindableViewHolder<out AppMessageListingAdvicesItem>>(DiffCallback()) {


    override fun onBindViewHolder(holder: BindableViewHolder<out AppMessageListingAdvicesItem>, position: Int) {
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out AppMessageListingAdvicesItem> {
        val binding = InAppMessageListingAdviceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AdviceViewHolder(binding)
    }

    inner class AdviceViewHolder(private val binding: InAppMessageListingAdviceItemBinding) :
        BindableViewHolder<AppMessageListingAdvicesItem>(binding.root) {

        /**
         * Each holder owns its own likers adapter, so recycling a row only replaces that adapter's
         * list.
         */
        private val likersAdapter = InAppMessageListingAdvicesLikersAdapter()

        init {
            binding.likersRV.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = likersAdapter
                isNestedScrollingEnabled = false
                // Reverses the drawing order so the first liker is drawn last and sits on top.
                // With 3 children, drawing index 0 draws child 2 and index 2 draws child 0.
                setChildDrawingOrderCallback { childCount, drawingIndex ->
                    childCount - 1 - drawingIndex
                }
                // With no item animator, liker views swap in at once when a recycled row is bound
                // to another item.
                itemAnimator = null
            }
        }

        private val gradientColors = intArrayOf(
            Color.parseColor("#217BFE"),
            Color.parseColor("#548FFD"),
            Color.parseColor("#A190FF"),
            Color.parseColor("#BD99FE")
        )

        /**
         * The list holds the avatars in order, then one count entry if there is count text. A null
         * likeInfo gives an empty list, which clears any likers left over from an earlier item.
         */
        private fun updateLikers(item: AppMessageListingAdvicesItem) {
            val newItems = mutableListOf<LikerItem>()
            item.likeInfo?.likerAvatars?.forEach {
                newItems.add(LikerItem.Avatar(it))
            }
            item.likeInfo?.likerCountText?.let {
                newItems.add(LikerItem.Count(it))
            }
            likersAdapter.submitList(newItems)
        }

        override fun bind(item: AppMessageListingAdvicesItem) {
            binding.item = item
            // Applies the bindings now rather than on the next frame, so the views already hold
            // this item when the calls below run.
            binding.executePendingBindings()
            binding.recommendedPriceTV.gradientTextColor(gradientColors, 0f)
            // The listeners are set again on every bind, so a recycled row reports the item it now
            // shows.
            binding.productImg.setOnClickListener {
                onProductClick.invoke(item)
            }
            binding.actionBtn.setOnClickListener {
                onActionClick.invoke(item, item.button.action)
            }
            updateLikers(item)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<AppMessageListingAdvicesItem>() {
        override fun areItemsTheSame(
            oldItem: AppMessageListingAdvicesItem,
            newItem: AppMessageListingAdvicesItem
        ): Boolean {
            // A row is the same item only when both pid and puid match.
            return oldItem.pid == newItem.pid && oldItem.puid == newItem.puid
        }

        override fun areContentsTheSame(
            oldItem: AppMessageListingAdvicesItem,
            newItem: AppMessageListingAdvicesItem
        ): Boolean = oldItem == newItem
    }
}
