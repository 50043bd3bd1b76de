/*
 * Fetches the basket contents from the basket-list URL and sends an EmptyModel wrapped in
 * RequestModel as the JSON body. The reply is parsed into ResponseModel<BasketListRespModel>. The
 * constructor fixes the URL, the reply type and the listeners. getBody produces the bytes later,
 * when Volley sends the request.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.basket.BasketListRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class BasketListRequest extends GsonPostRequest<ResponseModel<BasketListRespModel>> {

    final static String url = "https://api.marketplace.example/V2/shop/basket/list";

    public interface Listener {
        void basketListRequestSuccess(ResponseModel<BasketListRespModel> result);
        void requestFail(VolleyError error);
    }

    public EmptyModel data;

    public BasketListRequest(EmptyModel data, final Listener callback) {
        // Only the payload varies per instance. Everything passed to super here is the same for
        // every basket-list request.
        super(
                url,
                new TypeToken<ResponseModel<BasketListRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<BasketListRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<BasketListRespModel> result) {
                        // If the callback is null, the list result is silently discarded.
                        if( callback != null )
                            callback.basketListRequestSuccess(result);
                        return;

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The VolleyError is handed over as-is, without translation.
                if( callback != null )
                    callback.requestFail(error);
            }
        });

        // Assigned after super() because Java requires that call first. getBody reads it later.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        // Serializes the RequestModel wrapper around data into JSON.
        String requestBody = new GsonHelper().Create().toJson(new RequestModel(data));

        try {
            // The catch below only covers the checked exception, since Java always supports UTF-8.
            body = requestBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
            body = null;
        }

        return body;
    }
}
