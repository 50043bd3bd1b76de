/*
 * Shows a bottom sheet that stays fully expanded, cannot be dragged, and reports which of its
 * three buttons was tapped back to the caller. The isLightTheme argument picks both the dialog
 * style and the navigation bar colour. Each button publishes a fragment result keyed by a
 * FragmentResultKeys entry, passes the fragment's own arguments along, and then dismisses the
 * sheet. The style is chosen in onCreate, before the dialog exists. The binding and sheet options
 * are set in onViewCreated, once the view is inflated.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.fenradex.R
import com.fenradex.core.presentation.bottomsheet.FenradexBottomSheetFragment
import com.fenradex.databinding.FragmentGalleryPermissionBottomDialogBinding
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.draggable
import com.fenradex.util.extension.options
import com.fenradex.util.extension.setBlackNavigationBar
import com.fenradex.util.extension.setFragmentResult
import com.fenradex.util.extension.setWhiteNavigationBar

class GalleryPermissionBottomDialog : FenradexBottomSheetFragment<FragmentGalleryPermissionBottomDialogBinding>(
    layoutResId = R.layout.fragment_gallery_permission_bottom_dialog
) {

    /**
     * Safe-Args handler for gallery navigation event
     * */
    private val args : GalleryPermissionBottomDialogArgs by navArgs()

    /**
     * Initialize the dialog
     * */
    private fun initialize() {
        setFragmentEvents()
    }

    /**
     * Set onClickListeners for views
     * */
    private fun setFragmentEvents() {
        // All three listeners publish their key before dismissing, so the caller always learns
        // which button closed the sheet.
        binding.closeBtn.setOnClickListener {
            setFragmentResult(FragmentResultKeys.OnCloseButtonClick, arguments)
            dismiss()
        }

        binding.allowBtn.setOnClickListener {
            setFragmentResult(FragmentResultKeys.OnAllowButtonClick, arguments)
            dismiss()
        }

        binding.laterButtonTV.setOnClickListener {
            setFragmentResult(FragmentResultKeys.OnLaterButtonClick, arguments)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect before the dialog is created, which is why the theme choice
        // sits here and not in onViewCreated.
        if (args.isLightTheme)
            setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Camera)
        else
            setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Camera_Dark)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposes the parsed arguments to the layout's binding variable so the layout can read
        // them.
        binding.args = args

        // Keeps the sheet expanded and turns off dragging, so it cannot be swiped down or
        // half-collapsed.
        options {
            if (args.isLightTheme) setWhiteNavigationBar() else setBlackNavigationBar()

            alwaysExpanded()
            draggable(false)
        }

        initialize()
    }


    /**
     * Result keys that the caller listens for, one per button.
     */
    enum class FragmentResultKeys {
        OnLaterButtonClick,
        OnAllowButtonClick,
        OnCloseButtonClick
    }
}
