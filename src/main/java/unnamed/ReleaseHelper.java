/*
 * A static release hook with an empty body; calling it has no effect.
 */
package unnamed;

public abstract class ReleaseHelper {
    public static void release() {
    }
}
