package com.fenradex.controller.profilePageRemake.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Must name the same class as the KeyModule key so both maps stay in step.
 */
@IdentifierNameString
@DaggerGenerated
public final class ProfileRemakeReviewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified class name used as the lazy map key.
  public static String lazyClassKeyName = "com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewsViewModel";
}
