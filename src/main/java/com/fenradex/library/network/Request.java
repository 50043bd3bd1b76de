/*
 * Builds and sends POST requests through a shared Volley queue, then turns the JSON reply into one
 * callback on a ResponseListener. Builder methods fill the post, header and file-part maps and set
 * flags; execute picks a string or multipart Volley request, and Volley reads the params and
 * headers only when it sends, so API credentials, the bearer token and Sentry trace headers are
 * added at that point. Replies go through prepareResponse: error replies with an authState start a
 * token refresh that re-runs the same request, up to a limit. Results pass through onFail or
 * onSuccess, which wait out a minimum response time and an optional lifecycle, and deliver at most
 * once because they share an atomic completion flag with cancel.
 */
package com.fenradex.library.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.fenradex.FenradexApplication;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.others.util.PerstntSharedPref;
import com.fenradex.util.extension.JsonUtils;
import com.fenradex.util.extension.RequestQueueUtils;
import com.google.gson.Gson;

import io.sentry.BaggageHeader;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SentryTraceHeader;

import java.util.Objects;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a single HTTP request handling.
 */
public class Request {

    /**
     * Upper bound for the refresh counter in handleAuthError; because the counter is
     * pre-incremented, at most four refresh attempts run before the request fails.
     */
    private static final int MAX_TOKEN_REFRESH_COUNT = 5;

    /**
     * The endpoint URL of {@link #url(String) this request} to process with.
     */
    private final String endpoint;

    /**
     * Set by fullyLifecycleAware; when false, results are delivered in any lifecycle state except
     * DESTROYED.
     */
    private boolean isFullyLifecycleAware;
    /**
     * Stays null unless withLifecycle is called; a null lifecycle counts as both alive and
     * resumed.
     */
    private Lifecycle lifecycle;

    /**
     * Form fields sent as the request body; later puts under the same key replace earlier values.
     */
    private final Map<String, String> postData;
    /**
     * Request headers; the map is never cleared, so headers set on an earlier send stay for a
     * re-run.
     */
    private final Map<String, String> headerData;
    /**
     * File parts, sent only when the request runs as a multipart request.
     */
    private final Map<String, MultipartRequest.Part> byteData;

    /**
     * Set by execute(ResponseListener); onFail and onSuccess call it without a null check, so
     * execute must be called with a listener.
     */
    private ResponseListener mResponseListener;

    /**
     * When set, the reply's "response" field is read as a JSON array and wrapped in an object
     * under the key "array".
     */
    private boolean asJSONArray;
    private boolean asMultipartRequest;
    private boolean asLatestRequest;

    /**
     * Minimum milliseconds between sending and delivering a result; 0 means deliver at once.
     */
    private long minResponseWaitTime;
    /**
     * Send time in milliseconds, reset on each send so a re-run after a token refresh starts a new
     * wait window.
     */
    private long requestTime;

    /**
     * Bound to the main looper, so delayed deliveries from ensureMinWaitTime run on the main
     * thread.
     */
    private final Handler handler;

    private final RequestQueue requestQueue;

    /**
     * Counts auth-error retries across re-runs of this same object; it is never reset.
     */
    private int tokenRefreshCount;
    /**
     * Shared by delivery and cancel: whichever one flips it from false to true first wins, and
     * every later delivery or cancel does nothing.
     */
    private final AtomicBoolean isCompleted;

    /**
     * Absolute value of the low 64 bits of a random UUID; getRequestID reads it.
     */
    private final Long requestID;

    /**
     * Constructs a new request which is made to
     * the specified endpoint.
     *
     * @param endpoint Address to which the request is sent.
     */
    public Request(final String endpoint) {

        this.endpoint = endpoint;
        this.isFullyLifecycleAware = false;
        this.postData = new HashMap<>();
        this.headerData = new HashMap<>();
        this.byteData = new HashMap<>();
        this.asJSONArray = false;
        this.asMultipartRequest = false;
        this.asLatestRequest = false;
        this.minResponseWaitTime = 0;
        // Uses the main looper so the delays posted by ensureMinWaitTime end on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.tokenRefreshCount = 0;
        this.isCompleted = new AtomicBoolean(false);
        this.requestID = Math.abs(UUID.randomUUID().getLeastSignificantBits());
        // Every request shares the application's queue, which lets cancelSameRequests see other
        // requests to the same endpoint.
        this.requestQueue = FenradexApplication.getInstance().getRequestQueue();
    }

