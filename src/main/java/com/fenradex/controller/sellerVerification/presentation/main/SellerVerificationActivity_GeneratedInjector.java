/*
 * Activity-component entry point. Hilt_SellerVerificationActivity casts its component to this
 * interface and calls injectSellerVerificationActivity to fill the activity's injected members.
 */
package com.fenradex.controller.sellerVerification.presentation.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerVerificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SellerVerificationActivity_GeneratedInjector {
  void injectSellerVerificationActivity(SellerVerificationActivity activity);
}
