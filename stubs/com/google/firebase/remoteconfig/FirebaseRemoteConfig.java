// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, firebase-config is not served):
// only the members the app calls. No config server can be reached here, so every value is the in-app
// default set with setDefaultsAsync, else the Remote Config static default (false, 0, 0.0, "").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = Collections.synchronizedMap(new HashMap<String, String>());
    private final CopyOnWriteArrayList<ConfigUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    /**
     * Needs no FirebaseApp here, unlike the library, whose getInstance uses the default
     * FirebaseApp and throws when none was initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Only stored; nothing here reads it, while the library uses the minimum fetch interval to
        // throttle fetches.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Values are kept as strings, as Remote Config does, and converted by each getter. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                Object value = entry.getValue();
                if (value != null) {
                    defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : value.toString());
                }
            }
        }
        return Tasks.forResult(null);
    }

    /** Nothing is fetched here, so nothing new is activated: a completed task answering false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** Kept for the lifetime of the instance; no real-time update ever arrives here. */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        // Returns void, unlike the library, which returns a ConfigUpdateListenerRegistration whose
        // remove() drops the listener.
        updateListeners.add(listener);
    }

    public boolean getBoolean(String key) {
        String value = defaults.get(key);
        if (value != null) {
            if (TRUE_REGEX.matcher(value).matches()) {
                return true;
            }
            if (FALSE_REGEX.matcher(value).matches()) {
                return false;
            }
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        String value = defaults.get(key);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }

    public double getDouble(String key) {
        String value = defaults.get(key);
        if (value != null) {
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return DEFAULT_VALUE_FOR_DOUBLE;
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }
}
