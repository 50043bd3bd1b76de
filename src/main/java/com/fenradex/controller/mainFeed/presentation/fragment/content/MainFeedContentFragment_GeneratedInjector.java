/*
 * Entry point on the fragment component with a single method that injects a
 * MainFeedContentFragment's fields. The base fragment casts its component to this type to call it.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MainFeedContentFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MainFeedContentFragment_GeneratedInjector {
    void injectMainFeedContentFragment(MainFeedContentFragment mainFeedContentFragment);
}
