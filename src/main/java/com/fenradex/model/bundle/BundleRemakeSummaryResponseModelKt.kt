/*
 * Maps a remake summary onto BundleSummaryCommonUiModel. isSinglePayment is true exactly when
 * singlePayment is present. Every other target section comes from bundleDetails through null-safe
 * calls, so a missing bundleDetails leaves products, calculation and paymentButton null.
 */
@file:JvmName("BundleRemakeSummaryResponseModelKt")

package com.fenradex.model.bundle

@Deprecated("Use BundleRemakeSummaryResponseModel itself")
fun BundleRemakeSummaryResponseModel.toCommonUiModel(): BundleSummaryCommonUiModel =
    BundleSummaryCommonUiModel(
        isSinglePayment = singlePayment != null,
        singlePayment = singlePayment?.let {
            // The first argument is passed as null, and pid and puid are passed by position. Both
            // are Int, so reordering the target's parameters would swap them silently.
            BundleSummaryCommonUiModel.SinglePayment(
                null,
                it.pid,
                it.puid,
            )
        },
        products = bundleDetails?.products?.map {
            // An empty product list stays empty and is not turned into null.
            BundleSummaryCommonUiModel.Product(
                pid = it.pid,
                puid = it.puid,
                imageUrl = it.imageUrl,
            )
        },
        calculation = bundleDetails?.calculation?.let {
            // Each value becomes text through toString(), so a productCount of 3 becomes "3".
            // Price fields use Price's own toString().
            BundleSummaryCommonUiModel.Calculation(
                productCount = it.productCount.toString(),
                productTotalUndiscounted = it.productTotalUndiscounted.toString(),
                productTotal = it.productTotal.toString(),
                serviceFee = it.serviceFee.toString(),
                serviceFeeUndiscounted = it.serviceFeeUndiscounted.toString(),
                cargoPrice = it.cargoPrice.toString(),
                paymentTotal = it.paymentTotal.toString(),
                overallDiscountPercentage = it.overallDiscountPercentage.toString(),
                savedTotal = it.savedTotal.toString(),
            )
        },
        paymentButton = bundleDetails?.paymentButtonTitle?.let {
            // The title is copied unchanged, and url is always null.
            BundleSummaryCommonUiModel.PaymentButton(
                title = it,
                url = null,
            )
        },
    )
