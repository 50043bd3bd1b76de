/*
 * Returns the Lifecycle that a LifecycleRegistryOwner reports through getLifecycle_2, unchanged.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleRegistryUtil {

    public static Lifecycle getLifecycle(LifecycleRegistryOwner registryOwner) {
        return registryOwner.getLifecycle_2();
    }

}
