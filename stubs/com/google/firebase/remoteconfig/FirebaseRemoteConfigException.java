// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, not served): the error a
// real-time update listener receives.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * Has no error code or getCode, unlike the library's exception.
 */
public class FirebaseRemoteConfigException extends FirebaseException {

    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
