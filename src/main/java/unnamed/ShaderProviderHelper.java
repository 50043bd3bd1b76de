/*
 * Returns null as the shader source for every provider and both strings.
 */
package unnamed;

import androidx.camera.core.processing.ShaderProvider;

public abstract class ShaderProviderHelper {
    public static String createShaderSource(ShaderProvider shaderProvider, String s, String s2) {
        return null;
    }
}
