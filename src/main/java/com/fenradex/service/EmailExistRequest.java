/*
 * Posts an EmailExistReqModel to the V2 login email-exist endpoint and parses the answer as
 * ResponseModel<EmailExistRespModel>. Construction only wires the target type and two listeners.
 * Nothing is sent until the request joins a Volley queue, and at that point getBody serializes the
 * current data field. Success and failure each reach the caller's Listener through one method.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.EmailExistReqModel;
import com.fenradex.model.network.auth.EmailExistRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class EmailExistRequest extends GsonPostRequest<ResponseModel<EmailExistRespModel>> {
    public EmailExistReqModel data = null;

    public EmailExistRequest(EmailExistReqModel data, final Listener callback) {

        // The type token keeps ResponseModel<EmailExistRespModel> at runtime, which the erased
        // generic parameter alone could not give Gson.
        super("https://api.shop.example/V2/member/login/email-exist",
                new TypeToken<ResponseModel<EmailExistRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<EmailExistRespModel>>() {

                    @Override
                    public void onResponse(ResponseModel<EmailExistRespModel> response) {
                        if(callback != null){
                            callback.emailExistRequestSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Each failure Volley reports arrives here as one VolleyError; the request
                        // data is not passed back with it.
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
            RequestModel<EmailExistReqModel> requestModel = new RequestModel<>(this.data);
            // Builds the RequestModel envelope around data and returns its JSON as UTF-8 bytes.
            return new GsonHelper().Create().toJson(requestModel).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface Listener {
        void emailExistRequestSuccess(ResponseModel<EmailExistRespModel> response);
        void requestFail(VolleyError error);
    }
}
