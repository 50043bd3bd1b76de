/*
 * Keeps the on-screen chat list for one conversation in step with the server: it loads the
 * conversation, adds outgoing text and image bubbles before the server confirms them, polls for
 * new replies and shows or hides a partner typing bubble. Position 0 of the conversation list is
 * the newest item. New bubbles, date separators and fetched replies go in at 0, or at 1 while the
 * typing bubble holds 0, and an adapter observer scrolls to 0 on each insertion. Outgoing bubbles
 * start PENDING under a random "tempBubble-" tmpId. updateBubbleStatus then swaps that tmpId for
 * the server id and SENT, or marks the bubble FAILED, and a bubble is removed when the server asks
 * for SMS verification. The typing flag and the adapter's list are shared by all of these paths,
 * and the swipe and scroll hooks are installed only after makeRequest succeeds.
 */
package com.fenradex.model.messages.chatLog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.messages.chatLog.ChatLog;
import com.fenradex.library.customViews.TranslatableRecyclerListener;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.library.network.MultipartRequest;
import com.fenradex.library.network.Request;
import com.fenradex.model.messages.chatLog.ChatLogDataModel.Bubble;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatLogDataManager {
    /**
     * Replaced by makeRequest together with a new adapter built from it. checkForNewReplies and
     * prependHistory read the conversation through this field, while newMessage, newImage and the
     * status methods read it through chatLogAdapter.chatLogData.
     */
    public ChatLogDataModel chatLogDataModel;
    public ChatLogAdapter chatLogAdapter;
    public int partnerUid;
    public int conversationId;
    public ChatLog chatLog;
    /**
     * True while the partner's typing bubble (tmpId "TYPING") sits at position 0. While it is set,
     * every insertion index used for new bubbles and fetched replies shifts from 0 to 1 so the
     * typing bubble stays newest.
     */
    public boolean typing=false;

    /**
     * Attaches an adapter over an empty conversation at once, so the RecyclerView has something to
     * bind before makeRequest replaces both. Swipe handling and the scroll-on-insert observer are
     * not installed here.
     */
    public ChatLogDataManager(ChatLog chatLog){
        this.chatLog = chatLog;
        this.chatLogDataModel = new ChatLogDataModel();
        ArrayList<ChatLogDataModel.Bubble> emptyConversationList = new ArrayList<>();
        chatLogDataModel.setConversation(emptyConversationList);
        this.chatLogAdapter = new ChatLogAdapter(chatLogDataModel);
        this.chatLog.conversationsRV.setAdapter(chatLogAdapter);
    }


    /*
    *@Description Loads the conversation and replaces the adapter with the parsed data
    * @param listener
    * @return void
    */
    public void makeRequest(final CallbackListener listener){

        // Reads the conversationId field, so setConversationId must be called before this request
        // is made.
        Request request = new Request("https://chat.fenradex.com/messages/chat-log-V2").withLifecycle(chatLog);
        request.addPostData("conversationId", String.valueOf(getConversationId()));
        request.execute(new Request.ResponseListener() {
            @Override
            public void onFail(String message, boolean internetConnectivity) {
                listener.onFail(message, internetConnectivity);
                return;
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    ChatLogDataParser parser = new ChatLogDataParser();
                    // On success, the parsed model replaces the current one. A new adapter is
                    // built from it and set on the RecyclerView, which drops any bubbles added to
                    // the previous adapter's list.
                    chatLogDataModel = parser.initialize(response);
                    chatLogAdapter = new ChatLogAdapter(chatLogDataModel);
                    chatLog.conversationsRV.setAdapter(chatLogAdapter);
                    // Both hooks are installed after the new adapter is set. The observer
                    // registers on chatLogAdapter, so registering it before the swap would leave
                    // it on the discarded adapter.
                    installSwipeListener(ChatLogDataManager.this); //Handle swipe on message cells.
                    observeAdapterChanges(ChatLogDataManager.this); //Scroll recycler view when items are inserted to the list
                    listener.onSuccess();
                }catch (JSONException err) {
                    // A parse failure is logged with the raw response attached. The caller's
                    // onFail receives internetConnectivity true, because the network call itself
                    // worked.
                    FenradexLogger
                            .INSTANCE
                            .capture(err,Collections.singletonMap("causedJson",response),Collections.emptyMap());
                    listener.onFail("Bilgiler Ayrıştırılırken Bir Hata Oluştu",true);
                }
            }
        });
    }
    public static void installSwipeListener(ChatLogDataManager chatLogDataManager){
        chatLogDataManager.handleRecyclerViewSwipe();
    }

    /**
     * Lets the anonymous response listeners reach the private handleSmsVerification through the
     * manager instance.
     */
    public static void forwardSmsVerification(ChatLogDataManager chatLogDataManager, String message, byte[] imageBytes, String tmpId, NewMessageCallback newMessageCallback) {
        chatLogDataManager.handleSmsVerification(message, imageBytes, tmpId, newMessageCallback);
    }

    public static void observeAdapterChanges(ChatLogDataManager chatLogDataManager) {
        chatLogDataManager.listenForAdapterChanges();
    }

    /**
     * Reports the outcome of makeRequest. For network failures the flag carries the request's
     * connectivity state, and for parse failures it is always true.
     */
    public static interface CallbackListener {
        public void onSuccess();
        public void onFail(String message, Boolean internetConnectivity);
    }
    /**
     * Builds a PENDING outgoing text bubble, puts it at the newest position and sends it. The
     * steps run in a fixed order: add a date separator if needed, resolve shapes against what now
     * sits at the index, then insert the bubble. Example with typing shown and the list [TYPING,
     * msgYesterday]: the index is 1, the item at 1 is from another day, so a "today" separator
     * goes to 1, giving [TYPING, date, msgYesterday]. Shape resolution then sees a date section
     * and does nothing, and the bubble goes to 1, giving [TYPING, new, date, msgYesterday].
     */
    public void newMessage(String text){
        // The random UUID makes the tmpId unique, so the later status update, retry or delete
        // reaches exactly this bubble.
        String tmpId = "tempBubble-"+ UUID.randomUUID().toString();
        Date currentTime = Calendar.getInstance().getTime();
        // Formats the local time as HH:mm with the Date getters; 9:05 becomes "09:05".
        String hourAndMin = String.format("%02d", currentTime.getHours())
                + ":"
                + String.format("%02d", currentTime.getMinutes());
        ChatLogDataModel.Bubble bubble = new ChatLogDataModel.Bubble();
        // whichDay holds the localized "today" string, and neighbours are compared with it by
        // string equality.
        String today = chatLog.getResources().getString(R.string.messages_today);
        bubble.setText(text);
        bubble.setIsDateSection(false);
        bubble.setTmpId(tmpId);
        bubble.setSendingStatus(ChatLogDataModel.SendingStatus.PENDING);
        bubble.setWhichDay(today);
        bubble.setIsInComingMessage(false);
        bubble.setType(ChatLogDataModel.BubbleTypes.TEXT);
        bubble.setCreatedHour(hourAndMin);
        bubble.setSenderUid(chatLogAdapter.chatLogData.getMe());
        //Insertion index skips the typing bubble if it is shown
        int startIndexOfAddingTemporaryBubbleOnNewMessage = typing?1:0;
        //If We need 'today' date bubble, add it
        if(chatLogAdapter.chatLogData.getConversation().size()<=startIndexOfAddingTemporaryBubbleOnNewMessage || !chatLogAdapter.chatLogData.getConversation().get(startIndexOfAddingTemporaryBubbleOnNewMessage).getWhichDay().equals(today)){
            // Added when nothing sits at the insertion index or the item there has a different
            // whichDay. The separator goes below where the new bubble will go, which places it
            // above the bubble in the reversed list.
            ChatLogDataModel.Bubble bubbleForDate = new ChatLogDataModel.Bubble();
            bubbleForDate.setIsDateSection(true);
            bubbleForDate.setWhichDay(today);
            chatLogAdapter.chatLogData.getConversation().add(startIndexOfAddingTemporaryBubbleOnNewMessage,bubbleForDate);
            chatLogAdapter.notifyItemInserted(startIndexOfAddingTemporaryBubbleOnNewMessage);
        }
        // Before making any changes, resolveNewMessageBubbleShape
        resolveNewMessageBubbleShape(bubble, startIndexOfAddingTemporaryBubbleOnNewMessage);
        //Add the text bubble
        chatLogAdapter.chatLogData.getConversation().add(startIndexOfAddingTemporaryBubbleOnNewMessage,bubble);
        // Because the date separator was inserted at the same index first, it now sits at index +
        // 1, just behind the new bubble.
        chatLogAdapter.notifyItemInserted(startIndexOfAddingTemporaryBubbleOnNewMessage);
        //After inserting the new message, refresh the typing bubble
        updateTyping();
        //Push
        this.sendTextMessage(text,bubble.getTmpId(),chatLog);

    }

    /**
     * Posts the text with the int partnerUid and conversationId fields turned into strings. tmpId
     * is carried into the response handlers to find the bubble afterwards.
     */
    private void sendTextMessage(String text, String tmpId, NewMessageCallback newMessageCallback) {
        Request request = new Request("https://chat.fenradex.com/messages/reply").withLifecycle(chatLog);
        request.addPostData("replyType", "TEXT");
        request.addPostData("text", text);
        request.addPostData("partnerUid", String.valueOf(getPartnerUid()));
        request.addPostData("conversationId", String.valueOf(getConversationId()));
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                // When the server demands SMS verification, the text goes to the callback and the
                // pending bubble is removed instead of being marked sent.
                if (response.has("smsVerificationNeeded") && response.optBoolean("smsVerificationNeeded")) {
                    forwardSmsVerification(ChatLogDataManager.this, text, null, tmpId, newMessageCallback);
                } else {
                    String messageId = response.optString("id");
                    // Swaps the bubble's tmpId for the server id and marks it SENT, so later
                    // lookups by updateBubbleStatus must use that id.
                    updateBubbleStatus(tmpId,messageId, ChatLogDataModel.SendingStatus.SENT, null);
                }
            }

            @Override
            public void onFail(String message, boolean internetConnectivity) {
                // The tmpId is kept on failure, so retryToSendMessage and deleteFailedImage can
                // still find the FAILED bubble.
                updateBubbleStatus(tmpId,null, ChatLogDataModel.SendingStatus.FAILED, null);
            }
        });
    }

    // Refreshes the typing bubble if it is shown
    private void updateTyping(){
        if(!typing)return;
        int typingIndex = -1;
        for(int i=0; i < chatLogAdapter.chatLogData.getConversation().size(); i++){
            String tmpId = chatLogAdapter.chatLogData.getConversation().get(i).getTmpId();
            if(tmpId!=null && tmpId.equals("TYPING")){
                typingIndex = i;
                break;
            }
        }
        if(typingIndex==-1)return;
        chatLogAdapter.notifyItemChanged(typingIndex, false);
    }

    /**
     * Guarded by the typing flag, so repeated calls add only one typing bubble. The bubble is
     * incoming, uses the partner's uid and carries the fixed tmpId "TYPING", which hideTyping and
     * updateTyping search for.
     */
    public void showTyping(){
        if(typing)return;
        typing=true;
        Date currentTime = Calendar.getInstance().getTime();
        String hourAndMin = String.format("%02d", currentTime.getHours())
                + ":"
                + String.format("%02d", currentTime.getMinutes());
        ChatLogDataModel.Bubble bubble = new ChatLogDataModel.Bubble();
        String today = chatLog.getResources().getString(R.string.messages_today);
        bubble.setIsDateSection(false);
        bubble.setTmpId("TYPING");
        bubble.setSendingStatus(ChatLogDataModel.SendingStatus.PENDING);
        bubble.setWhichDay(today);
        bubble.setIsInComingMessage(true);
        bubble.setType(ChatLogDataModel.BubbleTypes.TEXT);
        bubble.setCreatedHour(hourAndMin);
        bubble.setSenderUid(chatLogAdapter.chatLogData.getPartnerUid());


        // Always goes to position 0; the other insertion paths then use index 1 because typing is
        // now true.
        chatLogAdapter.chatLogData.getConversation().add(0,bubble);
        chatLogAdapter.notifyItemInserted(0);
    }
    /**
     * Clears the flag before searching, so typing becomes false even when no TYPING bubble is
     * found.
     */
    public void hideTyping(){
        if(!typing)return;
        typing=false;
        int indexToRemove = -1;
        for(int i=0; i < chatLogAdapter.chatLogData.getConversation().size(); i++){
            if(chatLogAdapter.chatLogData.getConversation().get(i).getTmpId()!=null && chatLogAdapter.chatLogData.getConversation().get(i).getTmpId().equals("TYPING")){
                indexToRemove = i;
                break;
            }
        }
        if(indexToRemove==-1)return;
        chatLogAdapter.chatLogData.getConversation().remove(indexToRemove);
        chatLogAdapter.notifyItemRemoved(indexToRemove);
    }

    /**
     * Does nothing until a conversation is loaded and non-empty. It posts the conversation id plus
     * an identifier and status of the newest real bubble, so the server can return what came after
     * it.
     */
    public void checkForNewReplies(){
        if(chatLogDataModel==null || chatLogDataModel.getConversation().size() == 0)return;
        Request request = new Request("https://chat.fenradex.com/messages/check-new-replies").withLifecycle(chatLog);
        int index = -1;
        Bubble bubble;
        // Steps past the typing bubble at the head. With [TYPING, m1] the index ends at 1 and
        // picks m1, and with [TYPING] alone the bubble is null and the method returns.
        do {
            ++index;
            bubble = index < chatLogDataModel.getConversation().size() ? chatLogDataModel.getConversation().get(index) : null;
        } while (bubble != null && bubble.getTmpId()!=null && bubble.getTmpId().equals("TYPING"));
        if(bubble == null) return;

        // The server id is sent when known. A bubble that is still pending or failed has only its
        // tmpId, so that is sent instead.
        String lastMessageId =  bubble.getId()!=null ? bubble.getId() : bubble.getTmpId();
        // A null status counts as SENT. imageUploadResponse sets a confirmed image bubble's status
        // to null after five seconds.
        ChatLogDataModel.SendingStatus lastMessageSendingStatus = bubble.getSendingStatus()==null? ChatLogDataModel.SendingStatus.SENT : bubble.getSendingStatus();
        // Uses the conversationId field directly, as getConversationId would.
        request.addPostData("conversationId", String.valueOf(conversationId));
        request.addPostData("lastMessageId", lastMessageId);
        request.addPostData("lastMessageSendingStatus", lastMessageSendingStatus.name());
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject conversation) {
                // Replies are added first and the typing bubble is hidden afterwards. While typing
                // is still true, prependHistory inserts at index 1, below the typing bubble.
                prependHistory(conversation);
                hideTyping();
            }
            @Override
            public void onFail(String message, boolean internetConnectivity) {
                Toast.makeText(chatLog, message, Toast.LENGTH_LONG).show();
            }
        });
    }
    public void setPartnerUid(int partnerUid) {
        this.partnerUid = partnerUid;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public int getPartnerUid() {
        return partnerUid;
    }

    public int getConversationId() {
        return conversationId;
    }

    /**
     * Inserts fetched messages at the newest end of the list. The loop runs from the last array
     * element down to the first, so the array is read oldest-first. listToInsert[0] is the newest
     * fetched item and goes to the insertion index. Bubbles are collected first and added with one
     * addAll at the end, so a JSONException while reading the response leaves the list unchanged.
     */
    public void prependHistory(JSONObject olderMessages) {
        try {
            ArrayList<ChatLogDataModel.Bubble> listToInsert = new ArrayList<>();
            JSONObject current;
            JSONObject previous = null;
            JSONObject next;
            JSONArray conversationToLoad = olderMessages.getJSONArray("conversation");
            int startIndexOfAddingTemporaryBubbleOnNewMessage = typing?1:0;
            for (int i = conversationToLoad.length() - 1; i >= 0; --i) {
                current = conversationToLoad.getJSONObject(i);
                // Messages whose sender equals the current user are skipped, because outgoing ones
                // are already shown by newMessage and newImage. They still serve as next or
                // previous neighbours of other messages.
                if(current.getString("senderUid").equals(chatLogDataModel.getMe()))continue;
                next = i < conversationToLoad.length() - 1 ? conversationToLoad.getJSONObject(i + 1) : null;
                previous = i > 0 ? conversationToLoad.getJSONObject(i - 1) : null;
                // For the oldest fetched element, the bubble now at the insertion index becomes
                // its previous neighbour. This lets the shape and the date check of element 0
                // follow on from the existing newest bubble.
                if (previous == null && chatLogDataModel.getConversation().size()>startIndexOfAddingTemporaryBubbleOnNewMessage) {
                    Bubble bubble = chatLogDataModel.getConversation().get(startIndexOfAddingTemporaryBubbleOnNewMessage);
                    previous = new JSONObject();
                    previous.put("type", bubble.getType());
                    previous.put("senderUid", bubble.getSenderUid());
                    previous.put("whichDay", bubble.getWhichDay());
                }
                // next is the newer neighbour and previous is the older one; prepareBubble builds
                // the bubble and its shape from them.
                Bubble newItem = ChatLogDataParser.prepareBubble(this.chatLogDataModel, current, next, previous);
                boolean alreadyExists = false;
                // Skips a message whose server id already appears among the first 200 non-date
                // bubbles, such as one fetched twice. Date sections and bubbles without an id
                // never count as matches.
                for (int j = 0; j < Math.min(this.chatLogAdapter.chatLogData.getConversation().size(), 200); ++j) {
                    Bubble bubble = this.chatLogAdapter.chatLogData.getConversation().get(j);
                    if (bubble.getIsDateSection() == null
                            || bubble.getIsDateSection()
                            || bubble.getId() == null
                            || newItem.getId() == null
                            || !bubble.getId().equals(newItem.getId())) continue;
                    alreadyExists = true;
                    break;
                }
                if (alreadyExists) continue;
                // When the newer neighbour is on another day, a separator for that newer day goes
                // in before the current bubble. It then sits between the two days in the list.
                if (next != null && !next.getString("whichDay").equals(current.getString("whichDay"))) {
                    Bubble bubbleForDate = new Bubble();
                    bubbleForDate.setIsDateSection(true);
                    bubbleForDate.setWhichDay(next.getString("whichDay"));
                    listToInsert.add(bubbleForDate);
                }
                listToInsert.add(newItem);
                // The oldest fetched element gets a separator for its own day unless the existing
                // bubble it follows is from the same day. With an empty list, previous stays null
                // and the separator is always added.
                if (i != 0 || previous != null && previous.getString("whichDay").equals(current.getString("whichDay"))) continue;
                Bubble bubbleForDate = new Bubble();
                bubbleForDate.setIsDateSection(true);
                bubbleForDate.setWhichDay(current.getString("whichDay"));
                listToInsert.add(bubbleForDate);
            }
            // When the first item to insert has the same sender as the bubble now at the insertion
            // index, that bubble's shape is recomputed. The first item is used as its newer
            // neighbour and the bubble below it as its older one.
            if (this.chatLogDataModel.getConversation().size()>startIndexOfAddingTemporaryBubbleOnNewMessage) {
                Bubble topHistoryBubble = this.chatLogDataModel.getConversation().get(startIndexOfAddingTemporaryBubbleOnNewMessage);
                if (listToInsert.size() > 0) {
                    Bubble bottomMessage = listToInsert.get(0);
                    if (bottomMessage.getSenderUid().equals(topHistoryBubble.getSenderUid())) {
                        Bubble secondHistoryBubble = null;
                        JSONObject bottomMessageJSON = new JSONObject();
                        bottomMessageJSON.put("type", bottomMessage.getType());
                        bottomMessageJSON.put("senderUid", bottomMessage.getSenderUid());
                        bottomMessageJSON.put("whichDay", bottomMessage.getWhichDay());
                        previous = null;
                        if (this.chatLogDataModel.getConversation().size() > startIndexOfAddingTemporaryBubbleOnNewMessage + 1) {
                            secondHistoryBubble = this.chatLogDataModel.getConversation().get(startIndexOfAddingTemporaryBubbleOnNewMessage + 1);
                        }
                        if (secondHistoryBubble != null) {
                            previous = new JSONObject();
                            previous.put("type", secondHistoryBubble.getType());
                            previous.put("senderUid", secondHistoryBubble.getSenderUid());
                            previous.put("whichDay", secondHistoryBubble.getWhichDay());
                        }
                        ChatLogDataParser.resolveBubbleShape(topHistoryBubble, bottomMessageJSON, previous);
                        this.chatLogAdapter.notifyItemChanged(startIndexOfAddingTemporaryBubbleOnNewMessage);
                    }
                }
            }
            // Adds everything in one call and one range notification, which also triggers the
            // scroll-to-newest observer.
            this.chatLogAdapter.chatLogData.getConversation().addAll(startIndexOfAddingTemporaryBubbleOnNewMessage, listToInsert);
            this.chatLogAdapter.notifyItemRangeInserted(startIndexOfAddingTemporaryBubbleOnNewMessage, listToInsert.size());
            this.updateTyping();
        }
        catch (JSONException jSONException) {
        }

    }
    /**
     * Same flow as newMessage, but the bubble is IMAGE_AS_BYTE and keeps the raw bytes, so they
     * can be shown before upload and sent again by retryToSendMessage.
     */
    public void newImage(byte[] imageAsBytes){
        String tmpId = "tempBubble-"+ UUID.randomUUID().toString();
        Bubble bubble = new Bubble();
        Date currentTime = Calendar.getInstance().getTime();
        String hourAndMin = String.format("%02d", currentTime.getHours())
                + ":"
                + String.format("%02d", currentTime.getMinutes());
        String today = chatLog.getResources().getString(R.string.messages_today);

        bubble.setTmpId(tmpId);
        bubble.setSendingStatus(ChatLogDataModel.SendingStatus.PENDING);
        bubble.setImageBytes(imageAsBytes);
        bubble.setIsDateSection(false);
        bubble.setWhichDay(today);
        bubble.setIsInComingMessage(false);
        bubble.setType(ChatLogDataModel.BubbleTypes.IMAGE_AS_BYTE);
        bubble.setCreatedHour(hourAndMin);
        bubble.setSenderUid(chatLogAdapter.chatLogData.getMe());

        //Insertion index skips the typing bubble if it is shown
        int startIndexOfAddingTemporaryBubbleOnNewMessage = typing?1:0;

        //If We need 'today' date bubble, add it
        if(chatLogAdapter.chatLogData.getConversation().size()<=startIndexOfAddingTemporaryBubbleOnNewMessage || !chatLogAdapter.chatLogData.getConversation().get(startIndexOfAddingTemporaryBubbleOnNewMessage).getWhichDay().equals(today)){
            ChatLogDataModel.Bubble bubbleForDate = new ChatLogDataModel.Bubble();
            bubbleForDate.setIsDateSection(true);
            bubbleForDate.setWhichDay(today);
            chatLogAdapter.chatLogData.getConversation().add(startIndexOfAddingTemporaryBubbleOnNewMessage,bubbleForDate);
            chatLogAdapter.notifyItemInserted(startIndexOfAddingTemporaryBubbleOnNewMessage);
        }
        // Before making any changes, resolveBubbleShape
        this.resolveNewMessageBubbleShape(bubble, startIndexOfAddingTemporaryBubbleOnNewMessage);

        //Add it to dataset
        chatLogAdapter.chatLogData.getConversation().add(startIndexOfAddingTemporaryBubbleOnNewMessage,bubble);
        chatLogAdapter.notifyItemInserted(startIndexOfAddingTemporaryBubbleOnNewMessage);

        //After inserting the new message, refresh the typing bubble
        this.updateTyping();

        // chatLog doubles as the NewMessageCallback here too.
        uploadImage(imageAsBytes, tmpId, chatLog);

    }

    /**
     * Sends a multipart request whose file part is named after the current millisecond time with a
     * .jpeg suffix. The partner and conversation ids come from chatLogDataModel, not from this
     * object's int fields.
     */
    private void uploadImage(final byte[] imageAsByte, final String tmpId, NewMessageCallback newMessageCallback) {
        Request request = new Request("https://chat.fenradex.com/messages/upload/image").asMultipartRequest().withLifecycle(chatLog);
        final String imageName = System.currentTimeMillis() + ".jpeg";
        request.addPostData("replyType", ChatLogDataModel.BubbleTypes.IMAGE.name());
        request.addPostData("partnerUid", chatLogDataModel.getPartnerUid());
        request.addPostData("conversationId", chatLogDataModel.getConversationId());
        request.addPostData("file", new MultipartRequest.Part(imageName, imageAsByte, "image/jpeg"));
        request.execute(new Request.ResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response.has("smsVerificationNeeded") && response.optBoolean("smsVerificationNeeded")) {
                    // On SMS verification, the image bytes go to the callback and the text is
                    // null.
                    forwardSmsVerification(ChatLogDataManager.this, null, imageAsByte, tmpId, newMessageCallback);
                } else {
                    String messageId = response.optString("id");
                    String imageURL = response.optString("image_url");
                    // On success, the server id and image URL go to imageUploadResponse, which
                    // marks the bubble SENT.
                    imageUploadResponse(tmpId, messageId, imageURL);

                }
            }

            @Override
            public void onFail(String message, boolean internetConnectivity) {
                updateBubbleStatus(tmpId, null, ChatLogDataModel.SendingStatus.FAILED, null);
            }
        });
    }


    /**
     * Sends a failed bubble again: it turns pending and goes through the same request as when it
     * was first sent. Matches by tmpId only, like deleteFailedImage.
     */
    public void retryToSendMessage(String tmpId) {
        Bubble failedBubble = null;
        for (Bubble bubble : chatLogAdapter.chatLogData.getConversation()) {
            if (bubble.getTmpId() != null && bubble.getTmpId().equals(tmpId)) {
                failedBubble = bubble;
                break;
            }
        }
        if (failedBubble == null) {
            return;
        }

        // A FAILED bubble is still found by tmpId, because updateBubbleStatus matches non-SENT
        // bubbles that way. Setting PENDING first keeps the bubble findable by tmpId when the
        // retried request reports back.
        updateBubbleStatus(tmpId, null, ChatLogDataModel.SendingStatus.PENDING, null);

        // The bubble type picks the request: the stored bytes for images, otherwise the stored
        // text.
        if (failedBubble.getType() == ChatLogDataModel.BubbleTypes.IMAGE_AS_BYTE) {
            uploadImage(failedBubble.getImageBytes(), tmpId, chatLog);
        } else {
            sendTextMessage(failedBubble.getText(), tmpId, chatLog);
        }
    }

    /**
     * Removes the first bubble with the given tmpId, whatever its type. Any date separator added
     * for it stays in the list.
     */
    public void deleteFailedImage(String tmpId) {
        int whichBubbleIndex = -1;
        for(int i=0; i<chatLogAdapter.chatLogData.getConversation().size(); i++){
            Bubble bubble = chatLogAdapter.chatLogData.getConversation().get(i);
            if(bubble.getTmpId()==null)continue;
            if(bubble.getTmpId().equals(tmpId)){
                whichBubbleIndex=i;
                break;
            }
        }
        if(whichBubbleIndex==-1){
            return;
        }

        chatLogAdapter.chatLogData.getConversation().remove(whichBubbleIndex);
        chatLogAdapter.notifyItemRemoved(whichBubbleIndex);

    }
    /**
     * Marks the bubble SENT under its server id. Five seconds later, on the main thread, it sets
     * the bubble's status to null by looking it up by that id.
     */
    public void imageUploadResponse(final String tempBubbleID, final String messageIdOnAPISide, String responseImageURL){
        updateBubbleStatus(tempBubbleID, messageIdOnAPISide, ChatLogDataModel.SendingStatus.SENT, responseImageURL);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // After this the bubble has neither SENT status nor a tmpId, so updateBubbleStatus
                // can no longer locate it.
                updateBubbleStatus(messageIdOnAPISide, null,  null, null);
            }
        }, 5000);
    }
    /**
     * Finds the first bubble whose id (when SENT) or tmpId (otherwise) equals identity, sets its
     * status and, when newIdentity is given, replaces the tmpId with that id. Example: the call
     * with "tempBubble-x", "42", SENT finds the pending bubble by tmpId, and from then on it is
     * found only by "42". With no match nothing changes.
     */
    public void updateBubbleStatus(String identity, String newIdentity, ChatLogDataModel.SendingStatus status, String sentImageRemoteUrl){
        int whichIndex = -1;
        for(int i=0; i<chatLogAdapter.chatLogData.getConversation().size(); i++){
            Bubble bubble = chatLogAdapter.chatLogData.getConversation().get(i);


            if(bubble.getSendingStatus()==ChatLogDataModel.SendingStatus.SENT){
                if(bubble.getId() == null)continue;
                if(bubble.getId().equals(identity)){
                    whichIndex=i;
                    break;
                }
            }
            else {
                if(bubble.getTmpId() == null)continue;
                if(bubble.getTmpId().equals(identity)){
                    whichIndex=i;
                    break;
                }

            }

        }
        if(whichIndex==-1)return;
        Bubble bubble = chatLogAdapter.chatLogData.getConversation().get(whichIndex);
        bubble.setSendingStatus(status);

        // A null newIdentity, as on the FAILED and PENDING paths, keeps the tmpId so the bubble
        // stays reachable.
        if(newIdentity!=null){
            bubble.setTmpId(null);
            bubble.setId(newIdentity);
        }

        chatLogAdapter.notifyItemChanged(whichIndex);
    }

    private void listenForAdapterChanges() {
        //Process for scrolling to bottom on newist message update
        this.chatLogAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Any insertion, including fetched replies and the typing bubble, scrolls to the
                // newest item.
                ChatLogDataManager.this.chatLog.conversationsRV.scrollToPosition(0);
            }
        });
    }

    /**
     * Must run before the new bubble is inserted at startIndex, while startIndex still holds the
     * current newest bubble and startIndex + 1 its older neighbour. It acts only when that bubble
     * is not a date section and has the same sender. In that case it reshapes that bubble with the
     * new one as its newer neighbour, then shapes the new bubble with no newer neighbour and that
     * bubble as its older one.
     */
    private void resolveNewMessageBubbleShape(ChatLogDataModel.Bubble bubbleToBeInserted, int startIndex) {
        if(this.chatLogAdapter.chatLogData.getConversation().size() <= startIndex) return;
        Bubble topHistoryBubble = this.chatLogAdapter.chatLogData.getConversation().get(startIndex);
        try {
            if (!topHistoryBubble.getIsDateSection() && topHistoryBubble.getSenderUid().equals(bubbleToBeInserted.getSenderUid())) {
                ChatLogDataModel.Bubble bubble;


                JSONObject bubbleToBeInsertedJSON = new JSONObject();
                bubbleToBeInsertedJSON.put("type", bubbleToBeInserted.getType());
                bubbleToBeInsertedJSON.put("senderUid", bubbleToBeInserted.getSenderUid());
                bubbleToBeInsertedJSON.put("whichDay", bubbleToBeInserted.getWhichDay());

                JSONObject bubbleWeLookingTo;

                bubble = null;

                // The older neighbour is read from chatLogDataModel, while the bubble at
                // startIndex comes from the adapter's list.
                if (this.chatLogDataModel.getConversation().size() > (startIndex + 1)) {

                    bubble = this.chatLogDataModel.getConversation().get(startIndex + 1);
                }


                bubbleWeLookingTo = null;
                if (bubble != null) {
                    bubbleWeLookingTo = new JSONObject();
                    bubbleWeLookingTo.put("type", bubble.getType());
                    bubbleWeLookingTo.put("senderUid", bubble.getSenderUid());
                    bubbleWeLookingTo.put("whichDay", bubble.getWhichDay());


                }

                ChatLogDataParser.resolveBubbleShape(topHistoryBubble,bubbleToBeInsertedJSON,bubbleWeLookingTo);
                // Refreshes only the existing bubble; the new bubble is not yet in the list, and
                // its shape is set before insertion.
                this.chatLogAdapter.notifyItemChanged(startIndex);

                JSONObject topHistoryBubbleJSON = new JSONObject();
                topHistoryBubbleJSON.put("type", topHistoryBubble.getType());
                topHistoryBubbleJSON.put("senderUid", topHistoryBubble.getSenderUid());
                topHistoryBubbleJSON.put("whichDay", topHistoryBubble.getWhichDay());

                ChatLogDataParser.resolveBubbleShape(bubbleToBeInserted,null,topHistoryBubbleJSON);
            }
        }catch (JSONException err){
            FenradexLogger.INSTANCE.capture(err);
        }

    }
    private void handleRecyclerViewSwipe() {
        // Swipe translation applies only to message cells, and moves the views each cell returns
        // from getViewsToTranslate.
        new TranslatableRecyclerListener(chatLog.conversationsRV){

            @Override
            public boolean checkIfHolderIsSelfTranslatable(@NonNull RecyclerView.ViewHolder viewHolder) {
                return viewHolder instanceof ChatLogAdapter.MessageCellViewHolder;
            }

            @NonNull
            @Override
            public List<View> getSelfTranslatableHolderViews(@NonNull RecyclerView.ViewHolder viewHolder) {
                return  ((ChatLogAdapter.MessageCellViewHolder) viewHolder).getViewsToTranslate();
            }
        }.install();
    }

    /**
     * Passes the text or image bytes to the callback, if there is one, then removes the pending
     * bubble with that tmpId. A date separator added for it remains.
     */
    private void handleSmsVerification(String message, byte[] imageBytes, String tmpId, NewMessageCallback newMessageCallback) {
        if (newMessageCallback != null) {
            newMessageCallback.onSmsVerificationNeeded(message, imageBytes);
        }
        ChatLogAdapter adapter = this.chatLogAdapter;
        int index = -1;
        int itemIndex = 0;
        while (itemIndex < adapter.chatLogData.getConversation().size()) {
            ChatLogDataModel.Bubble bubble = adapter.chatLogData.getConversation().get(itemIndex);
            if (bubble.getTmpId() != null && bubble.getTmpId().equals(tmpId)) {
                index = itemIndex;
                break;
            }
            ++itemIndex;
        }
        if (index != -1) {
            adapter.chatLogData.getConversation().remove(index);
            adapter.notifyItemRemoved(index);
        }
    }


    /**
     * Exactly one argument is non-null: the text for text messages, or the bytes for images.
     */
    public interface NewMessageCallback {
        void onSmsVerificationNeeded(String message, byte[] imageBytes);
    }


}
