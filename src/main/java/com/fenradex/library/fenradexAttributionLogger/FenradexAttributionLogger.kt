/*
 * Sends an attribution event to a remote endpoint, but only while a stored UTM attribution id
 * exists. After a signup, login or already-logged-in event the stored id is cleared, so only
 * launch events can be sent repeatedly with the same id.
 */
package com.fenradex.library.fenradexAttributionLogger

import android.content.Context
import com.fenradex.library.network.Request
import com.fenradex.others.util.PerstntSharedPref
import org.json.JSONObject

class FenradexAttributionLogger {

    enum class Event{
        LAUNCH,
        SIGNUP,
        LOGIN,
        ALREADY_LOGGED_IN
    }

    fun log(context: Context?, type:Event, uid:String?){

        // When no attribution id is stored, nothing is sent and nothing is cleared.
        PerstntSharedPref.getUtmAttributionId()?.let {attributionId->

            Request("https://ad.attribution.example/attribution_event").apply {
                addPostData("attributionId",attributionId)
                addPostData("eventType",type.name)

                uid?.let {
                    addPostData("uid",it)
                }

                // Both callbacks are empty, so the outcome of the request has no effect here.
                execute(object :Request.ResponseListener{
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {

                    }

                    override fun onSuccess(response: JSONObject?) {

                    }
                })
            }

            //attributionId gonderildi, artik geri sifirliyoruz
            if (type == Event.SIGNUP || type == Event.LOGIN || type == Event.ALREADY_LOGGED_IN)
                // Clearing runs right after the request is started, whatever its result; LAUNCH
                // leaves the id stored so that a later signup or login can still carry it.
                PerstntSharedPref.setUtmAttributionId(null)
        }
    }
}
