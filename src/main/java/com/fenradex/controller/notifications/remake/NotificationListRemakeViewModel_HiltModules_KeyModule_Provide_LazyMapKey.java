/*
 * Holds the fully qualified name of NotificationListRemakeViewModel, used as the lazy class key
 * for the KeyModule key set entry.
 */
package com.fenradex.controller.notifications.remake;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationListRemakeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.notifications.remake.NotificationListRemakeViewModel";
}
