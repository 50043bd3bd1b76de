/*
 * Entry point installed in the fragment component. Hilt's fragment base class casts its component
 * to this interface to inject FinanceCreditResultsFragment's fields.
 */
package com.fenradex.controller.finance.results;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = FinanceCreditResultsFragment.class
)
public interface FinanceCreditResultsFragment_GeneratedInjector {
  void injectFinanceCreditResultsFragment(FinanceCreditResultsFragment financeCreditResultsFragment);
}
