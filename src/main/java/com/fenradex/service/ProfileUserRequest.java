/*
 * Loads the user profile with a Volley POST whose body comes from a ProfileReqModel. The parsed
 * ResponseModel<ProfileUserRespModel> goes to a Listener. The constructor hands a fixed endpoint,
 * the generic reply type and the two listeners to GsonPostRequest. getBody turns the stored model
 * into JSON when Volley sends the request.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.profile.ProfileReqModel;
import com.fenradex.model.network.profile.ProfileUserRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class ProfileUserRequest extends GsonPostRequest< ResponseModel< ProfileUserRespModel > >
{
    /**
     * The same request model type as the settings and reviews requests, serialized only when the
     * body is requested.
     */
    public ProfileReqModel data;

    public ProfileUserRequest( ProfileReqModel data, final Listener callback ) {
        // The type token preserves ResponseModel<ProfileUserRespModel> so the reply can be parsed
        // into its concrete type.
        super( "https://api.marketplace.example/V2/profile/me",
                new TypeToken< ResponseModel< ProfileUserRespModel > >(){}.getType(),
                new Response.Listener < ResponseModel< ProfileUserRespModel > >() {
                    @Override
                    public void onResponse( ResponseModel< ProfileUserRespModel > response ) {
                        // A null callback causes the profile reply to be dropped.
                        if(callback != null)
                            callback.profileUserRequestSuccess( response );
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
            // Each call wraps the model in RequestModel and returns the JSON as UTF-8 bytes.
            return new GsonHelper().Create().toJson( new RequestModel<>( this.data ) ).getBytes( "UTF-8" );
        }
        catch( UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Separate methods for the parsed profile and for the Volley failure.
     */
    public interface Listener {
        void profileUserRequestSuccess( ResponseModel< ProfileUserRespModel > response );
        void requestFail( VolleyError error );
    }
}
