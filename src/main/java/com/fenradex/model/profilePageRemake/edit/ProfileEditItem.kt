/*
 * Models the kinds of rows in a profile edit form as a sealed set, so a when expression over them
 * must cover Bio, ProfilePicture and Switch.
 */
package com.fenradex.model.profilePageRemake.edit

sealed interface ProfileEditItem {
    data class Bio(
        var bio: String
    ) : ProfileEditItem

    data class ProfilePicture(
        var avatarUrl: String,
        var status: ProfilePictureStatus = ProfilePictureStatus.IDLE
    ) : ProfileEditItem

    data class Switch(
        val item: SwitchItem,
        var isChecked: Boolean,
        var isProcessing: Boolean = false
    ) : ProfileEditItem

    /**
     * Upload state of the picture; a ProfilePicture built without one starts as IDLE.
     */
    enum class ProfilePictureStatus{
        IDLE,
        UPLOADING
    }
}
