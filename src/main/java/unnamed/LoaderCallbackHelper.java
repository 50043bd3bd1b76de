/*
 * Load-completed hook for a Loader.Callback; its empty body ignores every argument.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.Loader;

public abstract class LoaderCallbackHelper {
    public static void onLoadCompleted(Loader.Callback callback, Loader.Loadable loadable, long n, long n2, int n3) {
    }
}
