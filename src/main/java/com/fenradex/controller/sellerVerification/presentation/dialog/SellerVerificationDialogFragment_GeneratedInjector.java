/*
 * Entry point installed in the fragment component. Hilt_SellerVerificationDialogFragment.inject
 * casts the component to this interface and calls its single method to fill the dialog fragment's
 * members.
 */
package com.fenradex.controller.sellerVerification.presentation.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerVerificationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SellerVerificationDialogFragment_GeneratedInjector {
  void injectSellerVerificationDialogFragment(SellerVerificationDialogFragment sellerVerificationDialogFragment);
}
