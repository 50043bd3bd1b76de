/*
 * Creates a new initialization-configuration builder on each call, built as the SDK's BuilderImpl
 * but returned through the public Builder type.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinSdkInitializationConfigurationImpl;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public abstract class AppLovinSdkConfigs {
    public static AppLovinSdkInitializationConfiguration.Builder newBuilder(String sdkKey, Context context) {
        return new AppLovinSdkInitializationConfigurationImpl.BuilderImpl(sdkKey, context);
    }
}
