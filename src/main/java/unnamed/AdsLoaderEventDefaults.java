/*
 * Provides static handlers for four AdsLoader.EventListener notifications. Each takes the listener
 * plus the event's arguments and ignores them all, so calling any of them has no effect.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public abstract class AdsLoaderEventDefaults {
   public static void notifyAdsStarted(AdsLoader.EventListener instance) {
   }

   public static void notifyAdsCompleted(AdsLoader.EventListener instance) {
   }

   /**
    * The error and DataSpec are dropped, so ad load failures routed here are not reported further.
    */
   public static void notifyAdLoadError(AdsLoader.EventListener instance, AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
   }

   public static void notifyPlaybackStateChanged(AdsLoader.EventListener instance, AdPlaybackState adPlaybackState) {
   }
}
