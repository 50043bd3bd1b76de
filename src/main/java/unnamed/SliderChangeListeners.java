/*
 * Forwards a value change to a Slider.OnChangeListener, casting the untyped slider argument first;
 * a non-Slider throws ClassCastException.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public abstract class SliderChangeListeners {
    public static void notifyValueChange(Slider.OnChangeListener onChangeListener, Object slider, float value, boolean fromUser) {
        onChangeListener.onValueChange((Slider) slider, value, fromUser);
    }
}
