/*
 * Asks the server whether a username exists, using a Volley POST whose JSON body is the
 * UserExistReqModel wrapped in RequestModel. The constructor pins the endpoint and supplies a
 * TypeToken so the reply parses into ResponseModel<UserExistRespModel>. It also installs adapters
 * that pass results or VolleyErrors to the Listener if one is set. Volley calls getBody when the
 * request runs, and getBody encodes the JSON as UTF-8.
 */
package com.fenradex.others.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.others.model.network.RequestModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.auth.UserExistReqModel;
import com.fenradex.others.model.network.auth.UserExistRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class UserExistRequest extends GsonPostRequest<ResponseModel<UserExistRespModel>> {

    /**
     * Holds the query until getBody serializes it.
     */
    private UserExistReqModel data;

    public UserExistRequest (UserExistReqModel data,
                             final Listener callback) {
        super("https://api.marketplace.example/V2/member/username/exist",
                new TypeToken<ResponseModel<UserExistRespModel>>() {
                }.getType(),
                new Response.Listener<ResponseModel<UserExistRespModel>>() {

                    @Override
                    public void onResponse(ResponseModel<UserExistRespModel> result) {
                        if (callback != null)
                            callback.userExistRequestSuccess(result);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null)
                            callback.requestFail(error);
                    }
                });

        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            GsonHelper gsonHelper = new GsonHelper();
            // The same wrapping and encoding steps as the other POST requests in this package, so
            // the server sees the same envelope.
            String postData = gsonHelper.Create().toJson(new RequestModel(data));
            return postData.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * The answer is inside response.data. Callers should check response.success before reading it.
     */
    public interface Listener {
        void requestFail(VolleyError error);

        void userExistRequestSuccess(ResponseModel<UserExistRespModel> response);
    }
}
