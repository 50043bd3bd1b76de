/*
 * Shows a bank's offers as one list mixing section headers, loan items, credit card items and info
 * rows. Each item kind maps to a view type, which picks the binding to inflate and the view holder
 * that binds it. Loan and card holders wrap their item in the other finance screens' list item
 * types so those layouts can be reused. Clicks on the details and bank buttons go back through the
 * four callbacks given at construction. DiffCallback decides which rows ListAdapter keeps, moves
 * or rebinds when a new list is submitted.
 */
package com.fenradex.controller.finance.bankOffers.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsCampaignAdapter
import com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentListItem
import com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem
import com.fenradex.databinding.FinanceBankOffersInfoItemBinding
import com.fenradex.databinding.FinanceBankOffersSectionHeaderItemBinding
import com.fenradex.databinding.FinanceCreditCardOptionItemBinding
import com.fenradex.databinding.FinanceLoanCreditItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class FinanceBankOffersAdapter(
    private val onLoanDetailClick: (FinanceBankOffersContentListItem.LoanItem) -> Unit,
    private val onLoanRedirectClick: (FinanceBankOffersContentListItem.LoanItem) -> Unit,
    private val onCreditCardDetailClick: (FinanceBankOffersContentListItem.CreditCardItem) -> Unit,
    private val onCreditCardRedirectClick: (FinanceBankOffersContentListItem.CreditCardItem) -> Unit,
) : ListAdapter<FinanceBankOffersContentListItem, BindableViewHolder<out FinanceBankOffersContentListItem>>(DiffCallback()) {

    /**
     * These ids are returned by getItemViewType and matched in onCreateViewHolder, so the two must
     * stay in step; a new item kind needs a new id in both.
     */
    object ViewTypes {
        const val SECTION_HEADER = 0
        const val LOAN_ITEM = 1
        const val CREDIT_CARD_ITEM = 2
        const val INFO = 3
    }

    /**
     * The when has no else branch, so it must cover every item kind to compile. For example, a
     * LoanItem yields 1, which onCreateViewHolder turns into a LoanItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is FinanceBankOffersContentListItem.SectionHeader -> ViewTypes.SECTION_HEADER
            is FinanceBankOffersContentListItem.LoanItem -> ViewTypes.LOAN_ITEM
            is FinanceBankOffersContentListItem.CreditCardItem -> ViewTypes.CREDIT_CARD_ITEM
            is FinanceBankOffersContentListItem.Info -> ViewTypes.INFO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out FinanceBankOffersContentListItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Bindings are inflated with attachToRoot false because RecyclerView attaches item views
        // itself; an id outside ViewTypes throws.
        return when(viewType) {
            ViewTypes.SECTION_HEADER -> SectionHeaderViewHolder(FinanceBankOffersSectionHeaderItemBinding.inflate(inflater, parent, false))
            ViewTypes.LOAN_ITEM -> LoanItemViewHolder(FinanceLoanCreditItemBinding.inflate(inflater, parent, false))
            ViewTypes.CREDIT_CARD_ITEM -> CreditCardItemViewHolder(FinanceCreditCardOptionItemBinding.inflate(inflater, parent, false))
            ViewTypes.INFO -> InfoViewHolder(FinanceBankOffersInfoItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out FinanceBankOffersContentListItem>, position: Int) {
        // The item is passed through bindAny without a cast; the holder was created for this
        // position's view type, so its kind matches the item's.
        holder.bindAny(getItem(position))
    }

    inner class SectionHeaderViewHolder(private val binding: FinanceBankOffersSectionHeaderItemBinding) :
        BindableViewHolder<FinanceBankOffersContentListItem.SectionHeader>(binding.root) {
        override fun bind(item: FinanceBankOffersContentListItem.SectionHeader) {
            // executePendingBindings applies the new item at once, so a recycled row does not
            // briefly show the previous item's values.
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class LoanItemViewHolder(private val binding: FinanceLoanCreditItemBinding) :
        BindableViewHolder<FinanceBankOffersContentListItem.LoanItem>(binding.root) {
        override fun bind(item: FinanceBankOffersContentListItem.LoanItem) {
            // Wraps the raw loan in the loan screen's list item type, which is the type the reused
            // loan layout binds to.
            binding.item = FinanceLoanCreditContentListItem.Item(item.item)
            binding.executePendingBindings()
            // Listeners are set again on every bind so the callbacks receive the item shown now,
            // not the one a recycled holder showed before.
            binding.detailsBtn.setOnClickListener { onLoanDetailClick(item) }
            binding.seeOnBankBtn.setOnClickListener { onLoanRedirectClick(item) }
        }
    }

    inner class CreditCardItemViewHolder(private val binding: FinanceCreditCardOptionItemBinding) :
        BindableViewHolder<FinanceBankOffersContentListItem.CreditCardItem>(binding.root) {
        /**
         * Each card holder owns one campaign adapter, created once and reused for every card the
         * holder binds.
         */
        private val campaignAdapter = FinanceCreditCardsCampaignAdapter()

        init {
            binding.bankCampaignsRV.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = campaignAdapter
                // With nested scrolling off, the inner list does not scroll on its own inside the
                // outer list.
                isNestedScrollingEnabled = false
            }
        }

        override fun bind(item: FinanceBankOffersContentListItem.CreditCardItem) {
            binding.item = FinanceCreditCardsContentListItem.Item(item.item)
            binding.executePendingBindings()
            // Replaces the inner list with this card's campaigns on every bind, so a recycled
            // holder drops the previous card's campaigns.
            campaignAdapter.submitList(item.item.campaigns)
            binding.detailsBtn.setOnClickListener { onCreditCardDetailClick(item) }
            binding.seeOnBankBtn.setOnClickListener { onCreditCardRedirectClick(item) }
        }
    }

    inner class InfoViewHolder(private val binding: FinanceBankOffersInfoItemBinding) :
        BindableViewHolder<FinanceBankOffersContentListItem.Info>(binding.root) {
        override fun bind(item: FinanceBankOffersContentListItem.Info) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<FinanceBankOffersContentListItem>() {
        /**
         * Two items are the same row only when they are the same kind and share a key: header
         * title, loan id, card name or info value. For example, two cards with the same cardName
         * count as one row that moved or changed.
         */
        override fun areItemsTheSame(oldItem: FinanceBankOffersContentListItem, newItem: FinanceBankOffersContentListItem) = when (oldItem) {
            is FinanceBankOffersContentListItem.SectionHeader -> newItem is FinanceBankOffersContentListItem.SectionHeader && oldItem.title == newItem.title
            is FinanceBankOffersContentListItem.LoanItem -> newItem is FinanceBankOffersContentListItem.LoanItem && oldItem.item.id == newItem.item.id
            is FinanceBankOffersContentListItem.CreditCardItem -> newItem is FinanceBankOffersContentListItem.CreditCardItem && oldItem.item.cardName == newItem.item.cardName
            is FinanceBankOffersContentListItem.Info -> newItem is FinanceBankOffersContentListItem.Info && oldItem.info == newItem.info
        }
        /**
         * After a key match, equals on the whole item (or its wrapped offer) decides whether the
         * row must be rebound.
         */
        override fun areContentsTheSame(oldItem: FinanceBankOffersContentListItem, newItem: FinanceBankOffersContentListItem) = when (oldItem) {
            is FinanceBankOffersContentListItem.SectionHeader -> newItem is FinanceBankOffersContentListItem.SectionHeader && oldItem == newItem
            is FinanceBankOffersContentListItem.LoanItem -> newItem is FinanceBankOffersContentListItem.LoanItem && oldItem.item == newItem.item
            is FinanceBankOffersContentListItem.CreditCardItem -> newItem is FinanceBankOffersContentListItem.CreditCardItem && oldItem.item == newItem.item
            is FinanceBankOffersContentListItem.Info -> newItem is FinanceBankOffersContentListItem.Info && oldItem.info == newItem.info
        }
        /**
         * A non-null payload lets the default item animator reuse the same holder for a changed
         * row instead of crossfading two. The payload is never read, so the row is still fully
         * rebound.
         */
        override fun getChangePayload(oldItem: FinanceBankOffersContentListItem, newItem: FinanceBankOffersContentListItem) = false
    }
}
