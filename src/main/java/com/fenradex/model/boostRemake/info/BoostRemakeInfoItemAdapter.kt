/*
 * Builds the boost info screen as one mixed list. getItemViewType maps each BoostRemakeInfoItem
 * subtype to a ViewTypes id, onCreateViewHolder inflates the matching binding and holder for that
 * id, and onBindViewHolder passes the item to that holder. Submitted lists are diffed with
 * DiffCallback: single sections match by type alone, while line and FAQ entries also match by
 * their text or item. The one Callbacks instance is handed to every FAQ row, and toggle clicks
 * reach the owner through it.
 */
package com.fenradex.model.boostRemake.info

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.databinding.BoostRemakeInfoFaqHeaderItemBinding
import com.fenradex.databinding.BoostRemakeInfoFaqItemBinding
import com.fenradex.databinding.BoostRemakeInfoHeaderItemBinding
import com.fenradex.databinding.BoostRemakeInfoLineItemBinding
import com.fenradex.databinding.BoostRemakeInfoPackageItemBinding
import com.fenradex.databinding.BoostRemakeInfoSubDescItemBinding
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.model.boostRemake.main.BoostRemakePackageAdapter
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.spannableFromStyledString

class BoostRemakeInfoItemAdapter(
    private val callbacks: Callbacks
) : ListAdapter<BoostRemakeInfoItem, BindableViewHolder<out BoostRemakeInfoItem>>(
    DiffCallback()
) {

    /**
     * Wraps a single toggle lambda in Callbacks so callers that only handle FAQ toggles can pass
     * it directly.
     */
    constructor(onToggleClick: (BoostRemakeInfoItem.FaqItem) -> Unit) : this(Callbacks(onToggleClick))

    /**
     * getItemViewType and onCreateViewHolder must use the same ids, because onCreateViewHolder
     * throws on any value it has no case for.
     */
    object ViewTypes {
        const val HEADER = 0
        const val INFO_LINE_ITEM = 1
        const val PACKAGE_LIST = 2
        const val FAQ_HEADER = 3
        const val FAQ_ITEM = 4
        const val SUB_DESC = 5
    }

    data class Callbacks(val onToggleClick: (BoostRemakeInfoItem.FaqItem) -> Unit)

    /**
     * This when has no else branch, so it compiles only while its six is-checks cover every
     * BoostRemakeInfoItem subtype. Adding a subtype forces a new case here and in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BoostRemakeInfoItem.Header -> ViewTypes.HEADER
            is BoostRemakeInfoItem.InfoLineItem -> ViewTypes.INFO_LINE_ITEM
            is BoostRemakeInfoItem.PackageList -> ViewTypes.PACKAGE_LIST
            is BoostRemakeInfoItem.FaqHeader -> ViewTypes.FAQ_HEADER
            is BoostRemakeInfoItem.FaqItem -> ViewTypes.FAQ_ITEM
            is BoostRemakeInfoItem.SubDesc -> ViewTypes.SUB_DESC
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out BoostRemakeInfoItem>, position: Int) {
        // The holder at this position was created from the view type getItemViewType derived from
        // this same item, so the holder and the item subtype correspond.
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out BoostRemakeInfoItem> {
        // Each binding below is inflated with attachToRoot false, because RecyclerView attaches
        // the row itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.HEADER -> HeaderViewHolder(
                BoostRemakeInfoHeaderItemBinding.inflate(inflater, parent, false)
            )

            ViewTypes.INFO_LINE_ITEM -> InfoLineItemViewHolder(
                BoostRemakeInfoLineItemBinding.inflate(inflater, parent, false)
            )

            ViewTypes.PACKAGE_LIST -> PackageListViewHolder(
                BoostRemakeInfoPackageItemBinding.inflate(inflater, parent, false)
            )

            ViewTypes.FAQ_HEADER -> FaqHeaderViewHolder(
                BoostRemakeInfoFaqHeaderItemBinding.inflate(inflater, parent, false)
            )

            ViewTypes.FAQ_ITEM -> FaqItemViewHolder(
                BoostRemakeInfoFaqItemBinding.inflate(inflater, parent, false)
            )

            ViewTypes.SUB_DESC -> SubDescViewHolder(
                BoostRemakeInfoSubDescItemBinding.inflate(inflater, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Ignores the item's fields and builds the same fixed styled headline on every bind.
     */
    inner class HeaderViewHolder(private val binding: BoostRemakeInfoHeaderItemBinding) :
        BindableViewHolder<BoostRemakeInfoItem.Header>(binding.root) {

        // Inter fontlarını bir defa yüklüyoruz
        private val semiboldTypeface =
            ResourcesCompat.getFont(binding.root.context, R.font.inter_semibold)
        private val boldTypeface =
            ResourcesCompat.getFont(binding.root.context, R.font.inter_bold)

        /**
         * Spans go on in order: each piece's start is read from length before its append, so a
         * later setSpan covers only that piece.
         */
        override fun bind(item: BoostRemakeInfoItem.Header) {

            // SpannableStringBuilder oluşturma
            val stringBuilder = SpannableStringBuilder()

            // 1. bölüm: "Satışın " (semibold) ve "%" (bold, küçültülmüş)
            stringBuilder.apply {
                // Satışın kısmı
                append("Satışın ", CustomTypefaceSpan(semiboldTypeface), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // % kısmı (bold)
                val percentStart = length
                // The percent sign gets the bold face and then a 0.7 relative size, making it bold
                // and smaller than the surrounding semibold text.
                append("%", CustomTypefaceSpan(boldTypeface), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(0.7f), percentStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // 2. bölüm: "85" (semibold) ve "*" (küçültülmüş üst simge)
            stringBuilder.apply {
                // 85 kısmı (semibold)
                append("85", CustomTypefaceSpan(semiboldTypeface), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // * kısmı (küçültülmüş ve üst simge)
                val starStart = length
                // The star and its trailing space are appended at 0.65 size. The superscript span
                // below then raises that same range, space included.
                append(
                    "* ",
                    RelativeSizeSpan(0.65f),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(SuperscriptSpan(), starStart, length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // 3. bölüm: "artsın!" (semibold)
            stringBuilder.apply {
                // This last piece takes the semibold face, so the whole headline is semibold apart
                // from the bold percent sign.
                append("artsın!", CustomTypefaceSpan(semiboldTypeface), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // SpannableStringBuilder'ı SpannedString'e dönüştürme ve TextView'a set etme
            val spannedText = SpannedString(stringBuilder)
            // The text is set as an immutable SpannedString copy, so later edits to the builder
            // cannot change what is shown.
            binding.textView2.text = spannedText
        }
    }

    inner class InfoLineItemViewHolder(private val binding: BoostRemakeInfoLineItemBinding) :
        BindableViewHolder<BoostRemakeInfoItem.InfoLineItem>(binding.root) {

        override fun bind(item: BoostRemakeInfoItem.InfoLineItem) {
            // executePendingBindings applies the layout bindings immediately. Only after that is
            // textView overwritten, so the styled spannable replaces whatever the layout bound to
            // it.
            binding.item = item
            binding.executePendingBindings()
            binding.textView.text = binding.root.context.spannableFromStyledString(item.styledText)
        }
    }

    inner class PackageListViewHolder(binding: BoostRemakeInfoPackageItemBinding) :
        BindableViewHolder<BoostRemakeInfoItem.PackageList>(binding.root) {

        /**
         * Each holder owns one horizontal package adapter, created once and reused across binds.
         */
        private val adapter = BoostRemakePackageAdapter()

        init {
            binding.packagesRV.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.packagesRV.adapter = adapter

            // The fade image shows only while the list can still scroll right, and it is hidden at
            // the right edge. RecyclerView also calls onScrolled after a layout, so the fade state
            // updates without any user scroll.
            binding.packagesRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // RecyclerView daha fazla sağa kaydırılabilir mi?
                    if (recyclerView.canScrollHorizontally(1)){
                        binding.boostPackagesFadeImg.visibility = View.VISIBLE
                    }else{
                        binding.boostPackagesFadeImg.visibility = View.GONE
                    }
                }
            })
        }

        override fun bind(item: BoostRemakeInfoItem.PackageList) {
            // submitList diffs the new packages against the previous list in the inner adapter.
            adapter.submitList(item.packages)

        }
    }

    inner class FaqHeaderViewHolder(binding: BoostRemakeInfoFaqHeaderItemBinding) :
        BindableViewHolder<BoostRemakeInfoItem.FaqHeader>(binding.root)

    inner class FaqItemViewHolder(private val binding: BoostRemakeInfoFaqItemBinding) :
        BindableViewHolder<BoostRemakeInfoItem.FaqItem>(binding.root) {

        override fun bind(item: BoostRemakeInfoItem.FaqItem) {
            // Callbacks and item are set on every bind. Executing the bindings immediately keeps a
            // recycled row from briefly showing the previous entry.
            binding.callbacks = callbacks
            binding.faqItem = item
            binding.executePendingBindings()
        }
    }

    inner class SubDescViewHolder(binding: BoostRemakeInfoSubDescItemBinding) :
        BindableViewHolder<BoostRemakeInfoItem.SubDesc>(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<BoostRemakeInfoItem>() {
        /**
         * Header, package list, FAQ header and sub-description rows match any item of the same
         * type. Line items match by styledText, and FAQ entries match by item.
         */
        override fun areItemsTheSame(oldItem: BoostRemakeInfoItem, newItem: BoostRemakeInfoItem): Boolean {
            return when (oldItem) {
                is BoostRemakeInfoItem.Header -> newItem is BoostRemakeInfoItem.Header
                is BoostRemakeInfoItem.InfoLineItem -> newItem is BoostRemakeInfoItem.InfoLineItem && oldItem.styledText == newItem.styledText
                is BoostRemakeInfoItem.PackageList -> newItem is BoostRemakeInfoItem.PackageList
                is BoostRemakeInfoItem.FaqHeader -> newItem is BoostRemakeInfoItem.FaqHeader
                is BoostRemakeInfoItem.FaqItem -> newItem is BoostRemakeInfoItem.FaqItem && oldItem.item == newItem.item
                is BoostRemakeInfoItem.SubDesc -> newItem is BoostRemakeInfoItem.SubDesc
            }
        }

        override fun areContentsTheSame(oldItem: BoostRemakeInfoItem, newItem: BoostRemakeInfoItem): Boolean {
            // Matched rows are rebound only when equals reports a difference.
            return oldItem == newItem
        }
    }
}
