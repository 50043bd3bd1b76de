/*
 * Keeps one Pusher connection per process for messaging. connect subscribes to the user's private
 * channel and routes its client-typing, replyed and refresh-chat-log events to up to two
 * listeners, one for the conversation list and one for the chat log. Outgoing typing events go
 * through a second private channel, the partner's, which is subscribed on demand and switched when
 * the partner changes. The connected flag guards connect and destroy so repeated calls do nothing,
 * and the stored access model lets the no-argument connect reconnect after destroy.
 */
package com.fenradex.ertugrul.model.messages.socketManager;

import com.fenradex.ertugrul.cnf.Endpoints;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.SubscriptionEventListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketManager {

    /**
     * Created lazily by getInstance; all screens share this one object and its listener, channel
     * and flag fields.
     */
    public static SocketManager instance;

    public SocketAccessDataModel accessDataModel;
    public String appKey;
    public String channelName;
    public String partnerChannelName;
    public Pusher pusher;
    public PrivateChannel mainChannel, partnerChannel;

    /**
     * True only after the current partner channel reports subscription success; reset when
     * switching partners.
     */
    public boolean partnerSubscribed = false;

    /**
     * Set before the client is built and cleared by destroy; both connect methods return early
     * while it is true.
     */
    public boolean connected = false;


    /**
     * Each slot holds one listener. Setting a new one replaces the previous one, and null clears
     * it because dispatch skips null slots.
     */
    public SocketManagerInterface conversationListListener;
    public SocketManagerInterface chatLogListener;


    // receives socket events for the conversation list and chat log screens
    public interface SocketManagerInterface
    {
        void onTypingEventFired(SocketEventDataModel eventDataModel);
        void onReplyedEventFired(SocketEventDataModel eventDataModel);
        void onRefreshEventFired(SocketEventDataModel eventDataModel);
    }


    public enum SocketEventTypes
    {
        REPLYED, TYPING, REFRESH
    }



    public static synchronized SocketManager getInstance()
    {
        if(instance == null)
        {
            instance = new SocketManager();
        }

        return instance;
    }


    public void setEventListenerForConversationList(SocketManagerInterface conversationListener)
    {
        conversationListListener = conversationListener;
    }

    public void setEventListenerForChatLog(SocketManagerInterface chatLogListener)
    {
        this.chatLogListener = chatLogListener;
    }


    /**
     * Stores the access model for later reconnects, then builds the client and binds the event
     * handlers. While connected the call is ignored, including any new access data it brings.
     */
    public void connect(SocketAccessDataModel accessDataModel)
    {
        if(connected)
        {
            return;
        }

        this.accessDataModel = accessDataModel;

        appKey = this.accessDataModel.getKey();
        channelName = this.accessDataModel.getChannel();
        connected = true;

        prepareForConnection();
        bindChannelListeners();
    }

    /**
     * Reconnects with the access model saved by an earlier connect(SocketAccessDataModel); does
     * nothing before that first call or while connected.
     */
    public void connect()
    {
        if(accessDataModel == null || connected)
        {
            return;
        }

        appKey = accessDataModel.getKey();
        channelName = accessDataModel.getChannel();
        connected = true;

        prepareForConnection();
        bindChannelListeners();
    }

    /**
     * Unsubscribes the main channel and disconnects the client. The partner name is kept, so a
     * later typing call unsubscribes that old name on the new client before subscribing again.
     */
    public void destroy()
    {
        if(!connected)
        {
            return;
        }

        connected = false;

        mainChannel.unbind("client-typing", new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {

            }
        });

        mainChannel.unbind("replyed", new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {

            }
        });

        try {
            if (mainChannel != null && mainChannel.isSubscribed())
            {
                pusher.unsubscribe(channelName);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        pusher.disconnect();

        // Clearing partnerChannel makes the next sendTypingEventToPartner subscribe afresh instead
        // of reusing a channel of the closed client.
        mainChannel = partnerChannel = null;
    }


    /**
     * Creates a fresh client for the EU cluster with an authorizer for private channels,
     * subscribes the main channel and then connects. If building the authorizer throws, the error
     * is printed and the client is created without one.
     */
    public void prepareForConnection()
    {
        PusherOptions options = new PusherOptions();
        options.setCluster("eu");

        try {
            Endpoints endpoints = new Endpoints();

            HttpAuthorizer2 auth = new HttpAuthorizer2(endpoints.CHAT_SOCKET_AUTH);
            options.setAuthorizer(auth);
        }
        catch (Exception e)
       {
           e.printStackTrace();
       }

        pusher = new Pusher(appKey, options);

        try {
            if (mainChannel != null && mainChannel.isSubscribed())
            {
                pusher.unsubscribe(channelName);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Subscribing before connect is accepted, and the subscription is sent once the connection
        // opens. Its own callbacks are empty; events are handled by the bindings added in
        // bindChannelListeners.
        mainChannel = pusher.subscribePrivate(channelName, new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String s, Exception e) {
            }

            @Override
            public void onEvent(String channelName, String eventName, String data) {

            }


            @Override
            public void onSubscriptionSucceeded(String s) {

            }
        });

        pusher.connect();
    }


    /**
     * Must run after prepareForConnection, since it binds to the mainChannel created there. Events
     * of all three names go through setupSocketEventsForListening with their matching type.
     */
    public void bindChannelListeners()
    {
        mainChannel.unbind("client-typing", new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {

            }
        });

        mainChannel.unbind("replyed", new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {

            }
        });

        mainChannel.unbind("refresh-chat-log", new SubscriptionEventListener() {
            @Override
            public void onEvent(String channelName, String eventName, String data) {

            }
        });

        mainChannel.bind("client-typing", new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String s, Exception e) {

            }

            @Override
            public void onSubscriptionSucceeded(String s) {

            }

            @Override
            public void onEvent(String channelName, String eventName, String data) {

                setupSocketEventsForListening(data, SocketEventTypes.TYPING);
            }
        });

        mainChannel.bind("replyed", new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String s, Exception e) {

            }

            @Override
            public void onSubscriptionSucceeded(String s) {

            }

            @Override
            public void onEvent(String channelName, String eventName, String data) {

                setupSocketEventsForListening(data, SocketEventTypes.REPLYED);
            }
        });

        mainChannel.bind("refresh-chat-log", new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String s, Exception e) {

            }

            @Override
            public void onSubscriptionSucceeded(String s) {

            }

            @Override
            public void onEvent(String channelName, String eventName, String data) {

                setupSocketEventsForListening(data, SocketEventTypes.REFRESH);
            }
        });

    }


    // subscribes to the partner's channel when it changed, otherwise sends the typing event once subscribed
    public void sendTypingEventToPartner(final String partnerChannelName, final SocketEventDataModel eventModel)
    {

        // A new subscription is needed when no partner channel exists yet or the partner name
        // differs. Because of short-circuiting, partnerChannelName is compared only when
        // partnerChannel is set, and it is always set then.
        if(partnerChannel == null || !this.partnerChannelName.equals(partnerChannelName))
        {
            if(this.partnerChannelName != null)
            {
                // Cleared first so that no typing event goes to the new partner until its
                // subscription succeeds.
                partnerSubscribed = false;
                try {
                    pusher.unsubscribe(this.partnerChannelName);
                }
                catch (IllegalStateException e)
                {
                    e.printStackTrace();
                }
            }

            this.partnerChannelName = partnerChannelName;

            try {
                // The event passed in this call is sent from onSubscriptionSucceeded, so it
                // reaches the partner only after the subscription is confirmed.
                partnerChannel = pusher.subscribePrivate(partnerChannelName, new PrivateChannelEventListener() {
                    @Override
                    public void onSubscriptionSucceeded(String s) {

                        partnerSubscribed = true;
                        sendTypingEvent( eventModel );
                    }

                    @Override
                    public void onAuthenticationFailure(String s, Exception e) {

                    }

                    @Override
                    public void onEvent(String channelName, String eventName, String data) {

                    }
                });
            }
            catch (IllegalStateException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // While a subscription is still pending, partnerSubscribed is false and the event is
            // dropped rather than queued.
            if(partnerSubscribed)
            {
                try {
                    sendTypingEvent(eventModel);
                }
                catch (IllegalStateException e)
                {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * Triggers client-typing on the partner channel with JSON holding conversationId and
     * eventSenderUid, for example {"conversationId":"c1","eventSenderUid":42}. Nothing is sent
     * while partnerChannel is null.
     */
    public void sendTypingEvent(SocketEventDataModel eventModel)
    {
        if(partnerChannel != null)
        {
            try {
                JSONObject eventDataJSON = new JSONObject();
                eventDataJSON.put("conversationId", eventModel.getConversationId());
                eventDataJSON.put("eventSenderUid", eventModel.getEventSenderUid());
                partnerChannel.trigger("client-typing", eventDataJSON.toString());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the event's JSON into a SocketEventDataModel and passes it to each registered
     * listener for the given type. eventSenderUid is read as text and converted, so 42 and "42"
     * both give 42. A JSONException is printed, and the partly filled model, with conversationId
     * null or eventSenderUid 0, is still dispatched.
     */
    public void setupSocketEventsForListening( String eventData, SocketEventTypes eventType )
    {
        SocketEventDataModel eventDataModel = new SocketEventDataModel();

        try {
            JSONObject eventDataJSON = new JSONObject(eventData);

            //conversationId
            if( eventDataJSON.has("conversationId") )
            {
                eventDataModel.setConversationId( eventDataJSON.getString("conversationId") );
            }

            // eventSenderUid
            if( eventDataJSON.has("eventSenderUid") )
            {
                eventDataModel.setEventSenderUid( Integer.valueOf(eventDataJSON.getString("eventSenderUid")) );
            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }


        // For each type, the conversation list listener is called before the chat log listener;
        // either may be absent.
        if( eventType == SocketEventTypes.TYPING )
        {
            if( conversationListListener != null )
            {
                conversationListListener.onTypingEventFired(eventDataModel);
            }

            if( chatLogListener != null )
            {
                chatLogListener.onTypingEventFired(eventDataModel);
            }
        }


        if( eventType == SocketEventTypes.REPLYED )
        {
            if( conversationListListener != null )
            {
                conversationListListener.onReplyedEventFired(eventDataModel);
            }

            if( chatLogListener != null )
            {
                chatLogListener.onReplyedEventFired(eventDataModel);
            }

        }


        if( eventType == SocketEventTypes.REFRESH )
        {
            if( conversationListListener != null )
            {
                conversationListListener.onRefreshEventFired(eventDataModel);
            }

            if( chatLogListener != null )
            {
                chatLogListener.onRefreshEventFired(eventDataModel);
            }
        }


    }

}
