/*
 * Fetches general options with a GET from the V2 general options endpoint and parses them as
 * ResponseModel<LocalExploreDataRespModel>. Unlike the POST requests it sends no body, so it has
 * no data field and no getBody override. The constructor only supplies the address, the target
 * type and two listeners that forward the result or the VolleyError.
 */
package com.fenradex.service;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.model.network.inits.LocalExploreDataRespModel;
import com.fenradex.util.GsonGetRequest;
import com.google.gson.reflect.TypeToken;

public class LocalExploreDataRequest extends GsonGetRequest<ResponseModel<LocalExploreDataRespModel>> {

    public LocalExploreDataRequest(final Listener callback) {

        super("https://api.shop.example/V2/options/general",
                new TypeToken<ResponseModel<LocalExploreDataRespModel>>(){}.getType(),
                new Response.Listener<ResponseModel<LocalExploreDataRespModel>>() {

                    @Override
                    public void onResponse(ResponseModel<LocalExploreDataRespModel> response) {
                        // A null callback is tolerated; the fetched options are then discarded.
                        if(callback != null){
                            callback.localExploreDataRequestSuccess(response);
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(callback != null){
                            callback.requestFail(error);
                        }
                    }
                });
    }

    public interface Listener {
        void localExploreDataRequestSuccess(ResponseModel<LocalExploreDataRespModel> response);
        void requestFail(VolleyError error);
    }
}
