/*
 * Entry point in the fragment component with a single method.
 * Hilt_NewProductRemakeCategoryFragment.inject casts its component to this interface and calls it
 * on the fragment.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewProductRemakeCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewProductRemakeCategoryFragment_GeneratedInjector {
  void injectNewProductRemakeCategoryFragment(NewProductRemakeCategoryFragment newProductRemakeCategoryFragment);
}
