/*
 * Models a wallet extracts response as a nullable list of entries. Each entry carries display
 * strings (title, amount, amount colour, date), optional IBAN, refund, product and detail blocks,
 * and a local expanded flag.
 */
package com.fenradex.model.wallet.extracts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class WalletExtractsResponseModel(
    val myExtracts:List<MyExtract>?
){

    /**
     * isExpanded is the only mutable field and defaults to false; as a constructor property it
     * takes part in equals and hashCode, so toggling it changes entry equality.
     */
    data class MyExtract(
        val withDetail:Boolean,
        val title:String,
        val amount:String,
        val amountColor:String,
        val ibanDetails:IbanDetails?,
        val refundDetails:RefundDetails?,
        val date:String,
        val relatedId:String?,
        val hostReferance:String?,
        val authCode:String?,
        val products:List<Product>?,
        val showDetails:Details?,
        var isExpanded: Boolean = false
    )

    data class IbanDetails(
        val name:String,
        val iban:String
    )

    data class Product(
        val pid:String,
        val puid:String,
        val image:String
    )

    /**
     * Only this type, DetailsAction and RefundDetails can go into a Bundle or Intent; the other
     * nested models are not Parcelable.
     */
    @Parcelize
    data class Details(
        val type: String,
        val icon: String?,             // optional
        val title: String?,            // optional
        val desc: String?,             // optional
        val action: DetailsAction?     // optional
    ) : Parcelable

    @Parcelize
    data class DetailsAction(
        val title: String,
        val url: String
    ) : Parcelable

    /**
     * Both refund amounts stay strings exactly as received; nothing here parses or validates them
     * as numbers.
     */
    @Parcelize
    data class RefundDetails(
        val cardRefundAmount:String,
        val walletRefundAmount:String
    ) : Parcelable
}
