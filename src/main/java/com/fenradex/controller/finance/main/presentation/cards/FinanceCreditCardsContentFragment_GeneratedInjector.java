/*
 * Declares the entry point that the fragment-scoped Hilt component implements to inject
 * FinanceCreditCardsContentFragment; Hilt_FinanceCreditCardsContentFragment casts its component to
 * this interface and invokes the single method.
 */
package com.fenradex.controller.finance.main.presentation.cards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FinanceCreditCardsContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FinanceCreditCardsContentFragment_GeneratedInjector {
  void injectFinanceCreditCardsContentFragment(
      FinanceCreditCardsContentFragment financeCreditCardsContentFragment);
}
