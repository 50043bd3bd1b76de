/*
 * Shows the how-to-upload list with three row kinds. Each item subtype maps to a view type, which
 * picks the binding to inflate, and rows are bound through bindAny. The header forwards its close
 * click to onClose. Tip rows load an image with Glide and set their texts. The footer builds its
 * fixed styled text once, when it is created. DiffCallback lets submitList update only the rows
 * that changed.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.bottomsheet

import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.databinding.ItemNewProductHowToUploadFooterBinding
import com.fenradex.databinding.ItemNewProductHowToUploadHeaderBinding
import com.fenradex.databinding.ItemNewProductHowToUploadTipBinding
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

/**
 * Called on every tap of the header's close icon.
 */
class NewProductHowToUploadBottomSheetAdapter(
    private val onClose : () -> Unit

) : ListAdapter<NewProductRemakeHowToUploadItem, BindableViewHolder<out NewProductRemakeHowToUploadItem>>(DiffCallback()) {

    /**
     * getItemViewType and onCreateViewHolder both use these values, so the two must stay in step.
     */
    object ViewTypes {
        const val HEADER = 0
        const val TIP = 1
        const val FOOTER = 2
    }

    /**
     * The when is exhaustive over the sealed interface, so adding a new item subtype forces a new
     * branch here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is NewProductRemakeHowToUploadItem.Header -> {
                ViewTypes.HEADER
            }
            is NewProductRemakeHowToUploadItem.Tip -> {
                ViewTypes.TIP
            }
            is NewProductRemakeHowToUploadItem.Footer -> {
                ViewTypes.FOOTER
            }
        }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out NewProductRemakeHowToUploadItem>,
        position: Int
    ) {
        // The holder was created for this position's view type, so the item passed in matches the
        // holder's type parameter.
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out NewProductRemakeHowToUploadItem> {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ViewTypes.HEADER -> {
                val itemBinding = ItemNewProductHowToUploadHeaderBinding.inflate(layoutInflater, parent, false)
                HeaderViewHolder(itemBinding)
            }
            ViewTypes.TIP -> {
                val itemBinding = ItemNewProductHowToUploadTipBinding.inflate(layoutInflater, parent, false)
                TipViewHolder(itemBinding)
            }
            ViewTypes.FOOTER -> {
                val itemBinding = ItemNewProductHowToUploadFooterBinding.inflate(layoutInflater, parent, false)
                FooterViewHolder(itemBinding)
            }
            else -> {
                // Reached only if getItemViewType returns a value outside ViewTypes.
                throw IllegalArgumentException("Invalid View Type")
            }
        }
    }

    inner class HeaderViewHolder (private val binding: ItemNewProductHowToUploadHeaderBinding) : BindableViewHolder<NewProductRemakeHowToUploadItem.Header>(binding.root) {
        /**
         * The Header item carries no data, so binding only wires up the click.
         */
        override fun bind(item: NewProductRemakeHowToUploadItem.Header) {
            binding.imageViewClose.setOnClickListener {
                onClose()
            }
        }
    }

    inner class TipViewHolder(private val binding: ItemNewProductHowToUploadTipBinding) : BindableViewHolder<NewProductRemakeHowToUploadItem.Tip>(binding.root) {
        override fun bind(item: NewProductRemakeHowToUploadItem.Tip) {
            val uploadTipItem = item.item

            // Loads with the application instance, so the request is not bound to the fragment's
            // lifecycle. The image is center-cropped and fades in.
            Glide.with(FenradexApplication.getInstance())
                .load(uploadTipItem.imageUrl)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.image)

            binding.title.text = uploadTipItem.title
            binding.subtitle.text = uploadTipItem.description
        }

    }

    inner class FooterViewHolder(private val binding : ItemNewProductHowToUploadFooterBinding) : BindableViewHolder<NewProductRemakeHowToUploadItem.Footer>(binding.root) {

        /**
         * Loaded once per holder and used by the bold span built in init.
         */
        private val boldTypeface = ResourcesCompat.getFont(itemView.context, R.font.inter_bold)

        /**
         * The text does not depend on any item, so it is set once when the holder is created and
         * not on each bind.
         */
        init {
            // Builds three segments: a bold first line, a grey second line, and a default-styled
            // third. Each trailing newline starts the next segment on its own line.
            binding.title.text = buildSpannedString {
                inSpans(CustomTypefaceSpan(boldTypeface)) {
                    append("Unutma!\n")
                }
                inSpans(ForegroundColorSpan("#6E6F73".toColorInt())) {
                    append("Ürünlerin doğru fotoğraflanması,\n")
                }
                append("satış hızını 3 kat arttırır.")
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<NewProductRemakeHowToUploadItem>() {
        /**
         * Tips match by title alone, so two tips with the same title count as the same row. Any
         * Header matches a Header, and any Footer matches a Footer.
         */
        override fun areItemsTheSame(
            oldItem: NewProductRemakeHowToUploadItem,
            newItem: NewProductRemakeHowToUploadItem
        ): Boolean = when (oldItem) {
            is NewProductRemakeHowToUploadItem.Tip -> newItem is NewProductRemakeHowToUploadItem.Tip && oldItem.item.title == newItem.item.title
            is NewProductRemakeHowToUploadItem.Header -> newItem is NewProductRemakeHowToUploadItem.Header
            is NewProductRemakeHowToUploadItem.Footer -> newItem is NewProductRemakeHowToUploadItem.Footer
        }

        /**
         * Tip is a data class, so this compares the wrapped UploadTipItem with its equals. Header
         * and Footer are objects, so each is equal only to itself.
         */
        override fun areContentsTheSame(
            oldItem: NewProductRemakeHowToUploadItem,
            newItem: NewProductRemakeHowToUploadItem
        ): Boolean = oldItem == newItem
    }
}
