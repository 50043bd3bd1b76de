/*
 * Default video-output behavior. The observables are constants (a null camera, an inactive stream
 * and StreamInfo.c), capabilities are VideoCapabilities.EMPTY, source-state changes are ignored,
 * and provideSurface forwards the request.
 */
package unnamed;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.StreamInfo;
import androidx.camera.video.VideoCapabilities;
import androidx.camera.video.VideoOutput;

public abstract class VideoOutputUtil {
   public static Observable getSelectedCameraObservable(VideoOutput output) {
      // withValue(null) yields an observable whose value is always null, so observers never see a
      // selected camera.
      return ConstantObservable.withValue((Object)null);
   }

   public static Observable getStreamActiveObservable(VideoOutput output) {
      // The stream is always reported as inactive, and the value never changes.
      return ConstantObservable.withValue(Boolean.valueOf(false));
   }

   public static Observable getStreamInfoObservable(VideoOutput output) {
      return StreamInfo.c;
   }

   public static VideoCapabilities getVideoCapabilities(VideoOutput output, CameraInfo cameraInfo) {
      return VideoCapabilities.EMPTY;
   }

   public static void onSourceStateChanged(VideoOutput output, VideoOutput.SourceState state) {
   }

   public static void provideSurface(VideoOutput output, SurfaceRequest request, Timebase timebase) {
      // The timebase is dropped; only the request reaches onSurfaceRequested.
      output.onSurfaceRequested(request);
   }
}
