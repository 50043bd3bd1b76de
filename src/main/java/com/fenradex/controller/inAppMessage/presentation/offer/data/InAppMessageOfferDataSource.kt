/*
 * Sends offer accept and decline requests and starts a payment checkout over the network through
 * the library's Request builder, suspending until each call completes. Accept and decline post the
 * same three form fields to different endpoints and ignore the response body.
 */
package com.fenradex.controller.inAppMessage.presentation.offer.data

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import com.fenradex.model.payment.initiation.request.PaymentInitiationRequestModel
import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel
import javax.inject.Inject

class InAppMessageOfferDataSource @Inject constructor() {
    suspend fun acceptOffer(offerId : String, partnerUid : String, conversationId : String){
        // The 500 passed to withMinResponseWaitTime is set for accept and decline only, not for
        // checkout.
        Request("https://chat.marketplace.example/offer/accept-V2")
            .addPostData("offerId", offerId)
            .addPostData("partnerUid", partnerUid)
            .addPostData("conversationId", conversationId)
            .withMinResponseWaitTime(500)
            .executeAwait<Any>()
    }

    suspend fun denyOffer(offerId : String, partnerUid : String, conversationId : String){
        Request("https://chat.marketplace.example/offer/decline")
            .addPostData("offerId", offerId)
            .addPostData("partnerUid", partnerUid)
            .addPostData("conversationId", conversationId)
            .withMinResponseWaitTime(500)
            .executeAwait<Any>()
    }

    suspend fun initiateCheckout(pid: Int, puid: Int): PaymentInitiationResponseModel{
        // Unlike the offer calls, the body is a single Transaction model built from pid and puid,
        // and the parsed response is returned to the caller.
        return Request("https://payment.marketplace.example/api/checkout/initiate")
            .addPostData(PaymentInitiationRequestModel.Transaction(pid, puid))
            .executeAwait<PaymentInitiationResponseModel>()
    }
}
