/*
 * Hilt installs this entry point in the FragmentComponent. Hilt_EstimatorAverageSellingBottomSheet
 * casts its component to this type and calls injectEstimatorAverageSellingBottomSheet to fill the
 * sheet's injectable members.
 */
package com.fenradex.controller.estimator.averageselling.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstimatorAverageSellingBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EstimatorAverageSellingBottomSheet_GeneratedInjector {
  void injectEstimatorAverageSellingBottomSheet(
      EstimatorAverageSellingBottomSheet estimatorAverageSellingBottomSheet);
}
