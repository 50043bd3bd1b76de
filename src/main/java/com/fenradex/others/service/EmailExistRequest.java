/*
 * Sends an email address to a fixed login endpoint for an existence check. The constructor gives
 * GsonPostRequest the URL, a TypeToken for ResponseModel<EmailExistRespModel> and two Volley
 * listeners, and stores the EmailExistReqModel. Volley later calls getBody, which wraps that model
 * in RequestModel with the session fields and serializes it to UTF-8 JSON.
 */
package com.fenradex.others.service;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.others.model.network.RequestModel;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.auth.EmailExistReqModel;
import com.fenradex.others.model.network.auth.EmailExistRespModel;
import com.fenradex.util.GsonHelper;
import com.fenradex.util.GsonPostRequest;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class EmailExistRequest extends GsonPostRequest<ResponseModel<EmailExistRespModel>> {

    private EmailExistReqModel data;

    public interface Listener{
        void requestFail(VolleyError error);
        void emailExistRequestSuccess(ResponseModel<EmailExistRespModel> responseModel);
    }

    public EmailExistRequest(EmailExistReqModel data, final Listener callback) {
        // Passing the TypeToken's Type lets Gson restore the generic payload as its own type
        // instead of leaving it as a map.
        super("https://api.shop.example/V2/member/login/email-exist",
                new TypeToken<ResponseModel<EmailExistRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<EmailExistRespModel>>() {
                    @Override
                    public void onResponse(ResponseModel<EmailExistRespModel> response) {
                        // Both callbacks are guarded, so a null listener silently drops the
                        // outcome.
                        if (callback != null) {
                            callback.emailExistRequestSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null) {
                            callback.requestFail(error);
                        }
                    }
                }
        );

        this.data = data;
    }

    // Tanımladığımız veri modelini Volley'nin kullanacağı byte array biçime dönüştürüyoruz
    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            // The envelope is created here, so the request carries whatever user name, id and
            // token PerstntSharedPref holds when the body is built.
            String json = new GsonHelper().Create().toJson(new RequestModel<>(data));
            return json.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            return null;
        }
    }
}
