/*
 * Entry point installed in FragmentComponent. Hilt_FinanceDetailWebViewFragment casts its
 * component to this interface and calls the method to fill the fragment's injected fields.
 */
package com.fenradex.controller.finance.webview.presentation.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FinanceDetailWebViewFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface FinanceDetailWebViewFragment_GeneratedInjector {
  void injectFinanceDetailWebViewFragment(FinanceDetailWebViewFragment financeDetailWebViewFragment);
}
