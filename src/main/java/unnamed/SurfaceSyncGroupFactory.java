/*
 * Creates a new SurfaceSyncGroup under the given name.
 */
package unnamed;

import android.window.SurfaceSyncGroup;

public abstract class SurfaceSyncGroupFactory {
   public static SurfaceSyncGroup newSurfaceSyncGroup(String name) {
      return new SurfaceSyncGroup(name);
   }
}
