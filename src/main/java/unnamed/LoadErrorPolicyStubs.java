/*
 * setFallbackDelay ignores both the policy and the delay, so calling it changes nothing.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public abstract class LoadErrorPolicyStubs {
    public static void setFallbackDelay(LoadErrorHandlingPolicy loadErrorHandlingPolicy, long delayMs) {
    }
}
