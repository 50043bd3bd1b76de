/*
 * Sends an order change built from an OrderUpdateReqModel as a Volley POST. The reply is parsed as
 * ResponseModel<EmptyModel>, so only the envelope carries information back. The constructor passes
 * the endpoint, the reply type and the listeners to GsonPostRequest. getBody serializes the stored
 * update when Volley sends it.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.order.OrderUpdateReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class OrderUpdateRequest extends GsonPostRequest< ResponseModel< EmptyModel > >
{
    /**
     * Read at send time. Edits made after construction but before dispatch are therefore included
     * in the update.
     */
    public OrderUpdateReqModel data;

    public OrderUpdateRequest( OrderUpdateReqModel data, final Listener callback ) {
        // The reply type is an envelope around EmptyModel, because this call returns no order data
        // of its own.
        super( "https://api.marketplace.example/V2/shop/order/update",
                new TypeToken< ResponseModel< EmptyModel > >(){}.getType(),
                new Response.Listener < ResponseModel < EmptyModel > >() {
                    @Override
                    public void onResponse( ResponseModel < EmptyModel > response ) {
                        // A null callback means the update still goes out, but its outcome is
                        // never reported.
                        if(callback != null)
                            callback.orderUpdateRequestSuccess( response );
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
            // Wraps the update in RequestModel, turns it into JSON and encodes it as UTF-8.
            return new GsonHelper().Create().toJson( new RequestModel<>( this.data ) ).getBytes( "UTF-8" );
        }
        catch( UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The success method receives the envelope and the failure method receives the VolleyError.
     */
    public interface Listener {
        void orderUpdateRequestSuccess( ResponseModel< EmptyModel > response );
        void requestFail( VolleyError error );
    }
}
