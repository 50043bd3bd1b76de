/*
 * Returns CameraFilter.DEFAULT_ID for any filter and ignores the argument, so null works as well.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.Identifier;

public abstract class CameraFilterIds {
    public static Identifier defaultIdentifier(CameraFilter filter) {
        return CameraFilter.DEFAULT_ID;
    }
}
