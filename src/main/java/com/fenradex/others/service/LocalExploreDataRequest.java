/*
 * Issues a Volley GET for general options data and hands the parsed
 * ResponseModel<LocalExploreDataRespModel> to a Listener. The request has no body. The constructor
 * only wires the endpoint, the type token and two adapters that relay to the listener. If the
 * listener is null, the reply is parsed and then dropped.
 */
package com.fenradex.others.service;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.others.model.network.ResponseModel;
import com.fenradex.others.model.network.inits.LocalExploreDataRespModel;
import com.fenradex.util.GsonGetRequest;
import com.google.gson.reflect.TypeToken;

public class LocalExploreDataRequest extends GsonGetRequest<ResponseModel<LocalExploreDataRespModel>> {

    public LocalExploreDataRequest(final Listener callback) {
        super("https://api.marketplace.example/V2/options/general",
                new TypeToken<ResponseModel<LocalExploreDataRespModel>>() {
                }.getType(),
                new Response.Listener<ResponseModel<LocalExploreDataRespModel>>() {

                    @Override
                    public void onResponse(ResponseModel<LocalExploreDataRespModel> result) {
                        // Null check lets a caller fire the request without caring about the
                        // result.
                        if (callback != null)
                            callback.localExploreDataRequestSuccess(result);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null)
                            callback.requestFail(error);
                    }
                });
    }

    /**
     * requestFail receives the VolleyError unchanged; no retry or mapping happens here.
     */
    public interface Listener {
        void requestFail(VolleyError error);

        void localExploreDataRequestSuccess(ResponseModel<LocalExploreDataRespModel> result);
    }
}
