/*
 * Renders a notification feed in a RecyclerView from one flat list mixing section headers,
 * notification rows, an empty placeholder and a loading row. getItemViewType maps each sealed
 * subtype to a ViewTypes constant. onCreateViewHolder inflates the matching binding and holder,
 * and onBindViewHolder passes the item to that holder. DiffCallback lets ListAdapter work out row
 * changes whenever a new list is submitted. Clicks are not handled here; they are forwarded to the
 * three constructor callbacks, each receiving the Item whose row was tapped.
 */
package com.fenradex.model.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.databinding.MainFeedLoadingItemBinding
import com.fenradex.databinding.NotificationListRemakeEmptyItemBinding
import com.fenradex.databinding.NotificationListRemakeHeaderItemBinding
import com.fenradex.databinding.NotificationListRemakeItemBinding
import com.fenradex.library.customViews.ClickableRecyclerListener
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.SpanType
import com.fenradex.util.extension.StyledStringRegex
import com.fenradex.util.extension.addTextWithTime
import com.fenradex.util.extension.spannableFromStyledString

class NotificationListRemakeAdapter(
    private val onItemClick: (NotificationListRemakeListItem.Item) -> Unit,
    private val onFollowClick: (NotificationListRemakeListItem.Item) -> Unit,
    private val onProfileAvatarClick: (NotificationListRemakeListItem.Item) -> Unit,
) : ListAdapter<NotificationListRemakeListItem, BindableViewHolder<out NotificationListRemakeListItem>>(DiffCallback) {

    /**
     * Shared by every ItemViewHolder, since they are inner classes; it maps the [b] and [l] tags
     * to bold and light spans for spannableFromStyledString.
     */
    private val styledStringRegex = StyledStringRegex(
        "[b]" to SpanType.Bold,
        "[l]" to SpanType.Light
    )

    /**
     * The when is exhaustive over the sealed interface, so a new subtype needs a view type here
     * and a matching branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is NotificationListRemakeListItem.SectionHeader -> ViewTypes.SECTION_HEADER
        is NotificationListRemakeListItem.Item -> ViewTypes.ITEM
        is NotificationListRemakeListItem.Empty -> ViewTypes.EMPTY
        is NotificationListRemakeListItem.Loading -> ViewTypes.LOADING
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out NotificationListRemakeListItem>,
        position: Int
    ) {
        // The holder's type argument is out-projected, so bind cannot take the item directly and
        // the call goes through bindAny.
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out NotificationListRemakeListItem> {
        val inflater = LayoutInflater.from(parent.context)
        // getItemViewType only ever returns the four ViewTypes values; any other value reaches the
        // else branch and throws.
        return when (viewType) {
            ViewTypes.SECTION_HEADER -> {
                val binding = NotificationListRemakeHeaderItemBinding.inflate(inflater, parent, false)
                SectionHeaderViewHolder(binding)
            }

            ViewTypes.ITEM -> {
                val binding = NotificationListRemakeItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }

            ViewTypes.EMPTY -> {
                val binding = NotificationListRemakeEmptyItemBinding.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }

            ViewTypes.LOADING -> {
                val binding = MainFeedLoadingItemBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The values only need to be distinct from each other.
     */
    object ViewTypes {
        const val SECTION_HEADER = 0
        const val ITEM = 1
        const val EMPTY = 2
        const val LOADING = 3
    }

    object DiffCallback : DiffUtil.ItemCallback<NotificationListRemakeListItem>() {

        /**
         * Headers match by title, and notification rows match by both text and timeAgo. A row
         * whose time label changes therefore counts as one removal plus one insertion, not an
         * update. Empty and Loading are singletons, so their type alone decides.
         */
        override fun areItemsTheSame(
            oldItem: NotificationListRemakeListItem,
            newItem: NotificationListRemakeListItem
        ): Boolean {
            return when (oldItem) {
                is NotificationListRemakeListItem.SectionHeader -> {
                    newItem is NotificationListRemakeListItem.SectionHeader &&
                            oldItem.title == newItem.title
                }

                is NotificationListRemakeListItem.Item -> {
                    newItem is NotificationListRemakeListItem.Item &&
                            oldItem.item.text == newItem.item.text &&
                            oldItem.item.timeAgo == newItem.item.timeAgo
                }

                is NotificationListRemakeListItem.Empty -> newItem is NotificationListRemakeListItem.Empty
                is NotificationListRemakeListItem.Loading -> newItem is NotificationListRemakeListItem.Loading
            }
        }

        override fun areContentsTheSame(
            oldItem: NotificationListRemakeListItem,
            newItem: NotificationListRemakeListItem
        ): Boolean {
            // Uses data-class equality. For Item this includes isActionInProgress, so flipping
            // only that flag is a content change that rebinds the same row in place.
            return oldItem == newItem
        }
    }

    inner class EmptyViewHolder(binding: NotificationListRemakeEmptyItemBinding)
        : BindableViewHolder<NotificationListRemakeListItem.Empty>(binding.root)

    inner class SectionHeaderViewHolder(private val binding: NotificationListRemakeHeaderItemBinding)
        : BindableViewHolder<NotificationListRemakeListItem.SectionHeader>(binding.root) {

        override fun bind(item: NotificationListRemakeListItem.SectionHeader) {
            binding.item = item
            // Applies the new title immediately rather than on the next frame, so a recycled view
            // does not briefly show the previous header.
            binding.executePendingBindings()
        }
    }

    inner class LoadingViewHolder(binding: MainFeedLoadingItemBinding)
        : BindableViewHolder<NotificationListRemakeListItem.Empty>(binding.root)

    /**
     * Each holder owns a nested horizontal products list. Its adapter and layout manager are
     * created once and reused as the holder is recycled across items.
     */
    inner class ItemViewHolder(private val binding: NotificationListRemakeItemBinding)
        : BindableViewHolder<NotificationListRemakeListItem.Item>(binding.root) {

        private val adapter = NotificationListRemakeProductsAdapter()

        /**
         * reverseLayout is true, so the first product sits at the end edge (the right in
         * left-to-right layouts).
         */
        private val layoutManager = LinearLayoutManager(binding.notificationProductsRV.context, RecyclerView.HORIZONTAL, true)

        /**
         * The touch listener installed in init is created only once, so it reads this field, which
         * is reassigned on every bind, to reach the current item.
         */
        private var onRvClick: (() -> Unit)? = null

        private var currentItem: NotificationListRemakeListItem.Item? = null

        init {
            binding.notificationProductsRV.adapter = adapter
            binding.notificationProductsRV.layoutManager = layoutManager
            // No change animations run when a new products list is submitted.
            binding.notificationProductsRV.itemAnimator = null

            // Taps on the products list act like taps on the notification itself
            ClickableRecyclerListener(
                binding.notificationProductsRV, onClick = {
                    onRvClick?.invoke()
                }
            ).install()
        }

        override fun bind(item: NotificationListRemakeListItem.Item) {
            currentItem = item
            binding.item = item
            binding.buttonAction = item.item.actionButton?.action
            binding.buttonStyle = item.item.actionButton?.style
            binding.avatarOverlayType = item.item.avatarOverlayType
            // Flushes the data-bound fields before the text and listener setup below.
            binding.executePendingBindings()

            // Listeners are reassigned on every bind, so a recycled view never calls back with the
            // previous item.
            binding.root.setOnClickListener {
                onItemClick(item)
            }

            onRvClick = {
                onItemClick(item)
            }

            binding.avatar.setOnClickListener {
                onProfileAvatarClick(item)
            }

            // Null when the notification has no action button. Passing it to setOnClickListener
            // then clears any listener left from an earlier item.
            val onActionBtnClick = item.item.actionButton?.let {
                { _: View ->
                    when (it.action) {
                        // FOLLOW goes to onFollowClick, while SAME_AS_OPENS behaves exactly like
                        // tapping the row.
                        NotificationActionButtonAction.FOLLOW -> onFollowClick(item)
                        NotificationActionButtonAction.SAME_AS_OPENS -> onItemClick(item)
                    }
                }
            }

            binding.actionBtn.setOnClickListener(onActionBtnClick)

            // Turns the tagged text into styled spans. addTextWithTime then places timeAgo with
            // it, using a lineLimit of 3.
            val text = binding.root.context.spannableFromStyledString(
                item.item.text, styledStringRegex = styledStringRegex
            )
            binding.notificationTextTV.addTextWithTime(
                text = text, lineLimit = 3, timeText = item.item.timeAgo
            )

            // Replaces the products left from the item previously bound to this holder.
            adapter.submitList(item.item.products)
        }
    }
}
