// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig, not served): the keys a
// real-time update changed.
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Has no getUpdatedKeys, unlike the library's ConfigUpdate, so the changed keys can be read only
 * through toString.
 */
public class ConfigUpdate {

    private final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = Collections.unmodifiableSet(new HashSet<>(updatedKeys));
    }

    @Override
    public String toString() {
        return "ConfigUpdate{updatedKeys=" + updatedKeys + "}";
    }
}
