/*
 * Snapshot of the signed-in session and app identity that request bodies extend. Every value is
 * taken once, in the constructor, and nothing refreshes it afterwards.
 */
package com.fenradex.service.retrofit;

import android.content.res.Resources;

import com.fenradex.BuildConfig;
import com.fenradex.Configuration;
import com.fenradex.others.util.PerstntSharedPref;

import java.io.Serializable;

/**
 * Account fields sent with every retrofit JSON request body, beside the subclass's data. They are
 * read from PerstntSharedPref when constructed, so build a new instance after the session changes.
 */
public class BaseRequestModel implements Serializable {

    public String userName;
    public String userId;
    public String token;
    public String apiKey;
    public String clientKey;
    public String appVersion;
    public String locale;

    /**
     * Resources.getSystem reads the device's own locale, not a locale the app may set on its own
     * resources, and getLanguage gives only the language code, such as "tr", with no country.
     */
    public BaseRequestModel() {
        this.userName = PerstntSharedPref.getUsername();
        this.userId = PerstntSharedPref.getUserId();
        this.token = PerstntSharedPref.getToken();
        this.apiKey = Configuration.API_KEY;
        this.clientKey = Configuration.CLIENT_KEY;
        this.appVersion = BuildConfig.VERSION_NAME;
        // Takes the language from the system configuration, as RequestModel does.
        this.locale = Resources.getSystem().getConfiguration().locale.getLanguage();
    }
}
