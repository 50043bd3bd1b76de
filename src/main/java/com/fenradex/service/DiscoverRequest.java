/*
 * Asks the V2 general-explore options endpoint for discovery data with a POST and parses the reply
 * as ResponseModel<DiscoverRespModel>. The request carries an EmptyModel, so the body is the
 * RequestModel envelope around it. The listeners relay the parsed response to
 * optionsGeneralExploreRequestSuccess or the VolleyError to requestFail.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.inits.DiscoverRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class DiscoverRequest extends GsonPostRequest<ResponseModel<DiscoverRespModel>> {
    public EmptyModel data = null;

    /**
     * The success method is named after the explore endpoint, not the class, so implementers must
     * supply optionsGeneralExploreRequestSuccess.
     */
    public DiscoverRequest(EmptyModel data, final Listener callback) {

        super("https://api.shop.example/V2/options/general/explore",
                new TypeToken<ResponseModel<DiscoverRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<DiscoverRespModel>>() {

                    @Override
                    public void onResponse(ResponseModel<DiscoverRespModel> response) {
                        if(callback != null){
                            callback.optionsGeneralExploreRequestSuccess(response);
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

        // Stored for getBody; a null here still goes into the envelope, and how it is written
        // depends on the Gson settings from GsonHelper.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            RequestModel<EmptyModel> requestModel = new RequestModel<>(this.data);
            // Serializes the envelope and returns UTF-8 bytes; null comes back only if the charset
            // name is rejected.
            return new GsonHelper().Create().toJson(requestModel).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface Listener {
        void optionsGeneralExploreRequestSuccess(ResponseModel<DiscoverRespModel> response);
        void requestFail(VolleyError error);
    }
}
