/*
 * Feeds a RecyclerView from a list of LastVisitedItem values: getItemViewType maps each sealed
 * variant to a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * hands the item to that holder through bindAny. getSpanSize gives headers and empty rows two
 * spans and product boxes one, for use by a grid span lookup. Product boxes fill images, text and
 * badges, and route avatar, name, cover and heart taps to the Callbacks passed in at construction.
 * A heart tap flips the liked state on the item in place before reporting it. DiffCallback matches
 * products by pid and the two singletons by type.
 */
package com.fenradex.model.lastVisited

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.databinding.LastVisitedEmptyItemBinding
import com.fenradex.databinding.LastVisitedHeaderItemBinding
import com.fenradex.databinding.ProductBoxBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.startFavoriteAnimation
import com.fenradex.util.extension.vibrate
import io.sentry.android.core.SentryLogcatAdapter

class LastVisitedAdapter(private val callbacks: Callbacks) :
        ListAdapter<LastVisitedItem, BindableViewHolder<out LastVisitedItem>>(DiffCallback()) {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; the two
     * must stay in step, since an unknown id throws there.
     */
    object ViewTypes {
        const val HEADER = 0
        const val ITEM = 1
        const val EMPTY = 2
    }

    /**
     * Bundles three separate lambdas into Callbacks for callers that do not build one themselves.
     */
    constructor(
        onProfileClick: (LastVisitedItem.Item) -> Unit,
        onProductClick: (LastVisitedItem.Item) -> Unit,
        onLikeClick: (LastVisitedItem.Item) -> Unit
    ) : this(
        Callbacks(
            onProfileClick = onProfileClick,
            onProductClick = onProductClick,
            onLikeClick = onLikeClick
        )
    )

    /**
     * The when is an exhaustive expression over the sealed interface, so a new LastVisitedItem
     * variant fails to compile here until it is given a view type.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is LastVisitedItem.Item -> ViewTypes.ITEM
        is LastVisitedItem.Header -> ViewTypes.HEADER
        is LastVisitedItem.Empty -> ViewTypes.EMPTY
    }

    /**
     * The holder was created for the view type of this same position's item, so the item passed
     * here is the variant that holder expects.
     */
    override fun onBindViewHolder(holder: BindableViewHolder<out LastVisitedItem>, position: Int) {
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out LastVisitedItem> {
        val inflater = LayoutInflater.from(parent.context)

        // Each binding is inflated with attachToRoot false, since RecyclerView attaches item views
        // itself.
        return when (viewType) {
            ViewTypes.HEADER -> HeaderViewHolder(
                LastVisitedHeaderItemBinding.inflate(inflater,parent,false)
            )
            ViewTypes.ITEM -> ItemViewHolder(
                ProductBoxBinding.inflate(inflater,parent,false),
            )
            ViewTypes.EMPTY -> EmptyViewHolder(
                LastVisitedEmptyItemBinding.inflate(inflater,parent,false)
            )
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    /**
     * A product takes one span, while header and empty rows take two. For example, with two spans
     * per row, the sequence header, item, item puts the header alone on one row and the two items
     * side by side on the next.
     */
    fun getSpanSize(position: Int): Int = when (val item = getItem(position)) {
        is LastVisitedItem.Item -> 1
        is LastVisitedItem.Header -> 2
        is LastVisitedItem.Empty -> 2
    }

    /**
     * Header and empty rows define no bind override here, so their layouts show as inflated.
     */
    inner class HeaderViewHolder(binding: LastVisitedHeaderItemBinding) :
            BindableViewHolder<LastVisitedItem.Header>(binding.root)

    inner class EmptyViewHolder(binding: LastVisitedEmptyItemBinding) :
            BindableViewHolder<LastVisitedItem.Empty>(binding.root)

    inner class ItemViewHolder(private val binding: ProductBoxBinding) :
            BindableViewHolder<LastVisitedItem.Item>(binding.root) {

        /**
         * Holders are recycled, so every view state set here has to be reset on each bind. A
         * branch without an else would leave the previous product's state visible.
         */
        override fun bind(item: LastVisitedItem.Item) {
            // Glide is tied to the application instance, so loads follow the application lifecycle
            // rather than the screen's. The avatar loads at low priority and is clipped to a
            // circle.
            Glide.with(FenradexApplication.getInstance())
                .load(item.item.avatar)
                .centerCrop()
                .placeholder(R.drawable.gray_circle)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .priority(Priority.LOW)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.pBoxAvatarIV)

            // The cover loads at immediate priority, ahead of the avatar, behind a white
            // placeholder.
            Glide.with(FenradexApplication.getInstance())
                .load(item.item.imageSet.cover)
                .placeholder(ColorDrawable(Color.WHITE))
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.pBoxCoverIV)

            binding.pBoxUserNameTV.text = item.item.pun
            // Only lowercase "tl" is replaced; e.g. "150 tl" shows as "150 TL".
            binding.pBoxPriceTV.text = item.item.price.replace("tl", "TL")

            // The trailing slash is added only when both brand and size are non-empty. E.g. brand
            // "X" with size "M" shows "X /" and "M"; with an empty size only "X" shows.
            if (item.item.brand != "" && item.item.size != "") {
                binding.pBoxBrandTV.text = item.item.brand + " /"
            } else {
                binding.pBoxBrandTV.text = item.item.brand
            }

            binding.pBoxSizeTV.text = item.item.size

            // likedCount is a string. Exactly "0" blanks the count and forces the empty heart; any
            // other value is shown, and the heart follows currentUserLiked.
            if (item.item.likedCount != "0") {
                binding.pBoxFavCountTV.text = item.item.likedCount
                if (item.item.currentUserLiked) {
                    binding.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart)
                } else binding.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative)
            } else {
                binding.pBoxFavCountTV.text = ""
                binding.pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative)
            }

            // Both badges are cleared and hidden and the primary badge gets its default colors
            // back, so the flags below start from a known state.
            binding.pBoxPrimaryBadge.text = null
            binding.pBoxSecondaryBadge.text = null

            binding.pBoxPrimaryBadge.visibility = GONE
            binding.pBoxSecondaryBadge.visibility = GONE

            binding.pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#b9f4f2f0"))
            binding.pBoxPrimaryBadge.setTextColor(Color.parseColor("#444444"))

            // An exception while applying the free-shipping badge is logged and the bind goes on.
            try {
                if (item.item.freeShippingBadge) {
                    binding.pBoxPrimaryBadge.text = "Kargo Bedava"
                    binding.pBoxPrimaryBadge.visibility = VISIBLE
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.e("error", e.message!!)
            }

            // The secondary badge is skipped for sold products.
            if (item.item.newProductBadge && !item.item.productSold) {
                binding.pBoxSecondaryBadge.text = "Yeni & Etiketli"
                binding.pBoxSecondaryBadge.visibility = VISIBLE
            }

            // This runs after the free-shipping step, so a sold product overwrites the primary
            // badge text and swaps its colors.
            if (item.item.productSold) {
                binding.pBoxPrimaryBadge.text = "Satıldı"
                binding.pBoxPrimaryBadge.visibility = VISIBLE
                binding.pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#7F444444"))
                binding.pBoxPrimaryBadge.setTextColor(Color.WHITE)
            }

            // A store product hides both text badges, whatever the flags above set, and shows its
            // badge icon instead.
            if (item.item.isStoreProduct) {
                binding.pBoxPrimaryBadge.visibility = GONE
                binding.pBoxSecondaryBadge.visibility = GONE
                binding.pBoxStoreProductBadgeIV.visibility = VISIBLE
            } else binding.pBoxStoreProductBadgeIV.visibility = GONE

            if (item.item.isSwapable) {
                binding.pBoxIsSwapableIV.visibility = VISIBLE
            } else binding.pBoxIsSwapableIV.visibility = GONE

            // The avatar and the name share one listener, and both open the profile.
            val userOnClickListener = View.OnClickListener {
                callbacks.onProfileClick(item)
            }
            binding.pBoxAvatarIV.setOnClickListener(userOnClickListener)
            binding.pBoxUserNameTV.setOnClickListener(userOnClickListener)
            binding.pBoxCoverCV.setOnClickListener {
                callbacks.onProductClick(item)
            }

            // Redraws the heart and count from the item's current state and plays the animation;
            // only the click listener below calls it.
            fun bindLike(likeItem: LastVisitedItem.Item) {
                binding.pBoxHeartIV.setImageResource(
                    if (likeItem.item.currentUserLiked) R.drawable.product_page_related_items_heart
                    else R.drawable.product_page_related_items_heart_negative
                )
                binding.pBoxFavCountTV.text =
                    if (likeItem.item.likedCount == "0") "" else likeItem.item.likedCount
                binding.pBoxHeartIV.startFavoriteAnimation()
            }

            // The heart and the count share this listener, which updates the item before reporting
            // it. It flips currentUserLiked and moves likedCount by one, treating a non-numeric
            // count as 0. E.g. an unliked "4" becomes liked "5". It then redraws and calls
            // onLikeClick with the changed item.
            val clickListener = View.OnClickListener {
                binding.root.context.vibrate()
                binding.pBoxHeartIV.startFavoriteAnimation()
                item.item.currentUserLiked = !item.item.currentUserLiked
                val currentLikedCount = item.item.likedCount.toIntOrNull() ?: 0;
                item.item.likedCount = if (item.item.currentUserLiked) {
                    (currentLikedCount + 1).toString()
                } else {
                    (currentLikedCount - 1).toString()
                }
                bindLike(item)
                callbacks.onLikeClick(item)
            }
            binding.pBoxHeartIV.setOnClickListener(clickListener)
            binding.pBoxFavCountTV.setOnClickListener(clickListener)
        }
    }

    /**
     * Groups the three click handlers; each receives the whole list item, not only the wrapped
     * model.
     */
    data class Callbacks(
        val onProfileClick: (LastVisitedItem.Item) -> Unit,
        val onProductClick: (LastVisitedItem.Item) -> Unit,
        val onLikeClick: (LastVisitedItem.Item) -> Unit
    )

    /**
     * Row identity and content equality are judged separately, so DiffUtil can tell moves and
     * inserts apart from in-place changes.
     */
    class DiffCallback() : DiffUtil.ItemCallback<LastVisitedItem>() {
        override fun areItemsTheSame(
            oldItem: LastVisitedItem,
            newItem: LastVisitedItem
        ): Boolean {
            // Header and Empty match any instance of the same type. Products match by pid, so a
            // product whose other fields change is rebound in place rather than removed and
            // inserted.
            return when (oldItem) {
                is LastVisitedItem.Empty -> newItem is LastVisitedItem.Empty
                is LastVisitedItem.Header -> newItem is LastVisitedItem.Header
                is LastVisitedItem.Item ->
                    newItem is LastVisitedItem.Item && oldItem.item.pid == newItem.item.pid
            }
        }

        override fun areContentsTheSame(
            oldItem: LastVisitedItem,
            newItem: LastVisitedItem
        ): Boolean {
            // Item is a data class, so this compares the wrapped models with their equals; Header
            // and Empty are data objects.
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: LastVisitedItem,
            newItem: LastVisitedItem
        ): Any {
            return false
        }
    }
}
