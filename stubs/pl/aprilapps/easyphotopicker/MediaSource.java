// Stand-in for pl.aprilapps.easyphotopicker (EasyImage, not served): where picked media came from.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE
}
