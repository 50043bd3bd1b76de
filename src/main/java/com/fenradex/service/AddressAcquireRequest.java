/*
 * Fetches an AddressModel from the location-get URL and sends an EmptyModel wrapped in
 * RequestModel as the JSON body. The reply is parsed into ResponseModel<AddressModel> and goes to
 * addressAcquireRequestSuccess. Transport and parse errors go to requestFail. Both forwards happen
 * inside the Volley listeners given to the superclass.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.entity.profile.AddressModel;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class AddressAcquireRequest extends GsonPostRequest<ResponseModel<AddressModel>> {

    final static String url = "https://api.marketplace.example/V2/shop/location/get";

    public interface Listener {
        void addressAcquireRequestSuccess(ResponseModel<AddressModel> result);
        void requestFail(VolleyError error);
    }

    public EmptyModel data;

    public AddressAcquireRequest(EmptyModel data, final Listener callback) {
        // The URL, the reply type and both listeners are fixed here. Only the payload differs
        // between instances.
        super(
                url,
                new TypeToken<ResponseModel<AddressModel>>(){}.getType(),
                new Response.Listener<ResponseModel<AddressModel>>() {
                    @Override
                    public void onResponse(ResponseModel<AddressModel> result) {
                        // Without a callback, the fetched address is ignored.
                        if( callback != null )
                            callback.addressAcquireRequestSuccess(result);
                        return;

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are likewise swallowed when no callback was supplied.
                if( callback != null )
                    callback.requestFail(error);
            }
        });

        // Stored after super(). It is read only later, by getBody.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        // The payload is wrapped in RequestModel before Gson turns it into a JSON string.
        String requestBody = new GsonHelper().Create().toJson(new RequestModel(data));

        try {
            // UTF-8 always exists on Java, so this conversion does not raise in practice.
            body = requestBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
            body = null;
        }

        return body;
    }
}
