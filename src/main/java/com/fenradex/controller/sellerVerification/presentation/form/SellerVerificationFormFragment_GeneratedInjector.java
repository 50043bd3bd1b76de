/*
 * Entry point in the fragment component. Hilt_SellerVerificationFormFragment.inject casts the
 * component to this interface and calls its single method to fill the form fragment's members.
 */
package com.fenradex.controller.sellerVerification.presentation.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerVerificationFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellerVerificationFormFragment_GeneratedInjector {
  void injectSellerVerificationFormFragment(SellerVerificationFormFragment sellerVerificationFormFragment);
}
