/*
 * Turns a conversation JSON object into a ChatLogDataModel. initialize stores the JSON and a new
 * model in the public fields, then runs the section parsers in a fixed order; each one reads
 * conversationJson and writes into dataModel. The message array is walked from its last element to
 * its first, and date-separator bubbles are added where the day changes and after the first
 * message. Each message becomes a Bubble through the static prepareBubble, which asks
 * resolveBubbleShape for a grouping shape based on the neighbouring messages. JSONException inside
 * the no-argument parsers is rethrown unchecked through sneakyThrow.
 */
package com.fenradex.model.messages.chatLog;

import androidx.annotation.Nullable;

import com.fenradex.model.messages.socketManager.SocketAccessDataModel;
import com.fenradex.model.orders.orderList.OrderDirection;
import com.fenradex.others.util.PerstntSharedPref;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatLogDataParser {

    /**
     * Replaced on every initialize call, and the parse methods write into whichever instance is
     * current, so calling a parser before initialize dereferences null fields.
     */
    public ChatLogDataModel dataModel;
    public JSONObject conversationJson;

    public ChatLogDataParser() {

    }

    /**
     * parseConversationInfo must run before parseConversation, because prepareBubble reads getMe()
     * from this same dataModel to decide which bubbles are outgoing. The returned object is the
     * one held in dataModel.
     */
    public ChatLogDataModel initialize(JSONObject conversationJson) throws JSONException {

        dataModel = new ChatLogDataModel();
        this.conversationJson = conversationJson;

        // Parse the conversation data and return
        parseConversationInfo();
        parseSocketAccessData();
        parseConversation();
        parseProductInfoBarSection();
        parseReplySuggestions();

        return dataModel;
    }

    public void parseConversationInfo() {

        // Start by assigning conversation type
        ChatLogDataModel.MessageTypes messageType;
        try {
            // getString throws when conversationType is absent, and the exception aborts the rest
            // of this method, including all the setters below.
            switch (conversationJson.getString("conversationType")) {
                case "TEXT":
                    messageType = ChatLogDataModel.MessageTypes.TEXT;
                    break;
                case "OFFER":
                    messageType = ChatLogDataModel.MessageTypes.TEXT;
                    break;
                case "BUNDLE":
                    messageType = ChatLogDataModel.MessageTypes.TEXT;
                    break;
                case "PRODUCT":
                    messageType = ChatLogDataModel.MessageTypes.TEXT;
                    break;
                default:
                    messageType = ChatLogDataModel.MessageTypes.TEXT;
                    break;
            }

            // Assign remainder variables to the DataModel
            dataModel.setReplayable(conversationJson.getString("replayable").equals("true"));
            // This value is what prepareBubble compares each senderUid against.
            dataModel.setMe(conversationJson.getString("me"));
            dataModel.setPartnerUid(conversationJson.getString("partnerUid"));
            dataModel.setPartnerUsername(conversationJson.getString("partnerUsername"));
            dataModel.setPartnerAvatar(conversationJson.getString("partnerAvatar"));
            dataModel.setIsVerifiedAccount(conversationJson.getString("isVerifiedAccount").equals("true"));
            dataModel.setConversationId(conversationJson.getString("conversationId"));
            dataModel.setSocketPartnerChannelName(conversationJson.getString("socketPartnerChannelName"));

        } catch (JSONException e) {
            throw sneakyThrow(e);
        }

    }

    public void parseSocketAccessData() {
        try {
            JSONObject socketAccessDataObject = conversationJson.getJSONObject("socketAccessData");
            // Both key and channel are required; if either is missing, getString throws and the
            // socket data is not set.
            SocketAccessDataModel socketAccessData = new SocketAccessDataModel(socketAccessDataObject.getString("key"), socketAccessDataObject.getString("channel"));
            dataModel.setSocketAccessData(socketAccessData);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public void parseConversation() {

        try {

            ArrayList<ChatLogDataModel.Bubble> conversation = new ArrayList<>();
            JSONArray convArr = conversationJson.getJSONArray("conversation");

            // Trace for the server array [A day1, B day1, C day2] at indices 0..2: i=2 adds C; i=1
            // sees that C's day differs, so it adds a day2 separator and then B; i=0 adds A and
            // then a day1 separator. The result is C, day2, B, A, day1.
            for (int i = convArr.length() - 1; i >= 0; i--) {

                JSONObject currentMsg = convArr.getJSONObject(i);

                // Get the current day and next day info in order to decide
                // whether display the sliding window for date then display the bubble or not
                JSONObject prvMsg = null;
                JSONObject nxtMsg = null;

                // "Next" and "previous" mean array neighbours i+1 and i-1 in server order, not
                // neighbours in the list being built.
                if (i < convArr.length() - 1) {
                    nxtMsg = convArr.getJSONObject(i + 1);
                }

                if (i > 0) {
                    prvMsg = convArr.getJSONObject(i - 1);
                }

                // Generate the sliding window to show date, if the next message is on another day than this message is
                // then we should display a sliding window to show the next date
                if (nxtMsg != null && !nxtMsg.getString("whichDay").equals(currentMsg.getString("whichDay"))) {
                    // Create the date
                    ChatLogDataModel.Bubble nextSection = new ChatLogDataModel.Bubble();
                    // The separator bubble carries only the flag and the day label of the later
                    // message, with no id or sender.
                    nextSection.setIsDateSection(true);
                    nextSection.setWhichDay(nxtMsg.getString("whichDay"));

                    // Add the date layout to the list
                    conversation.add(nextSection);
                }

                // Append the current message to the list of conversation
                conversation.add(prepareBubble(dataModel, currentMsg, nxtMsg, prvMsg));

                // Add the sliding window as bubble to the conversation. We should be noticed that the
                // sliding window does not exists on the server arrays, we are producing it to show the date
                // on screen. If the message we have is the first message on the list, then we must assume that
                // this first message is the first date of the conversation, therefore we must show it as a sliding window
                if (i == 0) {
                    // Together with the day-change check, this gives each run of consecutive
                    // messages sharing a whichDay exactly one separator, placed after the run in
                    // the built list.
                    ChatLogDataModel.Bubble prevSection = new ChatLogDataModel.Bubble();
                    prevSection.setIsDateSection(true);
                    prevSection.setWhichDay(currentMsg.getString("whichDay"));
                    conversation.add(prevSection);
                }

            }

            // An empty conversation array yields an empty list with no separators.
            dataModel.setConversation(conversation);

        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public void parseProductInfoBarSection() {
        try {

            // The key must be both present and non-null; otherwise productInfoBar is left as it
            // was.
            if (conversationJson.has("productInfoBar") && !conversationJson.isNull("productInfoBar")) {
                JSONObject pb = conversationJson.getJSONObject("productInfoBar");
                dataModel.productInfoBar = parseProductInfoBar(pb);
            }

        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Top-level price, currency and transactionKey are optional. Each product requires puid, pid,
     * title, price and image, and any missing one throws. The products and actions lists are
     * created only when their keys are present.
     */
    public ChatLogDataModel.ProductInfoBar parseProductInfoBar(JSONObject pb) throws JSONException {

        ChatLogDataModel.ProductInfoBar pbObj = new ChatLogDataModel.ProductInfoBar();

        if (pb.has("price")) { pbObj.price = pb.getString("price"); }
        if (pb.has("currency")) { pbObj.currency = pb.getString("currency"); }
        if (pb.has("transactionKey")) { pbObj.transactionKey = pb.getString("transactionKey"); }

        if (pb.has("products")) {
            JSONArray pbProducts = pb.getJSONArray("products");
            pbObj.products = new ArrayList<>();

            for (int i = 0; i < pbProducts.length(); i++) {

                JSONObject pbProduct = pbProducts.getJSONObject(i);

                ChatLogDataModel.ProductInfoBar.Product product = new ChatLogDataModel.ProductInfoBar.Product();
                product.puid = pbProduct.getString("puid");
                product.pid = pbProduct.getString("pid");
                product.title = pbProduct.getString("title");
                product.price = pbProduct.getString("price");

                if (pbProduct.has("cat")) { product.cat = pbProduct.getString("cat");}
                if (pbProduct.has("subCat")) { product.subCat = pbProduct.getString("subCat");}
                if (pbProduct.has("brand")) { product.brand = pbProduct.getString("brand");}
                if (pbProduct.has("size")) { product.size = pbProduct.getString("size");}
                if (pbProduct.has("color")) { product.color = pbProduct.getString("color");}
                product.image = pbProduct.getString("image");

                pbObj.products.add(product);

            }

        }

        if (pb.has("actions")) {
            JSONArray pbActions = pb.getJSONArray("actions");
            pbObj.actions = new ArrayList<>();

            for (int i = 0; i < pbActions.length(); i++ ) {

                JSONObject pbAction = pbActions.getJSONObject(i);

                ChatLogDataModel.ProductInfoBar.Action action = new ChatLogDataModel.ProductInfoBar.Action();

                action.title = pbAction.getString("title");
                // valueOf needs the exact name of an enum constant; any other string throws
                // IllegalArgumentException, which is not a JSONException and so passes through the
                // callers' catch blocks unchanged.
                if (pbAction.has("action")) { action.action = ChatLogDataModel.ProductInfoBar.Actions.valueOf(pbAction.getString("action")); }
                if (pbAction.has("action")) { action.action = ChatLogDataModel.ProductInfoBar.Actions.valueOf(pbAction.getString("action")); }
                if (pbAction.has("type")) { action.type = ChatLogDataModel.ProductInfoBar.ActionTypes.valueOf(pbAction.getString("type")); }
                if (pbAction.has("buttonStyle")) { action.buttonStyle = ChatLogDataModel.ProductInfoBar.ActionButtonStyles.valueOf(pbAction.getString("buttonStyle")); }

                if (pbAction.has("details")) {

                    JSONObject pbActionDetails = pbAction.getJSONObject("details");
                    // The details object exists only when the action JSON has "details"; each
                    // order field inside it is optional.
                    action.details = new ChatLogDataModel.ProductInfoBar.Action.OrderDetails();

                    // An unrecognised orderDirection string throws IllegalArgumentException from
                    // valueOf.
                    if (pbActionDetails.has("orderDirection")) { action.details.orderDirection = OrderDirection.valueOf(pbActionDetails.getString("orderDirection")); }
                    if (pbActionDetails.has("orderRelatedId")) { action.details.orderRelatedId = pbActionDetails.getString("orderRelatedId"); }
                    if (pbActionDetails.has("orderToken")) { action.details.orderToken = pbActionDetails.getString("orderToken"); }
                    if (pbActionDetails.has("orderStatus")) { action.details.orderStatus = pbActionDetails.getString("orderStatus"); }

                }

                pbObj.actions.add(action);

            }

        }

        return pbObj;

    }

    public void parseReplySuggestions() {

        try {

            // Only presence is checked. A present key must hold an object, and both
            // shouldSuggestionsShow and suggestionList are then required.
            if (conversationJson.has("replySuggestions")) {

                // Create the ReplySuggestions object that will hold the suggestion list
                ChatLogDataModel.ReplySuggestions replySuggestions = new ChatLogDataModel.ReplySuggestions();

                JSONObject rsObj = conversationJson.getJSONObject("replySuggestions");
                replySuggestions.setShouldSuggestionsShow(rsObj.getBoolean("shouldSuggestionsShow"));

                // Assign the suggestion list
                JSONArray suggestionListArr = rsObj.getJSONArray("suggestionList");
                ArrayList<String> suggestionList = new ArrayList<>();
                // Elements are read in order with getString, so the adapter shows suggestions in
                // server order.
                for (int i = 0; i < suggestionListArr.length(); i++) {
                    suggestionList.add(suggestionListArr.getString(i));
                }
                replySuggestions.setSuggestionList(suggestionList);

                dataModel.setReplySuggestions(replySuggestions);

            }

        } catch (JSONException e) {
            throw sneakyThrow(e);
        }

    }

    /**
     * Depends only on its arguments; the model supplies just the current user id. The keys id,
     * whichDay, createdHour, senderUid and type are required.
     */
    public static ChatLogDataModel.Bubble prepareBubble(ChatLogDataModel model, JSONObject msgObject, @Nullable JSONObject nxtMsgObject, @Nullable JSONObject prvMsgObject) throws JSONException {

        ChatLogDataModel.Bubble mObj = new ChatLogDataModel.Bubble();
        mObj.setIsDateSection(false);
        mObj.setId(msgObject.getString("id"));
        mObj.setWhichDay(msgObject.getString("whichDay"));
        mObj.setCreatedHour(msgObject.getString("createdHour"));
        mObj.setSenderUid(msgObject.getString("senderUid"));

        // Messages not sent by the current user are incoming
        String me = model.getMe();
        // If the model has no me value, this falls back to the persisted user id, which must then
        // be non-null or the equals call below throws NullPointerException.
        String myId = me == null ? PerstntSharedPref.getUserId() : me;
        // Example: with me "u1", a senderUid of "u1" gives an outgoing bubble and "u2" gives an
        // incoming one.
        if (myId.equals(mObj.getSenderUid())) {
            mObj.setIsInComingMessage(false);
        } else {
            mObj.setIsInComingMessage(true);
        }

        // Choose the bubble type, start with default 'TEXT'.
        mObj.setType(ChatLogDataModel.BubbleTypes.TEXT);

        // Security warning bubble
        if (msgObject.getString("type").equals("SECURITY_WARNING")) {
            // Each type check below is independent. A type that matches none of them keeps the
            // TEXT default with no text set. Security warnings get text but no shape.
            mObj.setType(ChatLogDataModel.BubbleTypes.SECURITY_WARNING);
            mObj.setText(msgObject.getString("text"));
        }

        // Information bubbles. They contain icon, link and text
        if (msgObject.getString("type").equals("INFO")) {
            mObj.setType(ChatLogDataModel.BubbleTypes.INFO);
            // INFO messages require infoIcon, infoLink and text.
            mObj.setInfoIcon(msgObject.getString("infoIcon"));
            mObj.setInfoLink(msgObject.getString("infoLink"));
            mObj.setText(msgObject.getString("text"));
        }

        // Normal text bubbles
        if (msgObject.getString("type").equals("TEXT")) {
            mObj.setType(ChatLogDataModel.BubbleTypes.TEXT);
            mObj.setText(msgObject.getString("text"));
        }

        // Image bubble type
        if (msgObject.getString("type").equals("IMAGE")) {
            mObj.setType(ChatLogDataModel.BubbleTypes.IMAGE);
            mObj.setImageUrl(msgObject.getString("imageUrl"));
        }

        // Offer bubble type
        if (msgObject.getString("type").equals("OFFER")) {
            // OFFER sets only the type; the offer data comes from offerDetails below, which is
            // parsed for any message type that carries it.
            mObj.setType(ChatLogDataModel.BubbleTypes.OFFER);
        }

        // OFFER details (nested JSON)
        if (msgObject.has("offerDetails")) {

            JSONObject offerDetailsJson = msgObject.getJSONObject("offerDetails");

            ChatLogDataModel.Bubble.OfferDetails offerDetails = new ChatLogDataModel.Bubble.OfferDetails();
            // Every offer field and button attribute is optional, and an absent one is simply not
            // set.
            if (offerDetailsJson.has("offerId")) {
                offerDetails.setOfferId(offerDetailsJson.getString("offerId"));
            }

            if (offerDetailsJson.has("currentPrice")) {
                offerDetails.setCurrentPrice(offerDetailsJson.getString("currentPrice"));
            }

            if (offerDetailsJson.has("offeredPrice")) {
                offerDetails.setOfferedPrice(offerDetailsJson.getString("offeredPrice"));
            }

            if (offerDetailsJson.has("statusText")) {
                offerDetails.setStatusText(offerDetailsJson.getString("statusText"));
            }

            if(offerDetailsJson.has("buttons")) {
                ArrayList<ChatLogDataModel.Bubble.OfferDetails.OfferButton> buttons = new ArrayList<>();
                JSONArray offerButtonsArray = offerDetailsJson.getJSONArray("buttons");
                for (int i = 0; i < offerButtonsArray.length(); i++) {
                    JSONObject buttonObject = offerButtonsArray.getJSONObject(i);
                    ChatLogDataModel.Bubble.OfferDetails.OfferButton offerButton = new ChatLogDataModel.Bubble.OfferDetails.OfferButton();

                    if(buttonObject.has("title")) {
                        offerButton.setTitle(buttonObject.getString("title"));
                    }
                    if(buttonObject.has("isHighlighted")) {
                        offerButton.setHighlighted(buttonObject.getBoolean("isHighlighted"));
                    }
                    if(buttonObject.has("type")) {
                        // A type string outside these four leaves type null, and null is what gets
                        // stored on the button.
                        ChatLogDataModel.OfferButtonTypes type = null;
                        switch (buttonObject.getString("type")) {
                            case "BUY":
                                type = ChatLogDataModel.OfferButtonTypes.BUY;
                                break;
                            case "OFFER":
                                type = ChatLogDataModel.OfferButtonTypes.OFFER;
                                break;
                            case "DECLINE":
                                type = ChatLogDataModel.OfferButtonTypes.DECLINE;
                                break;
                            case "ACCEPT":
                                type = ChatLogDataModel.OfferButtonTypes.ACCEPT;
                                break;
                        }

                        offerButton.setType(type);
                    }

                    buttons.add(offerButton);
                }

                offerDetails.setButtons(buttons);
            }

            mObj.setOfferDetails(offerDetails);
        }

        // Currently we limit these bubble types for the shape settings
        // So automatically update the shapes for all the bubbles that
        // displays message rather than details, e.g. information etc.
        if(mObj.getType().equals(ChatLogDataModel.BubbleTypes.TEXT)
           || mObj.getType().equals(ChatLogDataModel.BubbleTypes.IMAGE)
           || mObj.getType().equals(ChatLogDataModel.BubbleTypes.OFFER)) {
            // Only these types get a shape, which includes bubbles that kept the TEXT default.
            resolveBubbleShape(mObj, nxtMsgObject, prvMsgObject);
        }

        return mObj;
    }

    /**
     * A neighbour is grouped with this bubble when its type is TEXT, IMAGE, IMAGE_AS_BYTE or
     * OFFER, its sender matches, and its day matches. Example: three same-day texts from u1 at
     * indices 0, 1 and 2 get START, MIDDLE and END in that order.
     */
    public static void resolveBubbleShape(ChatLogDataModel.Bubble mObj, @Nullable JSONObject nxtMsgObject, @Nullable JSONObject prvMsgObject) throws JSONException {
        // Message type to set the bubble shape start, middle, end etc.
        boolean isNextGroupedMessage = false;
        boolean isPreviousGroupedMessage = false;

        // Set the shape of the bubble
        // If the next message sent from the same sender
        // then we should remove the tail of the shape
        if(nxtMsgObject != null) {
            // optString returns an empty string for a missing type, so that neighbour is not
            // grouped. senderUid and whichDay use getString and throw if they are absent.
            String nextMessageType = nxtMsgObject.optString("type");
            boolean matchesNextMessageType =  nextMessageType.equals("TEXT")
                    || nextMessageType.equals("IMAGE")
                    || nextMessageType.equals("IMAGE_AS_BYTE")
                    || nextMessageType.equals("OFFER");
            boolean matchesNextMessageSender = nxtMsgObject.getString("senderUid").equals(mObj.getSenderUid());
            boolean matchesNextMessageWhichDay = nxtMsgObject.getString("whichDay").equals(mObj.getWhichDay());
            isNextGroupedMessage = matchesNextMessageType && matchesNextMessageSender && matchesNextMessageWhichDay;
        }

        // If the previous message sent from the same sender,
        // then we should remove the head of the shape
        if(prvMsgObject != null) {
            String previousMessageType = prvMsgObject.optString("type");
            boolean matchesPrivousMessageType =  previousMessageType.equals("TEXT")
                    || previousMessageType.equals("IMAGE")
                    || previousMessageType.equals("IMAGE_AS_BYTE")
                    || previousMessageType.equals("OFFER");
            boolean matchesPrivousMessageSender = prvMsgObject.getString("senderUid").equals(mObj.getSenderUid());
            boolean matchesPrivousMessageWhichDay = prvMsgObject.getString("whichDay").equals(mObj.getWhichDay());
            isPreviousGroupedMessage = matchesPrivousMessageType && matchesPrivousMessageSender && matchesPrivousMessageWhichDay;
        }

        // The four branches cover every combination of the two flags, so each shaped bubble
        // receives exactly one shape.
        if(isNextGroupedMessage && isPreviousGroupedMessage) {
            mObj.setBubbleShape(ChatLogDataModel.BubbleShape.MIDDLE);
        } else if(isNextGroupedMessage && !isPreviousGroupedMessage) {
            mObj.setBubbleShape(ChatLogDataModel.BubbleShape.START);
        } else if(!isNextGroupedMessage && isPreviousGroupedMessage) {
            mObj.setBubbleShape(ChatLogDataModel.BubbleShape.END);
        } else if(!isNextGroupedMessage && !isPreviousGroupedMessage) {
            mObj.setBubbleShape(ChatLogDataModel.BubbleShape.SINGLE);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast has no effect at run time, so the original exception is
        // thrown unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" so the compiler treats the path as ending. The method never returns
        // normally.
        throw (T) thrown;
    }

}
