package com.fenradex.model.messages.messagesHelpers;

import androidx.lifecycle.LifecycleOwner;

import com.fenradex.cnf.Endpoints;
import com.fenradex.library.network.Request;

import org.json.JSONObject;

/**
 * Holds the signed-in user's unread message count, read from the chat service. One instance is
 * shared by the whole app, so the main screen badge and the push handlers see the same count.
 */
public class MessageCountManager {

    private static MessageCountManager instance;

    private int messageCount = 0;

    public interface MessageCountManagerListener {
        /**
         * The count to show, after the server answered or, when the request failed, the last
         * known count.
         */
        void onReady(int messageCount);

        /**
         * The count exactly as the server sent it; not called when the request failed.
         */
        void onResponse(int messageCount);
    }

    public static synchronized MessageCountManager getInstance() {
        if (instance == null) {
            instance = new MessageCountManager();
        }
        return instance;
    }

    /**
     * Asks the chat service for the unread count. The result is delivered only while the owner is
     * not destroyed.
     */
    public void prepareUnreadedMessageCount(LifecycleOwner lifecycleOwner, final MessageCountManagerListener listener) {
        new Request(Endpoints.CHAT_COUNT_UNREADEDS)
                .withLifecycle(lifecycleOwner)
                .execute(new Request.ResponseListener() {
                    @Override
                    public void onFail(String responseErrorText, boolean internetConnectivity) {
                        listener.onReady(messageCount);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        int count = response.optInt("count", 0);
                        messageCount = count;
                        listener.onResponse(count);
                        listener.onReady(count);
                    }
                });
    }

    /**
     * Forgets the count, as when the user opens the messages tab.
     */
    public void clear() {
        messageCount = 0;
    }
}
