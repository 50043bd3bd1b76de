/*
 * Parcelize-generated Parcelable carrying an optional cancel summary text.
 */
package com.fenradex.model.orders.summary

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class OrderCancelSummaryResponseModel(
    var summary: String? = null
) : Parcelable
