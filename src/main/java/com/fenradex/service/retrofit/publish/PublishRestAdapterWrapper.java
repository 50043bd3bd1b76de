/*
 * Builds and caches the Retrofit instance for the publish endpoint, and supplies a logging
 * interceptor. getRestAdapter creates the adapter on first use and keeps it in a shared static
 * field; it rebuilds the adapter only when reset is true. Every request through this client passes
 * JsonToFormDataInterceptor, and Gson maps the responses. LoggingInterceptor logs each request,
 * adding the body for POST, and times the call. It then reads the whole response body and returns
 * a rebuilt response carrying that text.
 */
package com.fenradex.service.retrofit.publish;

import android.util.Log;

import com.fenradex.service.retrofit.JsonToFormDataInterceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PublishRestAdapterWrapper {
    public static retrofit2.Retrofit restAdapter;
    public static String TAGSERVICE = "ServiceGen";

    /**
     * Get serviceLog tag
     *
     * @return TAG
     */
    public static String getServiceTag() {
        return TAGSERVICE;
    }

    /**
     * Get formatted body
     *
     * @param request the request whose body is read
     * @return the request body as UTF-8 text
     */
    public static String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            // Writing the body into an in-memory buffer gives its bytes as UTF-8 text without
            // sending anything.
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            // An IOException while writing the body yields a placeholder string instead of
            // propagating, so logging does not abort the request for that reason.
            return "did not work";
        }
    }

    /**
     * Get the Rest Adapter wrapper.
     *
     * @return the Rest Adapter object.
     */
    public static retrofit2.Retrofit getRestAdapter() {
        // Returns the cached adapter, building it first if none exists.
        return getRestAdapter(false);
    }

    /**
     * PUBLISH Client
     *
     * @param reset when true, the adapter is rebuilt
     * @return the Rest Adapter object.
     */
    public static retrofit2.Retrofit getRestAdapter(final boolean reset) {

        // A null field means nothing has been built yet. Passing reset builds a new client and
        // adapter, and that instance replaces the shared one for all later callers.
        if ((restAdapter == null) || reset) {

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

            // Each request from this client passes through the form-data interceptor before it is
            // sent.
            clientBuilder.addInterceptor(new JsonToFormDataInterceptor());

            OkHttpClient client = clientBuilder.build();

            // The relative paths in PublishService resolve against this base URL, and Gson maps
            // the response JSON onto the response classes.
            restAdapter = new Retrofit.Builder().client(client).baseUrl("https://publish.shop.example/").addConverterFactory(GsonConverterFactory.create()).build();
        }

        return restAdapter;
    }

    public static class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(final Interceptor.Chain chain) throws IOException {

            Response response;

            final Request request = chain.request();

            String body;
            final long startTime = System.nanoTime();
            final String sending = String.format("Sending request %s on %s%n%s", request.url(), chain.connection(), request.headers());

            // Only POST requests have their body added to the log, and the method comparison
            // ignores case.
            if (request.method().compareToIgnoreCase("post") == 0) {
                body = String.format("\n%s\n%s", sending, PublishRestAdapterWrapper.bodyToString(request));
            } else {
                body = sending;
            }

            Log.i(PublishRestAdapterWrapper.getServiceTag(), String.format("request\n%s", body));

            response = chain.proceed(request);
            final long endTime = System.nanoTime();
            // Dividing nanoseconds by 1e6 gives milliseconds; for example, 12,345,678 ns logs as
            // 12.3ms.
            final String received = String.format("Received response for %s in %.1fms%n%s", response.request().url(), (endTime - startTime) / 1e6d, response.headers());

            // A HEAD response carries no body, so a placeholder is logged instead. For any other
            // method, string() consumes the body, which is why a new body is built before
            // returning.
            final String responseBodyString = request.method().equalsIgnoreCase("HEAD") ? "HEAD" : response.body().string();
            Log.i(PublishRestAdapterWrapper.getServiceTag(), received);
            Log.i(PublishRestAdapterWrapper.getServiceTag(), responseBodyString);

            // The original body can no longer be read, so the response is rebuilt with a fresh
            // body of the same content type holding the text already read, and later stages can
            // still parse it.
            return response.newBuilder().body(ResponseBody.create(response.body().contentType(), responseBodyString)).build();
        }
    }
}
