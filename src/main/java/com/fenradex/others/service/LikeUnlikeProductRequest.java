/*
 * Sends a like or unlike for a product as a Volley POST and reports the outcome through its own
 * Listener. The constructor fixes the endpoint, gives a type token for the reply, and installs two
 * adapters that forward a result or a VolleyError to the listener. Both adapters do nothing when
 * the listener is null. getBody turns the stored model into the request payload when Volley asks
 * for it.
 */
package com.fenradex.others.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.others.model.entity.product.CommentModel;
import com.fenradex.others.model.network.RequestModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.browse.LikeUnlikeProductReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class LikeUnlikeProductRequest extends GsonPostRequest<ResponseModel<CommentModel>> {

    /**
     * Kept by reference and serialized only in getBody, so later changes to this object before
     * sending still reach the body.
     */
    private LikeUnlikeProductReqModel data;

    public LikeUnlikeProductRequest(LikeUnlikeProductReqModel data,
                                    final Listener callback) {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, which a plain
        // class literal would lose.
        super("https://api.marketplace.example/V2/product/add/favorites",
                new TypeToken<ResponseModel<CommentModel>>() {
                }.getType(),
                new Response.Listener<ResponseModel<CommentModel>>() {

                    @Override
                    public void onResponse(ResponseModel<CommentModel> result) {
                        if (callback != null)
                            callback.likeUnlikeProductRequestSuccess(result);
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
            // The model goes out wrapped in RequestModel, not on its own.
            String postData = gsonHelper.Create().toJson(new RequestModel(data));
            return postData.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Callers receive the whole ResponseModel on success and must check its success flag
     * themselves.
     */
    public interface Listener {
        void requestFail(VolleyError error);

        void likeUnlikeProductRequestSuccess(ResponseModel<CommentModel> response);
    }
}
