/*
 * Passes offer-to-all-likers requests directly to the remote data source and returns its JSON
 * response.
 */
package com.fenradex.controller.inAppMessage.presentation.listingAdvices.data

import javax.inject.Inject
import org.json.JSONObject

class InAppMessageListingAdvicesRepository @Inject constructor(
    private val remoteDataSource: InAppMessageListingAdvicesDataSource
) {
    /**
     *
     * ->   Bu fonksiyon, çağrıyı [remoteDataSource.sendOfferToAllLikers()] fonksiyonuna iletir.
     *      [fun sendOfferToAllLikers(offerPrice:String,puid:String,pid:String) : JSONObject]
     *
     */
    suspend fun sendOfferToAllLikers(offerPrice: String, puid: String, pid: String) : JSONObject {
        // There is no validation or catching here, so any exception from the data source reaches
        // the caller.
        return remoteDataSource.sendOfferToAllLikers(offerPrice,puid,pid)
    }
}
