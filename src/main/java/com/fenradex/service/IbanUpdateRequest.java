/*
 * Posts an IbanModel to the V2 shop IBAN set endpoint and parses the reply as
 * ResponseModel<EmptyModel>, so a success carries only the envelope. IbanModel is the type
 * IbanAcquireRequest returns, used here as the outgoing payload. The constructor wires listeners
 * to ibanUpdateRequestSuccess and requestFail. getBody serializes the data field when Volley sends
 * the request.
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

public class IbanUpdateRequest extends GsonPostRequest<ResponseModel<EmptyModel>> {
    /**
     * The entity model itself is sent, not a request model made for it, so every field Gson
     * serializes on IbanModel goes to the server.
     */
    public IbanModel data = null;

    public IbanUpdateRequest(IbanModel data, final Listener callback) {

        super("https://api.shop.example/V2/shop/iban/set",
                new TypeToken<ResponseModel<EmptyModel>>(){}.getType(),
                new Response.Listener<ResponseModel<EmptyModel>>() {

                    @Override
                    public void onResponse(ResponseModel<EmptyModel> response) {
                        if(callback != null){
                            callback.ibanUpdateRequestSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null){
                            // A failure reports only the error; the IBAN that was sent stays in
                            // data.
                            callback.requestFail(error);
                        }
                    }
                });

        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            RequestModel<IbanModel> requestModel = new RequestModel<>(this.data);
            // Wraps the IbanModel in RequestModel and returns the JSON as UTF-8 bytes.
            return new GsonHelper().Create().toJson(requestModel).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface Listener {
        void ibanUpdateRequestSuccess(ResponseModel<EmptyModel> response);
        void requestFail(VolleyError error);
    }
}
