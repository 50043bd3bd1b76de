/*
 * OkHttp interceptor that rewrites the body of every request whose method is not GET before it is
 * sent. intercept picks a path by the body's media subtype. A JSON body is parsed and
 * re-serialized through JSONObject. A form body gets extra fields, read from a fresh
 * BasePublishRequestModel, appended to it. Both paths read the body as UTF-8 text through
 * bodyToString, and the rewritten body is sent by rebuilding the request with post().
 */
package com.fenradex.service.retrofit;

import android.text.TextUtils;

import com.fenradex.service.retrofit.publish.BasePublishRequestModel;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonToFormDataInterceptor implements Interceptor {

    /**
     * Writes the body into an okio Buffer and returns it as UTF-8 text. A null body gives an empty
     * string, and a write failure gives a fixed marker string instead of throwing.
     */
    private String bodyToString(final RequestBody requestBody){
        try {
            final Buffer buffer = new Buffer();
            if(requestBody != null)
                requestBody.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        }
        catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * The text sent is the JSONObject's own serialization, kept under the original content type.
     * Text that does not parse as a JSON object returns null, which sends the unchanged original
     * request in intercept.
     */
    private RequestBody processApplicationJsonRequestBody(RequestBody requestBody){
        String bodyString = bodyToString(requestBody);
        try{
            JSONObject jsonObject= new JSONObject(bodyString);
            requestBody = RequestBody.create(requestBody.contentType(),jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return requestBody;
    }

    /**
     * With an empty user name the body is returned untouched. Otherwise the fields are
     * form-encoded and appended to the existing text, with '&' inserted only when that text is
     * non-empty. For example, body 'a=1' becomes 'a=1&userName=...&locale=...', while an empty
     * body becomes just the added fields.
     */
    private RequestBody processFormDataRequestBody(RequestBody requestBody){
        BasePublishRequestModel basePublishRequestModel = new BasePublishRequestModel();
        if(TextUtils.isEmpty(basePublishRequestModel.getUserName()))
            return requestBody;
        RequestBody formBody = new FormBody.Builder()
                .add("userName", basePublishRequestModel.getUserName())
                .add("userId", basePublishRequestModel.getUserId())
                .add("token", basePublishRequestModel.getToken())
                .add("apiKey", basePublishRequestModel.getApiKey())
                .add("clientKey", basePublishRequestModel.getClientKey())
                .add("platform", "Android")
                .add("appVersion", basePublishRequestModel.getAppVersion())
                .add("locale", basePublishRequestModel.getLocale())
                .build();

        String bodyString = bodyToString(requestBody);
        bodyString =  bodyString + (bodyString.length() > 0 ? "&" : "");

        String basePostString = bodyToString(formBody);

        // The original content type is kept rather than FormBody's own, so the combined text goes
        // out under the caller's media type.
        return RequestBody.create(requestBody.contentType(), bodyString + basePostString);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        if(!chain.request().method().equalsIgnoreCase("GET")){

            RequestBody requestBody = originalRequest.body();
            // A non-GET request must carry a body with a content type here, because both are
            // dereferenced. The subtype, such as 'json' or 'x-www-form-urlencoded', picks the
            // branch.
            String mediaSubtype = requestBody.contentType().subtype();


            if(mediaSubtype.contains("json")){
                requestBody = processApplicationJsonRequestBody(requestBody);
            }
            else if(mediaSubtype.contains("form")){
                requestBody = processFormDataRequestBody(requestBody);
            }

            // A subtype that matches neither branch keeps the original body, so the request is
            // still rebuilt through post(). Only a failed JSON parse reaches the unchanged
            // original request below.
            if(requestBody != null){
                Request.Builder builder = originalRequest.newBuilder().post(requestBody);
                Request rewrittenRequest = builder.build();
                return chain.proceed(rewrittenRequest);
            }

        }
        return chain.proceed(originalRequest);
    }
}
