/*
 * Fetches the notification list with a Volley POST whose JSON body is built from a
 * FeedLineReqModel. ProductFeedRequest posts the same model type. The constructor binds the fixed
 * endpoint, a TypeToken for ResponseModel<NotificationRespModel>, and adapters that relay to the
 * Listener when one is set. getBody wraps the model in RequestModel and encodes it as UTF-8 each
 * time Volley asks for the body.
 */
package com.fenradex.others.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.others.model.network.RequestModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.auth.NotificationRespModel;
import com.fenradex.others.model.network.browse.FeedLineReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class NotificationFeedRequest extends GsonPostRequest<ResponseModel<NotificationRespModel>> {

    /**
     * Serialized lazily in getBody, so it must be set before the request is queued and not changed
     * while it is pending.
     */
    private FeedLineReqModel data;

    public NotificationFeedRequest(FeedLineReqModel data, final Listener callback) {
        super("https://api.marketplace.example/V2/notification/list",
                new TypeToken<ResponseModel<NotificationRespModel>>() {
                }.getType(),
                new Response.Listener<ResponseModel<NotificationRespModel>>() {

                    @Override
                    public void onResponse(ResponseModel<NotificationRespModel> result) {
                        if (callback != null)
                            callback.notificationFeedRequestSuccess(result);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null)
                            callback.requestFail(error);
                    }
                });
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            GsonHelper gsonHelper = new GsonHelper();

            // A fresh GsonHelper per call; nothing carries over from one body to the next.
            String postData = gsonHelper.Create().toJson(new RequestModel(data));
            return postData.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * A server refusal that still parses arrives in the success method, so check response.success
     * there as BrandSettingsActivity does. requestFail is for Volley errors.
     */
    public interface Listener {

        void requestFail(VolleyError error);

        void notificationFeedRequestSuccess(ResponseModel<NotificationRespModel> response);

    }

}
