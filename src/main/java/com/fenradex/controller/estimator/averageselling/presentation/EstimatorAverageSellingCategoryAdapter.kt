/*
 * Shows category icons in a RecyclerView, drawing the selected one larger and with wider side
 * margins than the others. DiffCallback matches rows by iconUrl and turns a selection change into
 * a Boolean payload. The payload overload of onBindViewHolder passes that payload to
 * ViewHolder.startAnimations, which animates size and margin through startSizeChangeAnimation. A
 * full bind sets the final size at once. Taps go to onClickItem only for unselected items, so the
 * caller must submit a new list to change the selection.
 */
package com.fenradex.controller.estimator.averageselling.presentation

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.databinding.ItemEstimatorCircularCategoryBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import kotlin.math.roundToInt

class EstimatorAverageSellingCategoryAdapter(
    private val onClickItem: (EstimatorCircularCategoryItem, Int) -> Unit
) : ListAdapter<EstimatorCircularCategoryItem, BindableViewHolder<EstimatorCircularCategoryItem>>(DiffCallback) {

    /**
     * Rows with the same iconUrl count as the same item, and contents are compared only by
     * isSelected, so changes to other fields do not trigger a rebind.
     */
    object DiffCallback : DiffUtil.ItemCallback<EstimatorCircularCategoryItem>() {
        override fun areItemsTheSame(
            oldItem: EstimatorCircularCategoryItem,
            newItem: EstimatorCircularCategoryItem
        ) = oldItem.iconUrl == newItem.iconUrl

        override fun areContentsTheSame(
            oldItem: EstimatorCircularCategoryItem,
            newItem: EstimatorCircularCategoryItem
        ) = oldItem.isSelected == newItem.isSelected

        /**
         * A non-null return becomes the bind payload: the new isSelected value as a Boolean. Null
         * makes RecyclerView do a full bind instead.
         */
        override fun getChangePayload(
            oldItem: EstimatorCircularCategoryItem,
            newItem: EstimatorCircularCategoryItem
        ): Any? {
            return if (oldItem.isSelected != newItem.isSelected) {
                newItem.isSelected
            } else {
                null
            }
        }
    }

    /**
     * Declared inner so that the click listener can call the adapter's getItem.
     */
    inner class ViewHolder(
        private val binding: ItemEstimatorCircularCategoryBinding
    ) : BindableViewHolder<EstimatorCircularCategoryItem>(binding.root) {

        /**
         * Sizes and margins are read from resources once per holder, not on every bind or
         * animation frame.
         */
        private val sizeCollapsed = binding.image.resources.getDimensionPixelSize(R.dimen.estimator_item_size_collapsed)
        private val sizeExpanded = binding.image.resources.getDimensionPixelSize(R.dimen.estimator_item_size_expanded)

        private val marginCollapsed = binding.image.resources.getDimensionPixelSize(R.dimen.estimator_item_margin_collapsed)
        private val marginExpanded = binding.image.resources.getDimensionPixelSize(R.dimen.estimator_item_margin_expanded)

        fun startAnimations(isSelected: Boolean, duration: Long = 400L) {
            val targetSize = if (isSelected) sizeExpanded else sizeCollapsed
            val targetMargin = if (isSelected) marginExpanded else marginCollapsed

            // İkisini aynı anda, aynı süreyle animate ediyoruz
            startSizeChangeAnimation(binding.image, targetSize, targetMargin, duration)
        }

        /**
         * Applies the target size and margin immediately without animation; this is the path for
         * first display and for full rebinds.
         */
        override fun bind(item: EstimatorCircularCategoryItem) {
            binding.item = item
            binding.executePendingBindings()

            val targetSize = if (item.isSelected) sizeExpanded else sizeCollapsed
            val targetMargin = if (item.isSelected) marginExpanded else marginCollapsed

            // If the image's layout params are not MarginLayoutParams, bind returns here, before
            // the click listener is set.
            val params = binding.image.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            params.width = targetSize
            params.height = targetSize
            params.marginStart = targetMargin
            params.marginEnd = targetMargin

            binding.image.layoutParams = params

            binding.image.setOnClickListener {
                // The position is read when the tap happens rather than at bind time, because the
                // holder may have moved since then; NO_POSITION during layout or removal is
                // ignored.
                val itemPosition = absoluteAdapterPosition
                // Tapping the item that is already selected does nothing.
                if (itemPosition != RecyclerView.NO_POSITION && !getItem(itemPosition).isSelected) {
                    val item = getItem(itemPosition)
                    onClickItem(item, itemPosition)
                }
            }
        }
    }

    /**
     * Interpolates linearly from the current layout values to the targets. Example: startWidth 40,
     * targetSize 56 and fraction 0.5 give 40 + 16 × 0.5 = 48.
     */
    private fun startSizeChangeAnimation(view: View, targetSize: Int, targetMargin: Int, duration: Long) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        val startWidth = params.width
        val startMargin = params.rightMargin

        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            addUpdateListener { anim ->
                val fraction = anim.animatedFraction

                params.width = (startWidth + (targetSize - startWidth) * fraction).roundToInt()
                // Height follows width so the image stays square on every frame.
                params.height = params.width

                val currentMargin = (startMargin + (targetMargin - startMargin) * fraction).roundToInt()
                params.marginStart = currentMargin
                params.marginEnd = currentMargin

                // Reassigning layoutParams on each frame makes the view lay out again with the new
                // size.
                view.layoutParams = params
            }
            start()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEstimatorCircularCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }


    override fun onBindViewHolder(
        holder: BindableViewHolder<EstimatorCircularCategoryItem>,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // With no payloads, super delegates to the two-argument overload below, which does a full
        // bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Sadece değişen özellik varsa onu işle
            val payload = payloads.first()
            if (payload is Boolean) {
                (holder as? ViewHolder)?.startAnimations(payload)
            }
        }
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<EstimatorCircularCategoryItem>,
        position: Int
    ) {
        // A full bind always uses the current list item at this position.
        holder.bind(getItem(position))
    }
}
