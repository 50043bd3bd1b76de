/*
 * Returns an already-completed ListenableFuture holding null, whatever processor, width and height
 * are passed, so its listeners need not wait.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.SurfaceProcessorInternal;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class SurfaceProcessorFutures {

    public static ListenableFuture createImmediateFuture(SurfaceProcessorInternal surfaceProcessorInternal, int width, int height) {
        return Futures.immediateFuture((Object) null);
    }
}
