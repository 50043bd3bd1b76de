/*
 * Sends a ProfileReqModel to the profile-block URL as the JSON body, wrapped in RequestModel. The
 * reply is parsed as ResponseModel<EmptyModel>, so only the wrapper itself carries information
 * back. The two Volley listeners forward the outcome to blockUserSuccess or requestFail.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.profile.ProfileReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class BlockUserRequest extends GsonPostRequest<ResponseModel<EmptyModel>> {

    final static String url = "https://api.marketplace.example/V2/profile/block";

    public interface Listener {
        void blockUserSuccess(ResponseModel<EmptyModel> result);
        void requestFail(VolleyError error);
    }

    public ProfileReqModel data;

    public BlockUserRequest(ProfileReqModel data, final Listener callback) {
        // The TypeToken captures ResponseModel<EmptyModel> at runtime, which erasure would
        // otherwise reduce to a raw type.
        super(
                url,
                new TypeToken<ResponseModel<EmptyModel>>(){}.getType(),
                new Response.Listener<ResponseModel<EmptyModel>>() {
                    @Override
                    public void onResponse(ResponseModel<EmptyModel> result) {
                        // A null callback is accepted, and the reply is then ignored.
                        if( callback != null )
                            callback.blockUserSuccess(result);
                        return;

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are passed on unchanged, and only to a non-null callback.
                if( callback != null )
                    callback.requestFail(error);
            }
        });

        // getBody reads this profile model when the request is sent, so later edits to it are
        // included.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        String requestBody = new GsonHelper().Create().toJson(new RequestModel(data));

        try {
            // UTF-8 is a charset every Java platform must provide, so this does not fail in
            // practice.
            body = requestBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
            body = null;
        }

        return body;
    }
}
