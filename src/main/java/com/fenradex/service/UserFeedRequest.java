/*
 * Loads a user feed by posting a FeedLineReqModel and parsing the reply as
 * ResponseModel<UserFeedRespModel>. Unlike requests built on a fixed endpoint, the target URL
 * comes from the caller, so one class serves whatever feed address is passed in. The constructor
 * wires the URL, response type and callbacks into GsonPostRequest. getBody then serializes the
 * stored payload at send time.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.FeedLineReqModel;
import com.fenradex.model.network.profile.UserFeedRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class UserFeedRequest extends GsonPostRequest<ResponseModel<UserFeedRespModel>>
{
    /**
     * The result goes to userFeedRequestSuccess or to requestFail.
     */
    public interface Listener
    {
        void userFeedRequestSuccess(ResponseModel<UserFeedRespModel> respModel);
        void requestFail(VolleyError result);
    }

    /**
     * The url is passed as given, with no check here; the payload type is the same
     * FeedLineReqModel used for browse feed lines.
     */
    public UserFeedRequest(String url, FeedLineReqModel data, Listener listener)
    {
        super(url,
                new TypeToken<ResponseModel<UserFeedRespModel>>() {}.getType(),
                new Response.Listener<ResponseModel<UserFeedRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<UserFeedRespModel> respModel) {
                        // Forwarded only when a listener was given.
                        if ( listener != null )
                            listener.userFeedRequestSuccess(respModel);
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
        this.data = data;
    }
    @Override
    public byte[] getBody() throws AuthFailureError
    {
        try {
            GsonHelper gsonHelper = new GsonHelper();
            Gson gson = gsonHelper.Create();
            // The body is the JSON of RequestModel wrapping data, in UTF-8.
            return gson.toJson(new RequestModel(data)).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public FeedLineReqModel data;
}
