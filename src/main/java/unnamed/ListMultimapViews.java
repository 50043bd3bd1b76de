/*
 * Provides static forwards for three ListMultimap operations, each returning the collection the
 * multimap returns for the key.
 */
package unnamed;

import com.google.common.collect.ListMultimap;

import java.util.Collection;

public abstract class ListMultimapViews {
   public static Collection getValues(ListMultimap instance, Object obj) {
      return instance.get(obj);
   }

   public static Collection removeAllValues(ListMultimap instance, Object obj) {
      // Returns the values that were removed and leaves the key without entries.
      return instance.removeAll(obj);
   }

   public static Collection replaceValuesOf(ListMultimap instance, Object obj, Iterable iterable) {
      // Returns the key's previous values, not the new ones.
      return instance.replaceValues(obj, iterable);
   }
}
