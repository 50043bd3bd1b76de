/*
 * Fetches the notification feed with a Volley POST whose body comes from a FeedLineReqModel. The
 * reply is delivered as ResponseModel<NotificationRespModel> to a Listener. The constructor wires
 * the endpoint, the generic reply type and the success and error listeners into GsonPostRequest.
 * getBody serializes the stored request model whenever Volley asks for the body.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.NotificationRespModel;
import com.fenradex.model.network.browse.FeedLineReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class NotificationFeedRequest extends GsonPostRequest< ResponseModel< NotificationRespModel > >
{
    /**
     * Kept public and read at send time, so a caller may adjust its paging or filter fields after
     * construction but before the request is queued.
     */
    public FeedLineReqModel data;

    public NotificationFeedRequest( FeedLineReqModel data, final Listener callback ) {
        // The TypeToken records ResponseModel<NotificationRespModel> with its type argument
        // intact, because a plain class literal could not carry the generic parameter.
        super( "https://api.marketplace.example/V2/notification/list",
                new TypeToken< ResponseModel< NotificationRespModel > >(){}.getType(),
                new Response.Listener < ResponseModel< NotificationRespModel > >() {
                    @Override
                    public void onResponse( ResponseModel< NotificationRespModel > response ) {
                        // Guarding against a null callback lets the request be fired without
                        // anyone listening. The reply is then ignored.
                        if(callback != null)
                            callback.notificationFeedRequestSuccess( response );
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse( VolleyError error ) {
                        if(callback != null)
                            callback.requestFail( error );
                    }
                } );

        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            // Builds the JSON afresh on each call. It wraps the model in RequestModel and returns
            // its UTF-8 bytes.
            return new GsonHelper().Create().toJson( new RequestModel<>( this.data ) ).getBytes( "UTF-8" );
        }
        catch( UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Success and failure each have their own method, so the caller does not need to inspect the
     * reply to tell them apart.
     */
    public interface Listener {
        void notificationFeedRequestSuccess( ResponseModel< NotificationRespModel > response );
        void requestFail( VolleyError error );
    }
}
