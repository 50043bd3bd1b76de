/*
 * Picks one artwork source from media metadata and hands it to a BitmapLoader, preferring embedded
 * artwork bytes over the artwork Uri.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ArtworkBitmapLoader {
    public static ListenableFuture loadArtworkBitmap(BitmapLoader bitmapLoader, MediaMetadata mediaMetadata) {
        byte[] artworkData = mediaMetadata.artworkData;
        if (artworkData != null) {
            return bitmapLoader.decodeBitmap(artworkData);
        }
        Uri artworkUri = mediaMetadata.artworkUri;
        if (artworkUri != null) {
            return bitmapLoader.loadBitmap(artworkUri);
        }
        // Returns null rather than a future when the metadata has neither bytes nor a Uri, so
        // callers must check for it.
        return null;
    }
}
