/*
 * Empty internal extensions on LevelPlayBannerAdViewListener cover banner load, display, load
 * failure, click, expand and collapse events, and every body does nothing. Kotlin always picks a
 * matching member function before an extension with the same signature, so these take effect only
 * where no such member applies.
 */
package unnamed

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

internal fun LevelPlayBannerAdViewListener.onAdLoaded(adInfo: LevelPlayAdInfo)
{
    /* no-op */
}

internal fun LevelPlayBannerAdViewListener.onAdDisplayed(adInfo: LevelPlayAdInfo)
{
    /* no-op */
}

internal fun LevelPlayBannerAdViewListener.onAdLoadFailed(adInfo: LevelPlayAdInfo, error: LevelPlayAdError)
{
    /* no-op */
}

internal fun LevelPlayBannerAdViewListener.onAdClicked(adInfo: LevelPlayAdInfo)
{
    /* no-op */
}

internal fun LevelPlayBannerAdViewListener.onAdExpanded(adInfo: LevelPlayAdInfo)
{
    /* no-op */
}

internal fun LevelPlayBannerAdViewListener.onAdCollapsed(adInfo: LevelPlayAdInfo)
{
    /* no-op */
}
