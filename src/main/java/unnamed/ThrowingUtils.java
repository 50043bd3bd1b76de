/*
 * fail always throws an IllegalArgumentException with no message and does not attach the error
 * argument.
 */
package unnamed;

public abstract class ThrowingUtils {
    public static void fail(Object error) {
        throw new IllegalArgumentException();
    }
}
