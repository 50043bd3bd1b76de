/*
 * Sends an AddToBasketReqModel to the basket-add URL and passes the reply, parsed as
 * ResponseModel<BasketCountRespModel>, to a Listener. Volley's two anonymous listeners route the
 * outcome to addToBasketRequestSuccess or to requestFail. The body is built in getBody from the
 * data field.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.basket.AddToBasketReqModel;
import com.fenradex.model.network.basket.BasketCountRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class AddToBasketRequest extends GsonPostRequest<ResponseModel<BasketCountRespModel>> {

    final static String url = "https://api.marketplace.example/V2/shop/basket/add";

    public interface Listener {
        void addToBasketRequestSuccess(ResponseModel<BasketCountRespModel> result);
        void requestFail(VolleyError error);
    }

    public AddToBasketReqModel data;

    public AddToBasketRequest(AddToBasketReqModel data, final Listener callback) {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which erasure
        // would otherwise lose, so Gson can build the nested reply model.
        super(
                url,
                new TypeToken<ResponseModel<BasketCountRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<BasketCountRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<BasketCountRespModel> result) {
                        // The callback may be null; the reply is then dropped without any effect.
                        if( callback != null )
                            callback.addToBasketRequestSuccess(result);
                        return;

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if( callback != null )
                    callback.requestFail(error);
            }
        });

        // getBody serializes whatever this field holds when the request is sent, not the value it
        // had at construction.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        String requestBody = new GsonHelper().Create().toJson(new RequestModel(data));

        try {
            // UTF-8 is mandatory on every Java platform, so the null fallback below is not
            // expected to run.
            body = requestBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
            body = null;
        }

        return body;
    }
}
