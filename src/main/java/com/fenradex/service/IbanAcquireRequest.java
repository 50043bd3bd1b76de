/*
 * Fetches IBAN details with a POST to the V2 shop IBAN get endpoint, sending an EmptyModel and
 * parsing the reply as ResponseModel<IbanModel>. The listeners built in the constructor pass the
 * parsed model to ibanAcquireRequestSuccess or the VolleyError to requestFail. IbanModel is also
 * the payload type that IbanUpdateRequest sends.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.entity.profile.IbanModel;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class IbanAcquireRequest extends GsonPostRequest<ResponseModel<IbanModel>> {
    public EmptyModel data = null;

    /**
     * data only fills the RequestModel envelope; the request is a POST with a body even though it
     * only asks for data.
     */
    public IbanAcquireRequest(EmptyModel data, final Listener callback) {

        super("https://api.shop.example/V2/shop/iban/get",
                new TypeToken<ResponseModel<IbanModel>>(){}.getType(),
                new Response.Listener<ResponseModel<IbanModel>>() {

                    @Override
                    public void onResponse(ResponseModel<IbanModel> response) {
                        if(callback != null){
                            callback.ibanAcquireRequestSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null){
                            // A null callback is allowed; the error is then dropped.
                            callback.requestFail(error);
                        }
                    }
                });

        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            RequestModel<EmptyModel> requestModel = new RequestModel<>(this.data);
            // Serializes the envelope around data as JSON and returns UTF-8 bytes, or null if that
            // charset name is rejected.
            return new GsonHelper().Create().toJson(requestModel).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface Listener {
        void ibanAcquireRequestSuccess(ResponseModel<IbanModel> response);
        void requestFail(VolleyError error);
    }
}
