/*
 * Shows a bottom sheet that lists the donationFoundations of a PremiumResponseModel in a wrapping
 * flex layout. newInstance puts the model into the fragment arguments, and onCreate sets the sheet
 * style and reads the model back. onViewCreated then binds the list and applies alwaysExpanded
 * through options. The model must be read in onCreate before initialize runs, because updateUIData
 * reads that lateinit field.
 */
package com.fenradex.controller.premiumPanel.whereToDonate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R
import com.fenradex.model.premiumPanel.main.PremiumResponseModel
import com.fenradex.model.premiumPanel.whereToDonate.PremiumWhereToDonateCharitaryAdapter
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PremiumWhereToDonateBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Create the sheet only through this factory: getArgumentsData reads the same
         * "responseModel" key with a non-null assertion, so an instance made without these
         * arguments throws in onCreate.
         */
        fun newInstance(responseModel: PremiumResponseModel): PremiumWhereToDonateBottomSheet =
            PremiumWhereToDonateBottomSheet().apply {
                val arguments = Bundle()
                arguments.putParcelable("responseModel", responseModel)
                this.arguments = arguments
            }

    }

    // views
    private lateinit var recyclerView: RecyclerView

    // adapter
    private lateinit var charitaryAdapter: PremiumWhereToDonateCharitaryAdapter

    // other
    private lateinit var responseModel: PremiumResponseModel

    private fun findViews(v: View) {
        recyclerView = v.findViewById(R.id.recyclerView)
    }

    private fun getArgumentsData() {
        responseModel = arguments?.getParcelable("responseModel")!!
    }

    /**
     * The order matters: prepareRecyclerView needs recyclerView from findViews, and updateUIData
     * needs the adapter that prepareRecyclerView creates. Calling them out of order throws on an
     * uninitialized lateinit field.
     */
    private fun initialize(v: View) {
        findViews(v)
        prepareRecyclerView()
        updateUIData()
    }

    private fun prepareRecyclerView() {
        charitaryAdapter = PremiumWhereToDonateCharitaryAdapter()
        recyclerView.adapter = charitaryAdapter
        // The Flexbox manager places items left to right and starts a new line when a row is full,
        // instead of stacking them in one column.
        recyclerView.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
    }

    private fun updateUIData() {
        charitaryAdapter.updateData(responseModel.donationFoundations)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        getArgumentsData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.premium_where_to_donate_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
        options { alwaysExpanded() }
    }

}
