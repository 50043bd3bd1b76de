/*
 * Signs up a new member by email through a Volley POST whose body comes from a RegisterReqModel.
 * The reply is parsed as ResponseModel<AuthRespModel> and passed to a Listener. The constructor
 * wires the endpoint, the reply type and both listeners into GsonPostRequest. getBody serializes
 * the registration data when Volley sends the request.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.AuthRespModel;
import com.fenradex.model.network.auth.RegisterReqModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class RegisterRequest extends GsonPostRequest< ResponseModel< AuthRespModel > >
{
    /**
     * Holds the sign-up fields. Because the field is public and read at send time, edits before
     * dispatch are included.
     */
    public RegisterReqModel data;

    public RegisterRequest( RegisterReqModel data, final Listener callback ) {
        // The reply uses AuthRespModel inside the envelope, kept generic at runtime through the
        // TypeToken.
        super( "https://api.marketplace.example/V2/member/signup/email",
                new TypeToken< ResponseModel< AuthRespModel > >(){}.getType(),
                new Response.Listener < ResponseModel < AuthRespModel > >() {
                @Override
                public void onResponse( ResponseModel < AuthRespModel > response ) {
                    // The auth reply reaches the caller only when a callback was supplied.
                    if(callback != null)
                        callback.registerRequestSuccess( response );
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
            // Wraps the registration model in RequestModel and encodes the resulting JSON as UTF-8
            // bytes on every call.
            return new GsonHelper().Create().toJson( new RequestModel<>( this.data ) ).getBytes( "UTF-8" );
        }
        catch( UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Implemented by the sign-up caller to receive the auth reply or the Volley error.
     */
    public interface Listener {
        void registerRequestSuccess( ResponseModel< AuthRespModel > response );
        void requestFail( VolleyError error );
    }
}
