/*
 * Posts a LoginReqModel to the V2 email login endpoint and parses the reply as
 * ResponseModel<AuthRespModel>, the response type FacebookSignupRequest also uses. Construction
 * registers listeners that forward the parsed reply to loginRequestSuccess or the VolleyError to
 * requestFail. getBody builds the JSON body from the data field only when Volley sends the
 * request.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.AuthRespModel;
import com.fenradex.model.network.auth.LoginReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class LoginRequest extends GsonPostRequest<ResponseModel<AuthRespModel>> {
    public LoginReqModel data = null;

    public LoginRequest(LoginReqModel data, final Listener callback) {

        super("https://api.shop.example/V2/member/login/email",
                new TypeToken<ResponseModel<AuthRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<AuthRespModel>>() {

                    @Override
                    public void onResponse(ResponseModel<AuthRespModel> response) {
                        if(callback != null){
                            callback.loginRequestSuccess(response);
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

        // Assigned after super, as Java requires; changing data before the request is sent changes
        // the body that is posted.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            RequestModel<LoginReqModel> requestModel = new RequestModel<>(this.data);
            // Wraps data in RequestModel, serializes it with a fresh Gson and encodes it as UTF-8;
            // the catch returns null only if that charset name is rejected.
            return new GsonHelper().Create().toJson(requestModel).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface Listener {
        void loginRequestSuccess(ResponseModel<AuthRespModel> response);
        void requestFail(VolleyError error);
    }
}
