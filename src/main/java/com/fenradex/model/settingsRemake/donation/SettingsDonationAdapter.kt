/*
 * Drives a RecyclerView of donation settings rows (header, on/off switch, percentage picker,
 * platform section header and one row per platform) from a list of SettingsDonationItem.
 * getItemViewType maps each item subtype to a ViewTypes constant, and onCreateViewHolder turns
 * that constant back into the matching data-binding layout and holder. All binding goes through
 * the payloads overload of onBindViewHolder into the holder. The single Callbacks instance is
 * shared by the switch, percentage and platform-item holders, which set it as a binding variable.
 * DiffCallback supplies a non-null payload for changed rows, and the percentage holder uses that
 * payload to decide whether to scroll.
 */
package com.fenradex.model.settingsRemake.donation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.R
import com.fenradex.databinding.SettingsDonationHeaderItemBinding
import com.fenradex.databinding.SettingsDonationPercentageItemBinding
import com.fenradex.databinding.SettingsDonationPlatformHeaderItemBinding
import com.fenradex.databinding.SettingsDonationPlatformItemBinding
import com.fenradex.databinding.SettingsDonationSwitchItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.disableSwipe
import com.fenradex.util.extension.fillAllTouchableArea
import com.google.android.material.radiobutton.MaterialRadioButton

