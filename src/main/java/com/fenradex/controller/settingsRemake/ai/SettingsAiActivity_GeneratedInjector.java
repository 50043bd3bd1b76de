/*
 * Entry-point interface installed in the ActivityComponent. Hilt_SettingsAiActivity casts its
 * component to this type and calls injectSettingsAiActivity to fill the activity's injected
 * members.
 */
package com.fenradex.controller.settingsRemake.ai;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsAiActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingsAiActivity_GeneratedInjector {
  void injectSettingsAiActivity(SettingsAiActivity settingsAiActivity);
}
