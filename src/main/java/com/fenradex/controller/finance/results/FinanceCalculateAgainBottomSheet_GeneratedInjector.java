/*
 * Entry point installed in the fragment component. The Hilt base class casts its component to this
 * interface to inject FinanceCalculateAgainBottomSheet's fields.
 */
package com.fenradex.controller.finance.results;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = FinanceCalculateAgainBottomSheet.class
)
public interface FinanceCalculateAgainBottomSheet_GeneratedInjector {
  void injectFinanceCalculateAgainBottomSheet(
      FinanceCalculateAgainBottomSheet financeCalculateAgainBottomSheet);
}
