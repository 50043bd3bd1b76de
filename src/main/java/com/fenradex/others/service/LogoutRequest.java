/*
 * Sends the member logout call as a Volley POST and forwards the result to a Listener. The payload
 * is an EmptyModel, wrapped in RequestModel and encoded as UTF-8 JSON in getBody. The reply is
 * parsed through a type token into ResponseModel<EmptyModel>. Both callbacks are guarded, so a
 * null listener sends the logout with no notification.
 */
package com.fenradex.others.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.others.model.network.EmptyModel;
import com.fenradex.others.model.network.RequestModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class LogoutRequest extends GsonPostRequest<ResponseModel<EmptyModel>> {

    /**
     * Read by getBody when Volley builds the call, not copied at construction.
     */
    private EmptyModel data;

    public LogoutRequest (EmptyModel data,
                              final Listener callback) {
        super("https://api.marketplace.example/V2/member/logout",
                new TypeToken<ResponseModel<EmptyModel>>() {
                }.getType(),
                new Response.Listener<ResponseModel<EmptyModel>>() {

                    @Override
                    public void onResponse(ResponseModel<EmptyModel> result) {
                        if (callback != null)
                            callback.logoutRequestSuccess(result);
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
            String postData = gsonHelper.Create().toJson(new RequestModel(data));
            // The charset is named by string, which forces the catch even though every Java
            // platform must support UTF-8.
            return postData.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * The success method carries an EmptyModel payload, so only the wrapper's own fields, such as
     * success and error, say anything.
     */
    public interface Listener {
        void requestFail(VolleyError error);

        void logoutRequestSuccess(ResponseModel<EmptyModel> response);
    }
}
