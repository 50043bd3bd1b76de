/*
 * Posts a DeleteCommentReqModel to the V2 comment-removal endpoint and expects a
 * ResponseModel<EmptyModel>, so a success carries only the envelope. The caller's list position is
 * captured at construction and handed back unchanged on success, which lets the caller tie the
 * reply to its row. A failure reaches requestFail without the position. The body is built in
 * getBody from the public data field.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.DeleteCommentReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class DeleteCommentRequest extends GsonPostRequest<ResponseModel<EmptyModel>> {
    public DeleteCommentReqModel data = null;

    /**
     * The anonymous success listener is the only holder of position, and the position is never
     * sent. Passing 3 here yields deleteCommentRequestSuccess(response, 3) when the server
     * replies, even if the list has changed since.
     */
    public DeleteCommentRequest(DeleteCommentReqModel data, final Listener callback, final int position) {

        super("https://api.shop.example/V2/product/remove/comment",
                new TypeToken<ResponseModel<EmptyModel>>(){}.getType(),
                new Response.Listener<ResponseModel<EmptyModel>>() {

                    @Override
                    public void onResponse(ResponseModel<EmptyModel> response) {
                        // Both listeners check callback for null, so a request built with null
                        // still runs but reports nothing.
                        if(callback != null){
                            callback.deleteCommentRequestSuccess(response, position);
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
            RequestModel<DeleteCommentReqModel> requestModel = new RequestModel<>(this.data);
            // Serializes RequestModel<DeleteCommentReqModel> to JSON and returns it as UTF-8
            // bytes.
            return new GsonHelper().Create().toJson(requestModel).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface Listener {
        void deleteCommentRequestSuccess(ResponseModel<EmptyModel> response, int position);
        void requestFail(VolleyError error);
    }
}
