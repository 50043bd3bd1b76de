package unnamed;

import com.ironsource.pb;
import com.ironsource.x7;

public abstract class SdkInstanceResolver {
   // Reads x7.a when this class is initialized.
   static {
      // Returns whatever x7.a.a yields for the adapter, passed through unchanged.
      x7.c instance = x7.a;
   }

   public static x7 resolveAdapter(pb apmAdapter) {
      return x7.a.a(apmAdapter);
   }
}
