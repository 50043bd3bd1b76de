/*
 * Displays a list of filter entries of three kinds: a personalisation row, toggle rows and plain
 * rows, each with its own layout and view holder. getItemViewType maps each item subtype to a
 * ViewTypes constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * passes the item to its holder through bindAny. Row clicks and switch changes go back to the
 * owner through the three constructor lambdas. DiffCallback lets submitted lists be compared, so
 * only rows that changed are rebound.
 */
package com.fenradex.model.exploreRemake.filter.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.databinding.ExploreRemakeFilterListItemBinding
import com.fenradex.databinding.ExploreRemakeFilterListPersonalisationItemBinding
import com.fenradex.databinding.ExploreRemakeFilterListToggleItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.clearTouchableArea
import com.fenradex.util.extension.fillAllTouchableArea
import com.fenradex.util.extension.disableSwipe

class ExploreRemakeFilterListAdapter(
    val onListItemClick: (item: ExploreRemakeFilterItem) -> Unit,
    val onUsePersonalisationSelectionToggle: (checked: Boolean) -> Unit,
    val onSelectionToggle: (key: String, checked: Boolean) -> Unit
) : ListAdapter<ExploreRemakeFilterItem, BindableViewHolder<out ExploreRemakeFilterItem>>(DiffCallback()) {

    /**
     * These constants must stay distinct, because getItemViewType and onCreateViewHolder must
     * agree on them to pick the right layout.
     */
    object ViewTypes {
        const val PERSONALISATION_ITEM = 0
        const val TOGGLE_ITEM = 1
        const val ITEM = 2
    }

    override fun getItemViewType(position: Int): Int {
        // The when needs no else because it covers every subtype, so a new subtype has to be added
        // both here and in onCreateViewHolder.
        return when (val item = getItem(position)) {
            is ExploreRemakeFilterItem.PersonalisationItem -> ViewTypes.PERSONALISATION_ITEM
            is ExploreRemakeFilterItem.ToggleItem -> ViewTypes.TOGGLE_ITEM
            is ExploreRemakeFilterItem.Item -> ViewTypes.ITEM
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out ExploreRemakeFilterItem>, position: Int) {
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out ExploreRemakeFilterItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.PERSONALISATION_ITEM -> {
                PersonalisationViewHolder(
                    ExploreRemakeFilterListPersonalisationItemBinding.inflate(inflater, parent, false))
            }

            ViewTypes.TOGGLE_ITEM -> {
                ToggleViewHolder(
                    ExploreRemakeFilterListToggleItemBinding.inflate(inflater, parent, false))
            }

            ViewTypes.ITEM -> {
                ItemViewHolder(
                    ExploreRemakeFilterListItemBinding.inflate(inflater, parent, false))
            }

            else -> {
                // This is reached only if a view type outside ViewTypes is ever returned.
                throw IllegalArgumentException("Invalid View Type")
            }
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<ExploreRemakeFilterItem>() {
        /**
         * Any two personalisation items count as the same row, toggle rows match by key and plain
         * rows match by displayName. Items of different subtypes never match.
         */
        override fun areItemsTheSame(oldItem: ExploreRemakeFilterItem, newItem: ExploreRemakeFilterItem): Boolean {
            return when (oldItem) {
                is ExploreRemakeFilterItem.PersonalisationItem -> newItem is ExploreRemakeFilterItem.PersonalisationItem
                is ExploreRemakeFilterItem.ToggleItem -> newItem is ExploreRemakeFilterItem.ToggleItem
                        && oldItem.item.key == newItem.item.key
                is ExploreRemakeFilterItem.Item -> (newItem is ExploreRemakeFilterItem.Item)
                        && oldItem.item.displayName == newItem.item.displayName
            }
        }

        override fun areContentsTheSame(oldItem: ExploreRemakeFilterItem, newItem: ExploreRemakeFilterItem): Boolean {
            // This relies on the items' equals, which decides whether a matched row gets rebound.
            return oldItem == newItem
        }

    }

    /**
     * Each holder passes its instance into the layout binding, which can call onSelectionToggle
     * with the bound item and the new switch state.
     */
    data class Callbacks(
        val onSelectionToggle: (item: ExploreRemakeFilterItem.CheckableItem, checked: Boolean) -> Unit
    )

    inner class PersonalisationViewHolder(
        private val binding: ExploreRemakeFilterListPersonalisationItemBinding
    ) : BindableViewHolder<ExploreRemakeFilterItem.PersonalisationItem>(binding.root) {
        /**
         * A call is forwarded only when the new state differs from the item's isChecked, so a
         * switch re-set to its current state sends nothing.
         */
        private val callbacks = Callbacks { item, checked ->
            if (item.isChecked != checked) {
                onUsePersonalisationSelectionToggle(checked)
            }
        }

        override fun bind(item: ExploreRemakeFilterItem.PersonalisationItem) {
            // executePendingBindings applies the new values at once, so the row is current before
            // RecyclerView measures it.
            binding.item = item
            binding.callbacks = callbacks
            binding.executePendingBindings()
            // The listener is set again on each bind so that it captures the item this recycled
            // holder now shows.
            binding.root.setOnClickListener {
                onListItemClick(item)
            }
        }
    }

    inner class ToggleViewHolder(
        private val binding: ExploreRemakeFilterListToggleItemBinding
    ) : BindableViewHolder<ExploreRemakeFilterItem.ToggleItem>(binding.root) {
        init {
            // This runs once per holder in init, because the same switch view is reused across
            // binds.
            binding.switchBtn.disableSwipe()
        }

        // Locks the switch and refreshes the row before reporting the change
        private val callbacks = Callbacks { item, checked ->
            if (item.isChecked != checked && item.item.key != null) {
                // Clearing isTouchable and then notifying makes bind disable the switch, which
                // blocks repeat taps until the item is touchable again.
                item.isTouchable = false
                // absoluteAdapterPosition is NO_POSITION while the holder is detached from the
                // adapter. In that case no refresh is sent, but the toggle is still reported.
                this.absoluteAdapterPosition.let {
                    if (it != RecyclerView.NO_POSITION) notifyItemChanged(it)
                }
                // The key was checked for null in the condition above.
                onSelectionToggle(item.item.key!!, checked)
            }
        }

        override fun bind(item: ExploreRemakeFilterItem.ToggleItem) {
            binding.item = item
            binding.callbacks = callbacks
            binding.switchBtn.apply {
                // Clickable, enabled and the touch area all follow isTouchable, so a locked switch
                // takes no input.
                this.isClickable = item.isTouchable
                this.isEnabled = item.isTouchable
                if (item.isTouchable) {
                    this.fillAllTouchableArea()
                } else {
                    this.clearTouchableArea()
                }
            }
            binding.executePendingBindings()
        }
    }

    inner class ItemViewHolder(
        private val binding: ExploreRemakeFilterListItemBinding
    ) : BindableViewHolder<ExploreRemakeFilterItem.Item>(binding.root) {
        override fun bind(item: ExploreRemakeFilterItem.Item) {
            binding.item = item
            binding.executePendingBindings()
            // The listener is reset on each bind, as in PersonalisationViewHolder, so clicks
            // report the current item.
            binding.root.setOnClickListener {
                onListItemClick(item)
            }
        }
    }
}
