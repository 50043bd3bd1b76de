/*
 * Shows search results in a RecyclerView as header rows and result rows. updateData and clearData
 * replace the whole list and call notifyDataSetChanged; getItemViewType turns each item into a
 * ViewTypes code, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * passes the item on through bindAny. Result rows underline their title, hide the divider on the
 * last row and pass taps to onResultClick.
 */
package com.fenradex.model.helpCenter.search

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class HelpCenterSearchResultAdapter(
    private val onResultClick: ((item: HelpCenterSearchResultItem.Result) -> Unit)
) : RecyclerView.Adapter<BindableViewHolder<out HelpCenterSearchResultItem>>() {

    /**
     * Copied in by updateData; changes to the caller's list show only after the next updateData.
     */
    private val data = ArrayList<HelpCenterSearchResultItem>()

    object ViewTypes {
        const val HEADER = 0
        const val RESULT = 1
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive over the sealed type, so a new result item subtype must get a code here
        // before this compiles.
        return when (data[position]) {
            is HelpCenterSearchResultItem.Header -> ViewTypes.HEADER
            is HelpCenterSearchResultItem.Result -> ViewTypes.RESULT
        }
    }

    // region update data
    fun updateData(data: List<HelpCenterSearchResultItem>) {
        // Because every row is rebound after this, each result row recomputes whether it is last
        // and so whether its divider shows.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
    // endregion

    // region override functions
    override fun onBindViewHolder(
        holder: BindableViewHolder<out HelpCenterSearchResultItem>,
        position: Int
    ) {
        holder.bindAny(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out HelpCenterSearchResultItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.HEADER -> {
                HeaderViewHolder(
                    inflater.inflate(
                        R.layout.help_center_search_result_header_item,
                        parent,
                        false
                    )
                )
            }
            ViewTypes.RESULT -> {
                ResultViewHolder(
                    inflater.inflate(
                        R.layout.help_center_search_result_item,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Reached only for a code returned by getItemViewType with no branch here.
                throw IllegalArgumentException("Invalid View Type")
            }
        }
    }
    // endregion

    // region ViewHolders
    inner class HeaderViewHolder(v: View) :
        BindableViewHolder<HelpCenterSearchResultItem.Header>(v) {
        private val titleTextView: TextView = v.findViewById(R.id.titleTV)
        private val subTitleTextView: TextView = v.findViewById(R.id.subTitleTV)

        override fun bind(item: HelpCenterSearchResultItem.Header) {
            titleTextView.text = item.title
            subTitleTextView.text = item.subTitle
        }
    }

    inner class ResultViewHolder(v: View) :
        BindableViewHolder<HelpCenterSearchResultItem.Result>(v) {
        private val subjectTextView: TextView = v.findViewById(R.id.subjectTV)
        private val titleTextView: TextView = v.findViewById(R.id.titleTV)
        private val descTextView: TextView = v.findViewById(R.id.descTV)
        private val divider: View = v.findViewById(R.id.divider)

        override fun bind(item: HelpCenterSearchResultItem.Result) {
            subjectTextView.text=item.subject

            // The builder starts empty, so start is 0; for a title of 9 characters the underline
            // covers 0 to 9, the whole title.
            SpannableStringBuilder().apply {
                val underlineSpan = UnderlineSpan()
                val start = length
                append(item.title)
                setSpan(underlineSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // SpannedString takes an immutable copy, so the view does not hold the builder
                // itself.
                titleTextView.text = SpannedString(this)
            }

            descTextView.text = item.desc

            // itemCount is the adapter's count: with 5 items, positions 0 to 3 show the divider
            // and position 4, the last row, hides it.
            divider.visibility = when {
                bindingAdapterPosition < itemCount - 1 -> View.VISIBLE
                else -> View.GONE
            }

            // Set on each bind so a recycled row reports its current item.
            itemView.setOnClickListener {
                onResultClick(item)
            }
        }
    }
    // endregion
}
