/*
 * Fetches size options for a dynamic filter. A DynamicFilterReqModel is posted to the
 * dynamic-filter URL shared with the brand, category, colour and sub-category requests, and the
 * reply is parsed as ResponseModel<DynamicFilterSizeRespModel>. The constructor supplies URL, type
 * token and forwarding callbacks to GsonPostRequest. getBody serializes the stored payload when
 * the request is sent.
 */
package com.fenradex.service.filter;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.DynamicFilterReqModel;
import com.fenradex.model.network.browse.DynamicFilterSizeRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class DynamicFilterSizeRequest extends GsonPostRequest<ResponseModel<DynamicFilterSizeRespModel>>
{
    /**
     * A caller receives the size-shaped envelope through dynamicFilterSizeRequestSuccess, or the
     * error through requestFail.
     */
    public interface Listener
    {
        void dynamicFilterSizeRequestSuccess(ResponseModel<DynamicFilterSizeRespModel> respModel);
        void requestFail(VolleyError result);
    }

    public DynamicFilterSizeRequest(DynamicFilterReqModel data, Listener listener)
    {
        // The endpoint is the same as for the other filters; the size model comes only from the
        // type token that follows.
        super("https://api.marketplace.example/V2/catalog/dynamic-filter",
                new TypeToken<ResponseModel<DynamicFilterSizeRespModel>>() {}.getType(),
                new Response.Listener<ResponseModel<DynamicFilterSizeRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<DynamicFilterSizeRespModel> respModel) {
                        // Nothing happens when listener is null.
                        if ( listener != null )
                            listener.dynamicFilterSizeRequestSuccess(respModel);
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
            // The body is the UTF-8 JSON of a RequestModel that wraps data.
            return gson.toJson(new RequestModel(data)).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public DynamicFilterReqModel data;
}
