/*
 * Shows loan and credit content as a grid of mixed rows, turning each
 * FinanceLoanCreditContentListItem subtype into one of six layouts. getItemViewType maps the
 * item's subtype to a ViewTypes constant, onCreateViewHolder inflates the matching binding and
 * holder for that constant, and onBindViewHolder hands the item to the holder. getSpanSize reports
 * how many of SPAN_COUNT columns a row takes, so bank items sit side by side while all other rows
 * fill a line. Holders do not act on clicks themselves; they pass the wrapped response object to
 * one of the four constructor lambdas. DiffCallback decides which rows ListAdapter keeps, moves or
 * rebinds when a new list is submitted.
 */
package com.fenradex.controller.finance.main.presentation.loan.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse
import com.fenradex.databinding.FinanceLoanCreditBankItemBinding
import com.fenradex.databinding.FinanceLoanCreditDateItemBinding
import com.fenradex.databinding.FinanceLoanCreditInfoItemBinding
import com.fenradex.databinding.FinanceLoanCreditItemBinding
import com.fenradex.databinding.FinanceLoanCreditPopularItemBinding
import com.fenradex.databinding.FinanceLoanCreditTitleItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

/**
 * The out projection lets one adapter hold holders bound to different subtypes, but it also means
 * bind cannot be called directly with a base-typed item.
 */
typealias FINANCE_LOAN_CREDIT_CONTENT_BINDABLE_HOLDER = BindableViewHolder<out FinanceLoanCreditContentListItem>

