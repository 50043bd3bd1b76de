/*
 * Loads a campaign list for a feed query. The constructor hands GsonPostRequest a fixed endpoint,
 * a TypeToken for ResponseModel<CampaignListRespModel> and two Volley listeners, and keeps the
 * FeedLineReqModel. When Volley sends, getBody wraps that model in RequestModel, so the body
 * carries the app version twice: once in the envelope and once inside the feed query.
 */
package com.fenradex.others.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.others.model.network.RequestModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.browse.CampaignListRespModel;
import com.fenradex.others.model.network.browse.FeedLineReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class CampaignListRequest extends GsonPostRequest<ResponseModel<CampaignListRespModel>> {

    /**
     * This is held until getBody, so every call serializes the same query.
     */
    private FeedLineReqModel data;

    public interface Listener{
        void requestFail(VolleyError error);
        void campaignListRequestSuccess(ResponseModel<CampaignListRespModel> responseModel);
    }

    public CampaignListRequest(FeedLineReqModel data, final Listener callback) {
        super("https://api.shop.example/V2/campaigns/list",
                new TypeToken<ResponseModel<CampaignListRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<CampaignListRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<CampaignListRespModel> response) {
                        if (callback != null) {
                            // Runs only when the listener is non-null.
                            callback.campaignListRequestSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null) {
                            callback.requestFail(error);
                        }
                    }
                }
        );

        this.data = data;
    }

    // Tanımladığımız veri modelini Volley'nin kullanacağı byte array biçime dönüştürüyoruz
    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            // A new GsonHelper and RequestModel are created on each call, so the user id and token
            // are read fresh from PerstntSharedPref every time the body is built.
            String json = new GsonHelper().Create().toJson(new RequestModel<>(data));
            return json.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            return null;
        }
    }
}
