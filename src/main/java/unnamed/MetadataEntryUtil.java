/*
 * Defaults for a metadata entry: null wrapped bytes, null wrapped format, and no fields added to
 * the media-metadata builder.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

public abstract class MetadataEntryUtil {
   public static byte[] getWrappedMetadataBytes(Metadata.Entry entry) {
      return null;
   }

   public static Format getWrappedMetadataFormat(Metadata.Entry entry) {
      return null;
   }

   public static void populateMediaMetadata(Metadata.Entry entry, MediaMetadata.Builder builder) {
   }
}
