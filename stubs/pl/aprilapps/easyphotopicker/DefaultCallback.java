// Stand-in for pl.aprilapps.easyphotopicker (EasyImage, not served): the result callback of
// EasyImage.handleActivityResult; only onMediaFilesPicked must be written.
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    @Override
    public void onCanceled(MediaSource source) {
    }
}
