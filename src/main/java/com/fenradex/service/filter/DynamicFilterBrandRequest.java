/*
 * Fetches the brand options of a dynamic filter by posting a DynamicFilterReqModel to the shared
 * dynamic-filter endpoint. The category, colour, size and sub-category requests post the same
 * model type to the same URL. Only the TypeToken differs, and here it is
 * DynamicFilterBrandRespModel, so the same kind of reply is read into the brand shape. The
 * constructor wires URL, type and callbacks, and getBody serializes the payload at send time.
 */
package com.fenradex.service.filter;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.DynamicFilterBrandRespModel;
import com.fenradex.model.network.browse.DynamicFilterReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class DynamicFilterBrandRequest extends GsonPostRequest<ResponseModel<DynamicFilterBrandRespModel>>
{
    /**
     * Success delivers the envelope parsed into the brand model; failures come through
     * requestFail.
     */
    public interface Listener
    {
        void dynamicFilterBrandRequestSuccess(ResponseModel<DynamicFilterBrandRespModel> respModel);
        void requestFail(VolleyError result);
    }

    public DynamicFilterBrandRequest(DynamicFilterReqModel data, Listener listener)
    {
        // This TypeToken decides how the shared endpoint's JSON is mapped; if it were changed, the
        // reply would be read into another filter model.
        super("https://api.marketplace.example/V2/catalog/dynamic-filter",
                new TypeToken<ResponseModel<DynamicFilterBrandRespModel>>() {}.getType(),
                new Response.Listener<ResponseModel<DynamicFilterBrandRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<DynamicFilterBrandRespModel> respModel) {
                        // Dropped silently when no listener was given.
                        if ( listener != null )
                            listener.dynamicFilterBrandRequestSuccess(respModel);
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
            // The JSON sent is RequestModel(data), encoded as UTF-8.
            return gson.toJson(new RequestModel(data)).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public DynamicFilterReqModel data;
}
