/*
 * Requests the user's profile settings with a Volley POST whose body comes from a ProfileReqModel.
 * The parsed ResponseModel<ProfileSettingsRespModel> is passed to a Listener. The constructor
 * registers a fixed endpoint, the reply type and both listeners with GsonPostRequest. getBody
 * serializes the stored model when Volley sends the request.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.profile.ProfileReqModel;
import com.fenradex.model.network.profile.ProfileSettingsRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class ProfileMyRequest extends GsonPostRequest< ResponseModel< ProfileSettingsRespModel > >
{
    /**
     * ProfileReqModel is shared with the reviews and user profile requests, and here it is read
     * only when getBody runs.
     */
    public ProfileReqModel data;

    public ProfileMyRequest( ProfileReqModel data, final Listener callback ) {
        // The type token keeps ResponseModel<ProfileSettingsRespModel> generic at runtime for
        // parsing.
        super( "https://api.marketplace.example/V2/profile/settings",
                new TypeToken< ResponseModel< ProfileSettingsRespModel > >(){}.getType(),
                new Response.Listener < ResponseModel< ProfileSettingsRespModel > >() {
                    @Override
                    public void onResponse( ResponseModel< ProfileSettingsRespModel > response ) {
                        // The success callback is named myProfileRequestSuccess, although the
                        // reply it carries is the settings model.
                        if(callback != null)
                            callback.myProfileRequestSuccess( response );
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
            // Serializes the wrapped request with a new GsonHelper and returns UTF-8 bytes.
            return new GsonHelper().Create().toJson( new RequestModel<>( this.data ) ).getBytes( "UTF-8" );
        }
        catch( UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Callers must implement both methods. A null listener simply drops both outcomes.
     */
    public interface Listener {
        void myProfileRequestSuccess( ResponseModel < ProfileSettingsRespModel > response );
        void requestFail( VolleyError error );
    }
}
