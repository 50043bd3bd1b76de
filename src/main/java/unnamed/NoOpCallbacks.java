/*
 * performNoOp takes no arguments, does nothing, and is fine to call any number of times.
 */
package unnamed;

public abstract class NoOpCallbacks {
    public static void performNoOp() {
    }
}
