/*
 * Runs the premium support flow inside a bottom sheet dialog by swapping child fragments in a
 * single container. On view creation it reads the Support parcel from its arguments and shows the
 * main options screen. When that screen reports a premium assistant tap, the sheet replaces it
 * with the validation screen. Both screens get the same Support value, which must be supplied
 * through newInstance.
 */
package com.fenradex.controller.premiumPanel.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenradex.R
import com.fenradex.model.premiumPanel.main.PremiumResponseModel
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PremiumSupportBottomSheet : BottomSheetDialogFragment() {

    private lateinit var support: PremiumResponseModel.Support

    private fun changeRoute(fragment: Fragment) {
        // replace removes whatever child is in the container before adding the new one, so only
        // one screen shows at a time. commitAllowingStateLoss lets the swap go through even after
        // state has been saved, but then the swap may not survive a restore.
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, fragment).commitAllowingStateLoss()
    }

    private fun initialize(view: View){
        // Throws if the sheet was built without newInstance, because the parcel is absent and !!
        // fails.
        support = arguments?.getParcelable(SUPPORT_ARG)!!

        changeRoute(
            PremiumSupportMainFragment.newInstance(
                support,
                onPremiumAssistantClick = {
                    // Premium assistant tapped: switch to the validation-code screen
                    changeRoute(PremiumSupportValidationFragment.newInstance(support))
                }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate and not later.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.premium_support_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
        options { alwaysExpanded() }
    }

    companion object {
        private const val SUPPORT_ARG = "support"

        /**
         * Only the Support value is stored in the arguments Bundle, and initialize reads it back
         * under the same key.
         */
        fun newInstance(support: PremiumResponseModel.Support) = PremiumSupportBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(SUPPORT_ARG, support)
            }
        }
    }

}
