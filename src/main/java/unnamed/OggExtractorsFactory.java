/*
 * Media3 ExtractorsFactory whose plain createExtractors returns OggExtractor.a(). Each
 * configuration setter, and the overload taking a Uri and a Map, hands this factory to
 * ExtractorsFactoryHelper and returns what the helper gives back. The class holds no fields, so
 * nothing those calls do can change what the no-argument createExtractors returns.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class OggExtractorsFactory implements ExtractorsFactory {

    public OggExtractorsFactory() {
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return OggExtractor.a();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        // The int is passed through as given; use the returned factory, because this one has no
        // field to store the setting.
        return ExtractorsFactoryHelper.setCodecsPerGop(this, i);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return ExtractorsFactoryHelper.setTextTrackTranscoding(this, z);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryHelper.setSubtitleParserFactory(this, factory);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and the Map reach the helper as given, with no check here for null or empty
        // input.
        return ExtractorsFactoryHelper.extractorsFor(this, uri, map);
    }

}
