/*
 * Shows celebrity profiles, optionally headed by a title row, in a RecyclerView and filters them
 * by user name. The full list lives in data and the rows on screen live in filteredData.
 * updateData replaces both lists, filter rebuilds only filteredData from data, and every
 * RecyclerView callback reads filteredData by position. Follow and profile taps go up through the
 * two constructor callbacks, and notifyChangedItem lets the caller refresh a single row.
 */
package com.fenradex.model.celebrityFenradex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.library.components.reviewRatingBar.ReviewRatingBar
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.replaceTurkishCharacters
import com.google.android.material.card.MaterialCardView

class CelebrityFenradexAdapter(
    private val onFollowClick: (item: CelebrityFenradexListItem.Item) -> Unit,
    private val onProfileClick: (item: CelebrityFenradexListItem.Item) -> Unit
) : RecyclerView.Adapter<BindableViewHolder<out CelebrityFenradexListItem>>() {

    /**
     * getItemViewType returns these values and onCreateViewHolder switches on them, so the two
     * must stay in step.
     */
    object ViewTypes {
        const val TITLE = 0
        const val ITEM = 1
    }

    /**
     * Holds the full list from the last updateData call; filter reads from it but never changes
     * it.
     */
    private val data: MutableList<CelebrityFenradexListItem> = mutableListOf()
    /**
     * Holds the rows currently shown; every position RecyclerView passes in indexes this list.
     */
    private val filteredData: ArrayList<CelebrityFenradexListItem> = arrayListOf()

    fun updateData(data: List<CelebrityFenradexListItem>) {
        this.data.clear()
        this.data.addAll(data)
        this.filteredData.clear()
        this.filteredData.addAll(data)
        // A full refresh is used because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    fun filter(constraint: String) {
        val filteredList = when {
            // A blank or whitespace-only constraint restores every row, the Title included.
            constraint.isNullOrBlank() || constraint.isEmpty() -> ArrayList(data)
            else -> {
                // Matching is a substring check on the lowercased user name. Only the constraint
                // is trimmed; both sides are run through replaceTurkishCharacters.
                val normalized = constraint
                    .lowercase()
                    .trim()
                    .replaceTurkishCharacters()

                // Title rows are dropped whenever a search term is active, so results contain only
                // matching Items.
                data
                    .filterIsInstance<CelebrityFenradexListItem.Item>()
                    .filter { item ->
                        item.item.userName
                            .lowercase()
                            .replaceTurkishCharacters()
                            .contains(normalized)
                    }
            }
        }

        filteredData.clear()
        filteredData.addAll(filteredList)
        notifyDataSetChanged()
    }

    /**
     * The when is exhaustive because CelebrityFenradexListItem is sealed.
     */
    override fun getItemViewType(position: Int): Int {
        val item = filteredData[position]
        return when (item) {
            is CelebrityFenradexListItem.Title -> ViewTypes.TITLE
            is CelebrityFenradexListItem.Item -> ViewTypes.ITEM
        }
    }

    override fun getItemCount(): Int {
        return filteredData.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindableViewHolder<out CelebrityFenradexListItem> {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any other view type throws; getItemViewType produces only the two ViewTypes values.
        return when (viewType) {
            ViewTypes.TITLE -> {
                val view = layoutInflater.inflate(R.layout.celebrity_fenradex_header_item, parent, false)
                TitleViewHolder(view)
            }

            ViewTypes.ITEM -> {
                val view = layoutInflater.inflate(R.layout.celebrity_fenradex_item, parent, false)
                ItemViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out CelebrityFenradexListItem>,
        position: Int
    ) {
        val item = filteredData[position]
        // Holder and item agree in type because the holder was created for the view type
        // getItemViewType returned for this same position.
        bindAny(holder, item)
    }

    /**
     * Viewholders
     *
     */
    inner class TitleViewHolder(v: View) : BindableViewHolder<CelebrityFenradexListItem.Title>(v)

    inner class ItemViewHolder(v: View) :
        BindableViewHolder<CelebrityFenradexListItem.Item>(v) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private val profileBgImageView = v.findViewById<ImageView>(R.id.profileBgIV)
        private val userNameTextView = v.findViewById<TextView>(R.id.userNameTV)
        private val followerCountTextView = v.findViewById<TextView>(R.id.followerCountTV)
        private val followCardView = v.findViewById<MaterialCardView>(R.id.followCardView)
        private val followTextView = v.findViewById<TextView>(R.id.followTV)
        private val ratingBar = v.findViewById<ReviewRatingBar>(R.id.ratingBar)

        override fun bind(item: CelebrityFenradexListItem.Item) {
            // Loads the avatar using the application instance rather than the view's context,
            // cross-fading in over a placeholder.
            Glide.with(FenradexApplication.getInstance()).load(item.item.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.placeholder).into(profileBgImageView)

            // Listeners are set again on each bind so a recycled holder reports the item it
            // currently shows.
            itemView.setOnClickListener {
                onProfileClick(item)
            }

            userNameTextView.text = item.item.userName

            followerCountTextView.text = item.item.followersCount

            followCardView.setOnClickListener {
                onFollowClick(item)
            }

            // Only an explicit false shows "Takip Et"; both true and null show "Takiptesin".
            if (item.item.currentUserFollowing == false) {
                followTextView.text = "Takip Et"
            } else {
                followTextView.text = "Takiptesin"
            }

            ratingBar.rating = item.item.rate.toFloat()
        }
    }

    fun notifyChangedItem(item: CelebrityFenradexListItem.Item) {
        // The row is located in filteredData by data-class equality, so the item passed in must
        // equal one that is currently shown.
        notifyItemChanged(filteredData.indexOf(item))
    }

}
