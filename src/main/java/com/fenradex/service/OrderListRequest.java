/*
 * Fetches the shop order list with a Volley POST. The body carries only an EmptyModel wrapped in
 * RequestModel, and the parsed ResponseModel<OrderListRespModel> goes to a Listener. Even though
 * the payload is empty, the request still sends the envelope, because getBody always serializes
 * it.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.order.OrderListRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class OrderListRequest extends GsonPostRequest< ResponseModel< OrderListRespModel > >
{
    /**
     * An EmptyModel is stored so the body keeps the same RequestModel envelope shape as the other
     * POST requests.
     */
    public EmptyModel data;

    public OrderListRequest( EmptyModel data, final Listener callback ) {
        // The type token preserves the generic reply type ResponseModel<OrderListRespModel> for
        // parsing.
        super( "https://api.marketplace.example/V2/shop/order/list",
                new TypeToken< ResponseModel< OrderListRespModel > >(){}.getType(),
                new Response.Listener < ResponseModel< OrderListRespModel > >() {
                    @Override
                    public void onResponse( ResponseModel< OrderListRespModel > response ) {
                        // Nothing is delivered when callback is null.
                        if(callback != null)
                            callback.orderListRequestSuccess( response );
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
            // Serializes the envelope around the empty payload on every call and returns the
            // result as UTF-8 bytes.
            return new GsonHelper().Create().toJson( new RequestModel<>( this.data ) ).getBytes( "UTF-8" );
        }
        catch( UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Implemented by whoever starts the request, to receive either the parsed order list or the
     * Volley failure.
     */
    public interface Listener {
        void orderListRequestSuccess( ResponseModel< OrderListRespModel > response );
        void requestFail( VolleyError error );
    }
}
