/*
 * Entry point that the fragment's Hilt component implements; its single method fills in the
 * fragment's injected members.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewProductRemakePublishLoadingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewProductRemakePublishLoadingFragment_GeneratedInjector {
  /**
   * Called only from injectFragment, at most once per fragment instance.
   */
  void injectNewProductRemakePublishLoadingFragment(
      NewProductRemakePublishLoadingFragment newProductRemakePublishLoadingFragment);
}
