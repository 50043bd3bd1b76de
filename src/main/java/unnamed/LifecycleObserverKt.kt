/*
 * Six empty extensions on DefaultLifecycleObserver, one for each lifecycle step from create to
 * destroy. The lifecycle prefix keeps them apart from the observer's own onCreate through
 * onDestroy members.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun DefaultLifecycleObserver.lifecycleOnCreate(owner: LifecycleOwner) {}

fun DefaultLifecycleObserver.lifecycleOnStart(owner: LifecycleOwner) {}

fun DefaultLifecycleObserver.lifecycleOnResume(owner: LifecycleOwner) {}

fun DefaultLifecycleObserver.lifecycleOnPause(owner: LifecycleOwner) {}

fun DefaultLifecycleObserver.lifecycleOnStop(owner: LifecycleOwner) {}

fun DefaultLifecycleObserver.lifecycleOnDestroy(owner: LifecycleOwner) {}
