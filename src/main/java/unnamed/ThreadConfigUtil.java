/*
 * Reads the background-executor option from a thread config, either with no fallback or with a
 * caller-supplied fallback.
 */
package unnamed;

import androidx.camera.core.internal.ThreadConfig;

import java.util.concurrent.Executor;

public abstract class ThreadConfigUtil {
   public static Executor getBackgroundExecutor(ThreadConfig config) {
      // No default is supplied here, unlike the overload below.
      return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
   }

   public static Executor getBackgroundExecutorOrDefault(ThreadConfig config, Executor defaultExecutor) {
      // Returns defaultExecutor when the option is not set.
      return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, defaultExecutor);
   }
}
