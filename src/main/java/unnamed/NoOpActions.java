/*
 * doNothing has an empty body and returns at once without side effects.
 */
package unnamed;

public abstract class NoOpActions {
    public static void doNothing() {
    }
}