class FinanceLoanCreditContentAdapter(
    private val onBankItemClick: (FinanceLoanCreditResponse.BankItem) -> Unit,
    private val onSeeOnBankClick: (FinanceLoanCreditResponse.Item) -> Unit,
    private val onSeeDetailsClick: (FinanceLoanCreditResponse.Item) -> Unit,
    private val onPopularItemClick: (FinanceLoanCreditResponse.PopularItem) -> Unit
) : ListAdapter<FinanceLoanCreditContentListItem, FINANCE_LOAN_CREDIT_CONTENT_BINDABLE_HOLDER>(
    DiffCallback()
) {

    // The values only need to be distinct, but getItemViewType and onCreateViewHolder must agree
    // on every one; a new subtype needs a constant and a branch in both.
    object ViewTypes {
        const val DATE = 0
        const val ITEM = 1
        const val TITLE = 2
        const val POPULAR_ITEM = 3
        const val BANK_ITEM = 4
        const val INFO = 5
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while every subtype is listed, and a
        // new subtype fails here until it is mapped.
        return when (getItem(position)) {
            is FinanceLoanCreditContentListItem.Date -> ViewTypes.DATE
            is FinanceLoanCreditContentListItem.Item -> ViewTypes.ITEM
            is FinanceLoanCreditContentListItem.Title -> ViewTypes.TITLE
            is FinanceLoanCreditContentListItem.PopularItem -> ViewTypes.POPULAR_ITEM
            is FinanceLoanCreditContentListItem.BankItem -> ViewTypes.BANK_ITEM
            is FinanceLoanCreditContentListItem.Info -> ViewTypes.INFO
        }
    }

    // Bank items share a row; every other item spans the full grid width
    fun getSpanSize(position: Int): Int {
        // With SPAN_COUNT at 3, three bank items in a row share one line and a fourth wraps, while
        // a Title or Date takes all 3 columns on its own line.
        return if (getItemViewType(position) == ViewTypes.BANK_ITEM) 1 else SPAN_COUNT
    }

    override fun onBindViewHolder(holder: FINANCE_LOAN_CREDIT_CONTENT_BINDABLE_HOLDER, position: Int) {
        val item = getItem(position)
        // getItem returns the base type and the holder's type argument is out-projected, so the
        // item goes through bindAny rather than bind.
        holder.bindAny(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FINANCE_LOAN_CREDIT_CONTENT_BINDABLE_HOLDER {
        // Inflating from the parent's context keeps the parent's theme on the row views.
        val layoutInflater = LayoutInflater.from(parent.context)
        // The else branch throws only if getItemViewType returns a value with no branch here.
        return when (viewType) {
            ViewTypes.ITEM -> {
                // attachToParent is false because RecyclerView adds the row view itself; attaching
                // here as well would add it twice.
                val binding = FinanceLoanCreditItemBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(binding)
            }

            ViewTypes.DATE -> {
                val binding =
                    FinanceLoanCreditDateItemBinding.inflate(layoutInflater, parent, false)
                DateViewHolder(binding)
            }

            ViewTypes.TITLE -> {
                val binding =
                    FinanceLoanCreditTitleItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                TitleItemViewHolder(binding)
            }

            ViewTypes.POPULAR_ITEM -> {
                val binding =
                    FinanceLoanCreditPopularItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                PopularItemViewHolder(binding)
            }

            ViewTypes.BANK_ITEM -> {
                val binding =
                    FinanceLoanCreditBankItemBinding.inflate(layoutInflater, parent, false)
                BankItemViewHolder(binding)
            }

            ViewTypes.INFO -> {
                val binding =
                    FinanceLoanCreditInfoItemBinding.inflate(layoutInflater, parent, false)
                InfoItemViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid viewType")

        }
    }


    class DiffCallback : DiffUtil.ItemCallback<FinanceLoanCreditContentListItem>() {
        override fun areItemsTheSame(
            oldItem: FinanceLoanCreditContentListItem,
            newItem: FinanceLoanCreditContentListItem
        ): Boolean {
            // Row identity differs per subtype: Item by id, PopularItem by the amount and term
            // pair, BankItem by imageUrl, the rest by their single value. A different subtype is
            // never the same row. Two popular offers with equal amount and term but other
            // differing fields count as one row, and areContentsTheSame then decides whether it is
            // rebound.
            return when (oldItem) {
                is FinanceLoanCreditContentListItem.Date -> newItem is FinanceLoanCreditContentListItem.Date && oldItem.date == newItem.date
                is FinanceLoanCreditContentListItem.Item -> newItem is FinanceLoanCreditContentListItem.Item && oldItem.item.id == newItem.item.id
                is FinanceLoanCreditContentListItem.Title -> newItem is FinanceLoanCreditContentListItem.Title && oldItem.title == newItem.title
                is FinanceLoanCreditContentListItem.PopularItem -> newItem is FinanceLoanCreditContentListItem.PopularItem && oldItem.item.amount.value == newItem.item.amount.value && oldItem.item.term.value == newItem.item.term.value

                is FinanceLoanCreditContentListItem.BankItem -> newItem is FinanceLoanCreditContentListItem.BankItem && oldItem.item.imageUrl == newItem.item.imageUrl
                is FinanceLoanCreditContentListItem.Info -> newItem is FinanceLoanCreditContentListItem.Info && oldItem.info == newItem.info
            }
        }

        override fun areContentsTheSame(
            oldItem: FinanceLoanCreditContentListItem,
            newItem: FinanceLoanCreditContentListItem
        ): Boolean {
            // For Date, Title and Info this repeats the identity check, so those rows are only
            // kept or replaced, never rebound in place; the other three compare the whole wrapped
            // object using its equals.
            return when (oldItem) {
                is FinanceLoanCreditContentListItem.Date -> newItem is FinanceLoanCreditContentListItem.Date && oldItem.date == newItem.date
                is FinanceLoanCreditContentListItem.Item -> newItem is FinanceLoanCreditContentListItem.Item && oldItem.item == newItem.item
                is FinanceLoanCreditContentListItem.Title -> newItem is FinanceLoanCreditContentListItem.Title && oldItem.title == newItem.title
                is FinanceLoanCreditContentListItem.PopularItem -> newItem is FinanceLoanCreditContentListItem.PopularItem && oldItem.item == newItem.item
                is FinanceLoanCreditContentListItem.BankItem -> newItem is FinanceLoanCreditContentListItem.BankItem && oldItem.item == newItem.item
                is FinanceLoanCreditContentListItem.Info -> newItem is FinanceLoanCreditContentListItem.Info && oldItem.info == newItem.info
            }
        }

        /**
         * A non-null payload lets the default item animator rebind the existing holder instead of
         * cross-fading a second one; the three-argument onBindViewHolder is not overridden, so the
         * full bind still runs.
         */
        override fun getChangePayload(
            oldItem: FinanceLoanCreditContentListItem,
            newItem: FinanceLoanCreditContentListItem
        ): Any? = false
    }


    // Display only; no click listener is set on this row.
    inner class InfoItemViewHolder(private val binding: FinanceLoanCreditInfoItemBinding) :
        BindableViewHolder<FinanceLoanCreditContentListItem.Info>(binding.root) {
        override fun bind(item: FinanceLoanCreditContentListItem.Info) {
            binding.item = item
            // Applying the binding now, not on the next frame, makes a recycled row measure and
            // draw with the new item rather than the old one.
            binding.executePendingBindings()
        }
    }

    inner class BankItemViewHolder(private val binding: FinanceLoanCreditBankItemBinding) :
        BindableViewHolder<FinanceLoanCreditContentListItem.BankItem>(binding.root) {
        override fun bind(item: FinanceLoanCreditContentListItem.BankItem) {
            binding.item = item
            binding.executePendingBindings()
            // The listener is set again on every bind and replaces the previous one, so a recycled
            // holder reports the item it currently shows.
            binding.root.setOnClickListener {
                onBankItemClick.invoke(item.item)
            }
        }
    }

    // Clicking anywhere on the row sends the wrapped popular item to onPopularItemClick.
    inner class PopularItemViewHolder(private val binding: FinanceLoanCreditPopularItemBinding) :
        BindableViewHolder<FinanceLoanCreditContentListItem.PopularItem>(binding.root) {
        override fun bind(item: FinanceLoanCreditContentListItem.PopularItem) {
            binding.item = item
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                onPopularItemClick.invoke(item.item)
            }
        }
    }

    // Display only, like Date and Info rows.
    inner class TitleItemViewHolder(private val binding: FinanceLoanCreditTitleItemBinding) :
        BindableViewHolder<FinanceLoanCreditContentListItem.Title>(binding.root) {
        override fun bind(item: FinanceLoanCreditContentListItem.Title) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class DateViewHolder(private val binding: FinanceLoanCreditDateItemBinding) :
        BindableViewHolder<FinanceLoanCreditContentListItem.Date>(binding.root) {
        override fun bind(item: FinanceLoanCreditContentListItem.Date) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    // The row itself has no click listener; only the two buttons respond, each passing the same
    // wrapped item to a different lambda.
    inner class ItemViewHolder(private val binding: FinanceLoanCreditItemBinding) :
        BindableViewHolder<FinanceLoanCreditContentListItem.Item>(binding.root) {
        override fun bind(item: FinanceLoanCreditContentListItem.Item) {
            binding.item = item
            binding.executePendingBindings()
            binding.seeOnBankBtn.setOnClickListener {
                onSeeOnBankClick.invoke(item.item)
            }
            binding.detailsBtn.setOnClickListener {
                onSeeDetailsClick.invoke(item.item)
            }
        }
    }

    companion object {
        /**
         * getSpanSize returns spans out of this count, so a grid with a different column count
         * would not show bank items three to a line.
         */
        const val SPAN_COUNT = 3
    }
}
