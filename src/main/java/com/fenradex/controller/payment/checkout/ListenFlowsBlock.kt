/*
 * Launches nineteen listen blocks, each given the same activity, as sibling child coroutines of
 * the passed scope, and returns without waiting for any of them.
 */
package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Typed as a suspend function of a scope so an instance can be handed over wherever such a block
 * is accepted.
 */
class ListenFlowsBlock(private val activity:PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {

    // Starts every flow collector in its own child coroutine of the given scope
    override suspend fun invoke(scope: CoroutineScope){
        // The children live as long as the scope: cancelling it cancels every collector, and
        // unless the scope has a supervisor job, one failing child cancels the rest.
        scope.launch(block = BuyButtonTransitionsListenBlock(activity))
        scope.launch(block = CopyEventsListenBlock(activity))
        scope.launch(block = ErrorEventsListenBlock(activity))
        scope.launch(block = InitialErrorEventsListenBlock(activity))
        scope.launch(block = InstallmentsListenBlock(activity))
        scope.launch(block = PackageChangeActiveListenBlock(activity))
        scope.launch(block = PackagesListenBlock(activity))
        scope.launch(block = SavedCardsListenBlock(activity))
        scope.launch(block = SelectedPaymentMethodListenBlock(activity))
        scope.launch(block = SuccessEventsListenBlock(activity))
        scope.launch(block = ValidationFailEventsListenBlock(activity))
        scope.launch(block = IdleUiStatusOnceListenBlock(activity))
        scope.launch(block = UiStatusAndSavedCardSectionListenBlock(activity))
        scope.launch(block = BankTransferInfoListenBlock(activity))
        scope.launch(block = DiscountBreakdownListenBlock(activity))
        scope.launch(block = DiscountDetailsTransitionListenBlock(activity))
        scope.launch(block = MissingCityDistrictListenBlock(activity))
        scope.launch(block = MissingPhoneNumberListenBlock(activity))
        scope.launch(block = Show3dsPageListenBlock(activity))
    }

}
