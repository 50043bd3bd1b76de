/*
 * Entry point in the activity component. Hilt_ProfileRemakeReviewsActivity casts its component to
 * this interface and calls injectProfileRemakeReviewsActivity so the reviews screen gets its
 * fields populated.
 */
package com.fenradex.controller.profilePageRemake.review;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileRemakeReviewsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ProfileRemakeReviewsActivity_GeneratedInjector {
  void injectProfileRemakeReviewsActivity(ProfileRemakeReviewsActivity profileRemakeReviewsActivity);

}
