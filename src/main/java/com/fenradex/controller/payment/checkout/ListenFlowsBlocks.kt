/*
 * Wraps each of the checkout activity's long-running flow collections in a small class that
 * implements suspend (CoroutineScope) -> Unit. Kotlin treats that type as interchangeable with
 * suspend CoroutineScope.() -> Unit, so an instance can be passed straight to a coroutine builder
 * such as launch. Each invoke forwards to one collect or observe function, either an activity
 * member or a top-level function in this package that takes the activity, and returns when that
 * function returns. Since each block suspends for its whole collection, each needs its own
 * coroutine; run one after another in a single coroutine, the second would not start while the
 * first is still collecting.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the buy button's MotionLayout transition for each new transition event. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class BuyButtonTransitionsListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns only when collectBuyButtonTransitions returns, so the coroutine running this block
     * stays busy until then.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectBuyButtonTransitions()
    }
}

/**
 * Copies each emitted text to the clipboard. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class CopyEventsListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The activity is fixed at construction, so an instance serves only that activity.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectCopyEvents()
    }
}

/**
 * Shows each error event in a snackbar. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class ErrorEventsListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * An exception from collectErrorEvents propagates out of invoke to the coroutine running it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectErrorEvents()
    }
}

/**
 * Shows the retry dialog for an error while loading the checkout. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class InitialErrorEventsListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls an activity member from another class, so that member needs at least internal
     * visibility.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectInitialErrorEvents()
    }
}

/**
 * Submits each installment list to the installment adapter. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class InstallmentsListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * collectInstallments is a top-level function in this package that takes the activity as its
     * argument; it is not an activity member.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        collectInstallments(activity)
    }
}

/**
 * Lets the package adapter select packages only while a package change is active. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class PackageChangeActiveListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Like the installments block, hands the activity to a function declared at package level.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        collectPackageChangeActive(activity)
    }
}

/**
 * Submits each package list to the package adapter. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class PackagesListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Another package-level function, with the activity as its only argument.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        collectPackages(activity)
    }
}

/**
 * Submits each saved card list to the saved card adapter. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class SavedCardsListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Same shape as the packages block: a package-level call with the activity passed in.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        collectSavedCards(activity)
    }
}

/**
 * Moves the saved/new card section under the selected payment method. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class SelectedPaymentMethodListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards to the activity member and adds no handling of its own.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectSelectedPaymentMethod()
    }
}

/**
 * Opens the success screen for each success event. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class SuccessEventsListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Code placed after this block in the same coroutine waits until collectSuccessEvents returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectSuccessEvents()
    }
}

/**
 * Scrolls to and shakes the section that failed validation. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class ValidationFailEventsListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Like the other blocks that call members, holds no state besides the activity.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectValidationFailEvents()
    }
}

/**
 * Widens the agreement checkbox's touch area once the screen is idle. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class IdleUiStatusOnceListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards to observeIdleUiStatusOnce, which decides how long this block suspends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.observeIdleUiStatusOnce()
    }
}

/**
 * Hides the keyboard when the screen turns idle or the saved card section opens. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class UiStatusAndSavedCardSectionListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * A single activity call covers both triggers named above.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.observeUiStatusAndSavedCardSection()
    }
}

/**
 * Asks to confirm the bank transfer payment method for each event. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class BankTransferInfoListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The observe functions are forwarded in the same way as the collect functions.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.observeBankTransferInfo()
    }
}

/**
 * Submits each discount breakdown to its adapter. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class DiscountBreakdownListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * An exception from observeDiscountBreakdown propagates to the coroutine running this block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.observeDiscountBreakdown()
    }
}

/**
 * Animates the discount details when they open or close. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class DiscountDetailsTransitionListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns only when observeDiscountDetailsTransition returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.observeDiscountDetailsTransition()
    }
}

/**
 * Asks for the missing city or district. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class MissingCityDistrictListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards to the activity member without adding anything.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.observeMissingCityDistrict()
    }
}

/**
 * Asks for the missing phone number. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class MissingPhoneNumberListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards to the activity member without adding anything.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.observeMissingPhoneNumber()
    }
}

/**
 * Opens the 3DS page for each event. Suspends for as long as the collection runs; launched by [ListenFlowsBlock].
 */
internal class Show3dsPageListenBlock(private val activity: PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns only when observeShow3dsPage returns, so this block needs a coroutine of its own.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.observeShow3dsPage()
    }
}
