/*
 * Starts a ShortcutInfo.Builder for the given context and shortcut id.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutInfoFactory {
   public static ShortcutInfo.Builder newShortcutBuilder(Context context, String id) {
      return new ShortcutInfo.Builder(context, id);
   }
}
