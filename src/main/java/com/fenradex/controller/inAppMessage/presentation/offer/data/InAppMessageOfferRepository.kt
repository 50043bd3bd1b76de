/*
 * Forwards each offer action and the checkout start unchanged to the injected data source, adding
 * no caching or error handling, so results and thrown failures reach the caller exactly as the
 * data source produces them.
 */
package com.fenradex.controller.inAppMessage.presentation.offer.data

import com.fenradex.model.payment.initiation.response.PaymentInitiationResponseModel
import javax.inject.Inject

class InAppMessageOfferRepository @Inject constructor(
    private val remoteDataSource: InAppMessageOfferDataSource
) {
    suspend fun acceptOffer(offerId: String, partnerUid: String, conversationId: String) = remoteDataSource.acceptOffer(offerId, partnerUid, conversationId)
    suspend fun denyOffer(offerId: String, partnerUid: String, conversationId: String) = remoteDataSource.denyOffer(offerId, partnerUid, conversationId)
    suspend fun initiateCheckout(pid: Int, puid: Int): PaymentInitiationResponseModel = remoteDataSource.initiateCheckout(pid, puid)
}
