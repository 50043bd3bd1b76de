package unnamed;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public abstract class FieldNamingUtil {
   /**
    * Reports no aliases for any field: always an empty immutable list, whatever strategy is given.
    */
   public static List getFieldAliases(FieldNamingStrategy strategy, Field field) {
      return Collections.emptyList();
   }
}
