/*
 * A single shared dialog click listener whose onClick ignores both the dialog and the pressed
 * button.
 */
package com.fenradex.ertugrul.controller.newProduct

import android.content.DialogInterface

object RemoveProductDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }
}
