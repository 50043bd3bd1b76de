/*
 * Declares the fragment-component entry point that injects the bottom sheet's fields. The Hilt
 * base class casts its component to this interface and calls the single method from inject, once
 * per instance.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewProductRemakeSimilarProductPricesBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewProductRemakeSimilarProductPricesBottomSheet_GeneratedInjector {
  void injectNewProductRemakeSimilarProductPricesBottomSheet(
      NewProductRemakeSimilarProductPricesBottomSheet newProductRemakeSimilarProductPricesBottomSheet);
}
