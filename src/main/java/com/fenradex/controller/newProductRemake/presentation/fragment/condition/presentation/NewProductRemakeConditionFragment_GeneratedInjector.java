/*
 * Entry point installed in the fragment component; the component implements it, so
 * Hilt_NewProductRemakeConditionFragment can cast generatedComponent() to it and fill the
 * fragment's injected members.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewProductRemakeConditionFragment.class
)
@GeneratedEntryPoint
@SuppressWarnings("ClassNameShadowing")
public interface NewProductRemakeConditionFragment_GeneratedInjector {
  void injectNewProductRemakeConditionFragment(
      NewProductRemakeConditionFragment newProductRemakeConditionFragment);
}
