/*
 * Creates a new ResourcesLoader with no providers on each call.
 */
package unnamed;

import android.content.res.loader.ResourcesLoader;

public abstract class ResourcesLoaderFactory {
    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }
}
