/*
 * Declares the entry point that the fragment component uses to inject
 * EstimatorSellerStatsFragment's members. Hilt_EstimatorSellerStatsFragment casts its component to
 * this interface and calls its one method.
 */
package com.fenradex.controller.estimator.sellerstats.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EstimatorSellerStatsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EstimatorSellerStatsFragment_GeneratedInjector {
  void injectEstimatorSellerStatsFragment(EstimatorSellerStatsFragment unsafeCastedFragment);
}
