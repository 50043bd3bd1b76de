/*
 * Lazy map key for BindsModule's binding: the view model's fully qualified name, which must follow
 * any rename or move of that class.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainFeedContainerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.mainFeed.presentation.fragment.container.MainFeedContainerViewModel";
}
