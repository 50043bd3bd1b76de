/*
 * Loads search bar placeholder texts once from the marketplace API and exposes them as observable
 * LiveData, parsing the JSON with Gson and logging any failure to parse.
 */
package com.fenradex.model.exploreRemake.search.master

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.network.Request
import com.google.gson.Gson

import java.util.Collections

import org.json.JSONObject

object SearchBarPlaceholderService {
    private val _searchBarPlaceholders = MutableLiveData<List<String>>();
    val searchBarPlaceholders: LiveData<List<String>> get() = _searchBarPlaceholders

    fun fetch() {
        // Once a list has been stored, later calls make no request, so observers keep the first
        // list received.
        if (_searchBarPlaceholders.value != null){
            return
        }
        Request.url("https://api.marketplace.example/V3/search/search-bar/placeholders").execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject) {
                try {
                    val dto = Gson().fromJson(response.toString(), SearchBarPlaceholderDTO::class.java)
                    // A null result leaves the value unset, so a later fetch tries again.
                    if (dto == null){
                        return;
                    }
                    // postValue hands the list to the main thread, whichever thread runs this
                    // listener.
                    _searchBarPlaceholders.postValue(dto.placeholders)
                }catch (e: Exception){
                    // The raw response is attached to the report, and the value stays unset for a
                    // retry.
                    FenradexLogger.capture(e, Collections.singletonMap("causedJson", response), emptyMap())
                }
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                // Placeholders stay unset when the request fails
            }
        })
    }
}
