package unnamed;

import com.applovin.impl.i5;

import java.util.Collections;
import java.util.Map;

public abstract class ExtrasUtil {
   /**
    * Returns an empty immutable map for any i5 source, ignoring the source.
    */
   public static Map getExtras(i5 source) {
      return Collections.emptyMap();
   }
}
