/*
 * Posts a DeletePhotoReqModel to whatever URL the caller passes and expects a
 * ResponseModel<EmptyModel>, so a success means only that the envelope parsed. The constructor
 * registers listeners that relay the result or the VolleyError to the Listener. getBody turns the
 * data field into the JSON body when Volley sends the request.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.publish.DeletePhotoReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class DeletePhotoRequest extends GsonPostRequest<ResponseModel<EmptyModel>> {
    public DeletePhotoReqModel data = null;

    /**
     * urlAddress goes to GsonPostRequest unchanged, so the caller must supply the complete
     * address; this class adds no path of its own.
     */
    public DeletePhotoRequest(String urlAddress, DeletePhotoReqModel data, final Listener callback) {

        super(urlAddress,
                new TypeToken<ResponseModel<EmptyModel>>(){}.getType(),
                new Response.Listener<ResponseModel<EmptyModel>>() {

                    @Override
                    public void onResponse(ResponseModel<EmptyModel> response) {
                        // With a null callback the request still runs, but neither outcome reaches
                        // anyone.
                        if(callback != null){
                            callback.deletePhotoRequestSuccess(response);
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
            RequestModel<DeletePhotoReqModel> requestModel = new RequestModel<>(this.data);
            // Serializes RequestModel<DeletePhotoReqModel> to JSON and encodes it as UTF-8 bytes.
            return new GsonHelper().Create().toJson(requestModel).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface Listener {
        void deletePhotoRequestSuccess(ResponseModel<EmptyModel> response);
        void requestFail(VolleyError error);
    }
}
