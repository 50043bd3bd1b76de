/*
 * Declares the entry point through which the fragment-scoped Hilt component injects
 * FinanceInfoBottomSheet; Hilt_FinanceInfoBottomSheet casts its component to this interface and
 * calls its one method.
 */
package com.fenradex.controller.finance.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FinanceInfoBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FinanceInfoBottomSheet_GeneratedInjector {
  void injectFinanceInfoBottomSheet(FinanceInfoBottomSheet financeInfoBottomSheet);
}
