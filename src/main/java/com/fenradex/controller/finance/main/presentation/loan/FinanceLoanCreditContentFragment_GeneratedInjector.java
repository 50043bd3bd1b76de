/*
 * Entry point installed in the fragment component. The Hilt base class casts its component to this
 * interface and calls the method to fill FinanceLoanCreditContentFragment's injected fields.
 */
package com.fenradex.controller.finance.main.presentation.loan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = FinanceLoanCreditContentFragment.class
)
public interface FinanceLoanCreditContentFragment_GeneratedInjector {
  void injectFinanceLoanCreditContentFragment(
      FinanceLoanCreditContentFragment financeLoanCreditContentFragment);
}
