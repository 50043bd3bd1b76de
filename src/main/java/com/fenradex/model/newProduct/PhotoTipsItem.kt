/*
 * Models the rows of a photo tips list: a Header object, a Footer object and a Tip wrapping each
 * slide item.
 */
package com.fenradex.model.newProduct

sealed interface PhotoTipsItem {
    object Header: PhotoTipsItem
    object Footer: PhotoTipsItem
    data class Tip(val item: NewProductResponseDataModel.UIData.UploadSection.UploadTips.SlideItem): PhotoTipsItem
}
