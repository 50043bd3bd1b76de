/*
 * ExtractorsFactory that passes the SubtitleParser.Factory given at construction to TsExtractor.b
 * to build its extractors. The remaining overrides go through ExtractorsFactoryHelper, which
 * returns this factory or calls back into createExtractors().
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

import java.util.Map;

public final class TsExtractorsFactory implements ExtractorsFactory {
    /**
     * Fixed for the life of the factory. setSubtitleParserFactory does not replace it, because the
     * helper returns this factory unchanged.
     */
    public final SubtitleParser.Factory subtitleParserFactory;

    public TsExtractorsFactory(SubtitleParser.Factory factory) {
        this.subtitleParserFactory = factory;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call passes the same stored parser factory, which may be null if null was given at
        // construction.
        return TsExtractor.b(this.subtitleParserFactory);
    }

    @Override
    public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int n) {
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
        // uri and map are ignored, so this returns the same array as createExtractors().
        return ExtractorsFactoryHelper.extractorsFor(this, uri, map);
    }
}
