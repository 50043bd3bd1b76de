/*
 * Lazy map key for KeyModule's entry, holding the same fully qualified name as BindsModule's key
 * so both entries point at one view model.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainFeedContainerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.mainFeed.presentation.fragment.container.MainFeedContainerViewModel";
}
