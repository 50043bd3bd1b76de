/*
 * Starts a fresh WebView TracingConfig.Builder with its default settings.
 */
package unnamed;

import android.webkit.TracingConfig;

public abstract class TracingConfigFactory {
   public static TracingConfig.Builder newTracingConfigBuilder() {
      return new TracingConfig.Builder();
   }
}
