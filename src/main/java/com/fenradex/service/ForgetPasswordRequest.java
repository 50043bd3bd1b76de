/*
 * Sends a ForgetPasswordReqModel to the V2 password-reset endpoint as a POST and parses the reply
 * as ResponseModel<EmptyModel>. The two anonymous listeners created in the constructor route the
 * parsed envelope to forgetPasswordRequestSuccess and any VolleyError to requestFail. The JSON
 * body is built in getBody from the data field at send time, not at construction.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.ForgetPasswordReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class ForgetPasswordRequest extends GsonPostRequest<ResponseModel<EmptyModel>> {
    public ForgetPasswordReqModel data = null;

    public ForgetPasswordRequest(ForgetPasswordReqModel data, final Listener callback) {

        // The endpoint address is fixed here; the EmptyModel type tells Gson to expect nothing
        // beyond the envelope.
        super("https://api.shop.example/V2/member/password/reset",
                new TypeToken<ResponseModel<EmptyModel>>(){}.getType(),
                new Response.Listener<ResponseModel<EmptyModel>>() {

                    @Override
                    public void onResponse(ResponseModel<EmptyModel> response) {
                        // A null callback silences both outcomes without stopping the request.
                        if(callback != null){
                            callback.forgetPasswordRequestSuccess(response);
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

        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            RequestModel<ForgetPasswordReqModel> requestModel = new RequestModel<>(this.data);
            // Wraps data in RequestModel, serializes it with a fresh Gson and encodes the text as
            // UTF-8.
            return new GsonHelper().Create().toJson(requestModel).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface Listener {
        void forgetPasswordRequestSuccess(ResponseModel<EmptyModel> response);
        void requestFail(VolleyError error);
    }
}
