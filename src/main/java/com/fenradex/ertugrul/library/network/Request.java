/*
 * Sends one form-encoded POST through the shared Volley queue and turns the server's JSON envelope
 * into listener calls. Callers fill parameters with addPostData and then call execute or
 * executeForJSONArray; the asJSONArray flag set at construction picks which listener every later
 * path uses. Volley calls getParams, which adds credentials, session fields and platform info just
 * before sending. Replies go to prepareResponse, and transport errors go to the error listener
 * after a connectivity check. A reply asking for a token update starts one refresh through Welcome
 * and then queues the same request again.
 */
package com.fenradex.ertugrul.library.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.fenradex.FenradexApplication;
import com.fenradex.ertugrul.controller.welcome.Welcome;
import com.fenradex.others.util.PerstntSharedPref;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Request {
    public Context ctx;
    public String endPoint;

    public JSONArrayResponseListener mJSONArrayResponseListener;
    public ResponseListener mResponseListener;
    public Map<String, String> postData = new HashMap<>();

    /**
     * Fixed at construction; the success, failure and offline paths read it to choose a listener,
     * so it must match the execute method the caller uses.
     */
    public boolean asJSONArray = false;
    /**
     * Millisecond clock value taken at construction, so two requests built in the same millisecond
     * share an ID.
     */
    public long requestID;
    public RequestQueue requestQueue;

    /**
     * Set on the first token-update reply, so a re-queued request that gets the same reply reports
     * errorText instead of refreshing again.
     */
    public Boolean shouldTokenUpdateFlag = false;

    public Request(Context ctx, String endPoint) {

        this.ctx = ctx;
        this.endPoint = endPoint;
        requestID = System.currentTimeMillis();

        // Both constructors take the queue from the application singleton, so every Request shares
        // one Volley queue.
        requestQueue = FenradexApplication.getInstance().getRequestQueue();
    }

    public Request(Context ctx, String endPoint, boolean asJSONArray) {
        this.asJSONArray = asJSONArray;
        this.ctx = ctx;
        this.endPoint = endPoint;
        requestQueue = FenradexApplication.getInstance().getRequestQueue();
        requestID = System.currentTimeMillis();
    }

    /**
     * When offline, this calls onFail on the active listener itself with connection false and
     * returns false; a null ctx returns false without notifying anyone.
     */
    private Boolean checkInternetConnectivity() {

        if (this.ctx == null)
            return false;

        ConnectivityManager cm =
                (ConnectivityManager) this.ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        if (isConnected == false) {

            if (asJSONArray == false) {
                mResponseListener.onFail("İnternet bağlantınız yok", false);
            } else {
                mJSONArrayResponseListener.onFail("İnternet bağlantınız yok", false);
            }

        }

        return isConnected;

    }

    /**
     * Runs from getParams, which Volley may call again on retries; put overwrites the same keys,
     * so repeated calls add no duplicates. Session fields are added only when a token is stored.
     */
    private void addApiKeyAndSecrets() {
        // The keys are not in the source: the same placeholders as library/network/Request.java.
        postData.put("apiKey", "YOUR_API_KEY");
        postData.put("apiSecret", "YOUR_API_SECRET");

        String token = PerstntSharedPref.getToken();
        String username = PerstntSharedPref.getUsername();
        String userID = PerstntSharedPref.getUserId();

        if (token != null) {
            postData.put("token", token);
            postData.put("userName", username);
            postData.put("userId", userID);

        }

        postData.put("platform", "android");
        postData.put("appVersion", "7.7.0");
    }

    /**
     * A later call with the same key replaces the earlier value; keys that addApiKeyAndSecrets
     * writes override caller values because getParams runs it just before sending.
     */
    public void addPostData(String paramKey, String paramVal) {
        this.postData.put(paramKey, paramVal);
    }

    private void execute() {

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, this.endPoint, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {

                    // A JSONException here comes from a field of the wrong type or a missing
                    // errorText; it is only printed, so no listener is called.
                    prepareResponse(response);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                // Offline with a context: checkInternetConnectivity has already reported, so
                // returning avoids a second onFail. With a null ctx, connection is false and the
                // generic error is reported below.
                Boolean connection = isInternetConnected(com.fenradex.ertugrul.library.network.Request.this);

                if (connection == false && ctx != null) {
                    return;
                }

                // This path ignores asJSONArray, so each listener is checked for null on its own.
                if (getResponseListener(com.fenradex.ertugrul.library.network.Request.this) != null) {
                    getResponseListener(com.fenradex.ertugrul.library.network.Request.this).onFail("Bir hata oluştu", connection);
                }

                if (getJSONArrayResponseListener(com.fenradex.ertugrul.library.network.Request.this) != null) {
                    getJSONArrayResponseListener(com.fenradex.ertugrul.library.network.Request.this).onFail("Bir hata oluştu", connection);
                }

            }

        }) {

            @Override
            public Map<String, String> getParams() throws AuthFailureError {

                // Credentials are read when Volley builds the body, so the request uses the latest
                // stored session, including after a token refresh.
                applyCredentials(com.fenradex.ertugrul.library.network.Request.this);

                return getPostData(com.fenradex.ertugrul.library.network.Request.this);
            }

        };

        int socketTimeout = 15000; // 15 seconds
        // 15 s per attempt, with Volley's default retry count and backoff multiplier.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);

    }

    /**
     * These static helpers take the request explicitly; the anonymous Volley and Welcome callbacks
     * use them to reach this instance.
     */
    private static ResponseListener getResponseListener(com.fenradex.ertugrul.library.network.Request request) {
        return request.mResponseListener;
    }

    private static JSONArrayResponseListener getJSONArrayResponseListener(com.fenradex.ertugrul.library.network.Request request) {
        return request.mJSONArrayResponseListener;
    }

    private static void applyCredentials(com.fenradex.ertugrul.library.network.Request request) {
        request.addApiKeyAndSecrets();
    }

    private static Map getPostData(com.fenradex.ertugrul.library.network.Request request) {
        return request.postData;
    }

    private static void executeRequest(com.fenradex.ertugrul.library.network.Request request) {
        request.execute();
    }

    private static Boolean isInternetConnected(com.fenradex.ertugrul.library.network.Request request) {
        return request.checkInternetConnectivity();
    }

    /**
     * Stores the listener and queues the request; pair this with asJSONArray false.
     */
    public void execute(ResponseListener listener) {
        this.mResponseListener = listener;
        execute();
    }

    /**
     * Stores the array listener and queues the request; pair this with asJSONArray true.
     */
    public void executeForJSONArray(JSONArrayResponseListener listener) {
        this.mJSONArrayResponseListener = listener;
        execute();
    }

    public long getRequestID() {
        return this.requestID;
    }

    /**
     * Text that does not parse, or a missing or null "error", gives "Server empty response". An
     * error of 1 gives errorText or a token refresh, and any other value counts as success:
     * {"error":0,"response":{"a":1}} calls onSuccess with {"a":1}, and {"error":0} calls
     * onSuccess(null).
     */
    public void prepareResponse(String response) throws JSONException {

        JSONObject responseJSON = null;
        try {
            responseJSON = new JSONObject(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (responseJSON != null && !responseJSON.isNull("error")) {

            if (responseJSON.getInt("error") == 1) {

                // getString turns a JSON boolean true into "true" as well, so both forms start the
                // refresh, but only once per Request.
                if (responseJSON.has("shouldTokenUpdate") && responseJSON.getString("shouldTokenUpdate").equals("true")
                        && shouldTokenUpdateFlag == false) {

                    shouldTokenUpdateFlag = true;

                    Welcome welcomePage = new Welcome();
                    welcomePage.setContext(ctx);
                    welcomePage.initialize();
                    welcomePage.setCallback(new ResponseListener() {
                        @Override
                        public void onSuccess(JSONObject response) {

                            // On re-execution getParams writes the stored token again, so this
                            // entry is overwritten whenever PerstntSharedPref returns a non-null
                            // token.
                            addPostData("token", PerstntSharedPref.getToken());
                            executeRequest(com.fenradex.ertugrul.library.network.Request.this);

                        }

                        @Override
                        public void onFail(String message, Boolean connection) {

                        }
                    });

                    // The listener hears nothing from this reply; only the re-queued request can
                    // report a result.
                    return;
                }

                if (asJSONArray == false) {
                    mResponseListener.onFail(responseJSON.getString("errorText"), true);
                } else {
                    mJSONArrayResponseListener.onFail(responseJSON.getString("errorText"), true);
                }

            } else if (asJSONArray == false) {

                if (responseJSON.has("response")) {

                    // getJSONObject throws if "response" holds an array or another type, and
                    // getJSONArray below does the reverse; the exception is only printed in
                    // onResponse.
                    JSONObject response_key = responseJSON.getJSONObject("response");
                    mResponseListener.onSuccess(response_key);
                } else {
                    mResponseListener.onSuccess(null);
                }

            } else {

                if (responseJSON.has("response")) {

                    JSONArray response_key = responseJSON.getJSONArray("response");
                    mJSONArrayResponseListener.onSuccess(response_key);

                } else {
                    mJSONArrayResponseListener.onSuccess(null);
                }

            }

        } else {
            if (asJSONArray == false) {
                mResponseListener.onFail("Server empty response", true);
            } else {
                mJSONArrayResponseListener.onFail("Server empty response", true);
            }
        }

    }


    /**
     * connection is false for offline reports; server errors and bad replies pass true, and Volley
     * errors pass the connectivity result checked at that moment.
     */
    public interface ResponseListener {
        void onSuccess(JSONObject response);

        void onFail(String message, Boolean connection);

    }

    public interface JSONArrayResponseListener {
        void onSuccess(JSONArray response);

        void onFail(String message, Boolean connection);
    }


}
