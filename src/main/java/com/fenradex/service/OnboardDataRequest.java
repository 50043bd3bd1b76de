/*
 * Loads onboarding content with a plain Volley GET that has no body. The parsed
 * ResponseModel<OnboardRespModel> or the VolleyError is passed to a Listener. This is the only
 * request in this group with no stored data field and no getBody override.
 */
package com.fenradex.service;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.inits.OnboardRespModel;
import com.fenradex.util.GsonGetRequest;
import com.google.gson.reflect.TypeToken;

public class OnboardDataRequest extends GsonGetRequest< ResponseModel< OnboardRespModel > >
{
    public OnboardDataRequest( final Listener callback ) {
        // The type token gives the base class the full generic reply type, which a class literal
        // cannot express.
        super( "https://api.marketplace.example/V2/welcome/onboard",
                new TypeToken< ResponseModel< OnboardRespModel > >(){}.getType(),
                new Response.Listener < ResponseModel< OnboardRespModel > >() {
                    @Override
                    public void onResponse( ResponseModel< OnboardRespModel > response ) {
                        // A null callback is tolerated, and the result is then dropped.
                        if(callback != null)
                            callback.onboardDataRequestSuccess( response );
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse( VolleyError error ) {
                        if(callback != null)
                            callback.requestFail( error );
                    }
                } );
    }

    /**
     * Callers implement both methods to receive the parsed reply or the Volley error.
     */
    public interface Listener {
        void onboardDataRequestSuccess( ResponseModel< OnboardRespModel > response );
        void requestFail( VolleyError error );
    }
}
