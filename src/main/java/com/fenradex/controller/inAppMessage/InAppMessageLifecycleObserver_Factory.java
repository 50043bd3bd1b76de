/*
 * Builds InAppMessageLifecycleObserver instances for Dagger. create stores the InAppMessageManager
 * provider, and get resolves it and hands the result to newInstance.
 */
package com.fenradex.controller.inAppMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageLifecycleObserver_Factory implements Factory<InAppMessageLifecycleObserver> {
  private final Provider<InAppMessageManager> inAppMessageManagerProvider;

  private InAppMessageLifecycleObserver_Factory(
      Provider<InAppMessageManager> inAppMessageManagerProvider) {
    this.inAppMessageManagerProvider = inAppMessageManagerProvider;
  }

  @Override
  public InAppMessageLifecycleObserver get() {
    // The manager is fetched again on each get, so whether observers share one manager depends on
    // how that provider behaves, not on this class.
    return newInstance(inAppMessageManagerProvider.get());
  }

  public static InAppMessageLifecycleObserver_Factory create(
      Provider<InAppMessageManager> inAppMessageManagerProvider) {
    return new InAppMessageLifecycleObserver_Factory(inAppMessageManagerProvider);
  }

  public static InAppMessageLifecycleObserver newInstance(
      InAppMessageManager inAppMessageManager) {
    return new InAppMessageLifecycleObserver(inAppMessageManager);
  }
}
