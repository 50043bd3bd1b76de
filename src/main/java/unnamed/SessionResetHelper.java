/*
 * Offers a static reset entry point whose body does nothing.
 */
package unnamed;

public abstract class SessionResetHelper {
   public static void reset() {
   }
}
