/*
 * Returns an empty immutable list for every extractor, and unwrapExtractor returns its argument
 * unchanged.
 */
package unnamed;

import androidx.media3.extractor.Extractor;

import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class ExtractorListUtil {
    public static List getExtractorList(Extractor extractor) {
        return ImmutableList.of();
    }

    public static Extractor unwrapExtractor(Extractor extractor) {
        return extractor;
    }
}
