package com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component through which NewProductRemakeFragment is injected.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewProductRemakeFragment.class
)
public interface NewProductRemakeFragment_GeneratedInjector {
  /**
   * Reached only through injectIfNeeded in the base class.
   */
  void injectNewProductRemakeFragment(NewProductRemakeFragment newProductRemakeFragment);
}
