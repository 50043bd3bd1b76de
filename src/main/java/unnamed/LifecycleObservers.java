/*
 * Provides six static lifecycle hooks, from onCreate through onDestroy, for a Lifecycle.Observer.
 * Each body is empty, so no argument is read and calls in any order have no effect.
 */
package unnamed;

import com.smaato.sdk.core.lifecycle.Lifecycle;

public abstract class LifecycleObservers {
    public static void onCreate(Lifecycle.Observer observer, Lifecycle lifecycle) {
    }

    public static void onStart(Lifecycle.Observer observer, Lifecycle lifecycle) {
    }

    public static void onResume(Lifecycle.Observer observer, Lifecycle lifecycle) {
    }

    public static void onPause(Lifecycle.Observer observer, Lifecycle lifecycle) {
    }

    public static void onStop(Lifecycle.Observer observer, Lifecycle lifecycle) {
    }

    public static void onDestroy(Lifecycle.Observer observer, Lifecycle lifecycle) {
    }
}
