/*
 * Shows a mixed list of section titles, suggestions, articles and a no-result row in a
 * RecyclerView, with one layout per row kind. Callers replace the whole list with updateData or
 * empty it with clearData, and both call notifyDataSetChanged so every row is redrawn.
 * getItemViewType turns each item into a ViewTypes code, onCreateViewHolder turns that code back
 * into a layout and holder, and onBindViewHolder hands the item to that holder through bindAny.
 * Suggestion and article rows pass taps to the two constructor callbacks.
 */
package com.fenradex.model.helpCenter.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class HelpCenterPreSearchAdapter(
        private val onSuggestionItemClick: ((item: HelpCenterPreSearchItem.Suggestion) -> Unit),
        private val onArticleClick: ((item: HelpCenterPreSearchItem.Article) -> Unit)
) : RecyclerView.Adapter<BindableViewHolder<out HelpCenterPreSearchItem>>() {

    /**
     * The adapter's own list; updateData copies the caller's items into it, so later changes to
     * the caller's list are not shown until updateData runs again.
     */
    private val data = ArrayList<HelpCenterPreSearchItem>()

    /**
     * Each code must stay distinct and appear in both getItemViewType and onCreateViewHolder; a
     * code handled in only one of them ends in the exception below.
     */
    object ViewTypes {
        const val TITLE = 0
        const val SUGGESTION = 1
        const val ARTICLE = 2
        const val NO_RESULT = 3
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed interface, so adding an item subtype fails to
        // compile here until it gets a code.
        return when (data[position]) {
            is HelpCenterPreSearchItem.Title -> ViewTypes.TITLE
            is HelpCenterPreSearchItem.Suggestion -> ViewTypes.SUGGESTION
            is HelpCenterPreSearchItem.Article -> ViewTypes.ARTICLE
            is HelpCenterPreSearchItem.NoResult -> ViewTypes.NO_RESULT
        }
    }

    // region update data
    fun updateData(data: List<HelpCenterPreSearchItem>) {
        // Replaces rather than appends; an empty list leaves no rows at all, so a no-result row
        // appears only if the caller includes NoResult.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
    // endregion

    // region override functions
    override fun onBindViewHolder(
            holder: BindableViewHolder<out HelpCenterPreSearchItem>,
            position: Int
    ) {
        // The holder was created for this position's view type, so the item type it expects
        // matches the item given here.
        holder.bindAny(data[position])
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BindableViewHolder<out HelpCenterPreSearchItem> {
        // Views are inflated with attachToRoot false: the parent supplies layout params, while
        // RecyclerView attaches the view itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.TITLE -> {
                TitleViewHolder(
                        inflater.inflate(
                                R.layout.help_center_pre_search_title_item,
                                parent,
                                false
                        )
                )
            }
            ViewTypes.SUGGESTION -> {
                SuggestionViewHolder(
                        inflater.inflate(
                                R.layout.help_center_pre_search_suggestion_item,
                                parent,
                                false
                        )
                )
            }
            ViewTypes.ARTICLE -> {
                ArticleViewHolder(
                        inflater.inflate(
                                R.layout.help_center_pre_search_article_item,
                                parent,
                                false
                        )
                )
            }
            ViewTypes.NO_RESULT -> {
                NoResultViewHolder(
                        inflater.inflate(
                                R.layout.help_center_pre_search_no_result_item,
                                parent,
                                false
                        )
                )
            }
            else -> {
                // Reached only for a code with no branch here, such as one newly returned by
                // getItemViewType.
                throw IllegalArgumentException("Invalid View Type")
            }
        }
    }
    // endregion

    // region ViewHolders
    inner class TitleViewHolder(v: View) :
            BindableViewHolder<HelpCenterPreSearchItem.Title>(v) {
        private val titleTextView = v.findViewById<TextView>(R.id.titleTV)

        override fun bind(item: HelpCenterPreSearchItem.Title) {
            titleTextView.text = item.text
        }
    }

    inner class SuggestionViewHolder(v: View) :
            BindableViewHolder<HelpCenterPreSearchItem.Suggestion>(v) {
        private var suggestionTextView = v.findViewById<TextView>(R.id.titleTV)

        override fun bind(item: HelpCenterPreSearchItem.Suggestion) {
            suggestionTextView.text = item.title

            // The listener is set again on every bind so a recycled row reports the item it now
            // shows, not one it showed earlier.
            itemView.setOnClickListener {
                onSuggestionItemClick(item)
            }
        }
    }

    inner class ArticleViewHolder(v: View) : BindableViewHolder<HelpCenterPreSearchItem.Article>(v) {
        private var articleTextView = v.findViewById<TextView>(R.id.articleTV)

        override fun bind(item: HelpCenterPreSearchItem.Article) {
            articleTextView.text = item.title

            itemView.setOnClickListener {
                onArticleClick(item)
            }
        }
    }

    /**
     * Overrides nothing, so the row shows only its inflated layout.
     */
    inner class NoResultViewHolder(v: View) :
            BindableViewHolder<HelpCenterPreSearchItem.NoResult>(v)
    // endregion
}
