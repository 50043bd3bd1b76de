/*
 * Shows a mixed list of menu entries, a profile header and clickable items, in a RecyclerView by
 * picking a view holder for each entry's subtype. updateData replaces the whole list and refreshes
 * every row. getItemViewType maps each entry to a ViewTypes constant, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder passes the entry to that holder through bindAny. Item
 * taps go to the callback given in the constructor.
 */
package com.fenradex.library.menuBottomSheet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.databinding.FenradexMenuItemBinding
import com.fenradex.databinding.FenradexMenuProfileHeaderItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class FenradexMenuAdapter(
    private val onMenuItemClick: (FenradexMenuItem.Item) -> Unit
) : RecyclerView.Adapter<BindableViewHolder<out FenradexMenuItem>>() {

    object ViewTypes {

        const val PROFILE_HEADER = 0
        const val ITEM = 1
    }

    /**
     * Owned by the adapter: updateData copies the caller's elements in, so later changes to the
     * caller's list do not reach the rows shown.
     */
    private val data = mutableListOf<FenradexMenuItem>()

    inner class ProfileHeaderViewHolder(private val binding: FenradexMenuProfileHeaderItemBinding) :
        BindableViewHolder<FenradexMenuItem.ProfileHeader>(binding.root) {

        override fun bind(item: FenradexMenuItem.ProfileHeader) {

            // Loads through the application instance rather than a view or fragment, showing a
            // plain color drawable until the avatar arrives.
            Glide
                .with(FenradexApplication.getInstance())
                .load(item.avatarUrl)
                .placeholder(ColorDrawable(Color.parseColor("#EFEFEF")))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.avatarImg)

            binding.userNameTV.text = item.userName
            binding.userVerifiedImg.isVisible = item.isVerified

            // Holders are recycled, so both branches set the group's visibility explicitly;
            // otherwise a reused header could keep the previous user's info or its hidden state.
            if (item.info == null)
                binding.infoGroup.isGone = true
            else {

                binding.infoGroup.isVisible = true

                item.info.run {

                    binding.userShoppingCountTV.text = this.shoppingCount
                    binding.userRatingAvgTV.text = this.ratingAvg
                    binding.userReviewsCountTV.text = this.reviewsCount
                }
            }
        }
    }

    inner class ItemViewHolder(private val binding: FenradexMenuItemBinding) :
        BindableViewHolder<FenradexMenuItem.Item>(binding.root) {

        override fun bind(item: FenradexMenuItem.Item) {

            binding.menuIconImg.setImageResource(item.iconRes)
            binding.menuTitleTV.text = item.title

            // The listener is reassigned on every bind so a recycled row reports the item it now
            // shows, not the one it was first bound to.
            binding.root.setOnClickListener {
                onMenuItemClick(item)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // Any new FenradexMenuItem subtype needs a branch here and a matching holder in
        // onCreateViewHolder.
        return when (data[position]) {
            is FenradexMenuItem.ProfileHeader -> ViewTypes.PROFILE_HEADER
            is FenradexMenuItem.Item -> ViewTypes.ITEM
        }
    }

    /**
     * Replaces the contents rather than appending, then redraws every row; an empty list leaves
     * the menu empty.
     */
    fun updateData(data: List<FenradexMenuItem>) {

        this.data.clear()
        this.data.addAll(data)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out FenradexMenuItem>, position: Int) {
        // The holder was created for this position's view type, so the entry's subtype matches the
        // type the holder binds.
        holder bindAny data[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out FenradexMenuItem> {

        val layoutInflater = LayoutInflater.from(parent.context)

        // Any viewType other than the two constants throws, so the two mappings here and in
        // getItemViewType must stay in step.
        return when (viewType) {

            ViewTypes.PROFILE_HEADER -> {

                val binding =
                    FenradexMenuProfileHeaderItemBinding.inflate(layoutInflater, parent, false)
                ProfileHeaderViewHolder(binding)
            }
            ViewTypes.ITEM -> {

                val binding = FenradexMenuItemBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }
}
