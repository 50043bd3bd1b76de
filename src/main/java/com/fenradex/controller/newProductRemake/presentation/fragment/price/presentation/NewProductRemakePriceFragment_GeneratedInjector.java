/*
 * Entry point installed in the fragment component. Hilt_NewProductRemakePriceFragment casts its
 * component to this type and calls the single method to fill the fragment's injected members.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewProductRemakePriceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewProductRemakePriceFragment_GeneratedInjector {
  void injectNewProductRemakePriceFragment(NewProductRemakePriceFragment newProductRemakePriceFragment);
}
