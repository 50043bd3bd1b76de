/*
 * A RecyclerView adapter that shows a profile-edit screen as a list of picture, bio and switch
 * rows, and reports taps through the constructor callbacks. It keeps its own list of items and
 * changes those item objects in place, then calls notifyItemChanged, sometimes with a string
 * payload that the matching holder checks so it redraws only part of the row. A switch toggle
 * marks its item as processing and disables the switch. It stays disabled until the caller answers
 * with updateSwitch or enableSwitch, which clears the flag and re-enables it.
 */
package com.fenradex.model.profilePageRemake.edit

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.text.underline
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.databinding.ProfileEditBioItemBinding
import com.fenradex.databinding.ProfileEditProfilePictureItemBinding
import com.fenradex.databinding.ProfileEditSwitchItemBinding
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.disableSwipe
import kotlin.reflect.KClass

class ProfileRemakeEditAdapter(
    private val onProfilePictureClick: (String) -> Unit,
    private val onEditProfilePictureClick: () -> Unit,
    private val onBioTextClick: (bio: String) -> Unit,
    private val onSwitchButtonChanged: (item: ProfileEditItem.Switch) -> Unit,
    private val onSwitchRowClick: (item: ProfileEditItem.Switch) -> Unit,
) : RecyclerView.Adapter<BindableViewHolder<out ProfileEditItem>>() {

    /**
     * These view-type numbers link getItemViewType to onCreateViewHolder, so a new row kind needs
     * an entry in both.
     */
    object ViewTypes {
        const val PROFILE_PICTURE = 0
        const val BIO = 1
        const val SWITCH = 2
    }

    /**
     * Holds the item objects themselves; the update methods below change fields on these objects,
     * so the holders read the new values when they rebind.
     */
    private val data: MutableList<ProfileEditItem> = mutableListOf()

    override fun getItemCount(): Int = data.size

    /**
     * This when is used as an expression and has no else, so it compiles only while it covers
     * every ProfileEditItem type.
     */
    override fun getItemViewType(position: Int): Int =
        when (data[position]) {
            is ProfileEditItem.ProfilePicture -> ViewTypes.PROFILE_PICTURE
            is ProfileEditItem.Bio -> ViewTypes.BIO
            is ProfileEditItem.Switch -> ViewTypes.SWITCH
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out ProfileEditItem> {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Any view type not listed in ViewTypes ends in an IllegalArgumentException.
        return when (viewType) {
            ViewTypes.PROFILE_PICTURE -> ProfilePictureViewHolder(ProfileEditProfilePictureItemBinding.inflate(inflater, parent, false))
            ViewTypes.BIO -> BioViewHolder(ProfileEditBioItemBinding.inflate(inflater, parent, false))
            ViewTypes.SWITCH -> SwitchViewHolder(ProfileEditSwitchItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Left empty because RecyclerView calls the payload overload below for every bind, including
     * full ones with an empty payload list.
     */
    override fun onBindViewHolder(holder: BindableViewHolder<out ProfileEditItem>, position: Int) {}

    override fun onBindViewHolder(
        holder: BindableViewHolder<out ProfileEditItem>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // bindAny passes the payload list on to the holder, whose bind override picks either a
        // partial or a full redraw.
        holder.bindAny(item = data[position], payloads = payloads)
    }

    fun updateData(newData: List<ProfileEditItem>) {
        data.clear()
        data.addAll(newData)
        // Replaces the whole list, so every visible row is rebound without payloads.
        notifyDataSetChanged()
    }

    fun updateBio(bio: String) {
        // Acts on the first Bio item only and returns quietly when there is none; the call without
        // a payload makes a full rebind, which redraws the bio text.
        val bioItem: ProfileEditItem.Bio = data.find { it is ProfileEditItem.Bio } as? ProfileEditItem.Bio ?: return
        bioItem.bio = bio
        notifyItemChanged(data.indexOf(bioItem))
    }

    fun onProfilePictureUploadStart() {
        val profilePictureItem: ProfileEditItem.ProfilePicture = data.find { it is ProfileEditItem.ProfilePicture } as? ProfileEditItem.ProfilePicture ?: return
        profilePictureItem.status = ProfileEditItem.ProfilePictureStatus.UPLOADING
        // The STATUS_CHANGED payload makes the holder redraw only the uploading animation, so the
        // avatar image is not loaded again.
        notifyItemChanged(data.indexOf(profilePictureItem), "STATUS_CHANGED")
    }

    /**
     * A null url keeps the current avatar; the full rebind with no payload hides the animation and
     * reloads the image through Glide.
     */
    fun onProfilePictureUploadEnd(url: String? = null) {
        val profilePictureItem: ProfileEditItem.ProfilePicture = data.find { it is ProfileEditItem.ProfilePicture } as? ProfileEditItem.ProfilePicture ?: return
        profilePictureItem.status = ProfileEditItem.ProfilePictureStatus.IDLE
        url?.let { profilePictureItem.avatarUrl = it }
        notifyItemChanged(data.indexOf(profilePictureItem))
    }

    /**
     * Matches by the runtime class of the switch's type, so the first switch whose type is any
     * instance of typeClazz is updated. Both the checked state and the enabled state are refreshed
     * through the SWITCH_CHANGED payload.
     */
    fun <T : SwitchType> updateSwitch(
        typeClazz: KClass<T>,
        checked: Boolean
    ) {
        val switchItem: ProfileEditItem.Switch =
            data.find { it is ProfileEditItem.Switch && it.item.type::class == typeClazz } as? ProfileEditItem.Switch ?: return
        switchItem.isChecked = checked
        switchItem.isProcessing = false
        notifyItemChanged(data.indexOf(switchItem), "SWITCH_CHANGED")
    }

    /**
     * Unlike updateSwitch this matches the type by equality and leaves isChecked alone; it only
     * clears isProcessing so the switch can be tapped again.
     */
    fun enableSwitch(type: SwitchType) {
        val switchItem: ProfileEditItem.Switch = data.find { it is ProfileEditItem.Switch && it.item.type == type } as? ProfileEditItem.Switch ?: return
        switchItem.isProcessing = false
        notifyItemChanged(data.indexOf(switchItem), "SWITCH_ENABLED")
    }

    inner class ProfilePictureViewHolder(private val binding: ProfileEditProfilePictureItemBinding) : BindableViewHolder<ProfileEditItem.ProfilePicture>(binding.root) {

        override fun bind(item: ProfileEditItem.ProfilePicture) {
            // Loads the avatar with a cross-fade and shows a flat colour drawable until the image
            // arrives.
            Glide.with(FenradexApplication.getInstance())
                .load(item.avatarUrl)
                .placeholder(ColorDrawable(Color.parseColor("#EFEFEF")))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.profilePictureImg)

            bindStatus(status = item.status)

            // These listeners capture the item passed to this bind; each rebind replaces them, so
            // a recycled holder reports its current row.
            binding.profilePictureImg.setOnClickListener { onProfilePictureClick(item.avatarUrl) }
            binding.editProfilePictureCard.setOnClickListener { onEditProfilePictureClick() }
        }

        override fun bind(item: ProfileEditItem.ProfilePicture, payloads: List<Any>) {
            // A status-only change skips the image load; any other payload list goes to the base
            // class's payload bind.
            if (payloads.contains("STATUS_CHANGED")) {
                bindStatus(status = item.status)
            } else super.bind(item, payloads)
        }

        private fun bindStatus(status: ProfileEditItem.ProfilePictureStatus) {
            when (status) {
                ProfileEditItem.ProfilePictureStatus.IDLE -> {
                    binding.lottieUploadingAnimationView.visibility = View.GONE
                }

                ProfileEditItem.ProfilePictureStatus.UPLOADING -> {
                    // Posted to the view's queue; cancelling first makes the animation start again
                    // from the beginning when a new upload begins while it is already playing.
                    binding.lottieUploadingAnimationView.post {
                        binding.lottieUploadingAnimationView.cancelAnimation()
                        binding.lottieUploadingAnimationView.playAnimation()
                        binding.lottieUploadingAnimationView.visibility = View.VISIBLE
                    }
                }
            }
        }

    }

    inner class BioViewHolder(
        private val binding: ProfileEditBioItemBinding
    ) : BindableViewHolder<ProfileEditItem.Bio>(binding.root) {

        override fun bind(item: ProfileEditItem.Bio) {
            // Both views are set on every bind because holders are reused, and a row that last
            // showed a bio must hide it again when the bio is empty.
            if (item.bio.isEmpty()) {
                binding.bioTV.visibility = View.GONE
                binding.bioPlaceholderTV.visibility = View.VISIBLE
                binding.bioPlaceholderTV.setOnClickListener { onBioTextClick(item.bio) }
            } else {
                binding.bioTV.visibility = View.VISIBLE
                binding.bioPlaceholderTV.visibility = View.GONE
                // Builds one text made of the bio, a blank line and an underlined semibold edit
                // prompt, so a tap anywhere on the text opens the bio editor.
                binding.bioTV.text = buildSpannedString {
                    append(item.bio)
                    append("\n\n")

                    underline {
                        inSpans(CustomTypefaceSpan(semiboldTypeface)) {
                            append("Açıklamayı düzenle")
                        }
                    }
                }
                binding.bioTV.setOnClickListener { onBioTextClick(item.bio) }
            }
        }

        /**
         * Loaded once per holder when it is constructed, before any bind runs; getFont can return
         * null, and that null is passed to the span unchanged.
         */
        private val semiboldTypeface: Typeface? = ResourcesCompat.getFont(binding.root.context, R.font.inter_semibold)

    }

    inner class SwitchViewHolder(
        private val binding: ProfileEditSwitchItemBinding
    ) : BindableViewHolder<ProfileEditItem.Switch>(binding.root) {

        /**
         * A full bind loads the icon and title and sets up the switch's checked, enabled and
         * clickable states.
         */
        override fun bind(item: ProfileEditItem.Switch) {
            val iconUrl: String = item.item.iconUrl
            Glide.with(FenradexApplication.getInstance())
                .load(iconUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.iconImg)

            binding.titleTV.text = item.item.title

            binding.switchBtn.disableSwipe()
            bindSwitchButtonChecked(item = item)
            bindSwitchButtonEnabled(item = item)
            bindSwitchButtonClickable(item = item)

            // A tap on the row is reported with the item whatever the switch's state.
            binding.root.setOnClickListener { onSwitchRowClick(item) }
        }

        /**
         * If both payloads were merged into one bind, SWITCH_CHANGED wins, and it already
         * refreshes the enabled state too.
         */
        override fun bind(item: ProfileEditItem.Switch, payloads: List<Any>) {
            if (payloads.contains("SWITCH_CHANGED")) {
                bindSwitchButtonChecked(item = item)
                bindSwitchButtonEnabled(item = item)
            } else if (payloads.contains("SWITCH_ENABLED")) {
                bindSwitchButtonEnabled(item = item)
            } else super.bind(item, payloads)
        }

        private fun bindSwitchButtonChecked(item: ProfileEditItem.Switch) {
            // Detach the listener so setting the stored state does not report a user change
            binding.switchBtn.setOnCheckedChangeListener(null)
            binding.switchBtn.isChecked = item.isChecked
            // A user toggle writes into the item, marks it processing and disables the switch
            // before the callback runs. The switch stays disabled until updateSwitch or
            // enableSwitch clears the flag.
            binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
                item.isProcessing = true
                bindSwitchButtonEnabled(item = item)
                onSwitchButtonChanged(item)
            }
        }

        private fun bindSwitchButtonEnabled(item: ProfileEditItem.Switch) {
            binding.switchBtn.isEnabled = !item.isProcessing
        }

        private fun bindSwitchButtonClickable(item: ProfileEditItem.Switch) {
            // Only HasDetails types let the switch itself take taps and focus; for other types it
            // cannot be toggled by tapping it directly.
            val isClickable: Boolean = item.item.type is SwitchType.HasDetails
            binding.switchBtn.isClickable = isClickable
            binding.switchBtn.isFocusable = isClickable
        }

    }

}
