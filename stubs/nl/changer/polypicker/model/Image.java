// Stand-in for nl.changer.polypicker.model.Image (poly-picker library, not served): one gallery
// image, its Uri and its EXIF orientation in degrees; two images are equal when their Uris are.
package nl.changer.polypicker.model;

import android.net.Uri;

public class Image {

    public Uri mUri;
    public int mOrientation;

    public Image(Uri uri, int orientation) {
        mUri = uri;
        mOrientation = orientation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Image)) {
            return false;
        }
        Image other = (Image) o;
        return mUri != null ? mUri.equals(other.mUri) : other.mUri == null;
    }

    @Override
    public int hashCode() {
        return mUri != null ? mUri.hashCode() : 0;
    }
}
