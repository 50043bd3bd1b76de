/*
 * A bottom sheet that shows a title and a description given through its arguments and tells its
 * parent fragment manager when the user is done. newInstance packs both strings, onCreate reads
 * them back, and setupDialog inflates the layout and calls initialize to fill the views and wire
 * the button. Both the action button and a cancel post the "onOrderDetailsSuccessComplete" result,
 * so the parent's listener runs whichever way the sheet closes.
 */
package com.fenradex.controller.order.orderDetails

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.fenradex.R
import com.fenradex.library.components.progressButton.ProgressButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OrderDetailsSuccessBottomSheet : BottomSheetDialogFragment() {

    private lateinit var contentView:View
    private lateinit var title : String
    private lateinit var desc : String

    fun initialize() {
        val titleTextView = contentView.findViewById<TextView>(R.id.title)
        titleTextView.text = title
        val descTextView = contentView.findViewById<TextView>(R.id.desc)
        descTextView.text = desc
        contentView.findViewById<ProgressButton>(R.id.actionButton).setOnClickListener {
            // The bundle is empty, so the result key alone carries the signal; the listener gets
            // no data with it.
            parentFragmentManager.setFragmentResult("onOrderDetailsSuccessComplete", bundleOf())
            dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel, such as a swipe down or a tap outside, posts the same result as the button, so
        // the parent carries on as if the user had confirmed.
        parentFragmentManager.setFragmentResult("onOrderDetailsSuccessComplete", bundleOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
        // The `!!` throws if the arguments or either key is missing, so build this sheet through
        // newInstance.
        title = arguments?.getString("title")!!
        desc = arguments?.getString("desc")!!
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // contentView must be assigned before initialize runs, because every findViewById there
        // goes through it.
        contentView = View.inflate(context, R.layout.orders_success_bottom_sheet, null)
        dialog.setContentView(contentView)
        initialize()
    }

    companion object {
        @JvmStatic
        fun newInstance(title:String,desc:String): OrderDetailsSuccessBottomSheet {
            val dialogFragment = OrderDetailsSuccessBottomSheet()
            val bundle = Bundle()
            bundle.putString("title",title)
            bundle.putString("desc",desc)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }


}
