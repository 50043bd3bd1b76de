/*
 * Entry point installed in the fragment component. Hilt_NewProductRemakeDialogFragment casts the
 * component to this type and calls the method below to inject field dependencies into the dialog.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewProductRemakeDialogFragment.class
)
public interface NewProductRemakeDialogFragment_GeneratedInjector {
  void injectNewProductRemakeDialogFragment(NewProductRemakeDialogFragment newProductRemakeDialogFragment);
}
