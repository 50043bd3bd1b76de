package com.fenradex.model.messages.conversationList;

import com.fenradex.model.messages.socketManager.SocketAccessDataModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the conversation list response into a ConversationListDataModel. The filtered list starts
 * as a copy of the full list. A missing required key throws JSONException, which the caller logs.
 */
public class ConversationListDataParser {

    public ConversationListDataModel initialize(JSONObject json) throws JSONException {
        ConversationListDataModel dataModel = new ConversationListDataModel();

        if (json.has("conversationList")) {
            JSONArray conversationsJSON = json.getJSONArray("conversationList");
            for (int i = 0; i < conversationsJSON.length(); i++) {
                dataModel.getConversationList().add(parseRow(conversationsJSON.getJSONObject(i)));
            }
        }
        dataModel.getConversationListFiltered().addAll(dataModel.getConversationList());

        // Key and channel are both required, as in ChatLogDataParser.
        if (json.has("socketAccessData")) {
            JSONObject socketJSON = json.getJSONObject("socketAccessData");
            dataModel.setSocketAccessData(new SocketAccessDataModel(socketJSON.getString("key"), socketJSON.getString("channel")));
        }

        return dataModel;
    }

    private ConversationListDataModel.ConversationRow parseRow(JSONObject rowJSON) throws JSONException {
        ConversationListDataModel.ConversationRow row = new ConversationListDataModel.ConversationRow();

        row.setConversationId(rowJSON.getString("conversationId"));
        row.setPartnerUid(rowJSON.optString("partnerUid", null));
        row.setPartnerUserName(rowJSON.optString("partnerUserName", null));
        row.setPartnerAvatar(rowJSON.optString("partnerAvatar", null));
        row.setConversationTeaser(rowJSON.optString("conversationTeaser", null));
        row.setLastActivity(rowJSON.optString("lastActivity", null));
        row.setReaded(rowJSON.optBoolean("isReaded", true));
        // The adapter unboxes this flag, so a missing key reads as not verified.
        row.setIsVerifiedAccount(rowJSON.optBoolean("isVerifiedAccount", false));

        // An unknown teaser type falls back to TEXT.
        ConversationListDataModel.ConversationRow.ConversationTeaserTypes teaserType =
                ConversationListDataModel.ConversationRow.ConversationTeaserTypes.TEXT;
        if (rowJSON.has("teaserType")) {
            try {
                teaserType = ConversationListDataModel.ConversationRow.ConversationTeaserTypes.valueOf(rowJSON.getString("teaserType"));
            } catch (IllegalArgumentException ignored) {
            }
        }
        row.setTeaserType(teaserType);

        if (rowJSON.has("bundleTeaser") && !rowJSON.isNull("bundleTeaser")) {
            JSONObject bundleJSON = rowJSON.getJSONObject("bundleTeaser");
            ConversationListDataModel.ConversationRow.BundleTeaser bundleTeaser = new ConversationListDataModel.ConversationRow.BundleTeaser();
            ArrayList<String> images = new ArrayList<>();
            JSONArray imagesJSON = bundleJSON.optJSONArray("images");
            if (imagesJSON != null) {
                for (int i = 0; i < imagesJSON.length(); i++) {
                    images.add(imagesJSON.getString(i));
                }
            }
            bundleTeaser.setImages(images);
            bundleTeaser.setProductCount(bundleJSON.optString("productCount", "0"));
            bundleTeaser.setTitle(bundleJSON.optString("title", null));
            bundleTeaser.setButtonTitle(bundleJSON.has("buttonTitle") && !bundleJSON.isNull("buttonTitle") ? bundleJSON.getString("buttonTitle") : null);
            row.setBundleTeaser(bundleTeaser);
        }

        return row;
    }
}
