/*
 * Entry-point interface installed in the FragmentComponent. Hilt_SettingsAiTabPageFragment.inject
 * casts its component to this type and calls injectSettingsAiTabPageFragment with itself to fill
 * the fragment's injected members.
 */
package com.fenradex.controller.settingsRemake.ai;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsAiTabPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsAiTabPageFragment_GeneratedInjector {
  void injectSettingsAiTabPageFragment(SettingsAiTabPageFragment settingsAiTabPageFragment);
}
