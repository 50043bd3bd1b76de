/*
 * A bottom sheet where the user enters package dimensions and asks the view model to calculate the
 * package size. Android calls onCreate first, which sets the sheet style, then onViewCreated,
 * which exposes the view model to the layout, applies the sheet options and runs initialize.
 * Initialize focuses the width field and opens the keyboard, wires the back and calculate buttons,
 * and starts collecting error events, which appear as toasts. The fragment holds no dimension
 * values; the view model owns that state.
 */
package com.fenradex.controller.order.shipping.remake.calculate

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.fenradex.R
import com.fenradex.databinding.FragmentOrderRemakeCalculatePackageBottomSheetBinding
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.imeAdaptiveLayout
import com.fenradex.util.extension.options
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderRemakeCalculatePackageBottomSheet :
    Hilt_OrderRemakeCalculatePackageBottomSheet<FragmentOrderRemakeCalculatePackageBottomSheetBinding>(R.layout.fragment_order_remake_calculate_package_bottom_sheet) {

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment and survives
     * configuration changes.
     */
    private val viewModel: OrderRemakeCalculatePackageBottomSheetViewModel by viewModels()

    private fun collectFlows() {
        collectFlowsSafely {
            launch {
                // Each error message the view model emits is shown as a toast; wrapping it in
                // launch leaves room for further collectors running beside it.
                viewModel.errorEvent.collect { errorMsg ->
                    showToast(errorMsg)
                }
            }
        }
    }

    private fun initialize() {
        // Keyboard setup runs first because it may only register a layout listener and return, if
        // the width field has not been laid out yet.
        setupShowKeyboard()
        setupBackButton()
        setupCalculateButton()
        collectFlows()
    }

    private fun setupBackButton() {
        binding.backBtn.setOnClickListener {
            // Focus is cleared and the keyboard hidden before dismiss, while the view still
            // exists; requireView() throws if the fragment has no view.
            binding.root.clearFocus()
            requireView().hideKeyboard()
            dismiss()
        }
    }

    private fun setupCalculateButton() {
        binding.calculateBtn.setOnClickListener {
            // No dimensions are passed from here; the view model reads whatever inputs it needs
            // itself.
            viewModel.makeCalculatePackage()
            requireView().hideKeyboard()
        }
    }


    private fun setupShowKeyboard() {
        // Showing the keyboard for a field that is not laid out yet may have no effect, so it is
        // requested right away only after layout has finished with nothing pending.
        if (binding.widthET.isLaidOut && !binding.widthET.isLayoutRequested) {
            binding.widthET.requestFocus()
            // With no dialog window, the field still takes focus but the keyboard is not
            // requested.
            dialog?.window?.let { w ->
                WindowCompat.getInsetsController(
                    w,
                    binding.widthET
                ).show(WindowInsetsCompat.Type.ime())
            }
        } else {
            binding.widthET.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    l: Int,
                    t: Int,
                    r: Int,
                    b: Int,
                    ol: Int,
                    ot: Int,
                    or: Int,
                    ob: Int
                ) {
                    // The listener removes itself first so it fires once; otherwise each later
                    // layout change, such as the sheet resizing for the keyboard, would refocus
                    // the width field.
                    v.removeOnLayoutChangeListener(this)
                    binding.widthET.requestFocus()
                    dialog?.window?.let { w ->
                        WindowCompat.getInsetsController(
                            w,
                            binding.widthET
                        ).show(WindowInsetsCompat.Type.ime())
                    }
                }
            })
        }
    }

    companion object {
        fun newInstance(
            orderToken: String,
            orderRelatedId: String
        ): OrderRemakeCalculatePackageBottomSheet {
            return OrderRemakeCalculatePackageBottomSheet().apply {
                // Both identifiers are stored as strings under the keys "orderToken" and
                // "orderRelatedId".
                arguments = Bundle().apply {
                    putString("orderToken", orderToken)
                    putString("orderRelatedId", orderRelatedId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb_Black)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's data-binding expressions refer to the view model.
        binding.viewModel = viewModel

        options {
            alwaysExpanded()
            imeAdaptiveLayout()
        }

        initialize()
    }

}
