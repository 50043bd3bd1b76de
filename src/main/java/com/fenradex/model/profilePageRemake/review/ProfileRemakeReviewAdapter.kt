/*
 * Shows a paged list of profile reviews with an optional trailing loading row. Callers append
 * pages with insertData and toggle the loading row with showLoadingProgress and
 * hideLoadingProgress, which keep isLoading in step; hideLoadingProgress expects that row to still
 * be last, so a page should be inserted after the row is hidden. ItemViewHolder shows each review
 * and any reply, shows the reply and report buttons depending on isOwner, and routes taps to the
 * three callbacks. addReply attaches a reply and rebinds only that row.
 */
package com.fenradex.model.profilePageRemake.review

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.databinding.LoadingItemBinding
import com.fenradex.databinding.ProfileReviewItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class ProfileRemakeReviewAdapter(
    private val isOwner: Boolean,
    private val onReviewUserClick: (ProfileRemakeReviewsResponseModel.Review) -> Unit,
    private val onReplyReviewClick: (ProfileRemakeReviewsResponseModel.Review) -> Unit,
    private val onReportReviewClick: (ProfileRemakeReviewsResponseModel.Review) -> Unit
) : RecyclerView.Adapter<BindableViewHolder<out ReviewListItem>>() {
    private val data = ArrayList<ReviewListItem>()

    object ViewTypes {
        const val ITEM = 0
        const val LOADING = 1
    }

    /**
     * True while a Loading entry added by showLoadingProgress has not yet been removed.
     */
    private var isLoading = false

    /**
     * Also resets isLoading, so the next showLoadingProgress adds a fresh loading row.
     */
    fun clearData() {
        data.clear()
        isLoading = false
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    /**
     * Exhaustive over ReviewListItem without else; a new subtype needs a view type here and in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (data[position]) {
        is ReviewListItem.Item -> ViewTypes.ITEM
        ReviewListItem.Loading -> ViewTypes.LOADING
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out ReviewListItem>, position: Int) {
        val item = data[position]
        holder.bindAny(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out ReviewListItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.ITEM -> {
                val binding = ProfileReviewItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            ViewTypes.LOADING -> {
                val binding = LoadingItemBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Sets the reply in place on the first review row with this id; an unknown id returns with no
     * change. Only that row is notified, so its bind swaps the reply button for the reply section.
     */
    fun addReply(reviewId: String, reply: ProfileRemakeReviewsResponseModel.Reply) {
        val item = data
            .firstOrNull { it is ReviewListItem.Item && it.item.id == reviewId } as? ReviewListItem.Item
            ?: return
        val index = data.indexOf(item)

        item.item.reply = reply
        notifyItemChanged(index)
    }

    inner class LoadingViewHolder(private val binding: LoadingItemBinding) :
        BindableViewHolder<ReviewListItem.Loading>(binding.root)

    inner class ItemViewHolder(private val binding: ProfileReviewItemBinding) :
        BindableViewHolder<ReviewListItem.Item>(binding.root) {
        /**
         * The button text never changes, so the underline span over the whole text is built once
         * per holder, not on each bind.
         */
        init {
            binding.replyReviewBtn.text = buildSpannedString {
                append("Cevap yaz")
                setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        override fun bind(item: ReviewListItem.Item) {
            val review = item.item
            // Glide loads with the application context and shows a light grey placeholder until
            // the avatar arrives.
            Glide.with(FenradexApplication.getInstance()).asDrawable().load(review.profileImage)
                .placeholder(ColorDrawable(Color.parseColor("#EFEFEF")))
                .transition(DrawableTransitionOptions.withCrossFade()).into(binding.reviewAvatarImg)

            with(binding) {
                // Holders are reused, so each branch sets visibility both ways and no stale text
                // or state from an earlier review stays visible.
                when (review.text.isEmpty()) {
                    true -> reviewContentTV.isVisible = false
                    else -> {
                        reviewContentTV.isVisible = true
                        reviewContentTV.text = review.text
                    }
                }
                reviewDateTV.text = review.date
                profileRatingBar.rating = review.rate.toFloat()
                reviewUserNameTV.text = review.username
                reviewUserVerifiedImg.isVisible = review.verifiedAccount

                val reply = review.reply
                // With no reply yet, only the owner sees the reply button; once a reply exists the
                // button is hidden for everyone.
                if (reply == null) {
                    replyGroup.isVisible = false
                    replyUserVerifiedImg.isVisible = false
                    replyReviewBtn.isVisible = isOwner
                } else {
                    Glide.with(FenradexApplication.getInstance()).asDrawable()
                        .load(reply.profileImage)
                        .placeholder(ColorDrawable(Color.parseColor("#EFEFEF")))
                        .transition(DrawableTransitionOptions.withCrossFade()).into(replyAvatarImg)

                    replyGroup.isVisible = true
                    replyReviewBtn.isVisible = false
                    replyContentTV.text = reply.text
                    replyUserNameTV.text = reply.username
                    replyDateTV.text = reply.date
                    replyUserVerifiedImg.isVisible = reply.verifiedAccount
                }

                // A review whose uid equals "1" counts as a temp account; report is offered only
                // to the owner and never for such reviews.
                val isTempAccount = review.uid == "1"
                val shouldAllowReport = isOwner && !isTempAccount
                reportReviewBtn.isVisible = shouldAllowReport
                // Rebound on each bind so the callbacks receive the review now shown in this
                // recycled holder.
                reviewUserLayer.setOnClickListener { onReviewUserClick(review) }
                replyReviewBtn.setOnClickListener { onReplyReviewClick(review) }
                reportReviewBtn.setOnClickListener { onReportReviewClick(review) }
            }
        }
    }

    /**
     * Appends after the current last row and animates only the new range; an empty list inserts
     * nothing.
     */
    fun insertData(reviews: List<ReviewListItem>) {
        val positionStart = data.size
        data.addAll(reviews)
        notifyItemRangeInserted(positionStart, reviews.size)
    }

    /**
     * Skips if a loading row is already shown, so repeated calls keep a single one at the end.
     */
    fun showLoadingProgress() {
        if (isLoading) return
        isLoading = true
        data.add(ReviewListItem.Loading)
        notifyItemInserted(data.size - 1)
    }

    fun hideLoadingProgress() {
        if (!isLoading) return
        isLoading = false
        data.remove(ReviewListItem.Loading)
        // After removal the size equals the index the loading row had, which holds only while that
        // row was last.
        notifyItemRemoved(data.size)
    }
}
