/*
 * ExtractorsFactory that yields no extractors. createExtractors returns a zero-length array from
 * ExtractorsFactoryHelper, and the Uri-aware overload falls back to that same method.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class EmptyExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        // A new empty array is allocated on each call.
        return ExtractorsFactoryHelper.createEmptyExtractors();
    }

    @Override
    public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int n) {
        // The configuration setters record nothing; each returns this factory unchanged.
        return ExtractorsFactoryHelper.setCodecsPerGop(this, n);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean b) {
        return ExtractorsFactoryHelper.setTextTrackTranscoding(this, b);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryHelper.setSubtitleParserFactory(this, factory);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryHelper.extractorsFor(this, uri, map);
    }
}
