/*
 * Posts a list of brand strings to follow. The constructor gives GsonPostRequest a fixed endpoint,
 * a TypeToken for ResponseModel<AuthRespModel> and two Volley listeners, and keeps the
 * BrandFollowReqModel. getBody later wraps that model in RequestModel and encodes it as UTF-8
 * JSON. The reply is read with the same AuthRespModel payload type that the sign-up request uses.
 */
package com.fenradex.others.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.others.model.network.RequestModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.auth.AuthRespModel;
import com.fenradex.others.model.network.inits.BrandFollowReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class BrandFollowRequest extends GsonPostRequest<ResponseModel<AuthRespModel>> {

    private BrandFollowReqModel data;

    public interface Listener{
        /**
         * Receives the VolleyError on failure; like the success method, it runs only when a
         * listener was supplied.
         */
        void requestFail(VolleyError error);
        void brandFollowRequestSuccess(ResponseModel<AuthRespModel> responseModel);
    }

    public BrandFollowRequest(BrandFollowReqModel data, final Listener callback) {
        super("https://api.shop.example/V2/brand/follow",
                new TypeToken<ResponseModel<AuthRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<AuthRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<AuthRespModel> response) {
                        if (callback != null) {
                            callback.brandFollowRequestSuccess(response);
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
            // RequestModel reads PerstntSharedPref in its constructor, so the user id and token
            // sent are the ones current when Volley asks for the body.
            String json = new GsonHelper().Create().toJson(new RequestModel<>(data));
            return json.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            return null;
        }
    }
}
