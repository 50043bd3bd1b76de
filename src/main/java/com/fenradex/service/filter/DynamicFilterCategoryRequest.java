/*
 * Fetches category options for a dynamic filter. A DynamicFilterReqModel is posted to the same
 * dynamic-filter URL used by the brand, colour, size and sub-category requests. The reply is
 * parsed as ResponseModel<DynamicFilterCategoryRespModel>. What separates this class from its
 * siblings is only that response type and the name of the success callback. The request body is
 * built in getBody from the stored payload when Volley sends the request.
 */
package com.fenradex.service.filter;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.DynamicFilterCategoryRespModel;
import com.fenradex.model.network.browse.DynamicFilterReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class DynamicFilterCategoryRequest extends GsonPostRequest<ResponseModel<DynamicFilterCategoryRespModel>>
{
    /**
     * Receives either the category-shaped envelope or the VolleyError for a request.
     */
    public interface Listener
    {
        void dynamicFilterCategoryRequestSuccess(ResponseModel<DynamicFilterCategoryRespModel> respModel);
        void requestFail(VolleyError result);
    }

    public DynamicFilterCategoryRequest(DynamicFilterReqModel data, Listener listener)
    {
        // The URL is shared with the other filter requests, and the type token below selects the
        // category model for parsing.
        super("https://api.marketplace.example/V2/catalog/dynamic-filter",
                new TypeToken<ResponseModel<DynamicFilterCategoryRespModel>>() {}.getType(),
                new Response.Listener<ResponseModel<DynamicFilterCategoryRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<DynamicFilterCategoryRespModel> respModel) {
                        // Calls back only if a listener was supplied.
                        if ( listener != null )
                            listener.dynamicFilterCategoryRequestSuccess(respModel);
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
            // Serializes the wrapped payload with GsonHelper's Gson; the body is made again on
            // each call, so a change to data before sending is included.
            return gson.toJson(new RequestModel(data)).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public DynamicFilterReqModel data;
}
