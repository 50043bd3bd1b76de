/*
 * Fetches colour options for a dynamic filter by posting a DynamicFilterReqModel to the shared
 * dynamic-filter URL. The reply is mapped into ResponseModel<DynamicFilterColorRespModel> through
 * the type token given to GsonPostRequest. The callbacks only forward to an optional Listener.
 * getBody builds the JSON body from the data field at send time, wrapping it in a RequestModel as
 * the other request classes in this package do.
 */
package com.fenradex.service.filter;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.DynamicFilterColorRespModel;
import com.fenradex.model.network.browse.DynamicFilterReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class DynamicFilterColorRequest extends GsonPostRequest<ResponseModel<DynamicFilterColorRespModel>>
{
    /**
     * The success method gets the colour-shaped envelope, and requestFail gets transport or parse
     * errors reported by Volley.
     */
    public interface Listener
    {
        void dynamicFilterColorRequestSuccess(ResponseModel<DynamicFilterColorRespModel> respModel);
        void requestFail(VolleyError result);
    }

    public DynamicFilterColorRequest(DynamicFilterReqModel data, Listener listener)
    {
        // The same endpoint serves every filter kind; the TypeToken decides the colour model here.
        super("https://api.marketplace.example/V2/catalog/dynamic-filter",
                new TypeToken<ResponseModel<DynamicFilterColorRespModel>>() {}.getType(),
                new Response.Listener<ResponseModel<DynamicFilterColorRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<DynamicFilterColorRespModel> respModel) {
                        // A null listener means the result is not reported to anyone.
                        if ( listener != null )
                            listener.dynamicFilterColorRequestSuccess(respModel);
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
        this.data = data;
    }
    @Override
    public byte[] getBody() throws AuthFailureError
    {
        try {
            GsonHelper gsonHelper = new GsonHelper();
            Gson gson = gsonHelper.Create();
            // Uses the Gson settings from GsonHelper, so field naming in the body follows that
            // configuration.
            return gson.toJson(new RequestModel(data)).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public DynamicFilterReqModel data;
}
