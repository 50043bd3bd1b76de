/*
 * Shows a list of EstimatorSellerStatItem entries in a RecyclerView with one header type and one
 * row type. getItemViewType picks a view type from each entry's subtype, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder passes the entry to that holder through bindAny. The
 * header is a text view built in code, while rows use an inflated data binding layout.
 * DiffCallback lets ListAdapter work out updates when a new list is submitted.
 */
package com.fenradex.controller.estimator.sellerstats.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R
import com.fenradex.databinding.ItemEstimatorSellerStatBinding
import com.fenradex.library.fontView.TextViewInterSemibold
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.dp
class EstimatorSellerStatsAdapter :
    ListAdapter<EstimatorSellerStatItem, BindableViewHolder<out EstimatorSellerStatItem>>(DiffCallback()) {

    /**
     * The when covers every subtype of the sealed interface, so each entry maps to one of the two
     * ViewTypes constants without an else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is EstimatorSellerStatItem.EstimatorSellerHeaderItem -> ViewTypes.HEADER
            is EstimatorSellerStatItem.EstimatorSellerRowItem -> ViewTypes.ROW_ITEM
        }
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out EstimatorSellerStatItem>,
        position: Int
    ) {
        // The holder has an out-projected type, so its bind cannot take the entry directly;
        // bindAny is used instead, and the view type from getItemViewType keeps entry and holder
        // kinds matched.
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out EstimatorSellerStatItem> {
        // Any viewType other than HEADER or ROW_ITEM throws IllegalArgumentException, but
        // getItemViewType only returns those two.
        return when (viewType) {
            ViewTypes.HEADER -> {
                HeaderViewHolder(
                    TextViewInterSemibold(parent.context)
                )
            }

            ViewTypes.ROW_ITEM -> {
                val binding = ItemEstimatorSellerStatBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                ItemViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class HeaderViewHolder(val textView: TextViewInterSemibold) :
        BindableViewHolder<EstimatorSellerStatItem.EstimatorSellerHeaderItem>(textView) {

        /**
         * The view is created in code with no styling or layout params, so text, size in sp,
         * colour and params are all set here; MATCH_PARENT makes the header span the list, and the
         * bottom margin spaces it from the first row.
         */
        override fun bind(item: EstimatorSellerStatItem.EstimatorSellerHeaderItem) {
            textView.text = "Diğer satıcılar ortalama ne kadar kazanıyor?"
            textView.textSize = 22f
            textView.setTextColor(ResourcesCompat.getColor(textView.resources, R.color._222222, null))
            textView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                setMargins(0, 0, 0, 24.dp())
            }
        }
    }

    inner class ItemViewHolder(
        private val binding: ItemEstimatorSellerStatBinding
    ) : BindableViewHolder<EstimatorSellerStatItem.EstimatorSellerRowItem>(binding.root) {
        override fun bind(item: EstimatorSellerStatItem.EstimatorSellerRowItem) {
            // Setting the binding's item variable is the only step; how each field is shown
            // depends on the layout's binding expressions.
            binding.item = item
        }
    }


    class DiffCallback : DiffUtil.ItemCallback<EstimatorSellerStatItem>() {
        override fun areItemsTheSame(
            oldItem: EstimatorSellerStatItem,
            newItem: EstimatorSellerStatItem
        ): Boolean {
            // Only the subtype is compared: the header matches only the header, and any row
            // matches any other row whatever its username.
            return when (oldItem) {
                is EstimatorSellerStatItem.EstimatorSellerHeaderItem -> newItem is EstimatorSellerStatItem.EstimatorSellerHeaderItem
                is EstimatorSellerStatItem.EstimatorSellerRowItem -> newItem is EstimatorSellerStatItem.EstimatorSellerRowItem
            }
        }

        override fun areContentsTheSame(
            oldItem: EstimatorSellerStatItem,
            newItem: EstimatorSellerStatItem
        ): Boolean {
            // A row counts as unchanged only when username, soldProductCount and revenue all
            // compare equal; a header compared with another header is always unchanged.
            return when (oldItem) {
                is EstimatorSellerStatItem.EstimatorSellerHeaderItem -> newItem is EstimatorSellerStatItem.EstimatorSellerHeaderItem
                is EstimatorSellerStatItem.EstimatorSellerRowItem -> newItem is EstimatorSellerStatItem.EstimatorSellerRowItem && oldItem.username == newItem.username && oldItem.soldProductCount == newItem.soldProductCount && oldItem.revenue == newItem.revenue
            }
        }
    }

    object ViewTypes {
        const val HEADER = 0
        const val ROW_ITEM = 1
    }
}
