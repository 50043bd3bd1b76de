/*
 * Declares the entry point through which Hilt_EstimatorMainFragment injects itself: on attach it
 * casts its FragmentComponent to this interface and passes itself to injectEstimatorMainFragment,
 * so the component fills the fragment's injected fields.
 */
package com.fenradex.controller.estimator.main.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EstimatorMainFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EstimatorMainFragment_GeneratedInjector {
  /**
   * Fragment components are cast to this interface to inject the fields of
   * EstimatorMainFragment. Each fragment gets its own component.
   */
  void injectEstimatorMainFragment(EstimatorMainFragment unsafeCastedFragment);
}
