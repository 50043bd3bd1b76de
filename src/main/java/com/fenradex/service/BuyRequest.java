/*
 * Sends a BuyReqModel to the shop-buy URL as the JSON body, wrapped in RequestModel, and returns
 * the reply, parsed as ResponseModel<BuyRespModel>, to the caller. The constructor wires two
 * Volley listeners that forward to buyRequestSuccess or requestFail. getBody serializes the
 * purchase data at send time.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.BuyReqModel;
import com.fenradex.model.network.browse.BuyRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class BuyRequest extends GsonPostRequest<ResponseModel<BuyRespModel>> {

    final static String url = "https://api.marketplace.example/V2/shop/buy";

    public interface Listener {
        void buyRequestSuccess(ResponseModel<BuyRespModel> result);
        void requestFail(VolleyError error);
    }

    public BuyReqModel data;

    public BuyRequest(BuyReqModel data, final Listener callback) {
        // Everything but the payload is fixed here, so each purchase differs only in data.
        super(
                url,
                new TypeToken<ResponseModel<BuyRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<BuyRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<BuyRespModel> result) {
                        // A null callback is tolerated, but the buy result is then lost to the
                        // caller.
                        if( callback != null )
                            callback.buyRequestSuccess(result);
                        return;

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The raw VolleyError is forwarded when a callback was given.
                if( callback != null )
                    callback.requestFail(error);
            }
        });

        // getBody reads this field when the request goes out, so edits made before dispatch are
        // sent.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        String requestBody = new GsonHelper().Create().toJson(new RequestModel(data));

        try {
            // UTF-8 exists on every Java platform, so the catch only satisfies the compiler.
            body = requestBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
            body = null;
        }

        return body;
    }
}
