// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, not served): the real-time
// update listener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
