/*
 * A static reset hook with an empty body; calling it has no effect.
 */
package unnamed;

public abstract class ResetHelper {
    public static void reset() {
    }
}
