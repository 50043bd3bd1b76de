/*
 * Gets the load and show configuration builders for a rewarded video ad from its
 * RewardedVideoAdApi, returning whichever builder the API returns.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

public abstract class RewardedAdConfigBuilders {
   public static Ad.LoadConfigBuilder loadConfigBuilder(RewardedVideoAdApi api) {
      return api.buildLoadAdConfig();
   }

   public static FullScreenAd.ShowConfigBuilder showConfigBuilder(RewardedVideoAdApi api) {
      return api.buildShowAdConfig();
   }
}
