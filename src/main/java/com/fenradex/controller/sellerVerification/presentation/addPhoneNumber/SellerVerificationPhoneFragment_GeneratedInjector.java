/*
 * Declares the method that Hilt's fragment component implements to inject fields into
 * SellerVerificationPhoneFragment. Hilt_SellerVerificationPhoneFragment casts generatedComponent()
 * to this interface and calls it once, from injectIfNeeded.
 */
package com.fenradex.controller.sellerVerification.presentation.addPhoneNumber;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects SellerVerificationPhoneFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SellerVerificationPhoneFragment.class
)
@GeneratedEntryPoint
public interface SellerVerificationPhoneFragment_GeneratedInjector {
  void injectSellerVerificationPhoneFragment(SellerVerificationPhoneFragment fragment);
}
