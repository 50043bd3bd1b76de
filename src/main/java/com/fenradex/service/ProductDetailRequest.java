/*
 * Loads one product's details through a Volley POST. The body is built from a
 * ProductDetailReqModel, and a Listener receives the parsed ResponseModel<ProductDetailRespModel>.
 * The constructor hands the endpoint, the generic reply type and the two listeners to
 * GsonPostRequest. getBody serializes the stored request whenever Volley asks for the body.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.browse.ProductDetailReqModel;
import com.fenradex.model.network.browse.ProductDetailRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class ProductDetailRequest extends GsonPostRequest< ResponseModel< ProductDetailRespModel > >
{
    /**
     * Holds the product query that getBody serializes. It is public, so it stays mutable until the
     * request is sent.
     */
    public ProductDetailReqModel data;

    public ProductDetailRequest( ProductDetailReqModel data, final Listener callback ) {
        // The TypeToken carries the nested generic reply type that the base class needs to
        // deserialize the response.
        super( "https://api.marketplace.example/V2/product/self",
                new TypeToken< ResponseModel< ProductDetailRespModel > >(){}.getType(),
                new Response.Listener < ResponseModel< ProductDetailRespModel > >() {
                    @Override
                    public void onResponse( ResponseModel< ProductDetailRespModel > response ) {
                        // The product details are passed on only when a callback was supplied.
                        if(callback != null)
                            callback.productDetailRequestSuccess( response );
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
            // Each call builds a new GsonHelper and wraps the model in RequestModel before
            // encoding the JSON as UTF-8 bytes.
            return new GsonHelper().Create().toJson( new RequestModel<>( this.data ) ).getBytes( "UTF-8" );
        }
        catch( UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Keeps success and failure on separate methods, matching the other request listeners in this
     * package.
     */
    public interface Listener {
        void productDetailRequestSuccess( ResponseModel < ProductDetailRespModel > response );
        void requestFail( VolleyError error );
    }
}
