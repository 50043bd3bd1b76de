/*
 * Creates a new, empty SurfaceControl.Transaction for callers to fill.
 */
package unnamed;

import android.view.SurfaceControl;

public abstract class SurfaceTransactionFactory {
   public static SurfaceControl.Transaction newSurfaceTransaction() {
      return new SurfaceControl.Transaction();
   }
}
