/*
 * Holds one response as nested immutable data classes, with amounts such as total earnings and the
 * confirmed and pending balances kept as strings. BannerAction is nested inside InformationBanner
 * and pairs an action type with an optional web URL. Only LastCashoutRequest is Parcelable through
 * Parcelize, so it alone of these types can be written into a Bundle or Intent.
 */
package com.fenradex.model.wallet.main

import android.os.Parcelable
import com.fenradex.model.wallet.BankAccount
import com.fenradex.model.wallet.cashout.CashoutStateType
import kotlinx.parcelize.Parcelize

/**
 * Balance, informationBanner and rateUs must always be present, while lastCashoutRequest,
 * extraEarning and bankAccount are nullable and need null checks before use.
 */
data class MyWalletResponseModel(
    val lastCashoutRequest : LastCashoutRequest?,
    val totalEarnings : String,
    val balance : Balance,
    val extraEarning : ExtraEarning?,
    val bankAccount : BankAccount?,
    val informationBanner : InformationBanner,
    val rateUs : RateUs
){
    //region LastCashoutRequest

    @Parcelize
    data class LastCashoutRequest(
        val cashoutId : String,
        val info : String?,
        val amount : String,
        val timeAgo : String,
        val status : CashoutStateType,
        val shortStatusText : String,
        val longStatusText : String,
        val relatedId : String,
        val description : String
    ) : Parcelable

    //endregion

    //region Balance

    data class Balance(
        val confirmed : String,
        val pending : String
    )

    //endregion

    //region ExtraEarning

    data class ExtraEarning(
        val title : String,
        val earning : String
    )

    //endregion

    //region InformationBanner

    data class InformationBanner(
        val image : String,
        val ratio : Double,
        val action : BannerAction?
    )

    //endregion

    //region RateUs

    data class RateUs(
        val title : String,
        val actionTitle : String
    )

    //endregion

    //region Component

    data class BannerAction(
        val type : String,
        val webUrl : String?
    )

    //endregion
}
