/*
 * Declares the entry point, installed in the fragment component, whose one method injects a
 * FinanceBankOffersFragment; Hilt_FinanceBankOffersFragment calls it when the fragment attaches.
 */
package com.fenradex.controller.finance.bankOffers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FinanceBankOffersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FinanceBankOffersFragment_GeneratedInjector {
  void injectFinanceBankOffersFragment(FinanceBankOffersFragment financeBankOffersFragment);
}
