/*
 * Fetches sub-category options for a dynamic filter. A DynamicFilterReqModel is posted to the
 * dynamic-filter URL that the brand, category, colour and size requests also use. The reply is
 * read into ResponseModel<DynamicFilterSubCategoryRespModel>. Only this type token and the
 * callback name set the class apart from its siblings. getBody builds the JSON from the data field
 * when Volley sends the request, so the payload can still be changed after construction.
 */
package com.fenradex.service.filter;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.DynamicFilterReqModel;
import com.fenradex.model.network.browse.DynamicFilterSubCategoryRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class DynamicFilterSubCategoryRequest extends GsonPostRequest<ResponseModel<DynamicFilterSubCategoryRespModel>>
{
    /**
     * The success method receives the parsed sub-category envelope, and failures arrive as a
     * VolleyError.
     */
    public interface Listener
    {
        void dynamicFilterSubCategoryRequestSuccess(ResponseModel<DynamicFilterSubCategoryRespModel> respModel);
        void requestFail(VolleyError result);
    }

    public DynamicFilterSubCategoryRequest(DynamicFilterReqModel data, Listener listener)
    {
        // This is the shared filter URL, and the TypeToken on the next line picks the sub-category
        // model.
        super("https://api.marketplace.example/V2/catalog/dynamic-filter",
                new TypeToken<ResponseModel<DynamicFilterSubCategoryRespModel>>() {}.getType(),
                new Response.Listener<ResponseModel<DynamicFilterSubCategoryRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<DynamicFilterSubCategoryRespModel> respModel) {
                        // Forwarded only when a listener exists; otherwise the parsed result is
                        // dropped.
                        if ( listener != null )
                            listener.dynamicFilterSubCategoryRequestSuccess(respModel);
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
            // Wraps data in a RequestModel, serializes it with GsonHelper's Gson and encodes it as
            // UTF-8.
            return gson.toJson(new RequestModel(data)).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public DynamicFilterReqModel data;
}
