/*
 * Four builder-style setters that each return the given factory unchanged. Chunkless preparation,
 * CMCD configuration, load retry count and subtitle parser settings are ignored.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.extractor.text.SubtitleParser;

public abstract class MediaSourceFactoryDecorator {
   public static MediaSource.Factory setAllowChunklessPreparation(MediaSource.Factory factory, boolean allow) {
      return factory;
   }

   public static MediaSource.Factory setCmcdConfigurationFactory(MediaSource.Factory factory, CmcdConfiguration.Factory cmcdFactory) {
      return factory;
   }

   /**
    * Any retryCount is accepted and dropped, including zero or negative values.
    */
   public static MediaSource.Factory setLoadRetryCount(MediaSource.Factory factory, int retryCount) {
      return factory;
   }

   public static MediaSource.Factory setSubtitleParserFactory(MediaSource.Factory factory, SubtitleParser.Factory parserFactory) {
      return factory;
   }
}
