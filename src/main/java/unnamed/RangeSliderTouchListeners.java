/*
 * Forwards touch start and stop to a RangeSlider touch listener; each cast to RangeSlider throws
 * ClassCastException for any other object.
 */
package unnamed;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeSliderTouchListeners {
    public static void startTrackingTouch(RangeSlider.OnSliderTouchListener listener, Object obj) {
        listener.onStartTrackingTouch((RangeSlider) obj);
    }

    public static void stopTrackingTouch(RangeSlider.OnSliderTouchListener listener, Object obj) {
        listener.onStopTrackingTouch((RangeSlider) obj);
    }
}
