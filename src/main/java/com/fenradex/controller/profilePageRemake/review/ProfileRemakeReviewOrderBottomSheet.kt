/*
 * A single-choice bottom sheet for picking how profile reviews are ordered. The init block sets
 * its title, dismiss-on-select, selection icon, item labels and result key, and newInstance places
 * the available orders and the current choice into the fragment arguments.
 */
package com.fenradex.controller.profilePageRemake.review

import android.os.Bundle
import com.fenradex.library.components.singleChoiceBottomSheet.SingleChoiceBottomSheet2
import com.fenradex.model.profilePageRemake.review.ProfileReviewOrderBy

class ProfileRemakeReviewOrderBottomSheet : SingleChoiceBottomSheet2<ProfileReviewOrderBy>() {

    init {
        setTitle("Sırala")
        setDismissOnSelect(true)
        setShowSelectionIcon(true)
        setItemTextProvider { orderBy -> orderBy.displayText }
        setResultKey("onProfileReviewOrderSelected")
    }

    companion object {

        fun newInstance(
            orderByItems: List<ProfileReviewOrderBy>,
            selectedOrderByItem: ProfileReviewOrderBy?,
        ): ProfileRemakeReviewOrderBottomSheet {

            val profileRemakeReviewOrderBottomSheet = ProfileRemakeReviewOrderBottomSheet()

            val bundle = Bundle()
            bundle.putParcelableArrayList(
                "items",
                ArrayList(orderByItems)
            )
            // selectedOrderByItem may be null and is stored as is under "selectedItem".
            bundle.putParcelable("selectedItem", selectedOrderByItem)

            profileRemakeReviewOrderBottomSheet.arguments = bundle

            return profileRemakeReviewOrderBottomSheet
        }
    }

}
