/*
 * createSurfaceView returns null for any width and height, so callers get no debug surface from
 * it.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.media3.common.DebugViewProvider;

public abstract class DebugSurfaceProvider {
    static {
        DebugViewProvider provider = DebugViewProvider.NONE;
    }

    public static SurfaceView createSurfaceView(int width, int height) {
        return null;
    }
}
