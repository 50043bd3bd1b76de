/*
 * Sends a BrandListReqModel to the brand onboarding list URL and returns the reply, parsed as
 * ResponseModel<BrandListRespModel>, to a Listener. The anonymous Volley listeners given to the
 * superclass carry the success or error out. The JSON body is produced in getBody.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.inits.BrandListReqModel;
import com.fenradex.model.network.inits.BrandListRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class BrandListRequest extends GsonPostRequest<ResponseModel<BrandListRespModel>> {

    final static String url = "https://api.marketplace.example/V2/brand/onboard/list";

    public interface Listener {
        void brandListRequestSuccess(ResponseModel<BrandListRespModel> result);
        void requestFail(VolleyError error);
    }

    public BrandListReqModel data;

    public BrandListRequest(BrandListReqModel data, final Listener callback) {
        // The anonymous TypeToken subclass lets Gson see the full
        // ResponseModel<BrandListRespModel> type despite erasure.
        super(
                url,
                new TypeToken<ResponseModel<BrandListRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<BrandListRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<BrandListRespModel> result) {
                        // The callback is optional; with none, the list is discarded.
                        if( callback != null )
                            callback.brandListRequestSuccess(result);
                        return;

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors pass through as the original VolleyError.
                if( callback != null )
                    callback.requestFail(error);
            }
        });

        // Assigned after super() as Java requires. getBody reads it later, when the request is
        // sent.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        // The request model is wrapped in RequestModel before being turned into JSON.
        String requestBody = new GsonHelper().Create().toJson(new RequestModel(data));

        try {
            // Because UTF-8 is guaranteed on Java, this conversion does not throw in practice.
            body = requestBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
            body = null;
        }

        return body;
    }
}
