/*
 * Implements a Media3 ExtractorsFactory whose extractor array comes from Mp3Extractor.a(). The
 * configuration setters and the Uri-aware overload all go through ExtractorsFactoryHelper, which
 * either returns this same factory or calls back into the no-argument createExtractors.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class Mp3ExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return Mp3Extractor.a();
    }

    @Override
    public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int n) {
        // The value is not stored anywhere, so this returns this factory unchanged.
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
        // The helper ignores both uri and map, so this returns the same array as
        // createExtractors().
        return ExtractorsFactoryHelper.extractorsFor(this, uri, map);
    }
}
