/*
 * Loads catalog items by posting an ExploreReqModel to a fixed catalog endpoint. The reply is
 * parsed as ResponseModel<ProductFeedRespModel>, a product feed. The constructor gives
 * GsonPostRequest the URL, the generic response type and two callbacks that forward to an optional
 * Listener. getBody turns the stored payload into a UTF-8 JSON body at send time.
 */
package com.fenradex.service.filter;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.ExploreReqModel;
import com.fenradex.model.network.browse.ProductFeedRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class ExploreRequest extends GsonPostRequest<ResponseModel<ProductFeedRespModel>>
{
    /**
     * The product feed reaches exploreRequestSuccess, and a failed call reaches requestFail.
     */
    public interface Listener
    {
        void exploreRequestSuccess(ResponseModel<ProductFeedRespModel> respModel);
        void requestFail(VolleyError result);
    }

    public ExploreRequest(ExploreReqModel data, Listener listener)
    {
        // The reply is read as ProductFeedRespModel, and the body is an ExploreReqModel rather
        // than a dynamic-filter model.
        super("https://api.marketplace.example/V2/catalog/items",
                new TypeToken<ResponseModel<ProductFeedRespModel>>() {}.getType(),
                new Response.Listener<ResponseModel<ProductFeedRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<ProductFeedRespModel> respModel)
                    {
                        if ( listener != null )
                            listener.exploreRequestSuccess(respModel);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // An error is ignored when no listener was given.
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
            // The JSON is the RequestModel wrapper around data, made with a new Gson from
            // GsonHelper.
            return gson.toJson(new RequestModel(data)).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public ExploreReqModel data;
}
