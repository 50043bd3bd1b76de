/*
 * Requests the details of one shop order through a Volley POST. The body is built from an
 * OrderDetailReqModel, and the parsed reply is passed to a Listener. The constructor registers the
 * endpoint, the reply type and both listeners with GsonPostRequest. getBody serializes the stored
 * data when Volley sends the request.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.order.OrderDetailReqModel;
import com.fenradex.model.network.order.OrderDetailRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class OrderDetailRequest extends GsonPostRequest< ResponseModel< OrderDetailRespModel > >
{
    /**
     * The order query is sent as it stands when Volley calls getBody, not as it stood at
     * construction.
     */
    public OrderDetailReqModel data;

    public OrderDetailRequest( OrderDetailReqModel data, final Listener callback ) {
        // The type token keeps ResponseModel<OrderDetailRespModel> generic at runtime so the base
        // class can map the JSON into it.
        super( "https://api.marketplace.example/V2/shop/order/details",
                new TypeToken< ResponseModel< OrderDetailRespModel > >(){}.getType(),
                new Response.Listener < ResponseModel< OrderDetailRespModel > >() {
                    @Override
                    public void onResponse( ResponseModel< OrderDetailRespModel > response ) {
                        // With a null callback the parsed order details are discarded.
                        if(callback != null)
                            callback.orderDetailRequestSuccess( response );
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
            // Wraps the request model in RequestModel, converts it to JSON with a fresh GsonHelper
            // instance, and returns the UTF-8 encoded bytes.
            return new GsonHelper().Create().toJson( new RequestModel<>( this.data ) ).getBytes( "UTF-8" );
        }
        catch( UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The success method receives the whole envelope, not just the order details, so callers can
     * read any fields the envelope carries.
     */
    public interface Listener {
        void orderDetailRequestSuccess( ResponseModel< OrderDetailRespModel > response );
        void requestFail( VolleyError error );
    }
}
