/*
 * Sends an AddDeviceReqModel as the JSON body to the device-add URL and reports the reply, parsed
 * as ResponseModel<EmptyModel>, through Listener. The constructor gives the superclass the URL, a
 * Gson TypeToken for the generic reply type and two Volley listeners that forward to the callback.
 * Volley later calls getBody to serialize the stored data.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.inits.AddDeviceReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class AddDeviceRequest extends GsonPostRequest<ResponseModel<EmptyModel>> {

    final static String url = "https://api.marketplace.example/V2/device/add";

    public interface Listener {
        void addDeviceRequestSuccess(ResponseModel<EmptyModel> result);
        void requestFail(VolleyError error);
    }

    public AddDeviceReqModel data;

    public AddDeviceRequest(AddDeviceReqModel data, final Listener callback) {
        super(
                url,
                new TypeToken<ResponseModel<EmptyModel>>(){}.getType(),
                new Response.Listener<ResponseModel<EmptyModel>>() {
                    @Override
                    public void onResponse(ResponseModel<EmptyModel> result) {
                        // A null callback is allowed; in that case the parsed result is discarded.
                        if( callback != null )
                            callback.addDeviceRequestSuccess(result);
                        return;

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if( callback != null )
                    callback.requestFail(error);
            }
        });

        // Set after super(), which must run first. getBody reads this field only when Volley sends
        // the request, so changes made to data before then still reach the body.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        // The JSON is a RequestModel wrapping data, not data on its own.
        String requestBody = new GsonHelper().Create().toJson(new RequestModel(data));

        try {
            // Every Java platform must support UTF-8, so the catch only satisfies the checked
            // exception.
            body = requestBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
            body = null;
        }

        return body;
    }
}
