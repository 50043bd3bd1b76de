/*
 * Fully qualified class name that the BindsModule lazy class key resolves to.
 */
package com.fenradex.controller.campaigns.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CampaignsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenradex.controller.campaigns.presentation.CampaignsViewModel";
}
