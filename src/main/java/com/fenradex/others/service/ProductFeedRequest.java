/*
 * Posts a feed query to a URL chosen by the caller and returns the parsed
 * ResponseModel<ProductFeedRespModel> along with a caller-chosen qId. Unlike the fixed-endpoint
 * requests, this one class serves any endpoint that takes a FeedLineReqModel body and answers in
 * this shape. The qId is never sent. The success adapter closes over it and hands it back
 * unchanged, so the listener can tell which call produced a result. Failures carry no qId.
 */
package com.fenradex.others.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.others.model.network.RequestModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.browse.FeedLineReqModel;
import com.fenradex.others.model.network.browse.ProductFeedRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class ProductFeedRequest extends GsonPostRequest<ResponseModel<ProductFeedRespModel>> {

    private FeedLineReqModel data;

    /**
     * URL is used exactly as given; nothing is appended to it here.
     */
    public ProductFeedRequest (String URL,
                                    FeedLineReqModel data,
                                    final Listener callback,
                                    final long qId) {
        super(URL,
                new TypeToken<ResponseModel<ProductFeedRespModel>>() {
                }.getType(),
                new Response.Listener<ResponseModel<ProductFeedRespModel>>() {

                    @Override
                    public void onResponse(ResponseModel<ProductFeedRespModel> result) {
                        // qId comes from the enclosing constructor call, so each request reports
                        // its own value.
                        if (callback != null)
                            callback.productFeedRequestSuccess(result, qId);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null)
                            callback.requestFail(error);
                    }
                });

        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            GsonHelper gsonHelper = new GsonHelper();

            String postData = gsonHelper.Create().toJson(new RequestModel(data));
            return postData.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            return null;
        }
    }

    public interface Listener {
        /**
         * No qId here, so an error cannot be matched to a particular call through this interface.
         */
        void requestFail(VolleyError error);

        /**
         * qId equals the value given to the constructor of the request that succeeded. For
         * example, a request built with qId 7 reports 7, letting a listener ignore results from
         * calls it no longer waits for.
         */
        void productFeedRequestSuccess(ResponseModel<ProductFeedRespModel> response, long qId);
    }

}
