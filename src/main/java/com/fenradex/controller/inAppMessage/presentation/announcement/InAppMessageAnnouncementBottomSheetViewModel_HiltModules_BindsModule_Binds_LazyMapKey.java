/*
 * Holds the view model's fully qualified name as a string, used as the lazy class key for the
 * BindsModule map entry.
 */
package com.fenradex.controller.inAppMessage.presentation.announcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class InAppMessageAnnouncementBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementBottomSheetViewModel";
}
