/*
 * Parcelable id and title pair for one reason, so it can travel in a Bundle or Intent.
 */
package com.fenradex.model.orders.cancel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class OrderCancelFormReasonListItemModel(
    var id: String? = null,
    var title: String? = null
) : Parcelable {

}
