/*
 * Each call returns a new, empty ApplicationMediaCapabilities.Builder for declaring the media
 * formats an app handles.
 */
package unnamed;

import android.media.ApplicationMediaCapabilities;

public abstract class MediaCapabilitiesBuilders {
    public static ApplicationMediaCapabilities.Builder newBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }
}
