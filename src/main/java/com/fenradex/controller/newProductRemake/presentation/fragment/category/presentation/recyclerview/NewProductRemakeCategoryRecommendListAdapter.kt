/*
 * Shows recommended categories as a RecyclerView list, where each row has a radio button,
 * data-bound fields and a subtitle built from breadcrumb parts separated by arrow icons. Submitted
 * lists are diffed through DiffCallback. onCreateViewHolder inflates a row binding and
 * onBindViewHolder hands the row's item to ViewHolder.bind. Each holder owns one Callbacks
 * instance, which the layout binding receives and which passes the wrapped category item to the
 * adapter's constructor lambda.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.R
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductCategoryRecommendedItem
import com.fenradex.databinding.NewProductRemakeCategoryRecommendedItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea

class NewProductRemakeCategoryRecommendListAdapter(
    private val onCategoryRecommendedSelect: (ProductFormDataItem.CategoryItem) -> Unit
): ListAdapter<NewProductCategoryRecommendedItem, BindableViewHolder<NewProductCategoryRecommendedItem>>(DiffCallback()) {
    class DiffCallback: DiffUtil.ItemCallback<NewProductCategoryRecommendedItem>(){
        override fun areItemsTheSame(
            oldItem: NewProductCategoryRecommendedItem,
            newItem: NewProductCategoryRecommendedItem
        ): Boolean {
            // Rows count as the same row when their wrapped category ids match, so DiffUtil can
            // move or update them rather than remove and insert them.
            return oldItem.item.id == newItem.item.id
        }

        override fun areContentsTheSame(
            oldItem: NewProductCategoryRecommendedItem,
            newItem: NewProductCategoryRecommendedItem
        ): Boolean {
            // Relies on the item's equals, so any difference it reports makes that row rebind.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<NewProductCategoryRecommendedItem> {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = NewProductRemakeCategoryRecommendedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<NewProductCategoryRecommendedItem>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: NewProductRemakeCategoryRecommendedItemBinding): BindableViewHolder<NewProductCategoryRecommendedItem>(binding.root) {
        /**
         * Built once per holder and reused across binds; it unwraps the row to its category item
         * before calling the adapter's lambda.
         */
        private val callbacks = Callbacks{ onCategoryRecommendedSelect(it.item) }
        init {
            binding.radioBtn.fillAllTouchableArea()
        }
        override fun bind(item: NewProductCategoryRecommendedItem) {
            binding.item = item
            binding.callbacks = callbacks
            // Applies the pending bindings now rather than on the next frame, so a recycled row
            // never briefly shows its old data.
            binding.executePendingBindings()

            if(item.breadcrumbs.isNotEmpty()){

                // The !! throws if the drawable cannot be loaded. Bounds are set because ImageSpan
                // draws at the drawable's bounds, which would otherwise be empty.
                val imgDrawable = AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_breadcrumb_arrow)!!
                imgDrawable.setBounds(
                    0,0,
                    imgDrawable.intrinsicWidth, imgDrawable.intrinsicHeight
                )

                // For breadcrumbs ["A", "B", "C"], the result is A, arrow, B, arrow, C, with no
                // arrow before the first part.
                binding.subTitleTV.text = SpannedString(SpannableStringBuilder().apply {
                    item.breadcrumbs.forEachIndexed { index, textItem ->
                        if(index != 0){
                            // Arrow icon drawn over a single space between breadcrumb parts
                            val start = length
                            append(" ")
                            setSpan(
                                ImageSpan(imgDrawable, DynamicDrawableSpan.ALIGN_BASELINE),
                                start, length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        append(textItem)
                    }
                })
            }else{
                // Clears the subtitle so that a recycled holder drops the previous row's
                // breadcrumbs.
                binding.subTitleTV.text = ""
            }
        }
    }

    data class Callbacks(
        val onCategoryRecommendedSelect: (NewProductCategoryRecommendedItem) -> Unit
    )
}
