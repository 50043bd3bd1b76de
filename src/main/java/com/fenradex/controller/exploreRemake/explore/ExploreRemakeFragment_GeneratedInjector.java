/*
 * Declares the fragment-level entry point that Hilt_ExploreRemakeFragment casts its component to,
 * so it can inject the concrete ExploreRemakeFragment with one call.
 */
package com.fenradex.controller.exploreRemake.explore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExploreRemakeFragment.class
)
public interface ExploreRemakeFragment_GeneratedInjector {
  void injectExploreRemakeFragment(ExploreRemakeFragment exploreRemakeFragment);
}
