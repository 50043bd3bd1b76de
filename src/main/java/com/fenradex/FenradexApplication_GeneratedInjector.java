/*
 * Hilt entry point on the singleton component. Hilt_FenradexApplication.inject casts its component
 * to this interface to fill the application's injected observer fields.
 */
package com.fenradex;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FenradexApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface FenradexApplication_GeneratedInjector {
  void injectFenradexApplication(FenradexApplication fenradexApplication);
}
