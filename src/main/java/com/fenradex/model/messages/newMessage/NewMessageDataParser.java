/*
 * Builds a NewMessageDataModel from the JSON of a new-message response. initialize stores the JSON
 * in a field and creates a fresh model. Three parse steps then each read one optional top-level
 * key from that field and write their result into the model. The parse methods are public, but
 * they read json and dataModel, so they must not be called before initialize has set both.
 */
package com.fenradex.model.messages.newMessage;

import com.fenradex.model.messages.chatLog.ChatLogDataModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the new-message response into a NewMessageDataModel. It keeps the JSON and the model in
 * fields between steps, so one instance must not parse two responses at once.
 */
public class NewMessageDataParser {

    public NewMessageDataModel dataModel;

    public JSONObject json;


    /**
     * Steps run in this order, and a JSONException stops the rest. Whatever was set before the
     * failure is still returned; the result is never null.
     */
    public NewMessageDataModel initialize(JSONObject json)
    {
        // A new model per call, so nothing from an earlier response carries into this one.
        dataModel = new NewMessageDataModel();

        try {

            this.json = json;

            parseLastAvailableConversationId();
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
            // When the key is missing, the setter is skipped.
            dataModel.setLastAvailableConversationId( json.getString("lastAvailableConversationId") );
        }
    }

    public void parseReplySuggestions() throws JSONException
    {
        if( !json.has("replySuggestions") )
        {
            return;
        }

        JSONObject replySuggestionsJSON = json.getJSONObject("replySuggestions");

        ChatLogDataModel.ReplySuggestions replySuggestions = new ChatLogDataModel.ReplySuggestions();

        // Once replySuggestions is present, both shouldSuggestionsShow and suggestionList are
        // required, as in ChatLogDataParser.
        replySuggestions.setShouldSuggestionsShow( replySuggestionsJSON.getBoolean("shouldSuggestionsShow") );

        // A missing suggestionList throws here. Because setReplySuggestions runs last, the model
        // then gets no suggestions at all rather than a half-filled object.
        JSONArray suggestionsArrayJSON = replySuggestionsJSON.getJSONArray("suggestionList");

        ArrayList<String> suggestions = new ArrayList<String>();

        // An empty array yields an empty list, not null.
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

        // Each header field is optional. An empty userHeaderData object still sets a User whose
        // three fields are null.
        UserListDataModel.User user = new UserListDataModel.User();

        if( userHeaderDataJSON.has("userId") )
        {
            user.setUserId( userHeaderDataJSON.getString("userId") );
        }

        if( userHeaderDataJSON.has("userName") )
        {
            user.setUserName( userHeaderDataJSON.getString("userName") );
        }

        if( userHeaderDataJSON.has("avatar") )
        {
            user.setAvatar( userHeaderDataJSON.getString("avatar") );
        }

        dataModel.setUserHeaderData(user);
    }

}
