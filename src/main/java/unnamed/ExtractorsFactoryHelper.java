/*
 * Holds the behaviour shared by the ExtractorsFactory classes here. The setters return the factory
 * they were given without recording the value. extractorsFor ignores uri and map, and
 * createEmptyExtractors allocates a zero-length array.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public abstract class ExtractorsFactoryHelper {
    private static final ExtractorsFactory EMPTY = ExtractorsFactory.EMPTY;

    public static Extractor[] extractorsFor(ExtractorsFactory factory, Uri uri, Map map) {
        // This calls back into factory.createExtractors(). A factory whose no-argument
        // createExtractors calls extractorsFor would therefore recurse until the stack overflows.
        return factory.createExtractors();
    }

    public static ExtractorsFactory setCodecsPerGop(ExtractorsFactory factory, int i) {
        return factory;
    }

    public static ExtractorsFactory setTextTrackTranscoding(ExtractorsFactory factory, boolean z) {
        return factory;
    }

    public static ExtractorsFactory setSubtitleParserFactory(ExtractorsFactory factory, SubtitleParser.Factory parserFactory) {
        return factory;
    }

    public static Extractor[] createEmptyExtractors() {
        return new Extractor[0];
    }
}
