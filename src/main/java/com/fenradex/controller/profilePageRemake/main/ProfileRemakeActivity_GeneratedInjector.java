/*
 * Entry point in the activity component. Hilt_ProfileRemakeActivity casts its component to this
 * interface and calls injectProfileRemakeActivity with itself to receive its dependencies.
 */
package com.fenradex.controller.profilePageRemake.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileRemakeActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ProfileRemakeActivity_GeneratedInjector {
  void injectProfileRemakeActivity(ProfileRemakeActivity profileRemakeActivity);

}
