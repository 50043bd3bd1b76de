/*
 * Holds, as a string, the fully qualified view model class name used as the map key for
 * KeyModule's provide entry.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainFeedContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.mainFeed.presentation.fragment.content.MainFeedContentViewModel";
}
