/*
 * Shows a mixed list of date headers, credit card rows and info rows in a RecyclerView through a
 * ListAdapter. getItemViewType maps each sealed subtype to a ViewTypes constant.
 * onCreateViewHolder inflates the matching data-binding layout for that constant, and
 * onBindViewHolder hands the holder and item to bindAny. Card rows hold their own nested campaign
 * list and pass button taps to the constructor callbacks. DiffCallback decides row identity by
 * date, card name or info text.
 */
package com.fenradex.controller.finance.main.presentation.cards.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.databinding.FinanceCreditCardOptionItemBinding
import com.fenradex.databinding.FinanceCreditCardsDateItemBinding
import com.fenradex.databinding.FinanceCreditCardsInfoItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

/**
 * Both callbacks receive the card row whose button was tapped; ItemViewHolder.bind wires them up.
 */
class FinanceCreditCardsContentAdapter(
    private val onSeeOnBankClick: (FinanceCreditCardsContentListItem.Item) -> Unit,
    private val onSeeDetailClick: (FinanceCreditCardsContentListItem.Item) -> Unit
) : ListAdapter<FinanceCreditCardsContentListItem, BindableViewHolder<out FinanceCreditCardsContentListItem>>(
    DiffCallback()
) {

    /**
     * getItemViewType and onCreateViewHolder must agree on these values, because any other value
     * reaching onCreateViewHolder throws.
     */
    object ViewTypes {
        const val DATE = 1
        const val ITEM = 2
        const val INFO = 3
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed interface, so a new subtype will not compile here
        // until it is given a view type.
        return when (getItem(position)) {
            is FinanceCreditCardsContentListItem.Date -> ViewTypes.DATE
            is FinanceCreditCardsContentListItem.Item -> ViewTypes.ITEM
            is FinanceCreditCardsContentListItem.Info -> ViewTypes.INFO
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out FinanceCreditCardsContentListItem>, position: Int) {
        // The holder was created for the view type of this same position, so a Date item always
        // reaches a DateViewHolder.
        bindAny(holder, getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out FinanceCreditCardsContentListItem> {
        // Inflating with attachToRoot false lets RecyclerView attach the view itself while the
        // parent's layout params still apply.
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ViewTypes.DATE -> DateViewHolder(FinanceCreditCardsDateItemBinding.inflate(inflater, parent, false))
            ViewTypes.ITEM -> ItemViewHolder(FinanceCreditCardOptionItemBinding.inflate(inflater, parent, false))
            ViewTypes.INFO -> InfoViewHolder(FinanceCreditCardsInfoItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    inner class DateViewHolder(private val binding: FinanceCreditCardsDateItemBinding) :
        BindableViewHolder<FinanceCreditCardsContentListItem.Date>(binding.root) {

        override fun bind(item: FinanceCreditCardsContentListItem.Date) {
            // executePendingBindings applies the new item at once, so a recycled view does not
            // show its old content for a frame.
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class InfoViewHolder(private val binding: FinanceCreditCardsInfoItemBinding) :
        BindableViewHolder<FinanceCreditCardsContentListItem.Info>(binding.root) {

        override fun bind(item: FinanceCreditCardsContentListItem.Info) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class ItemViewHolder(private val binding: FinanceCreditCardOptionItemBinding) :
        BindableViewHolder<FinanceCreditCardsContentListItem.Item>(binding.root) {

        /**
         * Each holder creates one campaign adapter and reuses it every time the recycled holder is
         * bound to another card.
         */
        private val campaignAdapter = FinanceCreditCardsCampaignAdapter()

        /**
         * This setup runs once per holder, not on every bind. Nested scrolling is off so the inner
         * list does not scroll apart from the outer list.
         */
        init {
            binding.bankCampaignsRV.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = campaignAdapter
                isNestedScrollingEnabled = false
            }
        }

        override fun bind(item: FinanceCreditCardsContentListItem.Item) {
            with(binding) {
                this.item = item
                executePendingBindings()

                // The listeners are replaced on every bind so they capture the current item, and a
                // recycled holder never reports the card it showed before.
                seeOnBankBtn.setOnClickListener {
                    onSeeOnBankClick.invoke(item)
                }

                detailsBtn.setOnClickListener {
                    onSeeDetailClick.invoke(item)
                }

                // Submitting to the reused adapter diffs against the campaigns of the previously
                // bound card.
                campaignAdapter.submitList(item.item.campaigns)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<FinanceCreditCardsContentListItem>() {

        /**
         * Cards match by cardName alone. For example, the same cardName with changed campaigns
         * counts as the same row with different contents, so the row is rebound in place. Rows of
         * different subtypes never match.
         */
        override fun areItemsTheSame(
            oldItem: FinanceCreditCardsContentListItem,
            newItem: FinanceCreditCardsContentListItem
        ): Boolean {
            return when (oldItem) {
                is FinanceCreditCardsContentListItem.Date -> newItem is FinanceCreditCardsContentListItem.Date && oldItem.date == newItem.date
                is FinanceCreditCardsContentListItem.Item ->
                    newItem is FinanceCreditCardsContentListItem.Item && oldItem.item.cardName == newItem.item.cardName
                is FinanceCreditCardsContentListItem.Info -> newItem is FinanceCreditCardsContentListItem.Info && oldItem.info == newItem.info
            }
        }

        /**
         * For Date and Info the single field is the whole content, so the identity check repeats
         * here. For Item the wrapped card is compared with ==.
         */
        override fun areContentsTheSame(
            oldItem: FinanceCreditCardsContentListItem,
            newItem: FinanceCreditCardsContentListItem
        ): Boolean {
            return when (oldItem) {
                is FinanceCreditCardsContentListItem.Date -> newItem is FinanceCreditCardsContentListItem.Date && oldItem.date == newItem.date
                is FinanceCreditCardsContentListItem.Item -> newItem is FinanceCreditCardsContentListItem.Item && oldItem.item == newItem.item
                is FinanceCreditCardsContentListItem.Info -> newItem is FinanceCreditCardsContentListItem.Info && oldItem.info == newItem.info
            }
        }

        override fun getChangePayload(
            oldItem: FinanceCreditCardsContentListItem,
            newItem: FinanceCreditCardsContentListItem
        ): Any {
            return false
        }
    }
}
