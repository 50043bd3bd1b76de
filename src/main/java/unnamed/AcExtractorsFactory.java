/*
 * Fulfils the media3 ExtractorsFactory contract by forwarding every call to static helpers and
 * holding no state, so calls may come in any order. The no-argument createExtractors goes to
 * Ac3Extractor. Each other method, including the setters, goes to ExtractorsFactoryHelper with
 * this instance as the first argument.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;

import java.util.Map;

public final class AcExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return Ac3Extractor.a();
    }

    @Override
    public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int codecFlags) {
        return ExtractorsFactoryHelper.setCodecsPerGop(this, codecFlags);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorsFactoryHelper.setTextTrackTranscoding(this, enabled);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryHelper.setSubtitleParserFactory(this, factory);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and header map are passed through unchanged, together with this factory.
        return ExtractorsFactoryHelper.extractorsFor(this, uri, map);
    }
}
