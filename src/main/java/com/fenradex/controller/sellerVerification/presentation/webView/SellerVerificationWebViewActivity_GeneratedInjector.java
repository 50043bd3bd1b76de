/*
 * Entry point installed in ActivityComponent through which the component injects
 * SellerVerificationWebViewActivity; Hilt_SellerVerificationWebViewActivity casts its component to
 * this type inside inject().
 */
package com.fenradex.controller.sellerVerification.presentation.webView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerVerificationWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SellerVerificationWebViewActivity_GeneratedInjector {
  void injectSellerVerificationWebViewActivity(
      SellerVerificationWebViewActivity sellerVerificationWebViewActivity);
}
