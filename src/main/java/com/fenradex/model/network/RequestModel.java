/*
 * Wraps any serializable payload in a request envelope that adds the stored user name, user id and
 * token, fixed client keys, an app version and the device language, all gathered when the object
 * is built.
 */
package com.fenradex.model.network;

import android.content.res.Resources;

import com.fenradex.others.util.PerstntSharedPref;

import java.io.Serializable;

public class RequestModel<T extends Serializable> implements Serializable {

    public T data;
    public String userName;
    public String userId;
    public String token;
    public String apiKey;
    public String clientKey;
    public String appVersion;
    public String locale;

    public RequestModel(T data) {

        this.data = data;
        // Session values are read once here, so a request built before a login or logout keeps the
        // values from that moment.
        this.userName = PerstntSharedPref.getUsername();
        this.userId = PerstntSharedPref.getUserId();
        this.token = PerstntSharedPref.getToken();
        this.apiKey = "YOUR_API_KEY";
        this.clientKey = "YOUR_CLIENT_KEY";
        this.appVersion = "7.7.0";
        // Resources.getSystem() gives the device-wide configuration, so this is the system
        // language code, not any locale set inside the app.
        this.locale = Resources.getSystem().getConfiguration().locale.getLanguage();
    }
}
