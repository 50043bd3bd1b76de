/*
 * Two offload-sleep hooks for an ExoPlayer AudioOffloadListener; both bodies are empty, so the
 * listener and the flag are ignored.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

public abstract class AudioOffloadListenerHelper {
    public static void onSleepingForOffloadChanged(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean b) {
    }

    public static void onExperimentalSleepingForOffloadChanged(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean b) {
    }
}
