/*
 * Returns the row key set and the row map views of a Guava RowSortedTable exactly as the table
 * provides them.
 */
package unnamed;

import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.Set;

public abstract class RowSortedTableViews {
   public static Set rowKeys(RowSortedTable instance) {
      return instance.rowKeySet();
   }

   public static Map rowMap(RowSortedTable instance) {
      return instance.rowMap();
   }
}
