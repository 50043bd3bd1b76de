/*
 * Sends a POST through Volley, declares its body as UTF-8 JSON, and parses the reply with Gson
 * into the given type. The success listener receives the parsed object, and the error listener
 * receives any network or parse failure.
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
 * Volley POST whose reply is parsed by Gson into the given type. Subclasses supply the JSON body
 * through getBody.
 */
public class GsonPostRequest<T> extends Request<T> {

    private final Type type;
    private final Response.Listener<T> listener;

    public GsonPostRequest(String url, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener) {

        super(Method.POST, url, errorListener);
        this.type = type;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {

        // Sent as the Content-Type header for whatever getBody returns.
        return "application/json; charset=utf-8";
    }

    @Override
    protected void deliverResponse(T response) {

        // Called on the main thread; a null listener drops the result.
        if (listener != null)
            listener.onResponse(response);
    }

    /**
     * A reply without a charset in its Content-Type is read as UTF-8.
     */
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {

        try {
            // Runs on a Volley worker thread, before delivery; an empty body parses to null.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            T result = new GsonHelper().Create().fromJson(json, type);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        }
        catch (UnsupportedEncodingException e) {
            // An unknown charset or malformed JSON becomes a ParseError, which Volley hands to the
            // error listener.
            return Response.error(new ParseError(e));
        }
        catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }
}
