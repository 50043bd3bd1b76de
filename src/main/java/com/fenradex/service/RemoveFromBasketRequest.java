/*
 * Removes an item from the shopping basket with a Volley POST whose body comes from a
 * RemoveFromBasketReqModel. The parsed ResponseModel<BasketCountRespModel> is handed to a
 * Listener. The constructor passes the endpoint, the reply type and both listeners to
 * GsonPostRequest. getBody serializes the stored removal data when Volley sends the request.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.basket.BasketCountRespModel;
import com.fenradex.model.network.basket.RemoveFromBasketReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class RemoveFromBasketRequest extends GsonPostRequest< ResponseModel< BasketCountRespModel > >
{
    /**
     * Describes what to remove, and is read only when getBody runs, so it can still change before
     * the request is sent.
     */
    public RemoveFromBasketReqModel data;

    public RemoveFromBasketRequest(RemoveFromBasketReqModel data, final Listener callback ) {
        // The reply is a basket-count envelope rather than an empty one. The TypeToken keeps that
        // generic type available for parsing.
        super( "https://api.marketplace.example/V2/shop/basket/remove",
                new TypeToken< ResponseModel< BasketCountRespModel > >(){}.getType(),
                new Response.Listener < ResponseModel < BasketCountRespModel > >() {
                    @Override
                    public void onResponse( ResponseModel<BasketCountRespModel> response ) {
                        // If callback is null the removal is still sent, but the returned count is
                        // never delivered.
                        if(callback != null)
                            callback.removeFromBasketRequestSuccess( response );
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
            // Serializes the removal model inside a RequestModel envelope with a new GsonHelper,
            // then encodes it as UTF-8.
            return new GsonHelper().Create().toJson( new RequestModel<>( this.data ) ).getBytes( "UTF-8" );
        }
        catch( UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Receives the count envelope on success or the Volley error on failure.
     */
    public interface Listener {
        void removeFromBasketRequestSuccess( ResponseModel < BasketCountRespModel > response );
        void requestFail( VolleyError error );
    }
}
