/*
 * Fragment-component entry point. Hilt_SellerVerificationOtpBottomSheet casts generatedComponent()
 * to this interface and calls injectSellerVerificationOtpBottomSheet with itself to fill the
 * sheet's injected members, so the component must implement it.
 */
package com.fenradex.controller.sellerVerification.presentation.otpBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerVerificationOtpBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellerVerificationOtpBottomSheet_GeneratedInjector {
  void injectSellerVerificationOtpBottomSheet(
      SellerVerificationOtpBottomSheet sellerVerificationOtpBottomSheet);
}
