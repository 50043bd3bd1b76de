package com.fenradex.controller.inAppMessage.presentation.listingAdvices.data

import com.fenradex.library.network.Request
import com.fenradex.library.network.executeAwait
import javax.inject.Inject
import org.json.JSONObject

/**
 * [InAppMessageListingAdvicesDataSource]
 * ->  Odak Noktası: İlanı beğenen tüm kullanıcılara teklif gönderme isteğini atar.
 *
 */
class InAppMessageListingAdvicesDataSource @Inject constructor(

) {
    /**
     * -> Sağlanan parametreleri POST verisi olarak sabit URL'ye gönderir.
     *
     */
    suspend fun sendOfferToAllLikers(offerPrice:String,puid:String,pid:String) : JSONObject {
        // The three strings are posted exactly as passed, with no checking or trimming here.
        val request = Request("https://chat.shop.example/offer/send-all-interesteds")
            .addPostData("offerPrice",offerPrice)
            .addPostData("puid",puid)
            .addPostData("pid",pid)

        // The caller receives the response as a JSONObject.
        return request.executeAwait(JSONObject::class)

    }

}
