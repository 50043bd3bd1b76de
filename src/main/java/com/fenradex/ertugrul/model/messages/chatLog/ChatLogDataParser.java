/*
 * Builds a ChatLogDataModel from one conversation JSON object. initialize resets the shared fields
 * dataModel, conversationJson and previousDay, then runs the parse steps in a fixed order. The
 * header step must run first: parseProductInfoBar and parseBundleData branch on the message type
 * it stores, and prepareBuble compares each sender with the own id it stores. Keys read with
 * getString, getJSONObject or getJSONArray without a has check are required, so a missing one
 * throws JSONException out of initialize and no model is returned. Keys guarded by has are
 * optional and leave the matching model field unset.
 */
package com.fenradex.ertugrul.model.messages.chatLog;

import com.fenradex.ertugrul.model.messages.socketManager.SocketAccessDataModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatLogDataParser {

    public ChatLogDataModel dataModel;
    /**
     * Day label of the entry that parseConversation handled last. It decides where date marks go,
     * so it must be null at the start of each parse, which initialize ensures.
     */
    public String previousDay = null;
    public JSONObject conversationJson;

    /**
     * Fills the bundle section only for BUNDLE conversations whose bundleData key exists and is
     * not JSON null; otherwise the model's bundle data is not touched. Every scalar field and the
     * button are optional, but each product entry must carry all ten of its keys.
     */
    public void parseBundleData() throws JSONException {
        if (dataModel.getMessageType()==ChatLogDataModel.MessageTypes.BUNDLE && conversationJson.has("bundleData") && !conversationJson.isNull("bundleData")){

            JSONObject jsonObject = conversationJson.getJSONObject("bundleData");
            ChatLogDataModel.BundleData bundleData = new ChatLogDataModel.BundleData();

            if (jsonObject.has("bundleId")){
                bundleData.bundleId = jsonObject.getString("bundleId");
            }

            if (jsonObject.has("title")){
                bundleData.title = jsonObject.getString("title");
            }

            if (jsonObject.has("whoAmI")){
                bundleData.whoAmI = jsonObject.getString("whoAmI");
            }

            if (jsonObject.has("paidPrice")){
                bundleData.paidPrice = jsonObject.getString("paidPrice");
            }

            if (jsonObject.has("cargoReferenceCode")){
                bundleData.cargoReferenceCode = jsonObject.getString("cargoReferenceCode");
            }

            if (jsonObject.has("cargoBarcodeWebViewUrl")){
                bundleData.cargoBarcodeWebViewUrl = jsonObject.getString("cargoBarcodeWebViewUrl");
            }

            if (jsonObject.has("pttCargoFAQWebViewUrl")){
                bundleData.pttCargoFAQWebViewUrl = jsonObject.getString("pttCargoFAQWebViewUrl");
            }

            if (jsonObject.has("productCount")){
                bundleData.productCount = jsonObject.getString("productCount");
            }

            if (jsonObject.has("button")){
                JSONObject buttonObject = jsonObject.getJSONObject("button");
                ChatLogDataModel.BundleData.BundleActionButton button = new ChatLogDataModel.BundleData.BundleActionButton();

                if (buttonObject.has("title")){
                    button.title = buttonObject.getString("title");
                }

                if (buttonObject.has("subTitle")){
                    button.subTitle = buttonObject.getString("subTitle");
                }

                if (buttonObject.has("webViewUrl")){
                    button.webViewUrl = buttonObject.getString("webViewUrl");
                }

                if (buttonObject.has("actionType")){

                    // An actionType outside the four listed cases keeps NONE, so "CANCEL" gives
                    // NONE. A button without an actionType key never has its type assigned here.
                    ChatLogDataModel.BundleBarActionButtonTypes actionButtonType = ChatLogDataModel.BundleBarActionButtonTypes.NONE;
                    switch (buttonObject.getString("actionType")){
                        case "WEBVIEW":
                            actionButtonType= ChatLogDataModel.BundleBarActionButtonTypes.WEBVIEW;
                            break;

                        case "SHIPPING_DETAILS":
                            actionButtonType= ChatLogDataModel.BundleBarActionButtonTypes.SHIPPING_DETAILS;
                            break;

                        case "PURCHASED_PRODUCTS":
                            actionButtonType= ChatLogDataModel.BundleBarActionButtonTypes.PURCHASED_PRODUCTS;
                            break;

                        case "COMPLETE_ORDER":
                            actionButtonType= ChatLogDataModel.BundleBarActionButtonTypes.COMPLETE_ORDER;
                            break;

                    }
                    button.type = actionButtonType;
                }

                bundleData.button = button;

            }//end of action button

            // The list is created as soon as the key exists, so an empty array gives an empty
            // list. One missing product field throws and discards the whole parse, not just that
            // product.
            if (jsonObject.has("products")){
                bundleData.products = new ArrayList<>();

                JSONArray jsonArray = jsonObject.getJSONArray("products");
                for (int i=0; i<jsonArray.length(); i++){
                    JSONObject productJSON = jsonArray.getJSONObject(i);

                    ChatLogDataModel.BundleData.Product product = new ChatLogDataModel.BundleData.Product();
                    product.puid = productJSON.getString("puid");
                    product.pid = productJSON.getString("pid");
                    product.title = productJSON.getString("title");
                    product.price = productJSON.getString("price");
                    product.size = productJSON.getString("size");
                    product.cat = productJSON.getString("cat");
                    product.subCat = productJSON.getString("subCat");
                    product.brand = productJSON.getString("brand");
                    product.color = productJSON.getString("color");
                    product.image = productJSON.getString("image");
                    bundleData.products.add(product);
                }

            }

            dataModel.setBundleData(bundleData);

        }

    }
    
    /**
     * Maps conversationType to a message type and copies the header fields. An unlisted
     * conversationType such as "SYSTEM" falls back to TEXT, while a missing one throws.
     */
    public void parseMessageType() throws JSONException{

        ChatLogDataModel.MessageTypes messageType = ChatLogDataModel.MessageTypes.TEXT;
        switch (conversationJson.getString("conversationType")){
            case "TEXT":
                messageType = ChatLogDataModel.MessageTypes.TEXT;
                break;

            case "PRODUCT":
                messageType = ChatLogDataModel.MessageTypes.PRODUCT;
                break;

            case "BUNDLE":
                messageType = ChatLogDataModel.MessageTypes.BUNDLE;
                break;

            case "OFFER":
                messageType = ChatLogDataModel.MessageTypes.OFFER;
                break;

        }

        dataModel.setMessageType(messageType);
        // Only the exact text "true" gives true. Values such as "false", "TRUE" or "1" give false.
        // The same rule applies to isVerifiedAccount below.
        dataModel.setReplayable(conversationJson.getString("replayable").equals("true") ? true: false);
        // The own id must be stored before parseConversation runs, because prepareBuble compares
        // every senderUid with it.
        dataModel.setMe(conversationJson.getString("me"));
        dataModel.setPartnerUid(conversationJson.getString("partnerUid"));
        dataModel.setPartnerUsername(conversationJson.getString("partnerUsername"));
        dataModel.setPartnerAvatar(conversationJson.getString("partnerAvatar"));
        dataModel.setIsVerifiedAccount(conversationJson.getString("isVerifiedAccount").equals("true") ? true: false);
        dataModel.setConversationId(conversationJson.getString("conversationId"));
        dataModel.setSocketPartnerChannelName(conversationJson.getString("socketPartnerChannelName"));

    }
    
    /**
     * Walks the array from last to first, so bubbles come out in reverse order. A date mark is
     * placed after each run of same-day entries and carries the day of the run it closes. Example:
     * entries [A d1, B d1, C d2] are visited in the order C, B, A and give [C, mark d2, B, A, mark
     * d1]. An empty array gives an empty list with no marks.
     */
    public void parseConversation() throws JSONException {

        ArrayList<ChatLogDataModel.Bubble> conversation = new ArrayList<>();

        JSONArray jsonArray = conversationJson.getJSONArray("conversation");
        for (int i = jsonArray.length()-1; i >=0; i--) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            // A null previousDay means this is the first entry visited, so there is no earlier run
            // for a mark to close.
            if(previousDay!=null){
                if (!previousDay.equals(jsonObject.getString("whichDay"))){
                    ChatLogDataModel.Bubble dateMark = new ChatLogDataModel.Bubble();
                    dateMark.setIsDateSection(true);
                    dateMark.setWhichDay(previousDay);
                    conversation.add(dateMark);
                }
            }
            conversation.add(prepareBuble(jsonObject));

            // Index 0 is the last entry visited, so its run is closed here; no later day change
            // exists to close it.
            if (i==0){
                ChatLogDataModel.Bubble dateMark = new ChatLogDataModel.Bubble();
                dateMark.setIsDateSection(true);
                dateMark.setWhichDay(jsonObject.getString("whichDay"));
                conversation.add(dateMark);
            }

            // This is stored after the marks are added, so the check above always sees the day of
            // the entry visited just before.
            previousDay = jsonObject.getString("whichDay");
            
        }

        dataModel.setConversation(conversation);

    }

    /**
     * Runs only for PRODUCT conversations. productInfoBar, its five fields, actionButton,
     * buttonName and type are required; transactionKey and makeOfferButton are optional.
     */
    public void parseProductInfoBar() throws JSONException {

        if (dataModel.getMessageType() != ChatLogDataModel.MessageTypes.PRODUCT) return;

        ChatLogDataModel.ProductInfoBar productInfoBar = new ChatLogDataModel.ProductInfoBar();

        JSONObject jsonObject = conversationJson.getJSONObject("productInfoBar");

        productInfoBar.setPid(jsonObject.getString("pid"));
        productInfoBar.setPuid(jsonObject.getString("puid"));
        productInfoBar.setImage(jsonObject.getString("image"));
        productInfoBar.setAmount(jsonObject.getString("amount"));
        productInfoBar.setShippingOption(jsonObject.getString("shippingOption"));

        ChatLogDataModel.ProductInfoBar.ActionButton actionButton = new ChatLogDataModel.ProductInfoBar.ActionButton();
        JSONObject jsonActionButtonObject = jsonObject.getJSONObject("actionButton");

        actionButton.setButtonName(jsonActionButtonObject.getString("buttonName"));
        if (jsonActionButtonObject.has("transactionKey")){
            actionButton.setTransactionKey(jsonActionButtonObject.getString("transactionKey"));
        }

        // A type outside the four cases falls back to PASSIVATED, so "RESERVED" gives PASSIVATED.
        ChatLogDataModel.ProductInfoBarActionButtonTypes type = ChatLogDataModel.ProductInfoBarActionButtonTypes.PASSIVATED;
        switch (jsonActionButtonObject.getString("type")){
            case "BUY":
                type=ChatLogDataModel.ProductInfoBarActionButtonTypes.BUY;
                break;
            case "EDIT_PRODUCT":
                type=ChatLogDataModel.ProductInfoBarActionButtonTypes.EDIT_PRODUCT;
                break;
            case "PASSIVATED":
                type=ChatLogDataModel.ProductInfoBarActionButtonTypes.PASSIVATED;
                break;
            case "SOLD":
                type=ChatLogDataModel.ProductInfoBarActionButtonTypes.SOLD;
                break;

        }

        actionButton.setType(type);
        productInfoBar.setActionButton(actionButton);

        if (jsonObject.has("makeOfferButton")){
            JSONObject offerJsonObject = jsonObject.getJSONObject("makeOfferButton");
            ChatLogDataModel.ProductInfoBar.MakeOfferButton makeOfferButton = new ChatLogDataModel.ProductInfoBar.MakeOfferButton();

            if (offerJsonObject.has("title")){
                makeOfferButton.setTitle(offerJsonObject.getString("title"));
            }

            if (offerJsonObject.has("isHighlighted")){
                // Uses the same string rule as the header flags, so only "true" counts as true.
                // When the key is absent, setHighlighted is not called.
                makeOfferButton.setHighlighted(offerJsonObject.getString("isHighlighted").equals("true") ? true: false);
            }

            productInfoBar.setMakeOfferButton(makeOfferButton);
        }

        dataModel.setProductInfoBar(productInfoBar);

    }

    /**
     * When replySuggestions is absent the model gets no suggestions. When it is present,
     * shouldSuggestionsShow and suggestionList are both required, and an empty array is kept as an
     * empty list.
     */
    public void parseReplySuggestions() throws JSONException {
        if (!conversationJson.has("replySuggestions")) return;
        JSONObject jsonObject = conversationJson.getJSONObject("replySuggestions");

        ChatLogDataModel.ReplySuggestions replySuggestions = new ChatLogDataModel.ReplySuggestions();
        replySuggestions.setShouldSuggestionsShow(jsonObject.getBoolean("shouldSuggestionsShow"));

        ArrayList<String> suggestionList = new ArrayList<>();
        JSONArray jsonArray = jsonObject.getJSONArray("suggestionList");
        for (int i=0; i<jsonArray.length(); i++){
            suggestionList.add(jsonArray.getString(i));
        }

        replySuggestions.setSuggestionList(suggestionList);
        dataModel.setReplySuggestions(replySuggestions);
    }

    /**
     * This section is required. Its key and channel are copied into a new SocketAccessDataModel,
     * and a missing section or field throws.
     */
    public void parseSocketAccessData() throws JSONException{
        JSONObject jsonObject = conversationJson.getJSONObject("socketAccessData");
        SocketAccessDataModel accessData = new SocketAccessDataModel();
        accessData.setKey(jsonObject.getString("key"));
        accessData.setChannel(jsonObject.getString("channel"));

        dataModel.setSocketAccessData(accessData);
    }

    /**
     * Each call creates a fresh model and resets previousDay, so one parser can be reused for
     * successive payloads. The returned object stays in dataModel until the next call.
     */
    public ChatLogDataModel initialize(JSONObject jsonObject) throws JSONException {
        this.dataModel = new ChatLogDataModel();
        this.conversationJson = jsonObject;
        this.previousDay = null;
        parseMessageType();
        parseSocketAccessData();
        parseConversation();
        parseProductInfoBar();
        parseBundleData();
        parseReplySuggestions();
        return dataModel;
    }

    /**
     * Builds one non-date bubble and needs parseMessageType to have run already, because the
     * sender check calls getMe(). The keys id, whichDay, createdHour, senderUid and type are
     * required.
     */
    public ChatLogDataModel.Bubble prepareBuble(JSONObject jsonObject) throws JSONException {

        ChatLogDataModel.Bubble bubble = new ChatLogDataModel.Bubble();

        bubble.setIsDateSection(false);
        bubble.setId(jsonObject.getString("id"));
        bubble.setWhichDay(jsonObject.getString("whichDay"));
        bubble.setCreatedHour(jsonObject.getString("createdHour"));
        bubble.setSenderUid(jsonObject.getString("senderUid"));

        //check if msg is mine or not
        if (dataModel.getMe().equals(bubble.getSenderUid())){
                bubble.setIsInComingMessage(false);
        }else {
            bubble.setIsInComingMessage(true);
        }

        //setting the default message type as text
        bubble.setType(ChatLogDataModel.BubbleTypes.TEXT);

        // The five type checks are separate ifs, and at most one can match. An unlisted type such
        // as "VIDEO" stays TEXT with no text set. OFFER sets no text either.
        if (jsonObject.getString("type").equals("SECURITY_WARNING")) {
            bubble.setType(ChatLogDataModel.BubbleTypes.SECURITY_WARNING);
            bubble.setText(jsonObject.getString("text"));
        }

        if (jsonObject.getString("type").equals("INFO")) {
            bubble.setType(ChatLogDataModel.BubbleTypes.INFO);
            bubble.setInfoIcon(jsonObject.getString("infoIcon"));
            bubble.setInfoLink(jsonObject.getString("infoLink"));
            bubble.setText(jsonObject.getString("text"));
        }

        if (jsonObject.getString("type").equals("TEXT")) {
            bubble.setType(ChatLogDataModel.BubbleTypes.TEXT);
            bubble.setText(jsonObject.getString("text"));
        }

        if (jsonObject.getString("type").equals("IMAGE")) {
            bubble.setType(ChatLogDataModel.BubbleTypes.IMAGE);
            bubble.setImageUrl(jsonObject.getString("imageUrl"));
        }

        if (jsonObject.getString("type").equals("OFFER")) {
            bubble.setType(ChatLogDataModel.BubbleTypes.OFFER);
        }


        //for offer bubble
        if (jsonObject.has("offerDetails")){
            JSONObject offerDetailsJSON = jsonObject.getJSONObject("offerDetails");

            ChatLogDataModel.Bubble.OfferDetails offerDetails = new ChatLogDataModel.Bubble.OfferDetails();

            if (offerDetailsJSON.has("offerId")){
                offerDetails.setOfferId(offerDetailsJSON.getString("offerId"));
            }

            if (offerDetailsJSON.has("currentPrice")){
                offerDetails.setCurrentPrice(offerDetailsJSON.getString("currentPrice"));
            }

            if (offerDetailsJSON.has("offeredPrice")){
                offerDetails.setOfferedPrice(offerDetailsJSON.getString("offeredPrice"));
            }

            if (offerDetailsJSON.has("statusText")){
                offerDetails.setStatusText(offerDetailsJSON.getString("statusText"));
            }

            if (offerDetailsJSON.has("buttons")){

                ArrayList<ChatLogDataModel.Bubble.OfferDetails.OfferButton> buttonList = new ArrayList<>();
                JSONArray jsonArray = offerDetailsJSON.getJSONArray("buttons");
                for (int i=0; i<jsonArray.length(); i++){
                    JSONObject jsonButtonObject = jsonArray.getJSONObject(i);

                    ChatLogDataModel.Bubble.OfferDetails.OfferButton offerButton = new ChatLogDataModel.Bubble.OfferDetails.OfferButton();
                    if (jsonButtonObject.has("title")){
                        offerButton.setTitle(jsonButtonObject.getString("title"));
                    }

                    if (jsonButtonObject.has("isHighlighted")){
                        // Unlike the header flags, this is read with getBoolean. A value that is
                        // neither a boolean nor a boolean string throws.
                        offerButton.setHighlighted(jsonButtonObject.getBoolean("isHighlighted"));
                    }

                    if (jsonButtonObject.has("type")){

                        // A type outside the four cases, such as "COUNTER", sets the button type
                        // to null rather than to a default.
                        ChatLogDataModel.OfferButtonTypes offerButtonType = null;
                        switch (jsonButtonObject.getString("type")){
                            case "BUY":
                                offerButtonType = ChatLogDataModel.OfferButtonTypes.BUY;
                                break;

                            case "OFFER":
                                offerButtonType = ChatLogDataModel.OfferButtonTypes.OFFER;
                                break;

                            case "DECLINE":
                                offerButtonType = ChatLogDataModel.OfferButtonTypes.DECLINE;
                                break;

                            case "ACCEPT":
                                offerButtonType = ChatLogDataModel.OfferButtonTypes.ACCEPT;
                                break;
                        }
                        offerButton.setType(offerButtonType);
                    }

                    buttonList.add(offerButton);

                }//end of for loop

                offerDetails.setButtons(buttonList);

            }

            bubble.setOfferDetails(offerDetails);
        }

        return bubble;

    }


}
