/*
 * Wraps an Intent in a new JobWorkItem through its one-argument constructor.
 */
package unnamed;

import android.app.job.JobWorkItem;
import android.content.Intent;

public abstract class JobWorkItemFactory {
   public static JobWorkItem newJobWorkItem(Intent intent) {
      return new JobWorkItem(intent);
   }
}
