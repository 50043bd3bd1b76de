/*
 * Outgoing envelope that wraps any Serializable payload with the session's user name, id and token
 * from PerstntSharedPref, plus fixed client keys, an app version and the device's language.
 */
package com.fenradex.others.model.network;

import android.content.res.Resources;

import com.fenradex.others.util.PerstntSharedPref;

import java.io.Serializable;

public class RequestModel<T extends Serializable> implements Serializable {
    public T data; //Asıl gönderilecek veri
    public String userName;
    public String userId;
    public String token;
    public String apiKey;
    public String clientKey;
    public String appVersion;
    public String locale;

    public RequestModel(T data) {
        this.data = data;
        this.userName = PerstntSharedPref.getUsername();
        this.userId = PerstntSharedPref.getUserId();
        this.token = PerstntSharedPref.getToken();

        this.apiKey = "YOUR_API_KEY";
        this.clientKey = "YOUR_CLIENT_KEY";
        this.appVersion = "9.0.5";
        // The language comes from the system configuration, not from an app context's resources.
        this.locale = Resources.getSystem().getConfiguration().locale.getLanguage();
    }
}
