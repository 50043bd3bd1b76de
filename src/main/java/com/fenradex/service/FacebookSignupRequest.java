/*
 * Submits a FacebookSignupReqModel to the V2 Facebook signup endpoint as a JSON POST. The reply is
 * parsed as ResponseModel<AuthRespModel>, the same response type LoginRequest uses. The
 * constructor attaches listeners that forward the parsed reply to facebookSignupRequestSuccess or
 * the VolleyError to requestFail. getBody serializes the data field when Volley asks for the body.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.AuthRespModel;
import com.fenradex.model.network.auth.FacebookSignupReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class FacebookSignupRequest extends GsonPostRequest<ResponseModel<AuthRespModel>> {
    public FacebookSignupReqModel data = null;

    public FacebookSignupRequest(FacebookSignupReqModel data, final Listener callback) {

        super("https://api.shop.example/V2/member/signup/facebook",
                new TypeToken<ResponseModel<AuthRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<AuthRespModel>>() {

                    @Override
                    public void onResponse(ResponseModel<AuthRespModel> response) {
                        // The null check lets callers fire the request without a listener; the
                        // response is then discarded.
                        if(callback != null){
                            callback.facebookSignupRequestSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null){
                            callback.requestFail(error);
                        }
                    }
                });

        // Public and mutable; getBody reads it at send time, not at construction.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            RequestModel<FacebookSignupReqModel> requestModel = new RequestModel<>(this.data);
            // A new Gson from GsonHelper serializes the RequestModel envelope, and the string is
            // encoded as UTF-8 bytes.
            return new GsonHelper().Create().toJson(requestModel).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface Listener {
        void facebookSignupRequestSuccess(ResponseModel<AuthRespModel> response);
        void requestFail(VolleyError error);
    }
}
