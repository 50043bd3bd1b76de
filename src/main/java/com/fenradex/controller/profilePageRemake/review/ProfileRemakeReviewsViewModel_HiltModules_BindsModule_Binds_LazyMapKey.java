package com.fenradex.controller.profilePageRemake.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ProfileRemakeReviewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified class name used as the lazy map key.
  public static String lazyClassKeyName = "com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewsViewModel";
}
