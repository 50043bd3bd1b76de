/*
 * Shows credit results in a RecyclerView as a mixed list of date headers, credit rows, info texts
 * and an empty placeholder. ListAdapter diffs each submitted list with DiffCallback and rebinds
 * only the rows that changed. For each position, getItemViewType maps the row's subtype to a
 * view-type constant, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder hands the row to that holder. Credit rows send their two button clicks to the
 * callbacks given to the constructor.
 */
package com.fenradex.controller.finance.results.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem
import com.fenradex.databinding.FinanceCreditResultEmptyItemBinding
import com.fenradex.databinding.FinanceLoanCreditDateItemBinding
import com.fenradex.databinding.FinanceLoanCreditInfoItemBinding
import com.fenradex.databinding.FinanceLoanCreditItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

/**
 * Both callbacks receive the results row itself, not the wrapped loan item, so callers can read
 * the credit through its item property.
 */
class FinanceCreditResultsAdapter(
    private val onDetailClick: (FinanceCreditResultsListItem.Item) -> Unit,
    private val onRedirectClick: (FinanceCreditResultsListItem.Item) -> Unit
) : ListAdapter<FinanceCreditResultsListItem, BindableViewHolder<out FinanceCreditResultsListItem>>(
    DiffCallback()
) {

    /**
     * These values link getItemViewType to onCreateViewHolder; a new row kind needs a constant and
     * a branch in both, or onCreateViewHolder throws for the unknown value.
     */
    object ViewTypes {
        const val DATE = 0
        const val ITEM = 1
        const val INFO = 2
        const val EMPTY = 3
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed interface, so adding a subtype fails to compile
        // here until it gets a view type.
        return when (getItem(position)) {
            is FinanceCreditResultsListItem.Date -> ViewTypes.DATE
            is FinanceCreditResultsListItem.Item -> ViewTypes.ITEM
            is FinanceCreditResultsListItem.Info -> ViewTypes.INFO
            is FinanceCreditResultsListItem.Empty -> ViewTypes.EMPTY
        }
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out FinanceCreditResultsListItem>,
        position: Int
    ) {
        // The holder was created for this position's view type, so its row type matches the item
        // as long as getItemViewType and onCreateViewHolder stay in step.
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out FinanceCreditResultsListItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.ITEM -> {
                val binding = FinanceLoanCreditItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }

            ViewTypes.DATE -> {
                val binding = FinanceLoanCreditDateItemBinding.inflate(inflater, parent, false)
                DateViewHolder(binding)
            }

            ViewTypes.INFO -> {
                val binding = FinanceLoanCreditInfoItemBinding.inflate(inflater, parent, false)
                InfoViewHolder(binding)
            }

            ViewTypes.EMPTY -> {
                val binding = FinanceCreditResultEmptyItemBinding.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    inner class DateViewHolder(
        private val binding: FinanceLoanCreditDateItemBinding
    ) : BindableViewHolder<FinanceCreditResultsListItem.Date>(binding.root) {

        override fun bind(item: FinanceCreditResultsListItem.Date) {
            binding.apply {
                // The shared layout's item variable takes the loan list's row type, so the results
                // row is rewrapped before binding.
                this.item = FinanceLoanCreditContentListItem.Date(item.date)
                // Applies the binding now rather than on the next frame, so a recycled view never
                // shows its previous row's data while it is measured.
                executePendingBindings()
            }
        }

    }

    inner class ItemViewHolder(
        private val binding: FinanceLoanCreditItemBinding
    ) : BindableViewHolder<FinanceCreditResultsListItem.Item>(binding.root) {

        override fun bind(item: FinanceCreditResultsListItem.Item) {
            binding.apply {
                this.item = FinanceLoanCreditContentListItem.Item(item.item)
                executePendingBindings()
                // Listeners are reset on every bind because holders are recycled; each lambda
                // captures the row bound last, so a click reports the credit currently on screen.
                detailsBtn.setOnClickListener { onDetailClick.invoke(item) }
                seeOnBankBtn.setOnClickListener { onRedirectClick.invoke(item) }
            }
        }
    }

    inner class InfoViewHolder(
        private val binding: FinanceLoanCreditInfoItemBinding
    ) : BindableViewHolder<FinanceCreditResultsListItem.Info>(binding.root) {

        override fun bind(item: FinanceCreditResultsListItem.Info) {
            binding.apply {
                this.item = FinanceLoanCreditContentListItem.Info(item.info)
                executePendingBindings()
            }
        }
    }

    /**
     * The placeholder shows no data, so the binding is used only for its root view and is not
     * kept.
     */
    inner class EmptyViewHolder(binding: FinanceCreditResultEmptyItemBinding) :
        BindableViewHolder<FinanceCreditResultsListItem.Empty>(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<FinanceCreditResultsListItem>() {
        override fun areItemsTheSame(
            oldItem: FinanceCreditResultsListItem,
            newItem: FinanceCreditResultsListItem
        ): Boolean {
            return when (oldItem) {
                is FinanceCreditResultsListItem.Date -> {
                    newItem is FinanceCreditResultsListItem.Date && oldItem.date == newItem.date
                }

                is FinanceCreditResultsListItem.Item -> {
                    // Credits are matched by id alone: if a credit with id 5 comes back with a new
                    // rate, it counts as the same row, and areContentsTheSame then finds the
                    // change and rebinds it in place instead of removing and inserting it.
                    newItem is FinanceCreditResultsListItem.Item && oldItem.item.id == newItem.item.id
                }

                is FinanceCreditResultsListItem.Info -> {
                    newItem is FinanceCreditResultsListItem.Info && oldItem.info == newItem.info
                }

                is FinanceCreditResultsListItem.Empty -> {
                    // Empty is a single object, so any two Empty rows are the same row.
                    newItem is FinanceCreditResultsListItem.Empty
                }
            }
        }

        /**
         * Date, Info and Empty rows compare the same keys as areItemsTheSame; credit rows compare
         * the whole credit, so a credit whose fields changed is rebound.
         */
        override fun areContentsTheSame(
            oldItem: FinanceCreditResultsListItem,
            newItem: FinanceCreditResultsListItem
        ): Boolean {
            return when (oldItem) {
                is FinanceCreditResultsListItem.Date -> {
                    newItem is FinanceCreditResultsListItem.Date && oldItem.date == newItem.date
                }

                is FinanceCreditResultsListItem.Item -> {
                    newItem is FinanceCreditResultsListItem.Item && oldItem.item == newItem.item
                }

                is FinanceCreditResultsListItem.Info -> {
                    newItem is FinanceCreditResultsListItem.Info && oldItem.info == newItem.info
                }

                is FinanceCreditResultsListItem.Empty -> {
                    newItem is FinanceCreditResultsListItem.Empty
                }
            }
        }

    }
}
