/*
 * ExtractorsFactory whose no-argument createExtractors returns MatroskaExtractor.b(). The
 * uri-and-headers overload and the three configuration setters all delegate to
 * ExtractorsFactoryHelper, passing this factory along.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

/**
 * Has no fields, so no setting is recorded on this instance itself.
 */
public final class MatroskaExtractorsFactory implements ExtractorsFactory {
   @Override
   public final Extractor[] createExtractors() {
      return MatroskaExtractor.b();
   }

   @Override
   public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int codecFlags) {
      // Returns whatever the helper returns, so callers should use the returned factory for later
      // calls.
      return ExtractorsFactoryHelper.setCodecsPerGop(this, codecFlags);
   }

   @Override
   public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
      return ExtractorsFactoryHelper.setTextTrackTranscoding(this, enabled);
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map headers) {
      // The uri and headers reach the helper unchanged, together with this factory.
      return ExtractorsFactoryHelper.extractorsFor(this, uri, headers);
   }

   @Override
   public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
      return ExtractorsFactoryHelper.setSubtitleParserFactory(this, factory);
   }
}
