/*
 * Keeps CameraConfigProvider.EMPTY in a private constant and offers a camera-config lookup that
 * returns null for every CameraInfo and Context.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

public abstract class CameraConfigFactory {
    private static final CameraConfigProvider EMPTY = CameraConfigProvider.EMPTY;

    public static CameraConfig createCameraConfig(CameraInfo cameraInfo, Context context) {
        return null;
    }
}
