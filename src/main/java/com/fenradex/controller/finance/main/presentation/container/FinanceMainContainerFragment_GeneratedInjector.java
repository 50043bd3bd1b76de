/*
 * Declares the entry point that the fragment-scoped Hilt component implements to inject
 * FinanceMainContainerFragment; Hilt_FinanceMainContainerFragment casts its component to this
 * interface and invokes the single method.
 */
package com.fenradex.controller.finance.main.presentation.container;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FinanceMainContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FinanceMainContainerFragment_GeneratedInjector {
  void injectFinanceMainContainerFragment(
      FinanceMainContainerFragment financeMainContainerFragment);
}
