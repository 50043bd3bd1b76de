/*
 * Entry point installed in FragmentComponent through which the component injects
 * SellerVerificationStartingFragment's members; Hilt_SellerVerificationStartingFragment casts its
 * component to this type and calls the single method on attach.
 */
package com.fenradex.controller.sellerVerification.presentation.starting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerVerificationStartingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellerVerificationStartingFragment_GeneratedInjector {
  void injectSellerVerificationStartingFragment(
      SellerVerificationStartingFragment sellerVerificationStartingFragment);
}
