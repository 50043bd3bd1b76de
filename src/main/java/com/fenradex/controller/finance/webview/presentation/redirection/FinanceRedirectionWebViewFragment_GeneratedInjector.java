/*
 * Declares the Hilt entry point, installed in the fragment component, through which the fragment's
 * base class requests member injection of a FinanceRedirectionWebViewFragment.
 */
package com.fenradex.controller.finance.webview.presentation.redirection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FinanceRedirectionWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FinanceRedirectionWebViewFragment_GeneratedInjector {
  void injectFinanceRedirectionWebViewFragment(FinanceRedirectionWebViewFragment viewModel);
}
