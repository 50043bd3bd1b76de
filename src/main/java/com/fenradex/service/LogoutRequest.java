/*
 * Sends a logout call to the service as a Volley POST and reports the parsed reply to a Listener.
 * The constructor gives GsonPostRequest a fixed endpoint, a Gson type token and two anonymous
 * listeners. Volley later calls getBody to turn the stored EmptyModel into JSON. It then fires
 * either the success listener or the error listener.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.EmptyModel;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class LogoutRequest extends GsonPostRequest<ResponseModel<EmptyModel>>
{
    /**
     * Read only when getBody runs, not at construction, so a change made before Volley sends the
     * request ends up in the body.
     */
    public EmptyModel data;

    public LogoutRequest( EmptyModel data, final Listener callback ) {
        // The anonymous TypeToken subclass keeps the full generic type ResponseModel<EmptyModel>
        // at runtime, which erasure would otherwise lose, so the base class has a concrete type to
        // parse the reply into.
        super( "https://api.marketplace.example/V2/member/logout",
                new TypeToken< ResponseModel< EmptyModel > >(){}.getType(),
                new Response.Listener < ResponseModel < EmptyModel > >() {
                    @Override
                    public void onResponse( ResponseModel < EmptyModel > response ) {
                        // A null callback is accepted, and the reply is then dropped without
                        // notice.
                        if(callback != null)
                            callback.logoutRequestSuccess( response );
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
            // Wraps the payload in a RequestModel envelope, serializes it with a newly built
            // GsonHelper on every call, and encodes the JSON as UTF-8 bytes.
            return new GsonHelper().Create().toJson( new RequestModel<>( this.data ) ).getBytes( "UTF-8" );
        }
        catch( UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Callers implement both methods. Success gets the parsed envelope and failure gets the
     * VolleyError.
     */
    public interface Listener {
        void logoutRequestSuccess( ResponseModel < EmptyModel > response );
        void requestFail( VolleyError error );
    }
}