    /**
     * Called from getParams each time Volley builds the body; because it uses put, repeated calls
     * overwrite the same keys rather than duplicating them.
     */
    private void addApiKeyAndSecrets() {

        this.postData.put("apiKey", "YOUR_API_KEY");
        this.postData.put("apiSecret", "YOUR_API_SECRET");

        // User fields are added only while a token is stored, so logged-out requests carry just
        // the fixed fields.
        if (PerstntSharedPref.hasToken()) {
            this.postData.put("userName", PerstntSharedPref.getUsername());
            this.postData.put("userId", PerstntSharedPref.getUserId());
        }

        this.postData.put("platform", "android");
        this.postData.put("appVersion", "9.9.1");
    }

    /**
     * Copies the active Sentry span, if any, into trace and baggage headers so the server side can
     * join the same trace.
     */
    private void addSentryTracingHeaders() {

        final ISpan currentSpan = Sentry.getSpan();

        if (currentSpan != null) {

            final SentryTraceHeader sentryTraceHeader =
                    currentSpan.toSentryTrace();

            headerData.put(sentryTraceHeader.getName(), sentryTraceHeader.getValue());

            // The baggage header may be absent, so it is added only when the span produces one.
            final BaggageHeader baggageHeader = currentSpan.toBaggageHeader(null);

            if (baggageHeader != null) {
                headerData.put(baggageHeader.getName(), baggageHeader.getValue());
            }
        }
    }

    /**
     * Cancels every queued Volley request whose URL equals this endpoint and whose tag is one of
     * these Request objects; requests tagged with anything else are left alone.
     */
    private void cancelSameRequests() {

        // The visitor lambda has to return Kotlin's Unit, which is why it ends with Unit.INSTANCE.
        RequestQueueUtils.forEach(requestQueue, request -> {

            if (request.getUrl().equals(endpoint)) {

                Object requestTag = request.getTag();

                if (requestTag instanceof Request) {

                    final Request sameRequest =
                            (Request) requestTag;

                    cancel(requestQueue, sameRequest);
                }
            }
            // Returning Unit satisfies the Kotlin function type that the forEach helper expects.
            return Unit.INSTANCE;
        });
    }

    /**
     * Called only from the Volley error listeners, so a failure while offline is reported as a
     * connectivity problem and not logged as a server error.
     */
    private Boolean checkInternetConnectivity() {

        final ConnectivityManager cm = (ConnectivityManager)
                FenradexApplication.getInstance().getSystemService("connectivity");

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        Boolean isConnected = networkInfo != null && networkInfo.isConnected();

        if (!isConnected) {
            // Passes retry as false, which reaches the listener as internetConnectivity = false.
            onFail("İnternet bağlantınız yok", null, false);
        }
        return isConnected;
    }

    /**
     * Runs on every getHeaders call, so the token is read from storage at send time and a token
     * saved after a refresh is used when the request re-runs.
     */
    private void configureHeader() {

        headerData.put("Accept-Language", "tr");

        // If no token is stored, no Authorization header is added on this call.
        final String accessToken =
                com.fenradex.others.util.PerstntSharedPref.getAccessToken();

        if (accessToken != null) {
            headerData.put("Authorization", "Bearer " + accessToken);
        }
        addSentryTracingHeaders();
    }

    /**
     * Runs the task once at least {@link #minResponseWaitTime this minimum time}
     * has elapsed since the request started.
     */
    private void ensureMinWaitTime(final Runnable task) {

        // Example: with a 1000 ms minimum and 300 ms elapsed, remainingTime is 700 and the task is
        // posted 700 ms later on the main looper.
        long elapsed = System.currentTimeMillis() - requestTime;
        long remainingTime = minResponseWaitTime - elapsed;

        if (remainingTime > 0) {
            handler.postDelayed(task, remainingTime);
        } else {
            // Once the minimum has passed (say 1200 ms elapsed against 1000, giving -200), the
            // task runs at once on the calling thread.
            task.run();
        }
    }

