/*
 * Shows an order's cancel or refund summary in a bottom sheet. onCreate reads the order token,
 * related id, parcelable response model and display type from the fragment arguments. setupDialog
 * then inflates the layout and calls initialize, which picks the title and icon by type and
 * renders the summary's styled string as spannable text. initialize reads the lateinit type, so
 * onCreate must run before setupDialog. The token and related id are stored but not used by the
 * code here.
 */
package com.fenradex.controller.order.summary

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenradex.R
import com.fenradex.model.orders.summary.OrderCancelSummaryResponseModel
import com.fenradex.util.extension.spannableFromStyledString
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OrderCancelSummaryBottomSheet : BottomSheetDialogFragment() {
    /**
     * Chooses the title and icon in initialize; any value other than CANCEL takes the refund
     * branch.
     */
    enum class Types {
        CANCEL, REFUND
    }

    lateinit var contentView: View

    private var orderToken: String? = null
    private var orderRelatedId: String? = null
    private var responseModel: OrderCancelSummaryResponseModel? = null
    private lateinit var type: Types

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

        orderToken = arguments?.getString("orderToken")
        orderRelatedId = arguments?.getString("orderRelatedId")
        responseModel = arguments?.getParcelable("responseModel")
        // The "type" argument is required: if it is absent, casting null to Types throws, and
        // initialize depends on this lateinit being set here.
        type = arguments?.getSerializable("type") as Types
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        contentView = View.inflate(context, R.layout.orders_cancel_summary_bottom_sheet, null)
        dialog.setContentView(contentView)

        initialize()
    }

    fun initialize() {
        val title = contentView.findViewById<TextView>(R.id.title)
        val icon = contentView.findViewById<ImageView>(R.id.icon)
        val summary = contentView.findViewById<TextView>(R.id.contentTextView)

        if(type == Types.CANCEL) {
            title.text = "İptal bilgileri"
            icon.setImageResource(R.drawable.order_summary_cancel_icon)
        } else {
            title.text = "İade bilgileri"
            icon.setImageResource(R.drawable.order_summary_refund_icon)
        }

        // If the response model or its summary is null, the summary view keeps whatever text the
        // layout gives it.
        responseModel?.summary?.prepareSummaryText(summary)
    }

    /**
     * Converts the styled string through the context extension and stores it as a Spannable
     * buffer; requireContext throws if the fragment is not attached.
     */
    private fun String.prepareSummaryText(textView: TextView) {
        textView.setText(requireContext().spannableFromStyledString(this), TextView.BufferType.SPANNABLE)
    }
}
