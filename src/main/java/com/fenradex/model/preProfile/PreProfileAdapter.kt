/*
 * Renders the pre-profile screen from a flat list of PreProfileItem entries, mapping each sealed
 * subtype to its own view type and view holder. The list order is the display order; the adapter
 * does not place the header first or the footer last. updateData swaps the whole list and redraws
 * every row without diffing. Holders write fields straight into their views, load images with
 * Glide through the application instance, and forward clicks to the three constructor lambdas.
 */
package com.fenradex.model.preProfile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.databinding.PreProfileCardItemBinding
import com.fenradex.databinding.PreProfileFooterItemBinding
import com.fenradex.databinding.PreProfileHeaderItemBinding
import com.fenradex.databinding.PreProfileItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.dp
class PreProfileAdapter(
    private val onProfileClick: () -> Unit,
    private val onItemClick: (PreProfileResponseModel.ListItem) -> Unit,
    private val onCardItemClick: (PreProfileResponseModel.ListItem) -> Unit,
) : RecyclerView.Adapter<BindableViewHolder<out PreProfileItem>>() {

    /**
     * Owned by the adapter and changed only through updateData, so getItemCount and the position
     * lookups always read the same list.
     */
    private val data = mutableListOf<PreProfileItem>()

    override fun getItemCount(): Int = data.size

    /**
     * The when covers every sealed subtype, so adding a new PreProfileItem will not compile until
     * it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is PreProfileItem.Header -> ViewTypes.HEADER
        is PreProfileItem.Card -> ViewTypes.CARD
        is PreProfileItem.Item -> ViewTypes.ITEM
        is PreProfileItem.Footer -> ViewTypes.FOOTER
    }

    fun updateData(data: List<PreProfileItem>) {
        this.data.clear()
        this.data.addAll(data)
        // Every row is rebound even if only one entry changed, and passing an identical list still
        // causes a full redraw.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out PreProfileItem>, position: Int) {
        holder.bindAny(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindableViewHolder<out PreProfileItem> {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch only fires for a viewType that getItemViewType never returns.
        return when (viewType) {
            ViewTypes.HEADER -> {
                val binding = PreProfileHeaderItemBinding.inflate(inflater, parent, false)
                ProfileItemViewHolder(binding)
            }

            ViewTypes.CARD -> {
                val binding = PreProfileCardItemBinding.inflate(inflater, parent, false)
                CardItemViewHolder(binding)
            }

            ViewTypes.ITEM -> {
                val binding = PreProfileItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }

            ViewTypes.FOOTER -> {
                val binding = PreProfileFooterItemBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    inner class ProfileItemViewHolder(private val binding: PreProfileHeaderItemBinding) :
        BindableViewHolder<PreProfileItem.Header>(binding.root) {

        override fun bind(item: PreProfileItem.Header) {
            binding.titleTV.text = item.title
            binding.subTitleTV.text = item.subtitle
            binding.verifiedIcon.isVisible = item.isVerified

            // Because the request is tied to the application rather than to a screen, it is not
            // cancelled when the hosting screen stops.
            Glide.with(FenradexApplication.getInstance())
                .load(item.profileImg)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.partnerAvatar)

            // The listener is set again on every bind, so a recycled header always calls the
            // current onProfileClick, which takes no item.
            binding.root.setOnClickListener {
                onProfileClick()
            }
        }
    }

    inner class CardItemViewHolder(private val binding: PreProfileCardItemBinding) :
        BindableViewHolder<PreProfileItem.Card>(binding.root) {
        override fun bind(item: PreProfileItem.Card) {
            binding.titleTV.text = item.item.title
            binding.subTitleTV.text = item.item.subTitle

            Glide.with(FenradexApplication.getInstance())
                .load(item.item.iconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.iconImg)

            // Only the inner cardView responds to taps, not the whole row.
            binding.cardView.setOnClickListener {
                onCardItemClick(item.item)
            }
        }
    }

    inner class ItemViewHolder(private val binding: PreProfileItemBinding) :
        BindableViewHolder<PreProfileItem.Item>(binding.root) {

        override fun bind(item: PreProfileItem.Item) {
            binding.titleTV.text = item.item.title
            binding.infoTV.text = item.item.info

            // isNew is nullable, so null and false both hide the badge.
            binding.newFeatureBadgeTV.isVisible = item.item.isNew == true

            Glide.with(FenradexApplication.getInstance())
                .load(item.item.iconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.iconImg)

            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The cast relies on RecyclerView item params extending MarginLayoutParams.
                // Setting 0 when shouldSeparate is false matters because a recycled view would
                // otherwise keep an earlier 22.dp() gap. Reassigning layoutParams afterwards makes
                // the new margin take effect.
                bottomMargin = if (item.shouldSeparate) 22.dp() else 0
            }.run { binding.root.layoutParams = this }

            // This is set on every bind for the same recycling reason as the margin above.
            binding.divider.isVisible = item.shouldShowDivider

            binding.root.setOnClickListener {
                onItemClick(item.item)
            }
        }
    }

    inner class FooterViewHolder(binding: PreProfileFooterItemBinding) :
        BindableViewHolder<PreProfileItem.Footer>(binding.root) {

        /**
         * Footer carries no data, so its text is written once when the holder is created rather
         * than on each bind.
         */
        init {
            binding.appVersionTV.text = "Version: 9.9.1"
        }
    }

    /**
     * These values must stay distinct because getItemViewType produces them and onCreateViewHolder
     * switches on them.
     */
    object ViewTypes {
        const val HEADER = 0
        const val CARD = 1
        const val ITEM = 2
        const val FOOTER = 3
    }
}
