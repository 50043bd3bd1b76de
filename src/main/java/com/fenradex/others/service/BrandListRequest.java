/*
 * Fetches the brand list offered for following. The constructor passes a fixed endpoint, a
 * TypeToken for ResponseModel<BrandListRespModel> and two Volley listeners to GsonPostRequest, and
 * keeps the BrandListReqModel. getBody puts that model's onboarding flag into the envelope's
 * payload when it serializes. Parsed responses go to brandListRequestSuccess and errors go to
 * requestFail.
 */
package com.fenradex.others.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.others.model.network.RequestModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.inits.BrandListReqModel;
import com.fenradex.others.model.network.inits.BrandListRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class BrandListRequest extends GsonPostRequest<ResponseModel<BrandListRespModel>> {

    private BrandListReqModel data;

    public interface Listener{
        void requestFail(VolleyError error);
        void brandListRequestSuccess(ResponseModel<BrandListRespModel> responseModel);
    }

    public BrandListRequest(BrandListReqModel data, final Listener callback) {
        super("https://api.shop.example/V2/brand/onboard/list",
                new TypeToken<ResponseModel<BrandListRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<BrandListRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<BrandListRespModel> response) {
                        // The null checks let callers fire the request without a listener; results
                        // are then discarded.
                        if (callback != null) {
                            callback.brandListRequestSuccess(response);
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
            // The envelope is built lazily, so its session fields come from PerstntSharedPref at
            // this moment rather than at construction.
            String json = new GsonHelper().Create().toJson(new RequestModel<>(data));
            return json.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must provide, so this branch is there only
            // for the checked exception.
            e.getMessage();
            return null;
        }
    }
}
