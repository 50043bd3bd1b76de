/*
 * Fetches a page of the product feed with a Volley POST to an endpoint the caller chooses. The
 * body comes from a FeedLineReqModel. The parsed ResponseModel<ProductFeedRespModel> or the
 * VolleyError is handed to a Listener. getBody serializes the stored model when Volley sends the
 * request.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.FeedLineReqModel;
import com.fenradex.model.network.browse.ProductFeedRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class ProductFeedRequest extends GsonPostRequest< ResponseModel< ProductFeedRespModel > >
{
    /**
     * The same FeedLineReqModel type is used by the notification feed request, and here it is
     * serialized at send time.
     */
    public FeedLineReqModel data;

    /**
     * Unlike the fixed-endpoint requests, the caller passes the URL in, so one class serves any
     * feed endpoint that answers with this reply type.
     */
    public ProductFeedRequest( String url, FeedLineReqModel data, final Listener callback ) {
        // The URL goes straight to the base class with no checks here.
        super( url,
                new TypeToken< ResponseModel< ProductFeedRespModel > >(){}.getType(),
                new Response.Listener < ResponseModel< ProductFeedRespModel > >() {
                    @Override
                    public void onResponse( ResponseModel< ProductFeedRespModel > response ) {
                        // With a null callback the feed page is discarded.
                        if(callback != null)
                            callback.productFeedRequestSuccess( response );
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
            // Wraps the feed query in RequestModel and encodes the JSON as UTF-8 bytes on each
            // call.
            return new GsonHelper().Create().toJson( new RequestModel<>( this.data ) ).getBytes( "UTF-8" );
        }
        catch( UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Receives the parsed feed page on success or the Volley error on failure.
     */
    public interface Listener {
        void productFeedRequestSuccess( ResponseModel < ProductFeedRespModel > response );
        void requestFail( VolleyError error );
    }
}
