/*
 * Builds a camera2 InputConfiguration, passing width, height and image format straight to its
 * constructor.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

public abstract class InputConfigurationFactory {
   public static InputConfiguration createInputConfiguration(int width, int height, int format) {
      return new InputConfiguration(width, height, format);
   }
}
