/*
 * Builds a camera2 OutputConfiguration from a surface size and a surface class through the
 * matching constructor.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public abstract class OutputConfigurationFactory {
    public static OutputConfiguration createOutputConfiguration(Size size, Class klass) {
        return new OutputConfiguration(size, klass);
    }
}
