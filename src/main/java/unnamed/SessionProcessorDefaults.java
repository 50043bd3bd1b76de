/*
 * Default answers for a session processor: null session info, no supported camera operations, no
 * supported outputs for any size, and -1 from startCapture.
 */
package unnamed;

import android.util.Pair;
import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.TagBundle;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public abstract class SessionProcessorDefaults {
   public static Pair getSessionInfo(SessionProcessor processor) {
      return null;
   }

   public static Set getSupportedCameraOperations(SessionProcessor processor) {
      return Collections.emptySet();
   }

   public static Map getSupportedOutputs(SessionProcessor processor, Size size) {
      return Collections.emptyMap();
   }

   public static int startCapture(SessionProcessor processor, Config config, TagBundle bundle, SessionProcessor.CaptureCallback callback) {
      // Returns -1 without touching the config, bundle or callback, so the callback receives no
      // capture events.
      return -1;
   }
}
