/*
 * Entry point that the size fragment's Hilt component implements to inject the fragment's members.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewProductRemakeSizeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewProductRemakeSizeFragment_GeneratedInjector {
  /**
   * Called from injectFragment at most once per fragment instance.
   */
  void injectNewProductRemakeSizeFragment(NewProductRemakeSizeFragment newProductRemakeSizeFragment);
}
