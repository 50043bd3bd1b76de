// Stand-in for the AdMost ad SDK (admost.sdk, not served): the configuration passed to AdMost.init.
package admost.sdk.base;

import android.app.Activity;

public class AdMostConfiguration {

    private final Activity activity;
    private final String appId;

    private AdMostConfiguration(Builder builder) {
        this.activity = builder.activity;
        this.appId = builder.appId;
    }

    public static class Builder {
        private final Activity activity;
        private final String appId;

        public Builder(Activity activity, String appId) {
            this.activity = activity;
            this.appId = appId;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration(this);
        }
    }
}
