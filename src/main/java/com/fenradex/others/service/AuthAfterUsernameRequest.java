/*
 * Sends the sign-up step that follows choosing a user name. The constructor gives GsonPostRequest
 * a fixed endpoint, a TypeToken for ResponseModel<AuthRespModel> and two Volley listeners, and
 * keeps the AuthAfterUsernameReqModel for getBody. Successes go to authAfterUsernameRequestSuccess
 * and failures go to requestFail, and each is skipped when no listener was passed.
 */
package com.fenradex.others.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.others.model.network.RequestModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.auth.AuthAfterUsernameReqModel;
import com.fenradex.others.model.network.auth.AuthRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class AuthAfterUsernameRequest extends GsonPostRequest<ResponseModel<AuthRespModel>> {

    private AuthAfterUsernameReqModel data;

    public interface Listener{
        void requestFail(VolleyError error);
        void authAfterUsernameRequestSuccess(ResponseModel<AuthRespModel> responseModel);
    }

    public AuthAfterUsernameRequest(AuthAfterUsernameReqModel data, final Listener callback) {
        // The TypeToken subclass preserves the generic arguments, so the parsed body arrives as
        // ResponseModel<AuthRespModel>.
        super("https://api.shop.example/V2/member/signup/facebook/username",
                new TypeToken<ResponseModel<AuthRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<AuthRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<AuthRespModel> response) {
                        if (callback != null) {
                            callback.authAfterUsernameRequestSuccess(response);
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
            // Wrapping happens here, so the session fields come from PerstntSharedPref at send
            // time, and a new Gson from GsonHelper is created on each call.
            String json = new GsonHelper().Create().toJson(new RequestModel<>(data));
            return json.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch exists only to satisfy the
            // checked exception that getBytes(String) declares.
            e.getMessage();
            return null;
        }
    }
}
