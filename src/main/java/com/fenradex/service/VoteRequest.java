/*
 * Adds a review vote by posting a VoteReqModel to a fixed reviews endpoint. The reply is parsed as
 * ResponseModel<EmptyModel>, so success carries only the envelope fields and no body. The
 * constructor hands the URL, type token and callbacks to GsonPostRequest, and getBody produces the
 * JSON body from the stored payload when Volley sends the request.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.order.VoteReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class VoteRequest extends GsonPostRequest<ResponseModel<EmptyModel>>
{
    /**
     * The caller implements this to learn whether the vote was accepted (voteRequestSuccess) or
     * the call failed (requestFail).
     */
    public interface Listener
    {
        void voteRequestSuccess(ResponseModel<EmptyModel> respModel);
        void requestFail(VolleyError result);
    }

    public VoteRequest(VoteReqModel data, Listener listener)
    {
        super("https://api.marketplace.example/V2/profile/reviews/add",
                new TypeToken<ResponseModel<EmptyModel>>() {}.getType(),
                new Response.Listener<ResponseModel<EmptyModel>>() {
                    @Override
                    public void onResponse(ResponseModel<EmptyModel> respModel) {
                        // A null listener is allowed, and then the response is discarded.
                        if ( listener != null )
                            listener.voteRequestSuccess(respModel);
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
        // Kept for getBody, which runs later at send time, not during construction.
        this.data = data;
    }
    @Override
    public byte[] getBody() throws AuthFailureError
    {
        try {
            GsonHelper gsonHelper = new GsonHelper();
            Gson gson = gsonHelper.Create();
            // Wraps the vote in a RequestModel and serializes it with a freshly created Gson from
            // GsonHelper.
            return gson.toJson(new RequestModel(data)).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public VoteReqModel data;
}
