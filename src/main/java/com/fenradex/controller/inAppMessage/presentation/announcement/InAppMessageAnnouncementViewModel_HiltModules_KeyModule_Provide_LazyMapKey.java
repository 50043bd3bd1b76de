/*
 * Stores the fully qualified view model class name as the string form of the lazy class key for
 * the KeyModule binding.
 */
package com.fenradex.controller.inAppMessage.presentation.announcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InAppMessageAnnouncementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementViewModel";
}
