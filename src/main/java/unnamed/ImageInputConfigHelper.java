/*
 * Reads input settings from an ImageInputConfig: its dynamic range, its input format, and whether
 * a dynamic range option was set at all.
 */
package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.core.util.Preconditions;

public abstract class ImageInputConfigHelper {

    public static DynamicRange getDynamicRange(ImageInputConfig imageInputConfig) {
        // Falls back to DynamicRange.UNSPECIFIED when the option is absent; checkNotNull throws if
        // the stored value is still null.
        return (DynamicRange) Preconditions.checkNotNull(imageInputConfig.retrieveOption(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE, DynamicRange.UNSPECIFIED));
    }

    public static int getInputFormat(ImageInputConfig imageInputConfig) {
        // Unboxing throws NullPointerException if the option yields null.
        return ((Integer) imageInputConfig.retrieveOption(ImageInputConfig.OPTION_INPUT_FORMAT)).intValue();
    }

    public static boolean hasDynamicRange(ImageInputConfig imageInputConfig) {
        return imageInputConfig.containsOption(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE);
    }

}
