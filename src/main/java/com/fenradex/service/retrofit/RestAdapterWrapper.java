/*
 * Builds and caches a Retrofit instance in a static field. It is backed by an OkHttp client that
 * runs JsonToFormDataInterceptor on each call and converts bodies with Gson. getRestAdapter
 * creates the instance lazily and rebuilds it when reset is true. The nested LoggingInterceptor
 * logs each request and response under the service tag, using the static bodyToString to print
 * POST bodies.
 */
package com.fenradex.service.retrofit;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestAdapterWrapper {

    public static Retrofit restAdapter;
    public static String TAGSERVICE = "ServiceGen";

    public static String getServiceTag() {
        return TAGSERVICE;
    }

    public static class LoggingInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            long t1 = System.nanoTime();
            String postBodyString = String.format("Sending request %s on %s%n%s",
                    request.url(), chain.connection(), request.headers());
            // compareToIgnoreCase returning 0 is a case-insensitive equality test, so only POST
            // requests have their body added to the log.
            if(request.method().compareToIgnoreCase("post")==0){
                postBodyString = "\n" + postBodyString + "\n"+bodyToString(request);
            }

            Log.i(getServiceTag(), "request"+"\n"+postBodyString);

            Response response = chain.proceed(request);

            long t2 = System.nanoTime();
            String responseBodyString = "";

            // A HEAD response has no body to read, so the placeholder text 'HEAD' is logged and
            // also becomes the body of the rebuilt response.
            if(request.method().equalsIgnoreCase("HEAD")){
                responseBodyString = "HEAD";
            } else {
                responseBodyString = response.body().string();
            }
            // The elapsed time is measured in nanoseconds and printed in milliseconds. For
            // example, t2 - t1 = 2,500,000 ns is logged as 2.5ms.
            String responseString = String.format("Received response for %s in %.1fms%n%s",
                    response.request().url(), (t2 - t1) / 1e6d, response.headers());

            Log.i(getServiceTag(), responseString);
            Log.i(getServiceTag(), responseBodyString);

            // Now return a  new response object, because we have
            // read the response body already...
            // You have to deliver the body again here of course.
            return response.newBuilder()
                    .body(ResponseBody.create(response.body().contentType(), responseBodyString))
                    .build();
        }
    }
    /**
     * Writes the body of a rebuilt copy of the request to a buffer and returns it as UTF-8 text.
     * The request must have a body, because the body is dereferenced. An IOException gives a fixed
     * marker string.
     */
    public static String bodyToString(final Request request){
        try {
            Request copyRequest = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copyRequest.body().writeTo(buffer);
            return buffer.readUtf8();
        }
        catch (final IOException e) {
            return "did not work";
        }
    }

    public static Retrofit getRestAdapter() {
        return getRestAdapter(false);
    }

    /**
     * The first call, and any call with reset true, builds a new client and Retrofit and replaces
     * the cached instance. Every other call returns the cached instance, so callers that hold an
     * old instance keep using it after a reset.
     */
    public static Retrofit getRestAdapter(boolean reset){
        if(restAdapter == null || reset){
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

	        // Added as an application interceptor, it rewrites each outgoing request body before
	        // the call reaches the network.
	        httpClient.addInterceptor(new JsonToFormDataInterceptor());

            OkHttpClient client = httpClient.build();

           restAdapter = new Retrofit.Builder()
                    .client(client)
                    .baseUrl("https://api.shop.example/V2/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        }

        return restAdapter;
    }
}
