/*
 * noOp has an empty body, so calling it changes nothing.
 */
package unnamed;

public abstract class NoOps {
    public static void noOp() {
    }
}
