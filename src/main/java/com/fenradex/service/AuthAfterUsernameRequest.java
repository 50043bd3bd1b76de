/*
 * Sends an AuthAfterUsernameReqModel to the signup-username URL and returns the reply, parsed as
 * ResponseModel<AuthRespModel>, through Listener. Two anonymous Volley listeners turn the outcome
 * into either authAfterUsernameRequestSuccess or requestFail. The JSON body is produced in getBody
 * from the stored data.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.AuthAfterUsernameReqModel;
import com.fenradex.model.network.auth.AuthRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class AuthAfterUsernameRequest extends GsonPostRequest<ResponseModel<AuthRespModel>> {

    final static String url = "https://api.marketplace.example/V2/member/signup/facebook/username";

    public interface Listener {
        void authAfterUsernameRequestSuccess(ResponseModel<AuthRespModel> result);
        void requestFail(VolleyError error);
    }

    public AuthAfterUsernameReqModel data;

    public AuthAfterUsernameRequest(AuthAfterUsernameReqModel data, final Listener callback) {
        // The superclass receives the URL, a TypeToken for the generic reply and the two
        // listeners. The payload is kept separately in data.
        super(
                url,
                new TypeToken<ResponseModel<AuthRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<AuthRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<AuthRespModel> result) {
                        // The callback may be null, and then the auth reply is discarded.
                        if( callback != null )
                            callback.authAfterUsernameRequestSuccess(result);
                        return;

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors reach the caller unchanged as VolleyError, and only when a callback
                // exists.
                if( callback != null )
                    callback.requestFail(error);
            }
        });

        // Must be assigned after super(). Because getBody reads it at send time, the body reflects
        // this field then.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        // Gson serializes a RequestModel wrapping data, not data alone.
        String requestBody = new GsonHelper().Create().toJson(new RequestModel(data));

        try {
            // Encoding to UTF-8 cannot fail on a conforming Java platform.
            body = requestBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
            body = null;
        }

        return body;
    }
}
