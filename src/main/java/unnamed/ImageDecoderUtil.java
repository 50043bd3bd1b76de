/*
 * Thin static wrappers for dequeuing output from an image decoder and queuing input to it. Decoder
 * exceptions pass through unchanged.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.image.ImageDecoder;
import androidx.media3.exoplayer.image.ImageDecoderException;

public abstract class ImageDecoderUtil {
   public static Object dequeueOutputBuffer(ImageDecoder decoder) throws ImageDecoderException {
      return decoder.dequeueOutputBuffer();
   }

   public static void queueInputBuffer(ImageDecoder decoder, Object buffer) throws ImageDecoderException {
      // The buffer must be a DecoderInputBuffer, or the cast throws ClassCastException before the
      // decoder sees it.
      decoder.queueInputBuffer((DecoderInputBuffer)buffer);
   }
}
