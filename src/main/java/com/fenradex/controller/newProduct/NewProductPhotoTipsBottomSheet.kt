/*
 * Shows photo-upload tips as a list in a bottom sheet, placed between a header row and a footer
 * row. The tips are read from the shared NewProductDataManager data when the fragment is
 * constructed. In onViewCreated the sheet finds the list, attaches an adapter and fills it. If the
 * data has no slides, a toast appears and the sheet closes instead.
 */
package com.fenradex.controller.newProduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R
import com.fenradex.model.newProduct.NewProductDataManager
import com.fenradex.model.newProduct.NewProductPhotoTipsAdapter
import com.fenradex.model.newProduct.NewProductResponseDataModel
import com.fenradex.model.newProduct.PhotoTipsItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NewProductPhotoTipsBottomSheet : BottomSheetDialogFragment() {

    /**
     * The list reference is captured once, when the fragment is constructed, and is not re-read
     * from the shared data later.
     */
    private val tips: ArrayList<NewProductResponseDataModel.UIData.UploadSection.UploadTips.SlideItem>? = NewProductDataManager.newProductData.uiData?.uploadSection?.uploadTips?.slides
    private lateinit var recyclerView: RecyclerView
    private lateinit var photoTipsAdapter: NewProductPhotoTipsAdapter

    private fun findViews(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
    }

    /**
     * The order matters: the view lookup and adapter creation must run before updateUIData, which
     * uses both lateinit fields.
     */
    private fun initialize(view: View) {
        findViews(view)
        prepareRecyclerView()
        updateUIData()
    }


    private fun prepareRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter receives a callback that closes the sheet; when it is called is up to the
        // adapter.
        photoTipsAdapter = NewProductPhotoTipsAdapter {
            dismiss()
        }
        recyclerView.adapter = photoTipsAdapter
    }


    private fun updateUIData() {
        // Tips is null when any link in the data chain is null; an empty list passes this check
        // and shows only the header and footer.
        if (tips == null) {
            Toast.makeText(requireContext(), "İpuçları yüklenemedi, lütfen sayfayı yenileyin.", Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }
        // For example, three slides give five items: Header, three Tip entries and Footer.
        val items = buildList<PhotoTipsItem> {
            add(PhotoTipsItem.Header)

            val tipItems = tips.map { PhotoTipsItem.Tip(it) }
            addAll(tipItems)

            add(PhotoTipsItem.Footer)
        }
        photoTipsAdapter.updateData(items)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bottom-sheet theme is applied in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.new_product_photo_tips_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialize(view)
    }
}
