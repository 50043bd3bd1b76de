/*
 * Snapshot of the session and app identity for publish calls. It is captured once in the
 * constructor, read through getters, and never refreshed afterwards.
 */
package com.fenradex.service.retrofit.publish;

import android.content.res.Resources;

import com.fenradex.BuildConfig;
import com.fenradex.Configuration;
import com.fenradex.others.util.PerstntSharedPref;

import java.io.Serializable;

/**
 * Account fields the publish service takes as form parts or appended form fields. They are read
 * from PerstntSharedPref when constructed; userName is null while nobody is signed in.
 */
public class BasePublishRequestModel implements Serializable {

    public String userName;
    public String userId;
    public String token;
    public String apiKey;
    public String clientKey;
    public String appVersion;
    public String locale;

    /**
     * Because every value is read here, a token that changes later is missed until a new instance
     * is made; locale uses Resources.getSystem, so it is the device's language code, such as "en",
     * not an in-app override.
     */
    public BasePublishRequestModel() {
        this.userName = PerstntSharedPref.getUsername();
        this.userId = PerstntSharedPref.getUserId();
        this.token = PerstntSharedPref.getToken();
        this.apiKey = Configuration.API_KEY;
        this.clientKey = Configuration.CLIENT_KEY;
        this.appVersion = BuildConfig.VERSION_NAME;
        this.locale = Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    /**
     * The getters only return the constructor values, and there are no setters, so writing the
     * public fields is the only way to change them.
     */
    public String getApiKey() {
        return apiKey;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getLocale() {
        return locale;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
