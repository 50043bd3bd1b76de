/*
 * Shows a bottom sheet that lists photo-upload tips from the activity-scoped view model's initial
 * upload response. The tips sit between a header row, whose close icon dismisses the sheet, and a
 * footer row. onViewCreated first sets up the adapter and then fills it, so photoTipsAdapter
 * exists before updateUIData submits the list.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.R
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivityViewModel
import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.bottomsheet.NewProductRemakeHowToUploadItem.Footer
import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.bottomsheet.NewProductRemakeHowToUploadItem.Header
import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.bottomsheet.NewProductRemakeHowToUploadItem.Tip
import com.fenradex.core.presentation.bottomsheet.FenradexBottomSheetFragment
import com.fenradex.databinding.BottomSheetNewProductHowToUploadBinding

class NewProductHowToUploadBottomSheet :
    FenradexBottomSheetFragment<BottomSheetNewProductHowToUploadBinding>(R.layout.bottom_sheet_new_product_how_to_upload) {

    /**
     * Scoped to the hosting activity, so this sheet reads tips that were already loaded there
     * rather than fetching them again.
     */
    private val activityViewModel : NewProductRemakeActivityViewModel by activityViewModels()

    /**
     * Assigned in prepareRecyclerView; reading it before that call throws.
     */
    private lateinit var photoTipsAdapter : NewProductHowToUploadBottomSheetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the sheet theme in onCreate, so it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before updateUIData, which submits to photoTipsAdapter.
        prepareRecyclerView()

        updateUIData()
    }

    private fun prepareRecyclerView() {

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // The adapter calls this lambda when the header's close icon is tapped, and it dismisses
        // the sheet.
        photoTipsAdapter = NewProductHowToUploadBottomSheetAdapter{
            dismiss()
        }

        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.adapter = photoTipsAdapter
    }

    private fun updateUIData() {
        // Reads the current value once, with no observer. If the response, formData or tips is
        // null, nothing is submitted and the list stays empty.
        activityViewModel.uploadInitialResponse.value?.formData?.tips?.let { uploadInitialDataTipItemList ->
            val items = buildList {
                add(Header)
                addAll(uploadInitialDataTipItemList.map { Tip(it) })
                add(Footer)
            }

            photoTipsAdapter.submitList(items)
        }

    }
}
