/*
 * Supplies media3 extractors. The no-argument createExtractors returns the array from
 * Mp4Extractor.c(), and every other ExtractorsFactory method passes this instance to
 * ExtractorsFactoryHelper and returns its result.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class Mp4ExtractorsFactory implements ExtractorsFactory {
   @Override
   public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int codecFlags) {
      // Returns the helper's result rather than this, so callers that chain settings should keep
      // the returned factory.
      return ExtractorsFactoryHelper.setCodecsPerGop(this, codecFlags);
   }

   @Override
   public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
      return ExtractorsFactoryHelper.setTextTrackTranscoding(this, enabled);
   }

   @Override
   public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
      return ExtractorsFactoryHelper.setSubtitleParserFactory(this, subtitleParserFactory);
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map map) {
      // Forwards the Uri and the map unchanged; no extractors are created in this method itself.
      return ExtractorsFactoryHelper.extractorsFor(this, uri, map);
   }

   @Override
   public final Extractor[] createExtractors() {
      // Takes no state from the factory, since the class has no fields.
      return Mp4Extractor.c();
   }
}
