/*
 * The fragment component implements this entry point.
 * Hilt_NewProductRemakeSuccessFragment.inject() casts the component to this type and calls its
 * single method to fill the fragment's injected fields.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewProductRemakeSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewProductRemakeSuccessFragment_GeneratedInjector {
  void injectNewProductRemakeSuccessFragment(
      NewProductRemakeSuccessFragment newProductRemakeSuccessFragment);
}
