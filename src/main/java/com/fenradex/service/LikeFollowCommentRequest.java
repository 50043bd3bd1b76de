/*
 * Posts a LikeFollowCommentReqModel to a URL the caller chooses and parses the reply as
 * ResponseModel<CommentModel>. The same class can therefore post to any endpoint that takes this
 * model and returns a comment. The caller's id is captured at construction and returned with each
 * successful response, so the caller can match replies to items. A failure returns only the
 * VolleyError, and getBody serializes the data field at send time.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.entity.product.CommentModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.LikeFollowCommentReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class LikeFollowCommentRequest extends GsonPostRequest<ResponseModel<CommentModel>> {
    public LikeFollowCommentReqModel data = null;

    /**
     * id is never sent; the success listener alone holds it, so id "42" comes back as
     * likeFollowCommentRequestSuccess(response, "42"). urlPath is passed to the superclass
     * unchanged.
     */
    public LikeFollowCommentRequest(final String id, String urlPath, LikeFollowCommentReqModel data, final Listener callback) {

        super(urlPath,
                new TypeToken<ResponseModel<CommentModel>>(){}.getType(),
                new Response.Listener<ResponseModel<CommentModel>>() {

                    @Override
                    public void onResponse(ResponseModel<CommentModel> response) {
                        if(callback != null){
                            callback.likeFollowCommentRequestSuccess(response, id);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null){
                            callback.requestFail(error);
                        }
                    }
                });

        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            RequestModel<LikeFollowCommentReqModel> requestModel = new RequestModel<>(this.data);
            // Wraps data in RequestModel and encodes its JSON as UTF-8 bytes.
            return new GsonHelper().Create().toJson(requestModel).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface Listener {
        void likeFollowCommentRequestSuccess(ResponseModel<CommentModel> response, String id);
        void requestFail(VolleyError error);
    }
}
