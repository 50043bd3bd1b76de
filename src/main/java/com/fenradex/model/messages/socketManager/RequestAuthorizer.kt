/*
 * Authorizes Pusher channel subscriptions by posting the channel name and socket ID to the
 * endpoint and returning the JSON response as a string.
 */
package com.fenradex.model.messages.socketManager

import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Authorizer

import kotlinx.coroutines.runBlocking

import org.json.JSONObject

class RequestAuthorizer(private val endpoint: String) : Authorizer {

    /**
     * authorize must return synchronously, so runBlocking blocks the calling thread until the
     * request finishes.
     */
    override fun authorize(channelName: String, socketId: String): String = runBlocking {
        try {
            val request = Request(endpoint).apply {
                addPostData("channel_name", channelName)
                addPostData("socket_id", socketId)
            }

            request.executeAwait(JSONObject::class).toString()
        }
        catch (e: RequestException) {
            throw AuthorizationFailureException(e)
        }
    }

}
