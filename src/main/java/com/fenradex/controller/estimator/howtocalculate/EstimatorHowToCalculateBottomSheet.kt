/*
 * Shows a dismissable bottom sheet explaining how the estimate is computed, with the month count
 * taken from its navigation arguments.
 */
package com.fenradex.controller.estimator.howtocalculate

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.navArgs
import com.fenradex.R
import com.fenradex.core.presentation.bottomsheet.FenradexBottomSheetFragment
import com.fenradex.databinding.BottomSheetEstimatorHowToCalculateBinding
import kotlinx.parcelize.Parcelize

class EstimatorHowToCalculateBottomSheet : FenradexBottomSheetFragment<
        BottomSheetEstimatorHowToCalculateBinding>(
    R.layout.bottom_sheet_estimator_how_to_calculate
) {
    /**
     * Built lazily from the fragment arguments via
     * EstimatorHowToCalculateBottomSheetArgs.fromBundle, so a missing argument fails on first
     * access in onViewCreated, not at creation.
     */
    private val navArgs: EstimatorHowToCalculateBottomSheetArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dismissButton.setOnClickListener {
            dismiss()
        }
        // With monthInterval 6 the text starts with "Son 6 ay".
        binding.description.text = "Son " +
                "${navArgs.navigationParams.monthInterval} " +
                "ay içinde Modaloop’ta satılan tüm ürünlerin kategori ayırmadan " +
                "ortalaması alınarak hesaplanır."
    }

    @Parcelize
    data class NavigationParams(val monthInterval: Int) : Parcelable
}
