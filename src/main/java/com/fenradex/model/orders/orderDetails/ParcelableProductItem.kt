/*
 * Five nullable product fields made Parcelable by @Parcelize, so instances can be put into a
 * Bundle.
 */
package com.fenradex.model.orders.orderDetails

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ParcelableProductItem(
        val pid: String?
        , val puid: String?
        , val image: String?
        , val title: String?
        , val subTitle: String?) : Parcelable
