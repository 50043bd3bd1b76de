/*
 * Packs two objects into a List through ListFactory.asList, keeping argument order.
 */
package unnamed;

import java.util.List;

public abstract class PairListFactory {

    public static List pairOf(Object firstMedia, Object secondMedia) {
        return ListFactory.asList(new Object[]{firstMedia, secondMedia});
    }

}
