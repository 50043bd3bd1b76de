/*
 * A CameraFilter that reports CameraFilter.DEFAULT_ID as its identifier through CameraFilterIds
 * and leaves filtering of the camera list to CameraFilters.a.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class DefaultCameraFilter implements CameraFilter {
    @Override // androidx.camera.core.CameraFilter
    public Identifier getIdentifier() {
        return CameraFilterIds.defaultIdentifier(this);
    }

    @Override // androidx.camera.core.CameraFilter
    public final List filter(List list) {
        return CameraFilters.a(list);
    }
}
