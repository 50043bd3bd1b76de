/*
 * Shuts an ExecutorService down and blocks until it terminates, waiting in one-day slices; a
 * service that has already terminated returns at once.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorUtils {
    public static void shutdownAndAwait(ExecutorService es) {
        // Above API 23 the common pool is left running.
        if (Build.VERSION.SDK_INT > 23 && es == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = es.isTerminated();
        if (!terminated) {
            es.shutdown();
            boolean interrupted = false;
            // The loop is needed because awaitTermination can time out or be interrupted; the
            // first interrupt escalates to shutdownNow, and later ones only keep the wait going.
            while (!terminated) {
                try {
                    terminated = es.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        es.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // Restores the interrupt flag that the catch swallowed, so callers still see it.
                Thread.currentThread().interrupt();
            }
        }
    }
}
