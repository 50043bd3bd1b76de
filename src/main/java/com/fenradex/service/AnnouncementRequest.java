/*
 * Asks the announcement popup-check URL for an AnnouncementRespModel and sends an EmptyModel
 * wrapped in RequestModel as the JSON body. Only the success path reaches the Listener. The error
 * listener given to the superclass does nothing, so callers get no requestFail call from this
 * request and must not wait for one.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.announcement.AnnouncementRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class AnnouncementRequest extends GsonPostRequest<ResponseModel<AnnouncementRespModel>> {

    final static String url = "https://api.marketplace.example/services/announcement/check/popup";

    public interface Listener {
        void announcementRequestSuccess(ResponseModel<AnnouncementRespModel> result);
        void requestFail(VolleyError error);
    }

    public EmptyModel data;

    public AnnouncementRequest(EmptyModel data, final Listener callback) {
        // The anonymous TypeToken keeps the generic reply type available to Gson at runtime.
        super(
                url,
                new TypeToken<ResponseModel<AnnouncementRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<AnnouncementRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<AnnouncementRespModel> result) {
                        // With a null callback, even a successful reply is dropped.
                        if( callback != null )
                            callback.announcementRequestSuccess(result);
                        return;

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures of the announcement popup check are ignored
            }
        });

        // Set after super() because that call must come first. getBody reads it only when the
        // request is sent.
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        // The body is the JSON of the RequestModel wrapper around data.
        String requestBody = new GsonHelper().Create().toJson(new RequestModel(data));

        try {
            // The UTF-8 charset is required on every Java platform, so the fallback to a null body
            // is not expected.
            body = requestBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            uee.printStackTrace();
            body = null;
        }

        return body;
    }
}
