/*
 * Renderer-creation hook that returns null whatever factory, renderer, handler or outputs are
 * passed. The handler and the video, audio, text and metadata listeners are not registered
 * anywhere, so callers must handle a null renderer.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public abstract class RenderersFactoryHelper {
    public static Renderer createRenderer(RenderersFactory renderersFactory, Renderer renderer, Handler handler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextOutput textOutput, MetadataOutput metadataOutput) {
        return null;
    }
}
