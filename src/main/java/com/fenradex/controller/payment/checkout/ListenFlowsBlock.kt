package com.fenradex.controller.payment.checkout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the activity strongly, so each collector keeps it reachable until the scope running it is
 * cancelled.
 */
class ListenFlowsBlock(private val activity:PaymentCheckoutActivity) : suspend (CoroutineScope) -> Unit {

    // Starts every flow collector in its own child coroutine of the given scope
    override suspend fun invoke(scope: CoroutineScope){
        // launch returns at once, so invoke ends without waiting for any collector; unless the
        // scope uses a supervisor job, one failing child cancels the rest.
        scope.launch(block = ListenFlowsBlock1(activity))
        scope.launch(block = ListenFlowsBlock2(activity))
        scope.launch(block = ListenFlowsBlock3(activity))
        scope.launch(block = ListenFlowsBlock4(activity))
        scope.launch(block = ListenFlowsBlock5(activity))
        scope.launch(block = ListenFlowsBlock6(activity))
        scope.launch(block = ListenFlowsBlock7(activity))
        scope.launch(block = ListenFlowsBlock8(activity))
        scope.launch(block = ListenFlowsBlock9(activity))
        scope.launch(block = ListenFlowsBlock10(activity))
        scope.launch(block = ListenFlowsBlock11(activity))
        scope.launch(block = ListenFlowsBlock12(activity))
        scope.launch(block = ListenFlowsBlock13(activity))
        scope.launch(block = ListenFlowsBlock14(activity))
        scope.launch(block = ListenFlowsBlock15(activity))
        scope.launch(block = ListenFlowsBlock16(activity))
        scope.launch(block = ListenFlowsBlock17(activity))
        scope.launch(block = ListenFlowsBlock18(activity))
        scope.launch(block = ListenFlowsBlock19(activity))
    }

}
