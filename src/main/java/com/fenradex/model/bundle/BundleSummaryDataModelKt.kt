/*
 * Converts the data model into BundleSummaryCommonUiModel, choosing between a single-payment shape
 * and a bundle shape by isSinglePayment. The JVM class name is fixed, so Java callers reach the
 * function through BundleSummaryDataModelKt.
 */
@file:JvmName("BundleSummaryDataModelKt")

package com.fenradex.model.bundle

/**
 * When isSinglePayment is true, only singlePayment is filled and products, calculation and
 * paymentButton are null; otherwise it is the other way round. Each field read is asserted with
 * !!, so a missing value throws NullPointerException, and pid and puid go through toInt, so a
 * value such as "12a" throws NumberFormatException. bundleDiscountPercentage, discountAmount,
 * basePrice, serviceFeeEachExtraTotal and unDiscountedTotal are not carried over.
 */
@Deprecated("BundleSummaryDataModel is deprecated")
fun BundleSummaryDataModel.toCommonUiModel() = BundleSummaryCommonUiModel(
    isSinglePayment = singlePayment.isSinglePayment,
    singlePayment = if (singlePayment.isSinglePayment)
        BundleSummaryCommonUiModel.SinglePayment(singlePayment.paymentUrl!!, singlePayment.pid!!.toInt(), singlePayment.puid!!.toInt())
    else null,
    products = if (singlePayment.isSinglePayment) null else products.map {
        // An empty products list maps to an empty list, not to null.
        BundleSummaryCommonUiModel.Product(it.pid!!.toInt(), it.puid!!.toInt(), it.image!!)
    },
    calculation = if (singlePayment.isSinglePayment) null else BundleSummaryCommonUiModel.Calculation(
        productCount = calculation.productCount!!,
        productTotalUndiscounted = calculation.productTotalUnDiscounted!!,
        productTotal = calculation.productTotal!!,
        serviceFee = calculation.serviceFee!!,
        serviceFeeUndiscounted = calculation.serviceFeeUnDiscounted!!,
        cargoPrice = calculation.cargoPrice!!,
        paymentTotal = calculation.paymentTotal!!,
        overallDiscountPercentage = calculation.overallDiscountPercentage!!,
        savedTotal = calculation.savedTotal!!
    ),
    paymentButton = if (singlePayment.isSinglePayment) null else BundleSummaryCommonUiModel.PaymentButton(
        title = paymentButton.title!!,
        url = paymentButton.url!!
    )
)
