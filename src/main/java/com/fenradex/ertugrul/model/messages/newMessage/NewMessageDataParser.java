/*
 * Builds a NewMessageDataModel from a JSON object. initialize stores the object in the shared json
 * field, creates a fresh dataModel and runs four parse steps in a fixed order, each reading one
 * top-level key and writing one part of the model. Every step returns quietly when its key is
 * absent. A JSONException in any step ends the run, skips the later steps and returns the partly
 * filled model.
 */
package com.fenradex.ertugrul.model.messages.newMessage;

import com.fenradex.ertugrul.model.messages.chatLog.ChatLogDataModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewMessageDataParser {

    public NewMessageDataModel dataModel;

    public JSONObject json;


    /**
     * Each call replaces dataModel, so a model returned earlier is not changed by a later call.
     * The parse methods are public but rely on json and dataModel being set here, so calling one
     * before initialize fails on the null fields.
     */
    public NewMessageDataModel initialize(JSONObject json)
    {
        dataModel = new NewMessageDataModel();

        try {

            this.json = json;

            // Order matters only on error: a failure in the product header, for example, leaves
            // replySuggestions and userHeaderData unset even if the JSON has them.
            parseLastAvailableConversationId();
            parseProductHeaderData();
            parseReplySuggestions();
            parseUserHeaderData();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return dataModel;
    }


    public void parseLastAvailableConversationId() throws JSONException
    {
        if( json.has("lastAvailableConversationId") )
        {
            dataModel.setLastAvailableConversationId( json.getString("lastAvailableConversationId") );
        }
    }

    public void parseProductHeaderData() throws JSONException
    {
        if( !json.has("productHeaderData") )
        {
            return;
        }

        JSONObject productHeaderDataJSON = json.getJSONObject("productHeaderData");

        ChatLogDataModel.ProductInfoBar productData = new ChatLogDataModel.ProductInfoBar();

        if( productHeaderDataJSON.has("pid") )
        {
            productData.setPid( productHeaderDataJSON.getString("pid") );
        }

        if( productHeaderDataJSON.has("puid") )
        {
            productData.setPuid( productHeaderDataJSON.getString("puid") );
        }

        if( productHeaderDataJSON.has("image") )
        {
            productData.setImage( productHeaderDataJSON.getString("image") );
        }

        if( productHeaderDataJSON.has("amount") )
        {
            productData.setAmount( productHeaderDataJSON.getString("amount") );
        }

        if( productHeaderDataJSON.has("shippingOption") )
        {
            productData.setShippingOption( productHeaderDataJSON.getString("shippingOption") );
        }


        // actionButton is read without a has check, so a productHeaderData object must contain it.
        // Without it getJSONObject throws, and the whole product header and the later steps are
        // dropped.
        JSONObject actionButtonJSON = productHeaderDataJSON.getJSONObject("actionButton");

        ChatLogDataModel.ProductInfoBar.ActionButton actionButton = new ChatLogDataModel.ProductInfoBar.ActionButton();

        if( actionButtonJSON.has("type") )
        {
            String typeValue = actionButtonJSON.getString("type");
            // Any type other than BUY, EDIT_PRODUCT or SOLD keeps the PASSIVATED default; a
            // lowercase "buy" falls back too. If the type key is absent, setType is not called at
            // all.
            ChatLogDataModel.ProductInfoBarActionButtonTypes type = ChatLogDataModel.ProductInfoBarActionButtonTypes.PASSIVATED;

            if( typeValue.equals("BUY") )
            {
                type = ChatLogDataModel.ProductInfoBarActionButtonTypes.BUY;
            }

            if( typeValue.equals("EDIT_PRODUCT") )
            {
                type = ChatLogDataModel.ProductInfoBarActionButtonTypes.EDIT_PRODUCT;
            }

            if( typeValue.equals("SOLD") )
            {
                type = ChatLogDataModel.ProductInfoBarActionButtonTypes.SOLD;
            }

            actionButton.setType(type);
        }

        if( actionButtonJSON.has("buttonName") )
        {
            actionButton.setButtonName( actionButtonJSON.getString("buttonName") );
        }

        if( actionButtonJSON.has("transactionKey") )
        {
            actionButton.setTransactionKey( actionButtonJSON.getString("transactionKey") );
        }

        productData.setActionButton(actionButton);


        if( productHeaderDataJSON.has("makeOfferButton") )
        {
            JSONObject makeOfferButtonJSON = productHeaderDataJSON.getJSONObject("makeOfferButton");

            ChatLogDataModel.ProductInfoBar.MakeOfferButton makeOfferButton = new ChatLogDataModel.ProductInfoBar.MakeOfferButton();

            if( makeOfferButtonJSON.has("title") )
            {
                makeOfferButton.setTitle(makeOfferButtonJSON.getString("title"));
            }

            if( makeOfferButtonJSON.has("isHighlighted") )
            {
                // The flag is compared as text, so a JSON true or the string "true" gives true,
                // while "TRUE", "1" or false all give false.
                makeOfferButton.setHighlighted( makeOfferButtonJSON.getString("isHighlighted").equals("true") ? true : false );
            }

            productData.setMakeOfferButton(makeOfferButton);
        }

        // The product header is stored only after all its parts parse; nothing is stored when any
        // required part fails.
        dataModel.setProductHeaderData(productData);
    }

    public void parseReplySuggestions() throws JSONException
    {
        if( !json.has("replySuggestions") )
        {
            return;
        }

        JSONObject replySuggestionsJSON = json.getJSONObject("replySuggestions");

        ChatLogDataModel.ReplySuggestions replySuggestions = new ChatLogDataModel.ReplySuggestions();


        // Once replySuggestions exists, shouldSuggestionsShow and suggestionList are both
        // required. If either is missing, the call throws and leaves the suggestions and the user
        // header unset.
        replySuggestions.setShouldSuggestionsShow( replySuggestionsJSON.getBoolean("shouldSuggestionsShow") );

        JSONArray suggestionsArrayJSON = replySuggestionsJSON.getJSONArray("suggestionList");

        ArrayList<String> suggestions = new ArrayList<String>();

        // Copies entries in array order; an empty array yields an empty list rather than null.
        for( int i = 0; i < suggestionsArrayJSON.length(); i++ )
        {
            suggestions.add( suggestionsArrayJSON.getString(i) );
        }

        replySuggestions.setSuggestionList(suggestions);


        dataModel.setReplySuggestions(replySuggestions);
    }


    public void parseUserHeaderData() throws JSONException
    {
        if( !json.has("userHeaderData") )
        {
            return;
        }

        JSONObject userHeaderDataJSON = json.getJSONObject("userHeaderData");

        UserListDataModel.User user = new UserListDataModel.User();

        if( userHeaderDataJSON.has("userId") )
        {
            user.setUserId( userHeaderDataJSON.getString("userId") );
        }

        if( userHeaderDataJSON.has("userName") )
        {
            user.setUserName( userHeaderDataJSON.getString("userName") );
        }

        dataModel.setUserHeaderData(user);
    }

}
