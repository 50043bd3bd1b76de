/*
 * Entry-point interface installed in the activity component. The component implements it, and the
 * activity's Hilt base class casts its component to this type to inject the activity.
 */
package com.fenradex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  /**
   * Entry point on the activity component that Hilt uses to inject this activity.
   */
  void injectMainActivity(MainActivity mainActivity);
}
