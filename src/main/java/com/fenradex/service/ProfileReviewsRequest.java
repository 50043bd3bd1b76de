/*
 * Fetches profile reviews with a Volley POST whose body comes from a ProfileReqModel. A Listener
 * receives the parsed ResponseModel<ProfileReviewsRespModel> or the VolleyError. The constructor
 * passes the endpoint, the reply type and both anonymous listeners to GsonPostRequest. getBody
 * serializes the stored model when Volley sends the request.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.profile.ProfileReqModel;
import com.fenradex.model.network.profile.ProfileReviewsRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class ProfileReviewsRequest extends GsonPostRequest< ResponseModel< ProfileReviewsRespModel > >
{
    /**
     * Identifies whose reviews to load, and is read at send time rather than at construction.
     */
    public ProfileReqModel data;

    public ProfileReviewsRequest( ProfileReqModel data, final Listener callback ) {
        // The anonymous TypeToken records the nested generic reply type that a class literal
        // cannot express.
        super( "https://api.marketplace.example/V2/profile/reviews/get",
                new TypeToken< ResponseModel< ProfileReviewsRespModel > >(){}.getType(),
                new Response.Listener < ResponseModel< ProfileReviewsRespModel > >() {
                    @Override
                    public void onResponse( ResponseModel< ProfileReviewsRespModel > response ) {
                        // Without a callback the reviews are received and then ignored.
                        if(callback != null)
                            callback.profileReviewsRequestSuccess( response );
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
            // Wraps the profile query in RequestModel, builds JSON with a fresh GsonHelper and
            // encodes it as UTF-8.
            return new GsonHelper().Create().toJson( new RequestModel<>( this.data ) ).getBytes( "UTF-8" );
        }
        catch( UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Callers get the whole reviews envelope on success and the Volley error on failure.
     */
    public interface Listener {
        void profileReviewsRequestSuccess( ResponseModel< ProfileReviewsRespModel > response );
        void requestFail( VolleyError error );
    }
}
