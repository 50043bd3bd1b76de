// Stand-in for eightbitlab.com.blurview.BlurViewFacade (BlurView library 2.x, not served): the
// settings object BlurView.setupWith returns.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {

    /** Drawn under the captured views on every frame (usually the window background); null for none. */
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    /** Blur radius in pixels of the view. */
    BlurViewFacade setBlurRadius(float radius);
}
