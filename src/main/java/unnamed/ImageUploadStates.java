/*
 * Narrows an ImageUploadState to one of four subtypes. Each asX method returns the argument cast
 * to that subtype when instanceof matches, and null otherwise. Each toX method returns exactly
 * what the matching asX method returns.
 */
package unnamed;

import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState;

public abstract class ImageUploadStates {
    /**
     * Same result as asAlreadyUploaded; a state of any other kind gives null.
     */
    public static ImageUploadState.AlreadyUploaded toAlreadyUploaded(ImageUploadState imageUploadState) {
        return asAlreadyUploaded(imageUploadState);
    }

    public static ImageUploadState.HasImage toHasImage(ImageUploadState imageUploadState) {
        return asHasImage(imageUploadState);
    }

    public static ImageUploadState.HasUri toHasUri(ImageUploadState imageUploadState) {
        return asHasUri(imageUploadState);
    }

    public static ImageUploadState.Success toSuccess(ImageUploadState imageUploadState) {
        return asSuccess(imageUploadState);
    }

    /**
     * Example: a HasUri instance comes back as the same object typed as HasUri, while any state
     * that is not a HasUri gives null. Check the result before dereferencing it.
     */
    public static ImageUploadState.HasUri asHasUri(ImageUploadState imageUploadState) {
        ImageUploadState.HasUri hasUri = null;
        // instanceof is false for null, so a null input returns null instead of throwing.
        if (imageUploadState instanceof ImageUploadState.HasUri) {
            hasUri = (ImageUploadState.HasUri) imageUploadState;
        }
        return hasUri;
    }

    public static ImageUploadState.HasImage asHasImage(ImageUploadState imageUploadState) {
        ImageUploadState.HasImage hasImage = null;
        if (imageUploadState instanceof ImageUploadState.HasImage) {
            hasImage = (ImageUploadState.HasImage) imageUploadState;
        }
        return hasImage;
    }

    public static ImageUploadState.AlreadyUploaded asAlreadyUploaded(ImageUploadState imageUploadState) {
        ImageUploadState.AlreadyUploaded alreadyUploaded = null;
        if (imageUploadState instanceof ImageUploadState.AlreadyUploaded) {
            alreadyUploaded = (ImageUploadState.AlreadyUploaded) imageUploadState;
        }
        return alreadyUploaded;
    }

    public static ImageUploadState.Success asSuccess(ImageUploadState imageUploadState) {
        ImageUploadState.Success success = null;
        if (imageUploadState instanceof ImageUploadState.Success) {
            success = (ImageUploadState.Success) imageUploadState;
        }
        return success;
    }
}
