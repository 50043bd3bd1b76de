/*
 * Asks the server whether a username already exists by posting a UserExistReqModel to a fixed
 * endpoint. The answer is parsed as ResponseModel<UserExistRespModel>. The constructor passes the
 * URL, the generic type token and two callbacks to GsonPostRequest. The anonymous callbacks only
 * forward to the caller's Listener, and getBody builds the JSON body from the stored payload when
 * the request is sent.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.auth.UserExistReqModel;
import com.fenradex.model.network.auth.UserExistRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class UserExistRequest extends GsonPostRequest<ResponseModel<UserExistRespModel>>
{
    /**
     * The success method gets the parsed envelope; how existence is shown inside
     * UserExistRespModel is decided by that model.
     */
    public interface Listener
    {
        void userExistRequestSuccess(ResponseModel<UserExistRespModel> respModel);
        void requestFail(VolleyError result);
    }

    public UserExistRequest(UserExistReqModel data, Listener listener)
    {
        // The anonymous TypeToken subclass keeps the full generic type
        // ResponseModel<UserExistRespModel>, which a plain class literal would lose.
        super("https://api.marketplace.example/V2/member/username/exist",
                new TypeToken<ResponseModel<UserExistRespModel>>() {}.getType(),
                new Response.Listener<ResponseModel<UserExistRespModel>>()
                {
                    @Override
                    public void onResponse(ResponseModel<UserExistRespModel> respModel)
                    {
                        if ( listener != null )
                            listener.userExistRequestSuccess(respModel);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // Errors are forwarded unchanged; with a null listener they are ignored.
                        if ( listener != null )
                            listener.requestFail(error);
                    }
                }
        );
        this.data = data;
    }

    @Override
    public byte[] getBody() throws AuthFailureError
    {
        try
        {
            GsonHelper gsonHelper = new GsonHelper();
            Gson gson = gsonHelper.Create();
            // Serializes RequestModel(data) with GsonHelper's Gson and encodes it as UTF-8 bytes.
            return gson.toJson(new RequestModel(data)).getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Public and read only in getBody, so it can be replaced up to the moment the request is sent.
     */
    public UserExistReqModel data;
}
