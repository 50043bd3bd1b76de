package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

/**
 * Add and remove hooks for buffer-available listeners. Both bodies are empty, so no listener is
 * ever registered.
 */
public abstract class OnBufferAvailableListenerUtil {
   public static void addListener(MediaCodecAdapter.OnBufferAvailableListener listener) {
   }

   public static void removeListener(MediaCodecAdapter.OnBufferAvailableListener listener) {
   }
}
