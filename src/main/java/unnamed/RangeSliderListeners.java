/*
 * Forwards a value change to the listener after casting the source to RangeSlider, which throws
 * ClassCastException for any other object.
 */
package unnamed;

import com.google.android.material.slider.RangeSlider;

public abstract class RangeSliderListeners {
    public static void notifyValueChange(RangeSlider.OnChangeListener listener, Object obj, float f, boolean z) {
        listener.onValueChange((RangeSlider) obj, f, z);
    }
}
