/*
 * Declares the entry point that the fragment component implements, so the bottom sheet can have
 * its fields injected. The Hilt base fragment casts its component to this interface in
 * injectIfNeeded.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExploreRemakeImageSearchBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExploreRemakeImageSearchBottomSheet_GeneratedInjector {
  void injectExploreRemakeImageSearchBottomSheet(
      ExploreRemakeImageSearchBottomSheet exploreRemakeImageSearchBottomSheet);
}
