package unnamed;

import androidx.navigation.NavType;

public abstract class NavTypeResolver {
   // Desugared java.* types live under j$.*; falls back to the original name when that class is missing.
   public static NavType resolveNavType(NavType.Companion companion, String type, String packageName) {
      // Only names starting with "java" are rewritten, for example "java.time.Instant" becomes
      // "j$.time.Instant".
      if (type != null && type.startsWith("java")) {
         try {
            return companion.fromArgType("j$" + type.substring(4), packageName);
         } catch (RuntimeException e) {
            // Other failures are rethrown. Only a missing class falls back to the original name.
            if (!(e.getCause() instanceof ClassNotFoundException)) {
               throw e;
            }
            return companion.fromArgType(type, packageName);
         }
      }
      return companion.fromArgType(type, packageName);
   }
}