class SettingsDonationAdapter(
    private val callbacks: Callbacks
) : ListAdapter<SettingsDonationItem, BindableViewHolder<out SettingsDonationItem>>(DiffCallback()) {

    /**
     * Convenience constructor that wraps three separate lambdas into one Callbacks value for the
     * primary constructor.
     */
    constructor(
        onSwitchChanged: (Boolean) -> Unit,
        onSelectedPercentageChange: (Int) -> Unit,
        onPlatformCheckedChange: (SettingsDonationResponseModel.DonationPlatform, Boolean) -> Unit
    ) : this(
        Callbacks(
            onSwitchChanged = onSwitchChanged,
            onSelectedPercentageChange = onSelectedPercentageChange,
            onPlatformCheckedChange = onPlatformCheckedChange
        )
    )

    /**
     * Bundles the user-action handlers so that each holder can pass them to its layout as a single
     * binding variable.
     */
    data class Callbacks(
        val onSwitchChanged: (Boolean) -> Unit,
        val onSelectedPercentageChange: (Int) -> Unit,
        val onPlatformCheckedChange: (SettingsDonationResponseModel.DonationPlatform, Boolean) -> Unit
    )
    /**
     * Returned by getItemViewType and matched again in onCreateViewHolder, so each subtype needs
     * its own distinct value in both places.
     */
    object ViewTypes {
        const val HEADER = 0
        const val DONATION_SWITCH = 1
        const val DONATION_PERCENTAGE = 2
        const val DONATION_PLATFORM_HEADER = 3
        const val DONATION_PLATFORM_ITEM = 4
    }


    class DiffCallback : DiffUtil.ItemCallback<SettingsDonationItem>() {

        /**
         * Header, switch, percentage and platform header each count as the same row whenever the
         * kind matches, so they update in place. Platform items match only when their item ids are
         * equal, which lets DiffUtil track a platform even if the list order changes.
         */
        override fun areItemsTheSame(oldItem: SettingsDonationItem, newItem: SettingsDonationItem) = when (oldItem) {
            is SettingsDonationItem.Header -> newItem is SettingsDonationItem.Header
            is SettingsDonationItem.DonationSwitch -> newItem is SettingsDonationItem.DonationSwitch
            is SettingsDonationItem.DonationPercentage -> newItem is SettingsDonationItem.DonationPercentage
            is SettingsDonationItem.DonationPlatformHeader -> newItem is SettingsDonationItem.DonationPlatformHeader
            is SettingsDonationItem.DonationPlatformItem ->
                newItem is SettingsDonationItem.DonationPlatformItem && oldItem.item.id == newItem.item.id
        }

        /**
         * Relies on the items' equals, so any field difference marks the row as changed and
         * triggers a rebind.
         */
        override fun areContentsTheSame(
            oldItem: SettingsDonationItem,
            newItem: SettingsDonationItem
        ) = oldItem == newItem


        /**
         * Returning false still counts as a non-null payload, so a row whose contents changed is
         * rebound with a non-empty payloads list instead of being fully rebound.
         */
        override fun getChangePayload(oldItem: SettingsDonationItem, newItem: SettingsDonationItem): Any {
            return false
        }
    }

    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is SettingsDonationItem.Header -> ViewTypes.HEADER
            is SettingsDonationItem.DonationSwitch -> ViewTypes.DONATION_SWITCH
            is SettingsDonationItem.DonationPercentage -> ViewTypes.DONATION_PERCENTAGE
            is SettingsDonationItem.DonationPlatformHeader -> ViewTypes.DONATION_PLATFORM_HEADER
            is SettingsDonationItem.DonationPlatformItem -> ViewTypes.DONATION_PLATFORM_ITEM
        }


    // Binding is done in the payloads overload below.
    override fun onBindViewHolder(
        holder: BindableViewHolder<out SettingsDonationItem>,
        position: Int
    ) = Unit

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out SettingsDonationItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type not listed in ViewTypes throws, so a new item subtype must be added to
        // both getItemViewType and this when.
        val bindingView = when (viewType) {

            ViewTypes.HEADER ->
                SettingsDonationHeaderItemBinding.inflate(inflater, parent, false)
                    .let(::HeaderViewHolder)

            ViewTypes.DONATION_SWITCH ->
                SettingsDonationSwitchItemBinding.inflate(inflater, parent, false)
                    .let(::DonationSwitchViewHolder)

            ViewTypes.DONATION_PERCENTAGE ->
                SettingsDonationPercentageItemBinding.inflate(inflater, parent, false)
                    .let(::DonationPercentageViewHolder)

            ViewTypes.DONATION_PLATFORM_HEADER ->
                SettingsDonationPlatformHeaderItemBinding.inflate(inflater, parent, false)
                    .let(::DonationPlatformHeaderViewHolder)

            ViewTypes.DONATION_PLATFORM_ITEM ->
                SettingsDonationPlatformItemBinding.inflate(inflater, parent, false)
                    .let(::DonationPlatformItemViewHolder)

            else -> throw IllegalArgumentException("Invalid View Type")
        }
        return bindingView
    }

    /**
     * The header has no data to bind, so this holder only supplies the inflated root view.
     */
    inner class HeaderViewHolder(
        binding: SettingsDonationHeaderItemBinding
    ) : BindableViewHolder<SettingsDonationItem.Header>(binding.root)

    inner class DonationSwitchViewHolder(
        private val binding: SettingsDonationSwitchItemBinding
    ) : BindableViewHolder<SettingsDonationItem.DonationSwitch>(binding.root) {

        init {

            binding.switchBtn.fillAllTouchableArea()
            binding.switchBtn.disableSwipe()
        }

        override fun bind(item: SettingsDonationItem.DonationSwitch) {
            with(binding) {
                this.item = item
                // The adapter-wide Callbacks is assigned on every bind so that the layout can
                // report switch changes.
                this.callbacks = this@SettingsDonationAdapter.callbacks
                executePendingBindings()
            }
        }
    }

    inner class DonationPercentageViewHolder(
        private val binding: SettingsDonationPercentageItemBinding
    ) : BindableViewHolder<SettingsDonationItem.DonationPercentage>(binding.root) {

        /**
         * Each value becomes one radio button whose tag is the Int value. Because scrollToSelected
         * finds a button by comparing selectedPercentage with these tags, a selected value outside
         * this list is never scrolled to.
         */
        private val percentages = listOf(5, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100)

        init {
            // Clears whatever the layout already holds so the group contains exactly these 11
            // generated buttons.
            binding.percentageRadioGroup.removeAllViews()

            percentages.forEachIndexed { index, value ->
                val radioButton = MaterialRadioButton(
                    ContextThemeWrapper(
                        binding.root.context,
                        R.style.SettingsDonationRadioButton
                    ),
                    null,
                    0
                ).apply {
                    tag = value
                    // Produces labels such as "%20" for the value 20.
                    text = "%$value"
                }

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Adds a margin only between buttons. With 11 buttons, the first 10 get a 6dp
                    // end margin and the last one gets none.
                    if (index < percentages.lastIndex) {
                        marginEnd = dp(6)
                    }
                }

                binding.percentageRadioGroup.addView(radioButton, params)
            }
        }

        private fun scrollToSelected(item: SettingsDonationItem.DonationPercentage) {

            // Posting waits until the group has been laid out, so selectedView.left holds a
            // measured position when it is read.
            binding.percentageRadioGroup.post {

                // For example, a selectedPercentage of 20 finds the button tagged 20. A value such
                // as 25 finds nothing, and the block returns without scrolling.
                val selectedView =
                    binding.percentageRadioGroup.findViewWithTag<View>(item.selectedPercentage)
                        ?: return@post

                // Subtracting the group's left padding places the selected button at the start of
                // the visible area rather than offset by the padding.
                val scrollX =
                    selectedView.left - binding.percentageRadioGroup.paddingLeft
                binding.horizontalScrollView.smoothScrollTo(scrollX, 0)
            }
        }

        override fun bind(item: SettingsDonationItem.DonationPercentage) {
            with(binding) {
                this.item = item
                this.callbacks = this@SettingsDonationAdapter.callbacks
                executePendingBindings()
            }
        }

        /**
         * A full bind (empty payloads) also scrolls to the selection. A diff-driven update, which
         * carries the false payload, only refreshes the bound data and leaves the scroll position
         * as it is.
         */
        override fun bind(item: SettingsDonationItem.DonationPercentage, payloads: List<Any>) {
            super.bind(item, payloads)
            if(payloads.isEmpty()) scrollToSelected(item)
        }

    }

    inner class DonationPlatformHeaderViewHolder(
        private val binding: SettingsDonationPlatformHeaderItemBinding
    ) : BindableViewHolder<SettingsDonationItem.DonationPlatformHeader>(binding.root) {

        /**
         * Only the item is bound here, because the platform header layout receives no callbacks.
         */
        override fun bind(item: SettingsDonationItem.DonationPlatformHeader) {
            with(binding) {
                this.item = item
                executePendingBindings()
            }
        }
    }

    inner class DonationPlatformItemViewHolder(
        private val binding: SettingsDonationPlatformItemBinding
    ) : BindableViewHolder<SettingsDonationItem.DonationPlatformItem>(binding.root) {

        init {
            // Only the check box's touch area is adjusted here, and the platform item holder does
            // not call disableSwipe as the switch holder does.
            binding.checkBox.fillAllTouchableArea()
        }

        override fun bind(item: SettingsDonationItem.DonationPlatformItem) {
            with(binding) {
                this.item = item
                this.callbacks = this@SettingsDonationAdapter.callbacks
                executePendingBindings()
            }
        }
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out SettingsDonationItem>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The two-argument onBindViewHolder above does nothing, so this is the only binding path,
        // and it forwards both the current item and the payloads list to the holder.
        holder.bindAny(getItem(position),payloads)
    }
}
