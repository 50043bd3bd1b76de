/*
 * Forwards the start and stop of touch tracking to a Slider.OnSliderTouchListener, casting the
 * untyped slider argument to Slider. Any other type fails with ClassCastException before the
 * listener runs.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public abstract class SliderTouchListeners {
    public static void notifyStartTracking(Slider.OnSliderTouchListener onSliderTouchListener, Object slider) {
        onSliderTouchListener.onStartTrackingTouch((Slider) slider);
    }

    public static void notifyStopTracking(Slider.OnSliderTouchListener onSliderTouchListener, Object slider) {
        onSliderTouchListener.onStopTrackingTouch((Slider) slider);
    }
}
