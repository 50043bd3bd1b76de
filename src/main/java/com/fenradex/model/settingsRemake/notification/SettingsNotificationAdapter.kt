/*
 * Shows notification settings as a RecyclerView list of a header, subheaders and switch rows.
 * ListAdapter compares each submitted list with DiffCallback. getItemViewType maps each sealed
 * item kind to an int, onCreateViewHolder inflates the matching data-binding layout for it, and
 * onBindViewHolder hands the item to bindAny. Every switch row shares the adapter's single
 * Callbacks instance.
 */
package com.fenradex.model.settingsRemake.notification

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.databinding.SettingsNotificationHeaderItemBinding
import com.fenradex.databinding.SettingsNotificationItemBinding
import com.fenradex.databinding.SettingsNotificationSubHeaderItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.disableSwipe
import com.fenradex.util.extension.fillAllTouchableArea

class SettingsNotificationAdapter(
    private val callbacks: Callbacks
) : ListAdapter<SettingsNotificationItem, BindableViewHolder<out SettingsNotificationItem>>(
    DiffCallback()
) {

    /**
     * Wraps a bare switch-change lambda in Callbacks so that callers don't have to build one
     * themselves.
     */
    constructor(
        onSwitchChange: (SettingsNotificationItem.Item, Boolean) -> Unit
    ) : this(
        callbacks = Callbacks(onSwitchChange = onSwitchChange)
    )

    object ViewTypes {
        const val TITLE = 0
        const val SUB_TITLE = 1
        const val ITEM = 2
    }

    /**
     * The when is exhaustive over the sealed interface, so a new item kind won't compile here
     * until it is given a view type.
     */
    override fun getItemViewType(position: Int) = when (currentList[position]) {
        is SettingsNotificationItem.Title -> ViewTypes.TITLE
        is SettingsNotificationItem.SubTitle -> ViewTypes.SUB_TITLE
        is SettingsNotificationItem.Item -> ViewTypes.ITEM
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out SettingsNotificationItem>,
        position: Int
    ) = bindAny(holder, currentList[position])

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out SettingsNotificationItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Any int outside ViewTypes falls to the else branch and throws IllegalArgumentException.
        val holder = when (viewType) {
            ViewTypes.TITLE -> TitleViewHolder(
                SettingsNotificationHeaderItemBinding.inflate(inflater, parent, false)
            )

            ViewTypes.SUB_TITLE -> SubTitleViewHolder(
                SettingsNotificationSubHeaderItemBinding.inflate(inflater, parent, false)
            )

            ViewTypes.ITEM -> ItemViewHolder(
                SettingsNotificationItemBinding.inflate(inflater, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid View Type")
        }
        return holder
    }

    class DiffCallback : DiffUtil.ItemCallback<SettingsNotificationItem>() {
        /**
         * Title is a singleton, so any two Titles match. SubTitle rows match by their text, and
         * Item rows match by notificationName alone, ignoring isChecked.
         */
        override fun areItemsTheSame(
            oldItem: SettingsNotificationItem, newItem: SettingsNotificationItem
        ): Boolean {
            return when (oldItem) {
                SettingsNotificationItem.Title -> newItem is SettingsNotificationItem.Title
                is SettingsNotificationItem.SubTitle ->
                    newItem is SettingsNotificationItem.SubTitle && oldItem.title == newItem.title

                is SettingsNotificationItem.Item ->
                    newItem is SettingsNotificationItem.Item &&
                            oldItem.item.notificationName == newItem.item.notificationName
            }
        }

        /**
         * Data-class equality also compares isChecked. For example, Items wrapping ("x", false)
         * and ("x", true) count as the same item with changed contents, so the row is rebound in
         * place rather than removed and reinserted.
         */
        override fun areContentsTheSame(
            oldItem: SettingsNotificationItem, newItem: SettingsNotificationItem
        ) = oldItem == newItem
    }

    data class Callbacks(
        val onSwitchChange: (SettingsNotificationItem.Item, Boolean) -> Unit
    )


    inner class TitleViewHolder(
        binding: SettingsNotificationHeaderItemBinding
    ) : BindableViewHolder<SettingsNotificationItem.Title>(binding.root)


    inner class SubTitleViewHolder(
        private val binding: SettingsNotificationSubHeaderItemBinding
    ) : BindableViewHolder<SettingsNotificationItem.SubTitle>(binding.root) {
        override fun bind(item: SettingsNotificationItem.SubTitle) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class ItemViewHolder(
        private val binding: SettingsNotificationItemBinding
    ) : BindableViewHolder<SettingsNotificationItem.Item>(binding.root) {

        /**
         * Runs once per inflated view rather than on every bind, so this switch setup isn't
         * repeated when the holder is recycled.
         */
        init {
            binding.switchBtn.disableSwipe()
            binding.switchBtn.fillAllTouchableArea()
        }

        /**
         * Reading the adapter's callbacks requires this to be an inner class.
         * executePendingBindings applies the new values at once, so a recycled row doesn't briefly
         * show the previous item's state.
         */
        override fun bind(item: SettingsNotificationItem.Item) {
            binding.item = item
            binding.callbacks = callbacks
            binding.executePendingBindings()
        }
    }
}
