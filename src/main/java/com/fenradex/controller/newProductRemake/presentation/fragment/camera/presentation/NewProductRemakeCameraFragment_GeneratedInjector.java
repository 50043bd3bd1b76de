/*
 * Declares the single injection method that the fragment base class calls after casting its
 * fragment component to this interface.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = NewProductRemakeCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NewProductRemakeCameraFragment_GeneratedInjector{
   void injectNewProductRemakeCameraFragment(NewProductRemakeCameraFragment newProductRemakeCameraFragment);
}
