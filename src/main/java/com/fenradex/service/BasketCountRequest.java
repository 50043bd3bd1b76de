/*
 * Requests the basket count from the basket-count URL and sends an EmptyModel wrapped in
 * RequestModel as the JSON body. The reply is parsed as ResponseModel<BasketCountRespModel>.
 * Volley invokes one of the two anonymous listeners, which pass the result or the error on to the
 * Listener when one was given.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.basket.BasketCountRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class BasketCountRequest extends GsonPostRequest<ResponseModel<BasketCountRespModel>> {

    final static String url = "https://api.marketplace.example/V2/shop/basket/count";

    public interface Listener {
        void basketCountRequestSuccess(ResponseModel<BasketCountRespModel> result);
        void requestFail(VolleyError error);
    }

    public EmptyModel data;

    public BasketCountRequest(EmptyModel data, final Listener callback) {
        // The TypeToken subclass preserves the nested generic type so Gson can deserialize the
        // count into the right model.
        super(
                url,
                new TypeToken<ResponseModel<BasketCountRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<BasketCountRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<BasketCountRespModel> result) {
                        // A null callback means the count is fetched but not delivered.
                        if( callback != null )
                            callback.basketCountRequestSuccess(result);
                        return;

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are forwarded only when a callback exists.
                if( callback != null )
                    callback.requestFail(error);
            }
        });

        // Kept for getBody, which runs when the request is sent rather than here.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        // The wrapper, not the bare data, becomes the JSON payload.
        String requestBody = new GsonHelper().Create().toJson(new RequestModel(data));

        try {
            // UTF-8 support is required by Java, so this line does not throw in practice.
            body = requestBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
            body = null;
        }

        return body;
    }
}
