/*
 * Exposes a CharSequence's code points as a j$ IntStream: "a" followed by U+1F600 gives two
 * values, where chars() gives three.
 */
package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class CodePointStreams {
    public static IntStream codePoints(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.codePoints());
    }
}
