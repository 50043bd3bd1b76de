/*
 * Three d0 extensions take a native, fullscreen or banner ad instance and ignore it, since each
 * body is empty.
 */
package unnamed

import com.ironsource.d0
import com.ironsource.wi
import com.ironsource.xa
import com.ironsource.y4

internal fun d0.onNativeAdInstance(nativeAdInstance: wi) {
    /* no-op */
}

internal fun d0.onFullscreenAdInstance(
    fullscreenAdInstance: xa) {
    /* no-op */
}

internal fun d0.onBannerAdInstance(bannerAdInstance: y4) {
    /* no-op */
}
