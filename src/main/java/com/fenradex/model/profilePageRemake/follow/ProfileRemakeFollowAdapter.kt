/*
 * Shows a profile's follow or follower list in a RecyclerView, backed by one mutable list of
 * ProfileFollowItem entries whose subtype picks the row layout. Callers replace the content with
 * clearData, displayEmptyState or displayNoResult, and append pages with insertData between
 * showLoadingProgress and hideLoadingProgress. Those two add or drop one trailing Loading entry,
 * guarded by isLoading. A follow tap flips the user's isFollowing at once and disables the button;
 * the caller then calls onFollowStatusChanged to re-enable it through a payload, optionally
 * undoing the flip.
 */
package com.fenradex.model.profilePageRemake.follow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenradex.FenradexApplication
import com.fenradex.databinding.LoadingItemBinding
import com.fenradex.databinding.ProfileFollowEmptyItemBinding
import com.fenradex.databinding.ProfileFollowItemBinding
import com.fenradex.databinding.ProfileFollowNoResultItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

/**
 * visitorId hides the follow button on the viewer's own row, while isOwner and selectedNavState
 * decide whether the options button shows. selectedNavState is read only at bind time, so changing
 * it affects only rows bound after the change.
 */
class ProfileRemakeFollowAdapter(
    private val visitorId: String,
    private val isOwner: Boolean,
    var selectedNavState: NavState,
    private val onUserClick: (ProfileRemakeFollowResponseModel.User) -> Unit,
    private val onOptionsClick: (ProfileRemakeFollowResponseModel.User) -> Unit,
    private val onFollowClick: (ProfileRemakeFollowResponseModel.User) -> Unit
) : RecyclerView.Adapter<BindableViewHolder<out ProfileFollowItem>>() {

    private val data = mutableListOf<ProfileFollowItem>()
    /**
     * True while a Loading row is in data; it stops a second spinner row being added. clearData
     * resets it because it empties the list.
     */
    private var isLoading = false

    fun clearData() {
        data.clear()
        isLoading = false
        notifyDataSetChanged()
    }

    /**
     * Replaces all rows with the single Empty row, whose title and subtitle fill the empty-state
     * texts.
     */
    fun displayEmptyState(item: ProfileFollowItem.Empty) {
        data.clear()
        data.add(item)
        notifyDataSetChanged()
    }

    fun displayNoResult() {
        data.clear()
        data.add(ProfileFollowItem.NoResult)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    /**
     * The when has no else branch, so any new ProfileFollowItem subtype needs a case here and a
     * matching view type in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return when (item) {
            is ProfileFollowItem.Item -> ViewTypes.ITEM
            is ProfileFollowItem.Empty -> ViewTypes.EMPTY
            is ProfileFollowItem.NoResult -> ViewTypes.NO_RESULT
            is ProfileFollowItem.Loading -> ViewTypes.LOADING
        }
    }

    fun hideLoadingProgress() {
        if (!isLoading) return
        isLoading = false
        // Assumes the Loading row is last, as showLoadingProgress appends it, so its old position
        // equals the size after removal.
        data.remove(ProfileFollowItem.Loading)
        notifyItemRemoved(data.size)
    }

    /**
     * Rows go after whatever is already in data, including a Loading row, so hideLoadingProgress
     * should be called first to keep the spinner at the end.
     */
    fun insertData(userList: List<ProfileFollowItem>) {
        val positionStart = data.size
        data.addAll(userList)
        notifyItemRangeInserted(positionStart, userList.size)
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out ProfileFollowItem>, position: Int) {
        // Binding is done in the payloads overload
    }

    /**
     * revertFollowStatus undoes the optimistic flip made by the follow button's click handler. In
     * either case the payload makes the holder rebind only the follow button and enable it again.
     */
    fun onFollowStatusChanged(userId: String, revertFollowStatus: Boolean) {
        val index = data.filterIsInstance<ProfileFollowItem.Item>().indexOfFirst { it.user.uid == userId }
        if (index != RecyclerView.NO_POSITION) {
            val item = data[index] as ProfileFollowItem.Item
            if (revertFollowStatus) {
                item.user.isFollowing = !item.user.isFollowing
            }
            // This payload string must match the check in ItemViewHolder's two-argument bind, or
            // the whole row is rebound.
            notifyItemChanged(index, "FOLLOW_STATUS_CHANGED")
        }
    }

    fun removeUser(userUid: String) {
        val index = data.filterIsInstance<ProfileFollowItem.Item>().indexOfFirst { it.user.uid == userUid }
        if (index != RecyclerView.NO_POSITION) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun showLoadingProgress() {
        if (isLoading) return
        isLoading = true
        // Position data.size - 1 is the appended Loading row, e.g. 20 users gives position 20.
        data.add(ProfileFollowItem.Loading)
        notifyItemInserted(data.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out ProfileFollowItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.ITEM -> {
                val binding = ProfileFollowItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            ViewTypes.EMPTY -> {
                val binding = ProfileFollowEmptyItemBinding.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }
            ViewTypes.NO_RESULT -> {
                val binding = ProfileFollowNoResultItemBinding.inflate(inflater, parent, false)
                NoResultViewHolder(binding)
            }
            ViewTypes.LOADING -> {
                val binding = LoadingItemBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Hands the item and payloads to the holder through bindAny, so ItemViewHolder can handle the
     * follow-status payload without a full rebind.
     */
    override fun onBindViewHolder(holder: BindableViewHolder<out ProfileFollowItem>, position: Int, payloads: MutableList<Any>) {
        holder.bindAny(data[position], payloads)
    }

    inner class EmptyViewHolder(
        private val binding: ProfileFollowEmptyItemBinding
    ) : BindableViewHolder<ProfileFollowItem.Empty>(binding.root) {
        override fun bind(item: ProfileFollowItem.Empty) {
            binding.noResultTV.text = item.title
            binding.noResultSubTV.text = item.subtitle
        }
    }

    inner class ItemViewHolder(
        private val binding: ProfileFollowItemBinding
    ) : BindableViewHolder<ProfileFollowItem.Item>(binding.root) {

        /**
         * A disabled button is drawn at half opacity, and its label always follows the current
         * isFollowing value.
         */
        private fun bindFollowButton(item: ProfileFollowItem.Item, isEnabled: Boolean) {
            binding.followBtn.run {
                this.isEnabled = isEnabled
                alpha = if (isEnabled) 1f else 0.5f
                text = if (item.user.isFollowing) "Takiptesin" else "Takip et"
            }
        }

        override fun bind(item: ProfileFollowItem.Item) {
            val user = item.user
            val isVisitor = user.uid == visitorId
            binding.run {
                userNameTV.text = user.username
                followerCountTV.run {
                    when {
                        // A null followersCount hides the count text instead of showing an empty
                        // label.
                        user.followersCount != null -> {
                            visibility = View.VISIBLE
                            text = "${user.followersCount} takipçi"
                        }
                        else -> visibility = View.GONE
                    }
                }
                bindFollowButton(item, true)
                Glide
                    .with(FenradexApplication.getInstance())
                    .load(user.avatarURL)
                    .into(avatarImg)
                verifiedBadgeImg.visibility = when {
                    user.isVerified -> View.VISIBLE
                    else -> View.GONE
                }

                followBtn.run {
                    visibility = when {
                        !isVisitor -> View.VISIBLE
                        else -> View.GONE
                    }
                    // Flips isFollowing before the callback, so the label changes at once; the
                    // button stays disabled until onFollowStatusChanged rebinds it.
                    setOnClickListener {
                        item.user.isFollowing = !item.user.isFollowing
                        bindFollowButton(item, false)
                        onFollowClick(user)
                    }
                }

                // Shown only when the owner views the followers list and the row is not the
                // viewer, e.g. an owner on the FOLLOWS tab sees no options.
                optionsBtn.run {
                    visibility = when {
                        isVisitor -> View.GONE
                        !isOwner -> View.GONE
                        selectedNavState != NavState.FOLLOWERS -> View.GONE
                        else -> View.VISIBLE
                    }
                    setOnClickListener {
                        onOptionsClick(user)
                    }
                }

                root.setOnClickListener {
                    onUserClick(user)
                }
            }
        }

        /**
         * A follow-status payload refreshes just the button; any other payload list falls back to
         * the base bind.
         */
        override fun bind(item: ProfileFollowItem.Item, payloads: List<Any>) {
            when {
                payloads.contains("FOLLOW_STATUS_CHANGED") -> {
                    bindFollowButton(item, true)
                }
                else -> super.bind(item, payloads)
            }
        }
    }

    inner class LoadingViewHolder(binding: LoadingItemBinding) : BindableViewHolder<ProfileFollowItem.Loading>(binding.root)

    inner class NoResultViewHolder(
        binding: ProfileFollowNoResultItemBinding
    ) : BindableViewHolder<ProfileFollowItem.NoResult>(binding.root)

    enum class NavState {
        FOLLOWS,
        FOLLOWERS
    }

    /**
     * getItemViewType and onCreateViewHolder both use these values, so they must stay distinct.
     */
    object ViewTypes {
        const val ITEM = 0
        const val EMPTY = 1
        const val NO_RESULT = 2
        const val LOADING = 3
    }
}
