/*
 * Shows a profile's reviews in a RecyclerView as four kinds of rows: a header with a sort button,
 * review entries with an inline reply box, an empty state and a loading row. getItemViewType maps
 * each list item subtype to a view-type number, onCreateViewHolder inflates the binding for that
 * number, and onBindViewHolder hands the item to the holder built for it. User actions leave only
 * through the constructor callbacks, most of them given a review id or a uid. The reply draft the
 * user types is stored back into the Item object itself, so it survives view recycling.
 * DiffCallback matches rows by kind and, for review entries, by review id.
 */
package com.fenradex.model.profilePageRemake.review

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.MainFeedLoadingItemBinding
import com.fenradex.databinding.ProfileRemakeReviewEmptyItemBinding
import com.fenradex.databinding.ProfileRemakeReviewHeaderItemBinding
import com.fenradex.databinding.ProfileRemakeReviewItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class ProfileRemakeReviewsAdapter(
    private val onSortClick: () -> Unit,
    private val onReportClick: (String) -> Unit,
    private val onReplyClick: (String) -> Unit,
    private val onEditClick: (String) -> Unit,
    private val onCancelReply: (String) -> Unit,
    private val onReplySubmit: (String, String) -> Unit,
    private val onProfileClick: (String) -> Unit
) : ListAdapter<ProfileRemakeReviewsListItem, BindableViewHolder<out ProfileRemakeReviewsListItem>>(DiffCallback()) {

    /**
     * The values only need to be distinct and agree between getItemViewType and
     * onCreateViewHolder; any other number makes onCreateViewHolder throw.
     */
    object ViewTypes {
        const val HEADER = 1
        const val ITEM = 2
        const val EMPTY = 3
        const val LOADING = 4
    }

    override fun getItemViewType(position: Int): Int {
        // There is no else branch, so any new list item subtype stops this from compiling until it
        // gets a view type.
        return when (getItem(position)) {
            is ProfileRemakeReviewsListItem.Header -> ViewTypes.HEADER
            is ProfileRemakeReviewsListItem.Item -> ViewTypes.ITEM
            is ProfileRemakeReviewsListItem.Empty -> ViewTypes.EMPTY
            is ProfileRemakeReviewsListItem.Loading -> ViewTypes.LOADING
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out ProfileRemakeReviewsListItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.HEADER -> HeaderViewHolder(ProfileRemakeReviewHeaderItemBinding.inflate(inflater, parent, false))
            ViewTypes.ITEM -> ItemViewHolder(ProfileRemakeReviewItemBinding.inflate(inflater, parent, false))
            ViewTypes.EMPTY -> EmptyViewHolder(ProfileRemakeReviewEmptyItemBinding.inflate(inflater, parent, false))
            ViewTypes.LOADING -> LoadingViewHolder(MainFeedLoadingItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out ProfileRemakeReviewsListItem>, position: Int) {
        val item = getItem(position)
        holder.bindAny(item)
    }

    inner class HeaderViewHolder(private val binding: ProfileRemakeReviewHeaderItemBinding) : BindableViewHolder<ProfileRemakeReviewsListItem.Header>(binding.root) {
        override fun bind(item: ProfileRemakeReviewsListItem.Header) {
            binding.item = item
            // setOnClickListener replaces the previous listener, so rebinding a recycled header
            // does not stack sort callbacks.
            binding.sortBtn.setOnClickListener { onSortClick() }
            binding.executePendingBindings()
        }
    }

    inner class ItemViewHolder(private val binding: ProfileRemakeReviewItemBinding) : BindableViewHolder<ProfileRemakeReviewsListItem.Item>(binding.root) {
        
        private var textWatcher: TextWatcher? = null

        /**
         * Submit is enabled only for non-empty text that, while editing, differs from the existing
         * reply. For example, editing a reply "Thanks" with input "Thanks" disables it, while
         * "Thanks!" enables it. The check is on untrimmed text, so spaces alone enable the button.
         */
        fun updateSubmitEnabled(item: ProfileRemakeReviewsListItem.Item) {
            val text = item.inputText
            val isEditing = item.isEditing
            val isTextSame = if (isEditing) {
                text == item.item.reply?.text
            } else false
            
            binding.submitBtn.isEnabled = text.isNotEmpty() && !isTextSame
        }

        override fun bind(item: ProfileRemakeReviewsListItem.Item) {
            binding.item = item
            
            // Handle TextWatcher and Focus
            textWatcher?.let { binding.inputET.removeTextChangedListener(it) }
            // This must follow the removal above, or setText would fire the previous row's watcher
            // and write this text into that row's item.
            binding.inputET.setText(item.inputText)
            updateSubmitEnabled(item)
            
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Saving the draft into the item lets the next bind restore it through
                    // setText.
                    item.inputText = s?.toString() ?: ""
                    updateSubmitEnabled(item)
                }
            }
            binding.inputET.addTextChangedListener(watcher)
            textWatcher = watcher

            if (item.isReplyAreaVisible) {
                binding.inputET.requestFocus()
                // Posting defers the work until after layout. The cursor moves to the end, so for
                // text "abc" the selection is 3.
                binding.inputLayout.post {
                    binding.inputET.setSelection(binding.inputET.text?.length ?: 0)
                    // Toggle the counter so it is redrawn for the current text
                    binding.inputLayout.isCounterEnabled = false
                    binding.inputLayout.isCounterEnabled = true
                }
            }

            binding.image.setOnClickListener { onProfileClick(item.item.uid) }
            // Tapping does nothing when the review has no reply.
            binding.commenterImage.setOnClickListener { item.item.reply?.let { onProfileClick(it.uid) } }
            binding.reportBtn.setOnClickListener { onReportClick(item.item.id) }
            binding.replyBtn.setOnClickListener { onReplyClick(item.item.id) }
            binding.editBtn.setOnClickListener { onEditClick(item.item.id) }
            binding.cancelBtn.setOnClickListener { onCancelReply(item.item.id) }
            binding.submitBtn.setOnClickListener {
                // Trimming drops whitespace-only input that updateSubmitEnabled allowed, so the
                // callback never gets blank text.
                val text = item.inputText.trim()
                if (text.isNotEmpty()) {
                    onReplySubmit(item.item.id, text)
                }
            }
            
            binding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(private val binding: ProfileRemakeReviewEmptyItemBinding) : BindableViewHolder<ProfileRemakeReviewsListItem.Empty>(binding.root) {
        override fun bind(item: ProfileRemakeReviewsListItem.Empty) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class LoadingViewHolder(binding: MainFeedLoadingItemBinding) : BindableViewHolder<ProfileRemakeReviewsListItem.Loading>(binding.root)
    
    class DiffCallback : DiffUtil.ItemCallback<ProfileRemakeReviewsListItem>() {
        /**
         * Review rows with the same id count as the same row even when their text or reply
         * changes. They are then rebound in place rather than removed and reinserted. Empty and
         * Loading match any row of their own kind.
         */
        override fun areItemsTheSame(oldItem: ProfileRemakeReviewsListItem, newItem: ProfileRemakeReviewsListItem): Boolean {
            return when (oldItem) {
                is ProfileRemakeReviewsListItem.Header -> newItem is ProfileRemakeReviewsListItem.Header && oldItem.item == newItem.item
                is ProfileRemakeReviewsListItem.Item -> newItem is ProfileRemakeReviewsListItem.Item && oldItem.item.id == newItem.item.id
                is ProfileRemakeReviewsListItem.Empty -> newItem is ProfileRemakeReviewsListItem.Empty
                is ProfileRemakeReviewsListItem.Loading -> newItem is ProfileRemakeReviewsListItem.Loading
            }
        }
        override fun areContentsTheSame(oldItem: ProfileRemakeReviewsListItem, newItem: ProfileRemakeReviewsListItem): Boolean {
            // Content equality uses the list items' equals, so only rows whose values differ are
            // rebound.
            return oldItem == newItem
        }
    }
}