    /**
     * Sends postData as form fields and byteData as file parts; its success and error paths are
     * the same as the string request's.
     */
    private void executeAsMultipartRequest() {

        // Stamped before the send, so time spent on the network counts toward the minimum wait.
        requestTime = System.currentTimeMillis();

        MultipartRequest request = new MultipartRequest(com.android.volley.Request.Method.POST, endpoint,

                new Response.Listener<NetworkResponse>() {

                    @Override
                    public void onResponse(NetworkResponse response) {

                        try {
                            // The raw bytes are decoded as UTF-8 directly, so this path needs no
                            // charset re-decoding.
                            String sonuc = new String(response.data, StandardCharsets.UTF_8);
                            prepareResponse(sonuc);
                        }
                        catch (JSONException jsonException) {

                            FenradexLogger.INSTANCE.capture(
                                    new IllegalStateException("JSON parse error while parsing: " + response, jsonException),
                                    Collections.singletonMap("causedJson", response),
                                    Collections.singletonMap("endpoint", endpoint)
                            );
                            // Retry is true here because the network worked and only the body
                            // could not be parsed.
                            onFail("Veri ayrıştırma hatası!", null, true);
                        }
                    }
                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // If offline, checkInternetConnectivity has already reported the failure,
                        // so the method returns here to avoid a second report.
                        if(!checkInternetConnectivity())
                            return;

                        String err = "Bir hata oluştu";
                        NetworkErrorException exception = new NetworkErrorException("VolleyError in endpoint: " + endpoint, error);
                        FenradexLogger.INSTANCE.capture(exception, Collections.emptyMap(), Collections.singletonMap("endpoint", endpoint));
                        onFail(err, null, true);
                    }

                }) {

            @Override
            public Map<String, String> getParams() {

                // Credentials are added here and not at build time, so each send, including a
                // re-run, carries them.
                addApiKeyAndSecrets();
                return postData;
            }

            @Override
            @NonNull
            public Map<String, String> getHeaders() {

                // Headers are built lazily so the token and trace span are current at send time.
                configureHeader();
                return headerData;
            }

            // Supplies the parts collected by addPostData(String, MultipartRequest.Part).
            @Override
            public Map<String, MultipartRequest.Part> getByteData() {

                return byteData;
            }
        };

