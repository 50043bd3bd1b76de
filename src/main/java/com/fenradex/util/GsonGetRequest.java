/*
 * Sends a GET through Volley and turns the reply body into an object of the given Type, using a
 * Gson built by GsonHelper.
 */
package com.fenradex.util;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * GET twin of GsonPostRequest: no body is sent, and the reply is parsed by Gson into the given
 * type.
 */
public class GsonGetRequest<T> extends Request<T> {

    private final Type type;
    private final Response.Listener<T> listener;

    /**
     * type may be a Class or the type held by a TypeToken, which lets generic replies be parsed.
     */
    public GsonGetRequest(String url, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener) {

        super(Method.GET, url, errorListener);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(T response) {

        // Volley calls this on the main thread; a null listener drops the result.
        if (listener != null)
            listener.onResponse(response);
    }

    /**
     * A reply without a charset in its Content-Type is read as UTF-8.
     */
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {

        try {
            // Runs on a Volley worker thread; an empty body parses to null, which is still
            // delivered as a success.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            T result = new GsonHelper().Create().fromJson(json, type);
            // The reply's cache headers decide how long Volley's cache keeps the entry.
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        }
        catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
        catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }
}
