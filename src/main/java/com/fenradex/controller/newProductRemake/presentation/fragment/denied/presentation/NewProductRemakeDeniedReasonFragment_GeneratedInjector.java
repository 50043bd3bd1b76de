/*
 * Entry point in the fragment component; the component implements it, so
 * Hilt_NewProductRemakeDeniedReasonFragment can cast generatedComponent() to it and inject the
 * fragment's members.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewProductRemakeDeniedReasonFragment.class
)
@GeneratedEntryPoint
@SuppressWarnings("ClassNameShadowing")
public interface NewProductRemakeDeniedReasonFragment_GeneratedInjector {
  void injectNewProductRemakeDeniedReasonFragment(
      NewProductRemakeDeniedReasonFragment newProductRemakeDeniedReasonFragment);
}
