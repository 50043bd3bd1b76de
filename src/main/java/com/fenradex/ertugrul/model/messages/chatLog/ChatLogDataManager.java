/*
 * Keeps one chat conversation's bubble list in step with the server and the ChatLog screen's list.
 * The constructor attaches an adapter over an empty model, and makeRequest then loads the
 * conversation and swaps in a new model and adapter. Outgoing text and images appear at once as
 * bubbles keyed by a random temporary id. The server's later answer finds that bubble again
 * through updateBubbleStatus. checkForNewReplies posts the newest bubble's id and merges the
 * returned messages through addConversationBubbles. Index 0 of the conversation list holds the
 * newest bubble, so every insertion goes to position 0.
 */
package com.fenradex.ertugrul.model.messages.chatLog;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.fenradex.R;
import com.fenradex.ertugrul.cnf.Endpoints;
import com.fenradex.ertugrul.controller.messages.chatLog.ChatLog;
import com.fenradex.ertugrul.library.network.Request;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatLogDataManager
{
    /**
     * Set through setConversationId before any request; it is posted with the open, reply and
     * new-replies requests.
     */
    public int conversationId;
    /**
     * Posted as partnerUid with text replies; image uploads read the partner from the model
     * instead.
     */
    public int partnerUid;

    /**
     * Owning screen: it supplies resources, the UI thread, the dialog context and the
     * conversations list that the adapter is attached to.
     */
    public ChatLog chatLog;
    /**
     * Replaced wholesale by makeRequest on success. checkForNewReplies and addConversationBubbles
     * read it, while the bubble-adding methods work on the adapter's chatLogData list.
     */
    public ChatLogDataModel chatLogDataModel;
    public ChatLogAdapter chatLogAdapter;

    public int getConversationId()
    {
        return conversationId;
    }

    public void setConversationId(int conversationId)
    {
        this.conversationId = conversationId;
    }

    public int getPartnerUid()
    {
        return partnerUid;
    }

    public void setPartnerUid(int partnerUid)
    {
        this.partnerUid = partnerUid;
    }

    /**
     * Result of makeRequest. displayErrorAlert tells the caller whether the error text should be
     * shown as an alert, and it is true for a parse failure.
     */
    public interface CallbackListener
    {
        void onSuccess();

        void onfail(String errorText, Boolean displayErrorAlert);
    }

    /**
     * Starts with an empty conversation, so the adapter and the methods that insert at index 0
     * have a list to work on before makeRequest returns.
     */
    public ChatLogDataManager(ChatLog chatLog)
    {
        this.chatLog = chatLog;

        this.chatLogDataModel = new ChatLogDataModel();
        ArrayList<ChatLogDataModel.Bubble> conversation = new ArrayList<>();
        this.chatLogDataModel.setConversation(conversation);

        this.chatLogAdapter = new ChatLogAdapter(this.chatLogDataModel);

        this.chatLog.conversations.setAdapter(this.chatLogAdapter);
    }

    /**
     * Loads the whole conversation for conversationId. On success the parsed model and a new
     * adapter replace the current ones, so bubbles added to the old list before the reply arrived
     * are no longer shown.
     */
    public void makeRequest(CallbackListener callback)
    {
        Endpoints endpoints = new Endpoints();
        Request request = new Request(this.chatLog, endpoints.CHAT_OPEN_CONVERSATION);
        request.addPostData("conversationId", String.valueOf(this.getConversationId()));
        request.execute(new Request.ResponseListener()
        {
            @Override
            public void onSuccess(JSONObject jsonObject)
            {
                try
                {
                    // Parsing finishes before any field is assigned, so a JSONException leaves the
                    // current model and adapter in place.
                    ChatLogDataModel chatLogDataModel = new ChatLogDataParser().initialize(jsonObject);
                    ChatLogDataManager.this.chatLogDataModel = chatLogDataModel;
                    ChatLogDataManager.this.chatLogAdapter = new ChatLogAdapter(ChatLogDataManager.this.chatLogDataModel);
                    ChatLogDataManager.this.chatLog.conversations.setAdapter(ChatLogDataManager.this.chatLogAdapter);
                    callback.onSuccess();
                } catch (JSONException e)
                {
                    callback.onfail("Bilgiler Ayrıştırılırken Bir Hata Oluştu", true);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String errorText, Boolean displayErrorAlert)
            {
                // Network failures are passed through unchanged.
                callback.onfail(errorText, displayErrorAlert);
            }
        });
    }

    /**
     * Shows an outgoing image from its raw bytes right away, then uploads it on a background task.
     * When the upload answers, the bubble is found again by its temporary id. No sending status is
     * set here, so checkForNewReplies reports it as SENT while it is the newest bubble.
     */
    public void newImage(byte[] imageBytes)
    {
        // A random UUID keeps temporary ids distinct across several sends still in flight.
        String tempId = "tempBuble-" + UUID.randomUUID().toString();
        ChatLogDataModel.Bubble chatlogBupble = new ChatLogDataModel.Bubble();

        Date d = Calendar.getInstance().getTime();
        // Zero-padded 24-hour time, e.g. 9:05 becomes "09:05".
        String hour = String.format("%02d", d.getHours());
        String minute = String.format("%02d", d.getMinutes());
        String createdHour = hour + ":" + minute;
        // New bubbles are always labelled with the localized today string, which the date-section
        // check below compares against.
        String whichDay = this.chatLog.getResources().getString(R.string.messages_today);

        chatlogBupble.setTmpId(tempId);
        chatlogBupble.setImageBytes(imageBytes);
        chatlogBupble.setIsDateSection(false);
        chatlogBupble.setWhichDay(whichDay);
        chatlogBupble.setIsInComingMessage(false);
        chatlogBupble.setType(ChatLogDataModel.BubbleTypes.IMAGE_AS_BYTE);
        chatlogBupble.setCreatedHour(createdHour);

        // If the newest bubble belongs to another day, a date-section bubble for today goes in
        // first, so the image lands above it. An empty list gets no section.
        if(this.chatLogAdapter.chatLogData.getConversation().size()>0)
        {
            ChatLogDataModel.Bubble firstBubble = this.chatLogAdapter.chatLogData.getConversation().get(0);
            String lastWhichDay = firstBubble.getWhichDay();
            if(!lastWhichDay.equals(whichDay))
            {
                ChatLogDataModel.Bubble sectionBubble = new ChatLogDataModel.Bubble();
                sectionBubble.setIsDateSection(true);
                sectionBubble.setWhichDay(whichDay);
                this.chatLogAdapter.chatLogData.getConversation().add(0, sectionBubble);
                this.chatLogAdapter.notifyDataSetChanged();
            }
        }

        this.chatLogAdapter.chatLogData.getConversation().add(0, chatlogBupble);

        this.chatLogAdapter.notifyItemInserted(0);
        this.chatLog.conversations.scrollToPosition(0);

        ChatlogImageUploaderAsyncTask.ChatlogImageUploaderDataModel imageUploadDataModel = new ChatlogImageUploaderAsyncTask.ChatlogImageUploaderDataModel();

        Endpoints endpoints = new Endpoints();
        imageUploadDataModel.url = endpoints.CHAT_UPLOAD_IMAGE;
        // The upload takes the conversation and partner ids from the model loaded by makeRequest,
        // not from this manager's own fields.
        imageUploadDataModel.conversationId = ChatLogDataManager.this.chatLogDataModel.getConversationId();
        imageUploadDataModel.partnerUid = ChatLogDataManager.this.chatLogDataModel.getPartnerUid();
        // The upload is sent as IMAGE, while the local bubble stays IMAGE_AS_BYTE until the server
        // returns a URL.
        imageUploadDataModel.replyType = ChatLogDataModel.BubbleTypes.IMAGE.name();

        ChatlogImageUploaderAsyncTask imageUploaderAsyncTask = new ChatlogImageUploaderAsyncTask(imageUploadDataModel, imageBytes, new ChatlogImageUploaderAsyncTask.ResponseCallback()
        {
            @Override
            public void onResponse(String responseString)
            {
                // The response arrives off the UI thread, and the bubble list and adapter are
                // changed only on the UI thread, hence the hop.
                chatLog.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        imageUploadResponse(tempId, responseString);
                    }
                });
            }
        });
        imageUploaderAsyncTask.execute();
    }

    /**
     * Settles an image bubble from the upload reply. Error 1 marks it FAILED and shows the
     * server's errorText; otherwise it becomes SENT with the returned id and image URL. A reply
     * that cannot be parsed at the top level, or that lacks the error key, leaves the bubble
     * untouched.
     */
    public void imageUploadResponse(String tempId, String responseJsonString)
    {
        // A null reply means the upload itself failed.
        if (responseJsonString == null)
        {
            this.updateBubbleStatus(tempId, null, ChatLogDataModel.SendingStatus.FAILED, null);
            return;
        }
        try
        {
            JSONObject responeParsed = new JSONObject(responseJsonString);

            int error = responeParsed.getInt("error");

            if (error == 1)
            {
                this.updateBubbleStatus(tempId, null, ChatLogDataModel.SendingStatus.FAILED, null);
                new AlertDialog.Builder(chatLog).setMessage(responeParsed.getString("errorText"))
                        .setNegativeButton("Anladım", null)
                        .show();
                return;
            }

            JSONObject response = responeParsed.getJSONObject("response");
            String replyId = null;
            String imageUrl = null;
            // A missing id or image_url is only logged. The bubble is still marked SENT, possibly
            // with a null id, and without a URL it keeps its local bytes.
            try
            {
                replyId = response.getString("id");
                if (response.has("image_url"))
                {
                    imageUrl = response.getString("image_url");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            this.updateBubbleStatus(tempId, replyId, ChatLogDataModel.SendingStatus.SENT, imageUrl);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Result of newMessage. onSmsVerificationNeeded is called instead of onSuccess when the server
     * asks for SMS verification, and neither is called on a network failure.
     */
    public interface NewMessageCallback
    {
        void onSuccess();
        void onSmsVerificationNeeded();
    }

    /**
     * Adds the text as a PENDING bubble at index 0, then posts it as a TEXT reply. The server's
     * answer either marks the bubble SENT with its id, removes it when SMS verification is
     * required, or marks it FAILED after showing the error.
     */
    public void newMessage(final String userMessage, final NewMessageCallback callback)
    {
        final String tempId = "tempBuble-" + UUID.randomUUID().toString();

        Date d = Calendar.getInstance().getTime();
        String hour = String.format("%02d", d.getHours());
        String minute = String.format("%02d", d.getMinutes());
        String createdHour = hour + ":" + minute;
        ChatLogDataModel.Bubble chatlogBupble = new ChatLogDataModel.Bubble();

        String whichDay = this.chatLog.getResources().getString(R.string.messages_today);

        chatlogBupble.setText(userMessage);
        chatlogBupble.setIsDateSection(false);
        chatlogBupble.setTmpId(tempId);
        chatlogBupble.setSendingStatus(ChatLogDataModel.SendingStatus.PENDING);
        chatlogBupble.setWhichDay(whichDay);
        chatlogBupble.setIsInComingMessage(false);
        chatlogBupble.setType(ChatLogDataModel.BubbleTypes.TEXT);
        chatlogBupble.setCreatedHour(createdHour);
        // The sender is the user's own uid, taken from the adapter's model.
        chatlogBupble.setSenderUid(this.chatLogAdapter.chatLogData.getMe());

        if (this.chatLogAdapter.chatLogData.getConversation().size() > 0)
        {
            ChatLogDataModel.Bubble firstBubble = this.chatLogAdapter.chatLogData.getConversation().get(0);
            String lastWhichDay = firstBubble.getWhichDay();
            // Same today-section rule as newImage, but reported to the adapter as a single
            // insertion.
            if (!lastWhichDay.equals(whichDay))
            {
                ChatLogDataModel.Bubble sectionBubble = new ChatLogDataModel.Bubble();
                sectionBubble.setIsDateSection(true);
                sectionBubble.setWhichDay(whichDay);
                this.chatLogAdapter.chatLogData.getConversation().add(0, sectionBubble);
                this.chatLogAdapter.notifyItemInserted(0);
            }
        }

        this.chatLogAdapter.chatLogData.getConversation().add(0, chatlogBupble);

        this.chatLogAdapter.notifyItemInserted(0);

        Request request = new Request(this.chatLog, new Endpoints().CHAT_REPLY_CONVERSATION);
        request.addPostData("replyType", "TEXT");
        request.addPostData("text", userMessage);
        request.addPostData("partnerUid", String.valueOf(getPartnerUid()));
        request.addPostData("conversationId", String.valueOf(getConversationId()));
        request.execute(new Request.ResponseListener()
        {
            @Override
            public void onSuccess(JSONObject response)
            {
                String replyId = null;
                try
                {
                    // Verification blocks the send: the pending bubble is removed by its temporary
                    // id and no status update follows. The loop stops at the first match because
                    // temporary ids are unique.
                    if(response.has("smsVerificationNeeded") && response.getBoolean("smsVerificationNeeded"))
                    {
                        callback.onSmsVerificationNeeded();

                        for(int i = 0; i < chatLogAdapter.chatLogData.getConversation().size(); i++)
                        {
                            String bubbleTmpId = chatLogAdapter.chatLogData.getConversation().get(i).getTmpId();
                            if(bubbleTmpId != null && bubbleTmpId.equals(tempId))
                            {
                                chatLogAdapter.chatLogData.getConversation().remove(i);
                                chatLogAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        return;
                    }

                    // A missing id is only logged; the bubble is still marked SENT with a null id
                    // and onSuccess still runs.
                    replyId = response.getString("id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                updateBubbleStatus(tempId, replyId, ChatLogDataModel.SendingStatus.SENT, null);
                callback.onSuccess();
            }

            @Override
            public void onFail(String errorText, Boolean displayErrorAlert)
            {
                try
                {
                    new AlertDialog.Builder(chatLog)
                            .setMessage(errorText)
                            .setNegativeButton("Anladım", null)
                            .show();

                    updateBubbleStatus(tempId, null, ChatLogDataModel.SendingStatus.FAILED, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Merges the server's messages from the conversation array into the list, each inserted at
     * index 0. Entries sent by the current user are skipped, since newMessage and newImage already
     * placed them. A JSONException, such as one from a missing field, abandons the rest of the
     * array silently. Entries added before it stay, but the final refresh and scroll are skipped.
     */
    public void addConversationBubbles(JSONObject jsonObject)
    {
        String todayText = this.chatLog.getResources().getString(R.string.messages_today);

        try
        {
            JSONArray ary = jsonObject.getJSONArray("conversation");
            for(int i = 0; i < ary.length(); i++)
            {
                JSONObject o = ary.getJSONObject(i);
                ChatLogDataModel.Bubble bubble = new ChatLogDataModel.Bubble();

                // senderUid is compared as a string with the user's own uid.
                if(o.getString("senderUid").equals(this.chatLogDataModel.getMe()))
                {
                    continue;
                }

                // A type other than TEXT or IMAGE leaves the type unset, so neither text nor an
                // image URL is read.
                if(o.getString("type").equals("TEXT"))
                {
                    bubble.setType(ChatLogDataModel.BubbleTypes.TEXT);
                }
                if(o.getString("type").equals("IMAGE"))
                {
                    bubble.setType(ChatLogDataModel.BubbleTypes.IMAGE);
                }

                if(bubble.getType() == ChatLogDataModel.BubbleTypes.TEXT)
                {
                    bubble.setText(o.getString("text"));
                }

                if(bubble.getType() == ChatLogDataModel.BubbleTypes.IMAGE)
                {
                    bubble.setImageUrl(o.getString("imageUrl"));
                }

                bubble.setIsDateSection(false);

                bubble.setId(o.getString("id"));
                bubble.setWhichDay(o.getString("whichDay"));
                bubble.setCreatedHour(o.getString("createdHour"));
                bubble.setSenderUid(o.getString("senderUid"));

                // Own messages were skipped above, so this check always marks the bubble incoming.
                if(this.chatLogDataModel.getMe().equals(bubble.getSenderUid()))
                {
                    bubble.setIsInComingMessage(false);
                }
                else
                {
                    bubble.setIsInComingMessage(true);
                }

                // Checked for each message: once a today section sits at index 0, later messages
                // in the same batch add no further section. The message's own whichDay from the
                // server is not compared.
                if (this.chatLogAdapter.chatLogData.getConversation().size() > 0)
                {
                    ChatLogDataModel.Bubble firstBubble = this.chatLogAdapter.chatLogData.getConversation().get(0);
                    String whichDay = firstBubble.getWhichDay();
                    if(!whichDay.equals(todayText))
                    {
                        ChatLogDataModel.Bubble sectionBubble = new ChatLogDataModel.Bubble();
                        sectionBubble.setIsDateSection(true);
                        sectionBubble.setWhichDay(todayText);
                        this.chatLogAdapter.chatLogData.getConversation().add(0, sectionBubble);
                        this.chatLogAdapter.notifyDataSetChanged();
                    }
                }

                // Skip bubbles already in the list; only the newest entries are searched
                boolean dontAdd = false;
                for(int x = 0; x < this.chatLogAdapter.chatLogData.getConversation().size(); x++)
                {
                    ChatLogDataModel.Bubble bubbleExists = this.chatLogAdapter.chatLogData.getConversation().get(x);
                    // Date sections carry no id and are passed over. A bubble whose id is null,
                    // such as a pending one, never counts as a match.
                    if(bubbleExists.getIsDateSection()!= null && !bubbleExists.getIsDateSection())
                    {
                        if(bubbleExists.getId() != null && bubble.getId() != null && bubbleExists.getId().equals(bubble.getId()))
                        {
                            dontAdd = true;
                            break;
                        }
                    }

                    // Bounds the scan to indices 0 through 201, so each message costs at most 202
                    // comparisons.
                    if(x > 200)
                    {
                        break;
                    }
                }

                if(!dontAdd)
                {
                    this.chatLogAdapter.chatLogData.getConversation().add(0, bubble);
                }
            }

            this.chatLogAdapter.notifyDataSetChanged();
            this.chatLog.conversations.scrollToPosition(0);
        } catch (JSONException e) {
        }
    }

    /**
     * Finds the bubble whose temporary id matches, sets its final status and server id, and clears
     * the temporary id so that later lookups and checkForNewReplies use the real id. Only the
     * first match is changed. An unknown tempId changes no bubble but still refreshes the list.
     */
    public void updateBubbleStatus(String tempId, String replyId, ChatLogDataModel.SendingStatus finalStatus, String imageUrl)
    {
        boolean notfound = true;
        for(int i = 0; i < this.chatLogAdapter.chatLogData.getConversation().size(); i++)
        {
            ChatLogDataModel.Bubble exists = this.chatLogAdapter.chatLogData.getConversation().get(i);
            String bubbleTmpId = exists.getTmpId();
            if(bubbleTmpId != null && bubbleTmpId.equals(tempId))
            {
                exists.setSendingStatus(finalStatus);
                exists.setTmpId(null);
                exists.setId(replyId);

                if(imageUrl != null)
                {
                    // With a URL, the bubble switches from local bytes to the hosted IMAGE. A SENT
                    // image requests no full refresh here; every other outcome, text replies
                    // included, triggers notifyDataSetChanged below.
                    notfound = finalStatus == ChatLogDataModel.SendingStatus.SENT ? false : true;
                    exists.setType(ChatLogDataModel.BubbleTypes.IMAGE);
                    exists.setImageBytes(null);
                    exists.setImageUrl(imageUrl);
                }

                break;
            }
        }
        if(notfound)
        {
            this.chatLogAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks the server for replies newer than the newest bubble. Nothing is sent while the model is
     * null or empty, so it does nothing before makeRequest fills the list.
     */
    public void checkForNewReplies()
    {
        if(this.chatLogDataModel == null || this.chatLogDataModel.getConversation().size() == 0)
        {
            return;
        }

        Endpoints endpoints = new Endpoints();
        Request request = new Request(this.chatLog, endpoints.CHAT_CHECK_NEW_REPLIES);

        ChatLogDataModel.Bubble bubble = this.chatLogDataModel.getConversation().get(0);
        // A bubble still waiting for its server id is identified by its temporary id, and the
        // status tells the server which kind of id it got. A bubble with no status, such as an
        // incoming one or a date section, is reported as SENT.
        String lastMessageId = bubble.getId() != null ? bubble.getId() : bubble.getTmpId();
        ChatLogDataModel.SendingStatus lastMessageSendingStatus = bubble.getSendingStatus();
        if(lastMessageSendingStatus == null){
            lastMessageSendingStatus = ChatLogDataModel.SendingStatus.SENT;
        }

        request.addPostData("conversationId", String.valueOf(this.conversationId));
        request.addPostData("lastMessageId", lastMessageId);
        request.addPostData("lastMessageSendingStatus", lastMessageSendingStatus.name());

        request.execute(new Request.ResponseListener()
        {
            @Override
            public void onSuccess(JSONObject response)
            {
                addConversationBubbles(response);
            }

            @Override
            public void onFail(String errorText, Boolean displayErrorAlert)
            {
                // Polling errors only show a toast, not a dialog, and leave the list unchanged.
                Toast.makeText(chatLog, errorText, Toast.LENGTH_LONG).show();
            }
        });
    }
}
