/*
 * Keeps a single Pusher connection for chat. connect stores the access data, builds the client,
 * subscribes the private main channel and binds three server events on it, and destroy undoes
 * those steps so connect can run again. Incoming event payloads are parsed into
 * SocketEventDataModel and passed, along with connection state changes, to every registered
 * SocketManagerInterface. Typing notices go the other way: sendTypingEventToPartner subscribes the
 * partner's private channel on demand and triggers a client event there. Methods that touch pusher
 * or mainChannel need connect to have run first, because both are unset until
 * prepareForConnection.
 */
package com.fenradex.model.messages.socketManager;

import com.fenradex.library.logger.FenradexLogger;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketManager
{
    /**
     * Created lazily by getInstance; the constructor is public too, so code that calls it directly
     * gets a separate manager.
     */
    private static SocketManager instance;

    /**
     * Becomes true only after the current partner channel reports a successful subscription, and
     * is cleared when switching partners so typing events aren't sent before the new subscription
     * completes.
     */
    public boolean partnerSubscribed = false;
    /**
     * Stops connect from running twice and destroy from running before connect; destroy clears it
     * so a later connect builds a fresh client.
     */
    public boolean connectionStarted = false;

    /**
     * Kept after destroy so the no-argument connect can reconnect with the same key and channel.
     */
    public SocketAccessDataModel accessData;
    public Pusher pusher;
    public PrivateChannel mainChannel;
    public PrivateChannel partnerChannel;
    public String pusherKey;
    public String channelName;

    /**
     * These listener instances are kept because unbind needs the exact object that was bound, both
     * in destroy and before rebinding.
     */
    private SubscriptionEventListener clientTypingEventListener;
    private SubscriptionEventListener replyedEventListener;
    private SubscriptionEventListener refreshChatLogEventListener;

    /**
     * Holds SocketManagerInterface instances; every loop over it synchronizes on the list itself,
     * which a synchronizedList needs for iteration while other threads add or remove.
     */
    public final List listeners = Collections.synchronizedList(new ArrayList());


    public SocketManager()
    {

    }


    //Enums
    public enum SocketEventTypes
    {
        /**
         * Each value matches one bound channel event: REPLYED to replyed, TYPING to client-typing,
         * REFRESH to refresh-chat-log.
         */
        REPLYED, TYPING, REFRESH
    }

    //Interfaces
    public interface SocketManagerInterface
    {
        /**
         * The three event callbacks receive a model filled from the payload, and fields that are
         * missing or unparsable stay at null or 0.
         */
        void onTypingEventFired(SocketEventDataModel socketEventDataModel);
        void onReplyedEventFired(SocketEventDataModel socketEventDataModel);
        void onRefreshEventFired(SocketEventDataModel socketEventDataModel);
        /**
         * The connection callbacks are derived from Pusher state changes in prepareForConnection,
         * where the rules for which one fires are set out.
         */
        void onSocketConnected();
        void onSocketDisconnected();
        void onSocketReconnected();
        void onSocketConnectionLost();
    }



    /**
     * Synchronized so concurrent first calls can't create two instances.
     */
    public static synchronized SocketManager getInstance()
    {
        if(instance == null)
            instance = new SocketManager();

        return instance;
    }

    /**
     * Membership uses equals, so a listener added twice still gets each event only once.
     */
    public void addEventListener(SocketManagerInterface eventListener)
    {
        //Avoid registering the same listener twice
        if(listeners.contains(eventListener))
            return;

        listeners.add(eventListener);
    }

    public void removeEventListener(SocketManagerInterface eventListener)
    {
        listeners.remove(eventListener);
    }

    public void sendTypingEventToPartner(String partnerId, SocketEventDataModel socketEventDataModel)
    {
        // For the same partner as last time the channel is reused, and the event is sent only once
        // the subscription has succeeded; before that it is dropped, since only the first event is
        // sent from the subscription callback.
        if(partnerChannel != null && partnerChannel.getName().equals(partnerId))
        {
            if(partnerSubscribed)
                sendTypingEvent(socketEventDataModel);
        }
        else
        {
            //remove old partner
            if(partnerChannel != null)
            {
                // Reset first so the new partner counts as unsubscribed until its own callback
                // fires.
                partnerSubscribed = false;
                pusher.unsubscribe(partnerChannel.getName());
            }

            if(partnerChannel != null)
                partnerChannel.getName();

            try
            {
                //Add new partner
                partnerChannel = pusher.subscribePrivate(partnerId, new PrivateChannelEventListener()
                {
                    @Override
                    public void onAuthenticationFailure(String s, Exception e)
                    {

                    }

                    @Override
                    public void onSubscriptionSucceeded(String s)
                    {
                        partnerSubscribed = true;
                        // Sends the model captured from the call that started this subscription;
                        // calls made while waiting are not queued.
                        sendTypingEvent(socketEventDataModel);
                    }

                    @Override
                    public void onEvent(PusherEvent event)
                    {

                    }
                });
            }
            catch (IllegalStateException e)
            {

            }
        }
    }

    /**
     * Triggers a client-typing event on the partner channel if it is subscribed.
     *
     * @param socketEventDataModel Model for data will be sent under event
     */
    public void sendTypingEvent(SocketEventDataModel socketEventDataModel)
    {
        try
        {
            //Checks channel is alive
            if(partnerChannel == null || !partnerChannel.isSubscribed())
                return;

            // For example, conversationId "c1" and uid 42 become
            // {"conversationId":"c1","eventSenderUid":42}, the keys setupSocketEventsForListening
            // reads.
            JSONObject data = new JSONObject();
            data.put("conversationId", socketEventDataModel.getConversationId());
            data.put("eventSenderUid", socketEventDataModel.getEventSenderUid());
            partnerChannel.trigger("client-typing", data.toString());
        }
        catch (Exception e)
        {

        }
    }

    public boolean isConnected()
    {
        // Needs pusher, so it can only be called after connect.
        return pusher.getConnection().getState() == ConnectionState.CONNECTED;
    }

    public void connect(SocketAccessDataModel socketAccessDataModel)
    {
        // Ignored while a connection is already started, so a second call's access data is not
        // used until destroy runs.
        if(connectionStarted)
            return;

        accessData = socketAccessDataModel;
        pusherKey = accessData.getKey();
        channelName = accessData.getChannel();
        connectionStarted = true;

        // prepareForConnection must come first because bindChannelEvents binds on the mainChannel
        // it creates.
        prepareForConnection();
        bindChannelEvents();
    }

    public void connect()
    {
        // Does nothing if no access data was ever given or a connection is already started.
        if(accessData != null && !connectionStarted)
        {
            pusherKey = accessData.getKey();
            channelName = accessData.getChannel();
            connectionStarted = true;

            prepareForConnection();
            bindChannelEvents();
        }
    }

    public void prepareForConnection()
    {
        // A new Pusher client is built on every connect from the stored key, and the authorizer
        // signs the private channel subscriptions.
        PusherOptions options = new PusherOptions();
        options.setCluster("eu");
        options.setAuthorizer(new RequestAuthorizer("https://chat.app.example/messages/socket-auth"));

        pusher = new Pusher(pusherKey, options);

        try
        {
            if(mainChannel != null && mainChannel.isSubscribed())
            {
                //Remove old channel
                pusher.unsubscribe(channelName);
            }
        }
        catch (Exception e)
        {

        }


        // Its callbacks are empty because this channel's events are bound separately in
        // bindChannelEvents.
        mainChannel = pusher.subscribePrivate(channelName, new PrivateChannelEventListener()
        {
            @Override
            public void onAuthenticationFailure(String s, Exception e)
            {

            }

            @Override
            public void onSubscriptionSucceeded(String s)
            {

            }

            @Override
            public void onEvent(PusherEvent event)
            {

            }
        });

        pusher.connect(new ConnectionEventListener()
        {
            // Holds the previous state of the last change, so when the next change arrives it is
            // the state two steps back.
            private ConnectionState previousOfPreviousState;

            @Override
            public void onConnectionStateChange(ConnectionStateChange connectionStateChange)
            {
                Objects.toString(connectionStateChange.getPreviousState());
                Objects.toString(connectionStateChange.getCurrentState());

                //Notify listeners of connection state changes
                if(connectionStateChange.getPreviousState() == ConnectionState.CONNECTED && connectionStateChange.getCurrentState() == ConnectionState.RECONNECTING)
                {
                    synchronized (listeners)
                    {
                        for (Object smi: listeners)
                        {
                            ((SocketManagerInterface) smi).onSocketConnectionLost();
                        }
                    }
                }
                else if(previousOfPreviousState == ConnectionState.RECONNECTING && connectionStateChange.getCurrentState() == ConnectionState.CONNECTED)
                {
                    synchronized (listeners)
                    {
                        for (Object smi: listeners)
                        {
                            ((SocketManagerInterface) smi).onSocketReconnected();
                        }
                    }
                }
                else if(connectionStateChange.getCurrentState() == ConnectionState.CONNECTED)
                {
                    synchronized (listeners)
                    {
                        for (Object smi: listeners)
                        {
                            ((SocketManagerInterface) smi).onSocketConnected();
                        }
                    }
                }
                else if(connectionStateChange.getCurrentState() == ConnectionState.DISCONNECTED)
                {
                    synchronized (listeners)
                    {
                        for (Object smi: listeners)
                        {
                            ((SocketManagerInterface) smi).onSocketDisconnected();
                        }
                    }
                }

                // Updated after the checks so they compare against the change before this one.
                previousOfPreviousState = connectionStateChange.getPreviousState();
            }

            @Override
            public void onError(String s, String s1, Exception e)
            {

            }
        });
    }

    public void destroy()
    {
        // A no-op before connect or after an earlier destroy.
        if(!connectionStarted)
            return;
        connectionStarted = false;

        //remove event listeners before disconnect
        if(mainChannel != null && mainChannel.isSubscribed())
        {
            if(clientTypingEventListener != null)
                mainChannel.unbind("client-typing", clientTypingEventListener);

            if(replyedEventListener != null)
                mainChannel.unbind("replyed", replyedEventListener);

            if(refreshChatLogEventListener != null)
                mainChannel.unbind("refresh-chat-log", refreshChatLogEventListener);
        }

        //disconnect from socket
        try
        {
            if(mainChannel != null && mainChannel.isSubscribed())
                pusher.unsubscribe(channelName);
            if(partnerChannel != null && partnerChannel.isSubscribed())
                pusher.unsubscribe(partnerChannel.getName());
        }
        catch (Exception e)
        {

        }

        // Disconnecting moves the state to DISCONNECTED, which reaches registered listeners
        // through onSocketDisconnected.
        pusher.disconnect();

        //free
        mainChannel = null;
        partnerChannel = null;
    }

    /**
     * Binds private-channels-events
     * When socket data received and parsed fall onTypingEventFired/onReplyedEventFired/onRefreshEventFired
     * to listeners.
     */
    public void bindChannelEvents()
    {
        // Removing earlier listeners first keeps a second call from binding duplicates that would
        // deliver each event twice; mainChannel must already be set by prepareForConnection.
        if(clientTypingEventListener != null)
            mainChannel.unbind("client-typing", clientTypingEventListener);

        if(replyedEventListener != null)
            mainChannel.unbind("replyed", replyedEventListener);

        if(refreshChatLogEventListener != null)
            mainChannel.unbind("refresh-chat-log", refreshChatLogEventListener);

        clientTypingEventListener = new PrivateChannelEventListener()
        {
            @Override
            public void onAuthenticationFailure(String s, Exception e)
            {

            }

            @Override
            public void onSubscriptionSucceeded(String s)
            {

            }

            @Override
            public void onEvent(PusherEvent event)
            {
                // getData is the raw JSON payload of the event.
                setupSocketEventsForListening(event.getData(), SocketEventTypes.TYPING);
            }
        };

        mainChannel.bind("client-typing", clientTypingEventListener);



        replyedEventListener = new PrivateChannelEventListener()
        {
            @Override
            public void onAuthenticationFailure(String s, Exception e)
            {

            }

            @Override
            public void onSubscriptionSucceeded(String s)
            {

            }

            @Override
            public void onEvent(PusherEvent event)
            {
                setupSocketEventsForListening(event.getData(), SocketEventTypes.REPLYED);
            }
        };

        mainChannel.bind("replyed", replyedEventListener);



        refreshChatLogEventListener = new PrivateChannelEventListener()
        {
            @Override
            public void onAuthenticationFailure(String s, Exception e)
            {

            }

            @Override
            public void onSubscriptionSucceeded(String s)
            {

            }

            @Override
            public void onEvent(PusherEvent event)
            {
                setupSocketEventsForListening(event.getData(), SocketEventTypes.REFRESH);
            }
        };

        mainChannel.bind("refresh-chat-log", refreshChatLogEventListener);
    }

    /**
     * Prepares socket data for listening
     * When socket data received and parsed fall onTypingEventFired/onReplyedEventFired/onRefreshEventFired
     * to listeners.
     * @param data Socket raw data
     * @param type Socket event type
     */
    public void setupSocketEventsForListening(String data, SocketEventTypes type)
    {
        Objects.toString(type);

        // Created before parsing so listeners get a model even when the payload is not valid JSON;
        // missing keys leave conversationId null and eventSenderUid 0.
        SocketEventDataModel socketEventDataModel = new SocketEventDataModel();
        try
        {
            // For {"conversationId":"c1","eventSenderUid":"42"} the model gets "c1" and 42.
            JSONObject jsonObject = new JSONObject(data);
            if(jsonObject.has("conversationId"))
                socketEventDataModel.setConversationId(jsonObject.getString("conversationId"));

            if(jsonObject.has("eventSenderUid"))
                socketEventDataModel.setEventSenderUid(Integer.valueOf(jsonObject.getString("eventSenderUid")));
        }
        catch (JSONException e)
        {
            // The raw payload is attached to the logged error under causedJson, and dispatch below
            // still runs with whatever fields were set before the failure.
            FenradexLogger.INSTANCE_2.capture(e, Collections.singletonMap("causedJson", data), Collections.EMPTY_MAP);
        }

        // Only one of the three blocks matches a given type.
        if(type == SocketEventTypes.TYPING)
        {
            synchronized (listeners)
            {
                for (Object smi: listeners)
                {
                    ((SocketManagerInterface) smi).onTypingEventFired(socketEventDataModel);
                }
            }
        }

        if(type == SocketEventTypes.REPLYED)
        {
            synchronized (listeners)
            {
                for (Object smi: listeners)
                {
                    ((SocketManagerInterface) smi).onReplyedEventFired(socketEventDataModel);
                }
            }
        }

        if(type == SocketEventTypes.REFRESH)
        {
            synchronized (listeners)
            {
                for (Object smi: listeners)
                {
                    ((SocketManagerInterface) smi).onRefreshEventFired(socketEventDataModel);
                }
            }
        }

    }
}
