/*
 * Describes the payload for a profile screen: a header (image, title, subtitle, verified flag) and
 * rows grouped into sections. The outer list holds the sections in display order, and each inner
 * list holds that section's rows.
 */
package com.fenradex.model.preProfile

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class, so a field left out of the JSON can still be null despite a non-null
 * type.
 */
data class PreProfileResponseModel(
    val profileImg: String,
    val title: String,
    val subtitle: String,
    val isVerified: Boolean,
    val list: List<List<ListItem>>
) {

    /**
     * The nullable fields may be absent per row; opens picks the destination from Type.
     */
    data class ListItem(
        val title: String,
        val subTitle: String,
        val iconUrl: String,
        val opens: Type?,
        val isCardView: Boolean?,
        val isNew: Boolean?,
        val info: String?,
        val webUrl: String?
    )

    /**
     * Gson matches each constant by the camelCase string in its SerializedName, not by the
     * constant's own name.
     */
    enum class Type {
        @SerializedName("profile")
        PROFILE,

        @SerializedName("wallet")
        WALLET,

        @SerializedName("orders")
        ORDERS,

        @SerializedName("premiumPanel")
        PREMIUM_PANEL,

        @SerializedName("sellerVerification")
        SELLER_VERIFICATION,

        @SerializedName("helpCenter")
        HELP_CENTER,

        @SerializedName("revenueEstimator")
        REVENUE_ESTIMATOR,

        @SerializedName("personalisation")
        PERSONALISATION,

        @SerializedName("bundleSettings")
        BUNDLE_SETTINGS,

        @SerializedName("lastVisitedItems")
        LAST_VISITED_ITEMS,

        @SerializedName("boostedItems")
        BOOSTED_ITEMS,

        @SerializedName("fenradexCertificate")
        FENRADEX_CERTIFICATE,

        @SerializedName("vacationMode")
        VACATION_MODE,

        @SerializedName("feedback")
        FEEDBACK,

        @SerializedName("donation")
        DONATION,

        @SerializedName("settings")
        SETTINGS,

        @SerializedName("webview")
        WEBVIEW,

        @SerializedName("loanComparison")
        LOAN_COMPARISON,

        @SerializedName("coupons")
        COUPONS
    }

}
