/*
 * Parcelable product line that carries a purchased item's identifiers, display text, image and
 * prices between screens through intent extras.
 */
package com.fenradex.controller.payment.success

import android.os.Parcelable

import com.fenradex.model.core.price.Price

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentSuccessProductItem(
    val pid: Int,
    val title: String?,
    val imageUrl: String?,
    val puid: Int,
    val price: Price,
    val discountedPrice: Price?,
    val discountRate: String?,
    val brand: String?,
    val size: String?,
) : Parcelable
