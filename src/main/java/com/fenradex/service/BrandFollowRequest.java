/*
 * Sends a BrandFollowReqModel to the brand-follow URL and reports the reply through Listener. Gson
 * parses the reply as ResponseModel<AuthRespModel>, the same reply type used for the
 * signup-username call. Volley's listeners route the outcome to brandFollowRequestSuccess or
 * requestFail, and getBody serializes data when the request is sent.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.AuthRespModel;
import com.fenradex.model.network.inits.BrandFollowReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class BrandFollowRequest extends GsonPostRequest<ResponseModel<AuthRespModel>> {

    final static String url = "https://api.marketplace.example/V2/brand/follow";

    public interface Listener {
        void brandFollowRequestSuccess(ResponseModel<AuthRespModel> result);
        void requestFail(VolleyError error);
    }

    public BrandFollowReqModel data;

    public BrandFollowRequest(BrandFollowReqModel data, final Listener callback) {
        // super() fixes the URL, the reply type and the listeners. The follow payload is kept in
        // data afterwards.
        super(
                url,
                new TypeToken<ResponseModel<AuthRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<AuthRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<AuthRespModel> result) {
                        // Nothing is reported when the callback is null.
                        if( callback != null )
                            callback.brandFollowRequestSuccess(result);
                        return;

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures reach the callback unchanged, and only when one exists.
                if( callback != null )
                    callback.requestFail(error);
            }
        });

        // Stored after super(). Its value at send time, not at construction, is what getBody
        // encodes.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        // The JSON comes from a RequestModel wrapping data.
        String requestBody = new GsonHelper().Create().toJson(new RequestModel(data));

        try {
            // Java guarantees UTF-8, so the null fallback below is not expected to run.
            body = requestBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
            body = null;
        }

        return body;
    }
}
