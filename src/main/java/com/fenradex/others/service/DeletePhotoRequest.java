/*
 * Deletes a photo by POSTing a DeletePhotoReqModel to a URL that the caller supplies, unlike the
 * other requests here, which have fixed endpoints. The constructor passes that URL, a TypeToken
 * for ResponseModel<EmptyModel> and two Volley listeners to GsonPostRequest. getBody wraps the
 * payload in RequestModel and encodes it as UTF-8 JSON. A success carries only the envelope's flag
 * and error, because EmptyModel declares no fields.
 */
package com.fenradex.others.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.others.model.network.EmptyModel;
import com.fenradex.others.model.network.RequestModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.publish.DeletePhotoReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class DeletePhotoRequest extends GsonPostRequest<ResponseModel<EmptyModel>> {

    private DeletePhotoReqModel data;

    public interface Listener{
        void requestFail(VolleyError error);
        void deletePhotoRequestSuccess(ResponseModel<EmptyModel> response);
    }

    public DeletePhotoRequest(String url, DeletePhotoReqModel data,  final Listener callback) {
        super(url,
                new TypeToken<ResponseModel<EmptyModel>>(){}.getType(),
                new Response.Listener<ResponseModel<EmptyModel>>() {
                    @Override
                    public void onResponse(ResponseModel<EmptyModel> response) {
                        if (callback != null) {
                            callback.deletePhotoRequestSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null) {
                            callback.requestFail(error);
                        }
                    }
                }
        );

        this.data = data;
    }

    // Tanımladığımız veri modelini Volley'nin kullanacağı byte array biçime dönüştürüyoruz
    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            // The envelope is built here, so PerstntSharedPref's current user name, id and token
            // travel along with the pid and imgId.
            String json = new GsonHelper().Create().toJson(new RequestModel<>(data));
            return json.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            // getBytes(String) declares a checked exception, but UTF-8 is mandatory on every Java
            // platform, so this branch is not expected to run.
            return null;
        }
    }
}
