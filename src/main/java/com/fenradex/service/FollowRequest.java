/*
 * Posts a ProfileReqModel to the V2 profile follow endpoint and expects a
 * ResponseModel<EmptyModel>, so a success callback carries only the envelope. The constructor
 * registers listeners that hand the parsed reply to followRequestSuccess or the VolleyError to
 * requestFail. getBody turns the stored data into JSON when Volley sends the request.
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

public class FollowRequest extends GsonPostRequest<ResponseModel<EmptyModel>> {
    public ProfileReqModel data = null;

    /**
     * The request model is the profile type, not one made for following, so whatever
     * ProfileReqModel serializes to is what the server receives.
     */
    public FollowRequest(ProfileReqModel data, final Listener callback) {

        super("https://api.shop.example/V2/profile/follow",
                new TypeToken<ResponseModel<EmptyModel>>(){}.getType(),
                new Response.Listener<ResponseModel<EmptyModel>>() {

                    @Override
                    public void onResponse(ResponseModel<EmptyModel> response) {
                        if(callback != null){
                            callback.followRequestSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null){
                            // Only the error is reported; a caller that needs to know which
                            // profile failed must keep track of it itself.
                            callback.requestFail(error);
                        }
                    }
                });

        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            RequestModel<ProfileReqModel> requestModel = new RequestModel<>(this.data);
            // Serializes the RequestModel envelope to JSON and returns UTF-8 bytes.
            return new GsonHelper().Create().toJson(requestModel).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface Listener {
        void followRequestSuccess(ResponseModel<EmptyModel> response);
        void requestFail(VolleyError error);
    }
}
