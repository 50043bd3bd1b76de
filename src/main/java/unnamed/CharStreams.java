/*
 * Exposes a CharSequence's UTF-16 char values as a j$ IntStream, so a surrogate pair yields two
 * values rather than one.
 */
package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class CharStreams {
    public static IntStream charStream(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.chars());
    }
}
