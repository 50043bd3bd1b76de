/*
 * Fetches campaigns from the campaign-list URL, sending a FeedLineReqModel wrapped in RequestModel
 * as the JSON body. The reply is parsed as ResponseModel<CampaignListRespModel>. Volley calls one
 * of the two anonymous listeners, which relay the result or the error to the Listener if one was
 * supplied.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.CampaignListRespModel;
import com.fenradex.model.network.browse.FeedLineReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class CampaignListRequest extends GsonPostRequest<ResponseModel<CampaignListRespModel>> {

    final static String url = "https://api.marketplace.example/V2/campaigns/list";

    public interface Listener {
        void campaignListRequestSuccess(ResponseModel<CampaignListRespModel> result);
        void requestFail(VolleyError error);
    }

    public FeedLineReqModel data;

    public CampaignListRequest(FeedLineReqModel data, final Listener callback) {
        // The TypeToken keeps the generic CampaignListRespModel argument visible to Gson at
        // runtime.
        super(
                url,
                new TypeToken<ResponseModel<CampaignListRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<CampaignListRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<CampaignListRespModel> result) {
                        // With a null callback, the campaign list is fetched but goes nowhere.
                        if( callback != null )
                            callback.campaignListRequestSuccess(result);
                        return;

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are relayed unchanged, and only to a non-null callback.
                if( callback != null )
                    callback.requestFail(error);
            }
        });

        // Stored after super(), which must come first. getBody reads it only when the request is
        // sent.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        // Gson encodes the RequestModel wrapper, not the FeedLineReqModel on its own.
        String requestBody = new GsonHelper().Create().toJson(new RequestModel(data));

        try {
            // The UTF-8 conversion cannot fail on a conforming Java runtime, so the null fallback
            // is not expected.
            body = requestBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
            body = null;
        }

        return body;
    }
}
