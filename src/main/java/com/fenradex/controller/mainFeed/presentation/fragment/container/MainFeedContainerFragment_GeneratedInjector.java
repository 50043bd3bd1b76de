/*
 * Hilt entry point installed in the fragment component; injectFragment casts the component to this
 * interface and calls its one method to fill the fragment's injected members.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.container;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainFeedContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainFeedContainerFragment_GeneratedInjector {
  void injectMainFeedContainerFragment(MainFeedContainerFragment mainFeedContainerFragment);
}
