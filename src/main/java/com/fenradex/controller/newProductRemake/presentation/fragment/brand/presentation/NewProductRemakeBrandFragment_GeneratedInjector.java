/*
 * Entry point installed in Hilt's FragmentComponent. Its one method fills the brand fragment's
 * injected members, and injectFragment in the base class casts the fragment component to this
 * interface to call it.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewProductRemakeBrandFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewProductRemakeBrandFragment_GeneratedInjector {
  void injectNewProductRemakeBrandFragment(NewProductRemakeBrandFragment newProductRemakeBrandFragment);
}
