/*
 * Returns an empty, immutable header map for any data source, ignoring the source.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

import java.util.Collections;
import java.util.Map;

public abstract class DataSourceUtil {
   public static Map getResponseHeaders(DataSource source) {
      return Collections.emptyMap();
   }
}
