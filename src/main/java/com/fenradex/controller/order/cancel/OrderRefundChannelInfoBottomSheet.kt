/*
 * Shows a bottom sheet that explains a refund channel, choosing its title, description and icon
 * from formType and refundChannel. setupDialog inflates the layout and calls initialize once, so
 * the three public properties must be assigned before the dialog is set up; later changes are not
 * shown. Confirm runs confirmEvent and then dismisses the sheet, while cancel only dismisses it.
 */
package com.fenradex.controller.order.cancel

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenradex.R
import com.fenradex.library.components.progressButton.ProgressButton
import com.fenradex.model.orders.cancel.RefundChannels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OrderRefundChannelInfoBottomSheet : BottomSheetDialogFragment(){

    /**
     * Assigned in setupDialog; calling initialize earlier throws because the lateinit property is
     * still unset.
     */
    lateinit var contentView:View

    /**
     * Optional; when null, the confirm button only dismisses the sheet.
     */
    var confirmEvent:(() -> Unit)? = null
    var formType:OrderCancelFormActivity.FormTypes? = null
    var refundChannel: RefundChannels? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's bottom sheet dialog theme, which has to be set in onCreate before the
        // dialog is created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.AppBottomSheetDialogTheme)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        this.contentView = View.inflate(context, R.layout.orders_refund_channel_info_bottom_sheet, null)
        dialog.setContentView(this.contentView)
        this.initialize()
    }

    fun initialize(){
        val title = this.contentView.findViewById<TextView>(R.id.title)
        val description = this.contentView.findViewById<TextView>(R.id.description)
        val icon = this.contentView.findViewById<ImageView>(R.id.icon)

        // Any formType other than CANCEL, null included, takes the else branch, whose texts add
        // one more sentence to each description. A refundChannel matching neither CARD nor WALLET,
        // or null, leaves the layout's own title, description and icon.
        if (this.formType == OrderCancelFormActivity.FormTypes.CANCEL){
            if (refundChannel == RefundChannels.CARD){
                title.text = "Kredi kartına iade"
                description.text = "Kredi kartına iade edildiği an tarafımızdan ücret iadeniz gerçekleşir. Yalnız, bankanıza bağlı olarak bir sonraki ekstrenize yansıyacaktır."
                icon.setImageResource(R.drawable.orders_card_icon)
            }
            if (refundChannel == RefundChannels.WALLET){
                title.text = "Bakiyeye iade"
                description.text = "Bu durumda iade ücretini anında Modalux bakiyende kullanabilirsin. " +
                        "Fakat bu tutarı banka hesabına göndermen mümkün olmayacak."
                icon.setImageResource(R.drawable.orders_wallet_icon)
            }
        } else {
            if (refundChannel == RefundChannels.CARD){
                title.text = "Kredi kartına iade"
                description.text = "Kredi kartına iade edildiği an tarafımızdan ücret iadeniz gerçekleşir. Yalnız, bankanıza bağlı olarak bir sonraki ekstrenize yansıyacaktır.İade durumunda, alınan alıcı koruma ücreti iade edilmez."
                icon.setImageResource(R.drawable.orders_card_icon)
            }
            if (refundChannel == RefundChannels.WALLET){
                title.text = "Cüzdana iade"
                description.text = "Bu durumda iade ücretini anında Modalux bakiyende kullanabilirsin. Fakat bu tutarı banka hesabına göndermen mümkün olmayacak. İade durumunda, alınan alıcı koruma ücreti iade edilmez."
                icon.setImageResource(R.drawable.orders_wallet_icon)
            }
        }

        this.contentView.findViewById<ProgressButton>(R.id.confirmButton).setOnClickListener {
            // The callback runs before dismiss, while the sheet is still attached.
            this.confirmEvent?.invoke()
            this.dismiss()
        }
        this.contentView.findViewById<View>(R.id.cancelButton).setOnClickListener {
            this.dismiss()
        }

    }


}
