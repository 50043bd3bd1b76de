/*
 * Reads typed options out of a CameraX CameraConfig, with one static accessor per option key. Most
 * accessors pass a fallback, so a missing option yields 0, the empty UseCaseConfigFactory, or
 * false. The one-argument getSessionProcessor passes no fallback.
 */
package unnamed;

import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.UseCaseConfigFactory;

public abstract class CameraConfigOptions {
    /**
     * With no default, retrieveOption throws when the session processor option is absent; use the
     * two-argument overload to get a fallback instead.
     */
    public static SessionProcessor getSessionProcessor(CameraConfig cameraConfig) {
        return cameraConfig.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR);
    }

    public static SessionProcessor getSessionProcessor(CameraConfig cameraConfig, SessionProcessor sessionProcessor) {
        return cameraConfig.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR, sessionProcessor);
    }

    public static int getUseCaseCombinationRequiredRule(CameraConfig cameraConfig) {
        // The boxed result is unboxed with intValue(), and 0 is returned when no rule is stored.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_USE_CASE_COMBINATION_REQUIRED_RULE, 0).intValue();
    }

    public static UseCaseConfigFactory getUseCaseConfigFactory(CameraConfig cameraConfig) {
        return cameraConfig.retrieveOption(CameraConfig.OPTION_USECASE_CONFIG_FACTORY, UseCaseConfigFactory.EMPTY_INSTANCE);
    }

    public static boolean isCaptureProcessProgressSupported(CameraConfig cameraConfig) {
        // Because the default is Boolean.FALSE, an unset option reads as unsupported; the postview
        // check below works the same way.
        return cameraConfig.retrieveOption(CameraConfig.OPTION_CAPTURE_PROCESS_PROGRESS_SUPPORTED, Boolean.FALSE).booleanValue();
    }

    public static boolean isPostviewSupported(CameraConfig cameraConfig) {
        return cameraConfig.retrieveOption(CameraConfig.OPTION_POSTVIEW_SUPPORTED, Boolean.FALSE).booleanValue();
    }
}
