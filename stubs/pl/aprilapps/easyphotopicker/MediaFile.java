// Stand-in for pl.aprilapps.easyphotopicker (EasyImage, not served): one picked image, as the
// content/file Uri it came from and a local copy of it.
package pl.aprilapps.easyphotopicker;

import android.net.Uri;

import java.io.File;

public class MediaFile {

    private final Uri uri;
    private final File file;

    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
