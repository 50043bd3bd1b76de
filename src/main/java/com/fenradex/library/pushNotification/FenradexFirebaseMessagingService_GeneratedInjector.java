/*
 * Hilt entry point installed in the service component; the generated component implements it, so
 * Hilt_FenradexFirebaseMessagingService can cast its component to this type and inject the
 * service.
 */
package com.fenradex.library.pushNotification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FenradexFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FenradexFirebaseMessagingService_GeneratedInjector {
  void injectFenradexFirebaseMessagingService(FenradexFirebaseMessagingService fenradexFirebaseMessagingService);
}
