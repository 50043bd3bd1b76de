/*
 * Posts a CheckForceUpdateReqModel to the V2 force-update endpoint and parses the reply as
 * ResponseModel<CheckForceUpdateRespModel>. The constructor gives GsonPostRequest the target type
 * and two Volley listeners. Those listeners forward either the parsed response or the VolleyError
 * to the caller's Listener. Volley calls getBody while sending, and getBody serializes the data
 * field as it is at that moment.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.inits.CheckForceUpdateReqModel;
import com.fenradex.model.network.inits.CheckForceUpdateRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class CheckForceUpdateRequest extends GsonPostRequest<ResponseModel<CheckForceUpdateRespModel>> {
    public CheckForceUpdateReqModel data = null;

    public CheckForceUpdateRequest(CheckForceUpdateReqModel data, final Listener callback) {

        // The anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson can
        // fill the nested CheckForceUpdateRespModel instead of generic maps.
        super("https://api.shop.example/V2/force-update",
                new TypeToken<ResponseModel<CheckForceUpdateRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<CheckForceUpdateRespModel>>() {

                    @Override
                    public void onResponse(ResponseModel<CheckForceUpdateRespModel> response) {
                        if(callback != null){
                            callback.checkForceUpdateRequestSuccess(response);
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

        // Assigned after super because the superclass call must come first; getBody reads it
        // later, so replacing data before dispatch changes the payload.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            RequestModel<CheckForceUpdateReqModel> requestModel = new RequestModel<>(this.data);
            // Wraps the model in the RequestModel envelope, builds a new Gson through GsonHelper
            // on each call, and returns the JSON as UTF-8 bytes.
            return new GsonHelper().Create().toJson(requestModel).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface Listener {
        void checkForceUpdateRequestSuccess(ResponseModel<CheckForceUpdateRespModel> response);
        void requestFail(VolleyError error);
    }
}
