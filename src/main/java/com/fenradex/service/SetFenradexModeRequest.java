/*
 * Sends the user's chosen mode settings to a fixed save endpoint as a JSON POST and reports the
 * result through a caller-supplied Listener. The constructor passes the URL, a type token for
 * ResponseModel<EmptyModel> and two adapter callbacks to GsonPostRequest, then stores the payload.
 * getBody serializes that payload later, when Volley sends the request.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.inits.SetFenradexModeReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class SetFenradexModeRequest extends GsonPostRequest<ResponseModel<EmptyModel>>
{
    /**
     * Callbacks for the caller. The success method receives the parsed envelope, whose body type
     * is EmptyModel; requestFail receives the Volley error.
     */
    public interface Listener
    {
        void setFenradexModeRequestSuccess(ResponseModel<EmptyModel> respModel);
        void requestFail(VolleyError result);
    }

    public SetFenradexModeRequest(SetFenradexModeReqModel data, Listener listener)
    {
        super("https://api.marketplace.example/V2/options/usermode/save",
                new TypeToken<ResponseModel<EmptyModel>>() {}.getType(),
                new Response.Listener<ResponseModel<EmptyModel>>() {
                    @Override
                    public void onResponse(ResponseModel<EmptyModel> respModel) {
                        // A null listener is allowed: the reply is still parsed but then dropped.
                        if ( listener != null )
                            listener.setFenradexModeRequestSuccess(respModel);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if ( listener != null )
                            listener.requestFail(error);
                    }
                }
        );
        // Set after super because Java needs the super call first; getBody reads it only at send
        // time, so it is in place by then.
        this.data = data;

    }
    @Override
    public byte[] getBody() throws AuthFailureError
    {
        try {
            GsonHelper gsonHelper = new GsonHelper();
            Gson gson = gsonHelper.Create();
            // The payload is wrapped in a RequestModel, so the JSON sent is that wrapper and not
            // data on its own. A fresh Gson comes from GsonHelper on each call.
            return gson.toJson(new RequestModel(data)).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public SetFenradexModeReqModel data;
}
