/*
 * Posts new email details to a fixed update endpoint and passes the reply, parsed as
 * ResponseModel<UpdateEmailRespModel>, to a Listener. The constructor wires URL, response type and
 * callbacks into GsonPostRequest and keeps the payload in the public data field. Volley later
 * calls getBody, which turns that field into UTF-8 JSON, so changes to data before the request is
 * sent are included in the body.
 */
package com.fenradex.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.RequestModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.email_verification.UpdateEmailReqModel;
import com.fenradex.model.network.email_verification.UpdateEmailRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class UpdateEmailRequest extends GsonPostRequest<ResponseModel<UpdateEmailRespModel>>
{
    /**
     * Either updateEmailSuccess with the parsed envelope or requestFail with the VolleyError is
     * called for a request.
     */
    public interface Listener
    {
        void updateEmailSuccess(ResponseModel<UpdateEmailRespModel> respModel);
        void requestFail(VolleyError result);
    }

    public UpdateEmailRequest(UpdateEmailReqModel data, Listener listener)
    {
        super("https://api.marketplace.example/V2/member/email/update",
                new TypeToken<ResponseModel<UpdateEmailRespModel>>() {}.getType(),
                new Response.Listener<ResponseModel<UpdateEmailRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<UpdateEmailRespModel> respModel) {
                        // Skipped when the caller passed no listener, so the request can be sent
                        // without waiting for a result.
                        if ( listener != null )
                            listener.updateEmailSuccess(respModel);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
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
        try {
            GsonHelper gsonHelper = new GsonHelper();
            Gson gson = gsonHelper.Create();
            // The JSON is a RequestModel wrapping data, built with the Gson configuration from
            // GsonHelper.
            return gson.toJson(new RequestModel(data)).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; if it does, the trace is printed and null is returned in place of a body.
            e.printStackTrace();
            return null;
        }
    }

    public UpdateEmailReqModel data;
}
