/*
 * Sends an AddressModel to the location-set URL as the JSON body, wrapped in RequestModel. The
 * reply is parsed as ResponseModel<EmptyModel>, so a caller learns from the wrapper whether the
 * update succeeded. The constructor wires two Volley listeners that forward to the callback.
 * getBody serializes data only at send time.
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

public class AddressUpdateRequest extends GsonPostRequest<ResponseModel<EmptyModel>> {

    final static String url = "https://api.marketplace.example/V2/shop/location/set";

    public interface Listener {
        void addressUpdateRequestSuccess(ResponseModel<EmptyModel> result);
        void requestFail(VolleyError error);
    }

    public AddressModel data;

    public AddressUpdateRequest(AddressModel data, final Listener callback) {
        // The TypeToken captures ResponseModel<EmptyModel> with its type argument, which a plain
        // class literal cannot express.
        super(
                url,
                new TypeToken<ResponseModel<EmptyModel>>(){}.getType(),
                new Response.Listener<ResponseModel<EmptyModel>>() {
                    @Override
                    public void onResponse(ResponseModel<EmptyModel> result) {
                        // A null callback is tolerated, and the outcome then goes unreported.
                        if( callback != null )
                            callback.addressUpdateRequestSuccess(result);
                        return;

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // requestFail receives the raw VolleyError unchanged.
                if( callback != null )
                    callback.requestFail(error);
            }
        });

        // getBody reads the address from here, so edits made to it before dispatch are sent.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        String requestBody = new GsonHelper().Create().toJson(new RequestModel(data));

        try {
            // Because UTF-8 is guaranteed on Java, the catch below exists only for the checked
            // exception.
            body = requestBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
            body = null;
        }

        return body;
    }
}
