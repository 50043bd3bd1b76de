/*
 * Row model for the how-to-upload list: single Header and Footer objects around Tip rows, each
 * wrapping one upload tip.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.bottomsheet

import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem

sealed interface NewProductRemakeHowToUploadItem {
    object Header : NewProductRemakeHowToUploadItem
    data class Tip(val item : ProductFormDataItem.UploadTipItem) : NewProductRemakeHowToUploadItem
    object Footer : NewProductRemakeHowToUploadItem

}
