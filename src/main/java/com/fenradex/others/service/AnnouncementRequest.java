/*
 * Posts an EmptyModel wrapped in RequestModel to a fixed announcement endpoint. The constructor
 * passes the URL, a TypeToken for ResponseModel<AnnouncementRespModel> and two Volley listeners to
 * GsonPostRequest, then keeps the payload. getBody serializes that payload when Volley sends the
 * request. A parsed response reaches announcementRequestSuccess when a listener was given.
 */
package com.fenradex.others.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.others.model.network.EmptyModel;
import com.fenradex.others.model.network.RequestModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.model.network.announcement.AnnouncementRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class AnnouncementRequest extends GsonPostRequest<ResponseModel<AnnouncementRespModel>> {

    private EmptyModel data;

    public interface Listener{
        void requestFail(VolleyError error);
        void announcementRequestSuccess(ResponseModel<AnnouncementRespModel> responseModel);
    }

    public AnnouncementRequest(EmptyModel data,  final Listener callback) {
        // The anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson can
        // build the envelope with its typed payload.
        super("https://api.shop.example/services/announcement/check/popup",
                new TypeToken<ResponseModel<AnnouncementRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<AnnouncementRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<AnnouncementRespModel> response) {
                        // A null listener is allowed; in that case the response is dropped.
                        if (callback != null) {
                            callback.announcementRequestSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        );

        this.data = data;
    }

    // Tanımladığımız veri modelini Volley'nin kullanacağı byte array biçime dönüştürüyoruz
    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            // RequestModel is built on each call, so the session user name, id and token are
            // whatever PerstntSharedPref holds when the body is produced.
            String json = new GsonHelper().Create().toJson(new RequestModel<>(data));
            return json.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            return null;
        }
    }
}
