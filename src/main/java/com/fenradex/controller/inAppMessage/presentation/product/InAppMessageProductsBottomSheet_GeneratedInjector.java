/*
 * Declares the injection entry point installed in the fragment component; the bottom sheet base
 * casts its component to this type and calls injectInAppMessageProductsBottomSheet to fill its
 * fields.
 */
package com.fenradex.controller.inAppMessage.presentation.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InAppMessageProductsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InAppMessageProductsBottomSheet_GeneratedInjector {
  void injectInAppMessageProductsBottomSheet(
      InAppMessageProductsBottomSheet inAppMessageProductsBottomSheet);
}
