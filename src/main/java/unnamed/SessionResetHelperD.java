/*
 * Offers a static reset entry point whose body does nothing.
 */
package unnamed;

public abstract class SessionResetHelperD {
   public static void reset() {
   }
}
