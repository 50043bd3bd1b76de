/*
 * Packs exactly four objects, in argument order, into an array and hands it to ListFactory.asList.
 */
package unnamed;

import java.util.List;

public abstract class ObjectListFactory {
    public static List listOf(Object first, Object second, Object third, Object fourth) {
        return ListFactory.asList(new Object[]{first, second, third, fourth});
    }
}
