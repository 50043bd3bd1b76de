/*
 * Central place that builds the Gson used to parse and write app data.
 */
package com.fenradex.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Builds the Gson that the request classes and the stored-data readers share. The models carry
 * their own adapters through @JsonAdapter, and null fields are left out of what it writes.
 */
public class GsonHelper {

    /**
     * Builds a new default Gson on every call.
     */
    public Gson Create() {

        GsonBuilder builder = new GsonBuilder();
        return builder.create();
    }
}
