/*
 * Shows a success bottom sheet whose single OK button dismisses it. The callback passed to
 * newInstance runs from onDismiss, so it fires on any dismissal, not only on OK.
 */
package com.fenradex.controller.premiumPanel.sendPacket

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenradex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PremiumSendPacketSuccessBottomSheet: BottomSheetDialogFragment() {

    private lateinit var okButton: View
    /**
     * This is public and lateinit so newInstance can set it. It is not stored in the arguments, so
     * a sheet created another way has it unset, which onDismiss checks for.
     */
    lateinit var onComplete: () -> Unit

    private fun findViews(v: View) {

        okButton = v.findViewById(R.id.okBtn)
    }

    private fun initialize(v: View) {

        findViews(v)
        prepareClickListeners()
    }

    private fun prepareClickListeners() {

        okButton.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's bottom-sheet theme before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.premium_send_packet_success_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views exist only from this point on, so the click listener is wired after inflation.
        initialize(view)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // This runs after each dismissal, so the callback, when assigned, fires once per close.
        if (::onComplete.isInitialized) onComplete()
    }

    companion object {
        fun newInstance(onComplete: () -> Unit): PremiumSendPacketSuccessBottomSheet {

            val bottomSheet = PremiumSendPacketSuccessBottomSheet()
            bottomSheet.onComplete = onComplete
            return bottomSheet
        }
    }
}
