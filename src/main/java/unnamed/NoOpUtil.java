/*
 * Declares one static method whose empty body has no effect when called.
 */
package unnamed;

public abstract class NoOpUtil {

    public static void noOp() {

    }
}