        // 15 second timeout, one retry, and a backoff multiplier of 1.0, so the retry also gets 15
        // seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        // Tagging with this object lets cancel match it through cancelAll and lets
        // cancelSameRequests get the owning Request back.
        request.setTag(this);
        requestQueue.add(request);
    }

    /**
     * Default path: sends postData as a form-encoded POST and hands the body text to
     * prepareResponse.
     */
    private void executeAsStringRequest() {

        // Reset on every send, including re-runs after a token refresh.
        requestTime = System.currentTimeMillis();

        com.android.volley.Request<String> request =
                new StringRequest(com.android.volley.Request.Method.POST, endpoint,

                // Success callback.
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(final String _response) {

                        String response = _response;

                        try {

                            // Re-decodes the body as UTF-8.
                            response =
                                    new String(response.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);

                            // A JSONException thrown from prepareResponse, including one for an
                            // unknown authState, ends up in the parse-error branch below.
                            prepareResponse(response);
                        }
                        catch (JSONException jsonException) {

                            FenradexLogger.INSTANCE.capture(
                                    new IllegalStateException("JSON parse error while parsing: " + response, jsonException),
                                    Collections.singletonMap("causedJson", response),
                                    Collections.singletonMap("endpoint", endpoint)
                            );
                            onFail("Veri ayrıştırma hatası!", null, true);
                        }
                    }

                    // Error callback.
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // The same offline check as the multipart path: if offline, the failure is
                        // already reported, so the method returns.
                        if(!checkInternetConnectivity()) {
                            return;
                        }
                        String err = "Bir hata oluştu";
                        NetworkErrorException exception = new NetworkErrorException("VolleyError in endpoint: " + endpoint, error);
                        FenradexLogger.INSTANCE.capture(exception, Collections.emptyMap(), Collections.singletonMap("endpoint", endpoint));
                        onFail(err, null, true);
                    }
                }) {

            @Override
            public Map<String, String> getParams() {

                addApiKeyAndSecrets();
                return postData;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                configureHeader();
                return headerData;
            }
        };

        // Same policy as the multipart request: one 15 second retry.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
        request.setTag(this);
        requestQueue.add(request);
    }

    /**
     * Hands an auth state to AuthErrorHandler and maps each of its outcomes to a failure or a
     * re-run. Example: after four earlier calls the counter is 4, ++ makes it 5, 5 < 5 is false,
     * so the request fails as timed out instead of refreshing again.
     */
    private void handleAuthError(final AuthErrorHandler.State state) {

        // The pre-increment means the first call tests 1 < 5.
        if ((++tokenRefreshCount) < MAX_TOKEN_REFRESH_COUNT) {

            Objects.toString(state);

            AuthErrorHandler.INSTANCE.handle(state, new AuthErrorHandler.Listener() {

                @Override
                public void onAccountBlocked() {

                    String msg = "Hesap silinmiş gözüküyor";
                    onFail(msg, null, true);
                }

                @Override
                public void onLogout() {

                    String msg = "Oturum süreniz doldu";
                    onFail(msg, null, true);
                }

                @Override
                public void onTokenRefreshFail(@Nullable String errorText, @Nullable Boolean internetConnectivity) {

                    onFail(errorText, null, internetConnectivity);
                }

                @Override
                public void onTokenRefreshed() {

                    // Re-runs the private execute, so the same listener, data and flags are
                    // reused; asLatestRequest would cancel same-endpoint requests again before
                    // sending.
                    Request.this.execute();
                }
            });
        } else {
            FenradexLogger.INSTANCE.capture(
                    new IllegalStateException("Refresh count exceeded for endpoint: " + endpoint),
                    Collections.emptyMap(),
                    Collections.singletonMap("endpoint", endpoint)
            );
            // Reported with retry true after the refresh limit is reached.
            onFail("İstek zaman aşımına uğradı", null, true);
        }
    }

    /**
     * True when no lifecycle is attached or it is not yet DESTROYED; a result for a destroyed
     * owner is dropped.
     */
    private boolean isLifecycleAlive() {
        return lifecycle == null || lifecycle.getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /**
     * Delivery is held back only when the request is fully lifecycle aware, a lifecycle is
     * attached and it has not reached RESUMED.
     */
    private boolean isLifecycleResumed() {
        return !isFullyLifecycleAware ||
                lifecycle == null ||
                lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * Delivers a failure after the minimum wait, sending field errors to a
     * MultiFieldErrorResponseListener when there are any; retry reaches the listener as
     * internetConnectivity.
     */
    @SuppressWarnings("Convert2MethodRef")
    private void onFail(final String errorText,
                        final Map<String, String> fieldErrorText,
                        final Boolean retry) {

        // The lifecycle is checked only after the wait, because the owner may have been destroyed
        // meanwhile.
        ensureMinWaitTime(() -> {

            if (!isLifecycleAlive()) {
                return;
            }

            final Runnable deliverTask = () -> {

                // Only the first of delivery or cancel gets through; a late error after a success
                // or a cancel is dropped.
                if (isCompleted.compareAndSet(false, true)) {

                    // A null field map, or a listener without the multi-field method, falls back
                    // to the two-argument onFail.
                    if (fieldErrorText != null && mResponseListener instanceof MultiFieldErrorResponseListener) {
                        ((MultiFieldErrorResponseListener) mResponseListener).onFail(errorText, fieldErrorText, retry);
                    } else {
                        mResponseListener.onFail(errorText, retry);
                    }
                }
            };

            // If not resumed, lifecycle is non-null here because isLifecycleResumed returned
            // false, so adding the observer below is reached only with a lifecycle.
            if (isLifecycleResumed()) {
                deliverTask.run();
            }
            else {

                // The observer waits for the next resume to deliver; if the owner is destroyed
                // first it removes itself and the result is never delivered.
                lifecycle.addObserver(new DefaultLifecycleObserver() {

                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {

                        // Removing on destroy keeps a pending delivery from firing after the owner
                        // has gone.
                        lifecycle.removeObserver(this);
                    }

                    @Override
                    public void onResume(@NonNull LifecycleOwner owner) {

                        deliverTask.run();
                        lifecycle.removeObserver(this);
                    }
                });
            }
        });
    }

    /**
     * Same waiting, lifecycle and once-only rules as onFail, but it passes the parsed response
     * object to the listener.
     */
    @SuppressWarnings("Convert2MethodRef")
    private void onSuccess(final JSONObject response) {

        ensureMinWaitTime(() -> {

            if (!isLifecycleAlive()) {
                return;
            }

            final Runnable deliverTask = () -> {

                if (isCompleted.compareAndSet(false, true)) {
                    mResponseListener.onSuccess(response);
                }
            };

            if (isLifecycleResumed()) {
                deliverTask.run();
            }
            else {

                lifecycle.addObserver(new DefaultLifecycleObserver() {

                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {

                        lifecycle.removeObserver(this);
                    }

                    @Override
                    public void onResume(@NonNull LifecycleOwner owner) {

                        deliverTask.run();
                        lifecycle.removeObserver(this);
                    }
                });
            }
        });
    }

    /**
     * Builder methods add form fields; each returns this and is marked CheckResult so the chain
     * continues to execute.
     */
    @CheckResult
    public Request addPostData(final String key, final String value) {

        postData.put(key, value);
        return this;
    }

    @CheckResult
    public Request addPostData(final String key, final int    value) {

        postData.put(key, String.valueOf(value));
        return this;
    }

    @CheckResult
    public Request addPostData(final String key, final long   value) {

        postData.put(key, String.valueOf(value));
        return this;
    }

    @CheckResult
    public Request addPostData(final String key, final float  value) {

        postData.put(key, String.valueOf(value));
        return this;
    }

    @CheckResult
    public Request addPostData(final String key, final boolean value) {

        postData.put(key, String.valueOf(value));
        return this;
    }

    /**
     * Flattens an object's Gson fields into form fields; fields that serialize to null are left
     * out, and non-number values are sent with toString.
     */
    @CheckResult
    public <T> Request addPostData(final T object) {

        final Map<String, Object> fields =
                JsonUtils.serializeToMap(new Gson(), object);

        for (Map.Entry<String, Object> entry : fields.entrySet()) {

            // Null entries are skipped, so a null field sends no key at all instead of an empty
            // string.
            if (entry.getValue() != null) {

                Object value = entry.getValue();

                if (value instanceof Number) {

                    Number number = (Number) value;

                    // Gson yields numbers as doubles, so whole values are sent as longs. For
                    // example, 3.0 becomes "3" while 2.5 stays "2.5".
                    if (number.doubleValue() % 1 == 0) {
                        value = number.longValue();
                    }
                }
                postData.put(entry.getKey(), value.toString());
            }
        }
        return this;
    }

    /**
     * Sends the object as its JSON text in a single form field.
     */
    @CheckResult
    public Request addPostData(final String key, final JSONObject value) {

        postData.put(key, value.toString());
        return this;
    }

    /**
     * File parts go into byteData and are sent only when asMultipartRequest is also set.
     */
    @CheckResult
    public Request addPostData(final String key, final MultipartRequest.Part value) {

        byteData.put(key, value);
        return this;
    }

    /**
     * Affects only how prepareResponse reads the "response" field; see the wrapping there.
     */
    @CheckResult
    public Request asJSONArray() {

        this.asJSONArray = true;
        return this;
    }

    /**
     * Makes execute cancel queued requests to the same endpoint first, so only the newest one
     * delivers a result.
     */
    @CheckResult
    public Request asLatestRequest() {

        this.asLatestRequest = true;
        return this;
    }

    /**
     * Selects the multipart send path in execute.
     */
    @CheckResult
    public Request asMultipartRequest() {

        this.asMultipartRequest = true;
        return this;
    }

    /**
     * Makes this request lifecycle aware as a whole,
     * which means the success/fail can only be delivered
     * to the listener belongs to {@link #mResponseListener}
     * in the {@link Lifecycle.State#RESUMED} state; until then
     * the delivery waits, and it is dropped in the
     * {@link Lifecycle.State#DESTROYED} state.
     */
    @CheckResult
    public Request fullyLifecycleAware() {

        this.isFullyLifecycleAware = true;
        return this;
    }

    /**
     * Marks the request completed before cancelling, so a result arriving afterwards is dropped;
     * if a result was already delivered, this does nothing and onCancel is not called.
     */
    private static void cancel(final RequestQueue requestQueue,
                               final Request request) {

        if (request.isCompleted.compareAndSet(false, true)) {

            // Cancels the Volley requests tagged with this Request object, matched through the tag
            // set when each was sent.
            requestQueue.cancelAll(request);

            // Only listeners that implement CancellableResponseListener are told about the cancel.
            if (request.mResponseListener instanceof CancellableResponseListener) {

                CancellableResponseListener cancellableResponseListener =
                        (CancellableResponseListener) request.mResponseListener;

                cancellableResponseListener.onCancel();
            }
        }
    }

    /**
     * Cancels this request with marking
     * it as {@link #isCompleted completed}.
     */
    public void cancel() {
        cancel(requestQueue, this);
    }

    /**
     * Shared by the public execute and the re-run after a token refresh.
     */
    private void execute() {

        // Runs before the new request is added, so it cancels other queued requests to this
        // endpoint.
        if (asLatestRequest) {
            cancelSameRequests();
        }

        if (asMultipartRequest) {
            executeAsMultipartRequest();
        } else {
            executeAsStringRequest();
        }
    }

    /**
     * Stores the listener and sends; the listener must be non-null because results are delivered
     * to it without a check.
     */
    public void execute(final ResponseListener responseListener) {

        this.mResponseListener = responseListener;
        execute();
    }

    /**
     * Returns endpoint of this request.
     */
    public String getEndpoint() {
        return endpoint;
    }

    /**
     * Returns a request id of this request.
     */
    public long getRequestID() {
        return requestID;
    }

    /**
     * Prepares a response from the server side
     * and **may** call {@link ResponseListener#onFail(String, boolean)}
     * or {@link ResponseListener#onSuccess(JSONObject)} accordingly.
     *
     * @param response Raw response as string returned
     * by the server in the HTTP request.
     *
     * @throws JSONException Parsing error while parsing
     * the response to JSONObject.
     */
    public void prepareResponse(final String response) throws JSONException {

        // Result of parsing the body; it stays null when the body is not a JSON object.
        JSONObject info = null;

        try {
            // A parse failure is swallowed here and treated below like a reply with no error
            // field.
            info = new JSONObject(response);
        } catch (JSONException ignored) { }

        // isNull is true for a missing "error" key as well as an explicit JSON null, so both count
        // as an empty server response.
        if (info == null || info.isNull("error")) {

            NetworkErrorException exception = new NetworkErrorException("Server empty response for response: " + response);
            FenradexLogger.INSTANCE.capture(exception, Collections.singletonMap("causedJson", response), Collections.singletonMap("endpoint", endpoint));
            onFail("Server empty response", null, true);
            return;
        }

        // Only error == 1 counts as an error; any other integer takes the success branch, and a
        // non-integer value throws JSONException to the caller.
        if (info.getInt("error") == 1) {

            // An auth state takes priority over errorText; this branch calls neither onFail nor
            // onSuccess directly.
            if (info.has("authState")) {

                final String authState = info.optString("authState");
                // authState must match a State constant name exactly. Otherwise it is reported
                // as a JSONException, which the caller treats as a parse error.
                final AuthErrorHandler.State state;
                try {
                    state = AuthErrorHandler.State.valueOf(authState);
                } catch (IllegalArgumentException unknownState) {
                    throw new JSONException("Unknown authState: " + authState);
                }

                // A RefreshTokenResponseListener gets the raw state and handles it itself, so no
                // automatic refresh runs.
                if (mResponseListener instanceof RefreshTokenResponseListener) {

                    final RefreshTokenResponseListener refreshTokenListener =
                            (RefreshTokenResponseListener) mResponseListener;

                    refreshTokenListener.onAuthState(state);
                }
                else {
                    handleAuthError(state);
                }
            }
            else {

                // getString throws JSONException when errorText is missing, which the caller
                // reports as a parse error.
                String errorText = info.getString("errorText");
                Map<String, String> fieldErrorText = null;

                // Example: {"errors":{"email":"taken"}} gives a field map of email to "taken",
                // passed to onFail with errorText.
                if (info.has("errors")) {

                    fieldErrorText = new HashMap<>();

                    JSONObject errorJSON = info.getJSONObject("errors");

                    Iterator<String> iterator = errorJSON.keys();

                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = errorJSON.getString(key);
                        fieldErrorText.put(key, value);
                    }
                }
                // The failure is handed off first; the missing-auth log below runs even though
                // delivery may be delayed by the minimum wait.
                onFail(errorText, fieldErrorText, true);

                // These two exact server messages mean the endpoint needed a token, so they are
                // also logged with the endpoint.
                if(errorText.equals("Authorization header is missing") || errorText.equals("Bearer Token is missing.")) {
                    FenradexLogger.INSTANCE.capture(new IllegalStateException("Must be authenticated: " + endpoint),
                            Collections.emptyMap(),
                            Collections.singletonMap("endpoint", endpoint)
                    );
                }
            }
        }
        else {

            // Example: {"error":0,"response":{"id":5}} delivers {"id":5}; with asJSONArray set,
            // {"error":0,"response":[1,2]} delivers {"array":[1,2]}.
            if (info.has("response")) {

                final JSONObject responseObject;

                if (asJSONArray) {

                    JSONArray jsonArray = info.getJSONArray("response");
                    responseObject = new JSONObject();
                    responseObject.put("array", jsonArray);
                }
                else {
                    responseObject = info.getJSONObject("response");
                }
                onSuccess(responseObject);
            }
            else {
                // A success reply without "response" still counts as success and delivers an empty
                // object.
                onSuccess(new JSONObject());
            }
        }
    }

    /**
     * Only stores the lifecycle; it is read when a result is ready, not when the request is sent.
     */
    @CheckResult
    public Request withLifecycle(final LifecycleOwner lifecycleOwner) {

        this.lifecycle = lifecycleOwner.getLifecycle();
        return this;
    }

    /**
     * Sets the minimum time that must elapse before the request result can be completed.
     * <p><b>Note: </b>This method <i>does not</i> pause the actual request execution. The
     * network operation will run immediately. However, the
     * {@link ResponseListener#onSuccess(JSONObject)} and {@link ResponseListener#onFail(String, boolean)}
     * callbacks will only be triggered after the specified duration has passed since
     * the request started, if the <i>original</i> callback would occur before that.</p>
     */
    @CheckResult
    public Request withMinResponseWaitTime(final long minResponseWaitTime) {

        this.minResponseWaitTime = minResponseWaitTime;
        return this;
    }

    /**
     * Creates a new request to the given endpoint.
     */
    public static Request url(final String endpoint) {
        return new Request(endpoint);
    }

    /**
     * A response listener with the following features:
     *
     * <ul>
     * <li>
     *     Thread safety:
     *     {@link #onFail(String, boolean)} and {@link #onSuccess(JSONObject)}
     *     will <b>never</b> be called more than <b>once</b> for a request.
     * </li>
     * <li>
     *     Minimum time:
     *     Stores the initial request time and will not call
     *     <b>onFail()</b> and <b>onSuccess()</b> methods until
     *     the minimum required time elapses.
     *     <p><b>Default value: </b>{@code 0}.</p>
     * </li>
     * <li>
     *     Lifecycle:
     *     Listens to the lifecycle and does not deliver the result in the
     *     {@link Lifecycle.State#DESTROYED} state.
     * </li>
     * </ul>
     */
    public interface ResponseListener {

        /**
         * Called when the request fails or
         * the response can not be prepared.
         *
         * @param responseErrorText The error message.
         * @param internetConnectivity {@code false}
         * if there is no internet connection.
         */
        void onFail(String responseErrorText,
                    boolean internetConnectivity);

        /**
         * Receives the "response" object, its array wrapped under "array", or an empty object when
         * the reply had none.
         */
        void onSuccess(JSONObject response);
    }

    /**
     * Basically a {@link ResponseListener} which processes
     * errors more carefully by parsing them as named fields.
     */
    public interface MultiFieldErrorResponseListener extends ResponseListener {

        /** @see ResponseListener#onFail(String, boolean) */
        void onFail(String responseErrorText,
                    Map<String, String> fieldErrorText,
                    boolean internetConnectivity);
    }

    /**
     * A listener that takes auth states itself; when it is used, prepareResponse skips
     * AuthErrorHandler and the refresh limit.
     */
    public interface RefreshTokenResponseListener extends ResponseListener {
        void onAuthState(AuthErrorHandler.State authState);
    }

    /**
     * A {@link ResponseListener response listener} with cancellation support.
     *
     * <p><b>Note: </b>For the cancellation to work,
     * {@link #mResponseListener} must implement this
     * interface and override the {@link #onCancel()} method.</p>
     */
    public interface CancellableResponseListener extends ResponseListener {

        /**
         * Called when the request is cancelled.
         */
        void onCancel();
    }
}
