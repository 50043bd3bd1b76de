/*
 * Builds CouponsContainerViewModel instances for Dagger. create wraps a repository provider, and
 * each get call takes a repository from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.fenradex.controller.coupons.presentation.main.container.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsContainerViewModel_Factory implements Factory<CouponsContainerViewModel> {
  /**
   * Queried on every get, so whether view models share a repository depends on how this provider
   * is scoped.
   */
  private final Provider<CouponsRepository> repoProvider;

  private CouponsContainerViewModel_Factory(Provider<CouponsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CouponsContainerViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static CouponsContainerViewModel_Factory create(Provider<CouponsRepository> repoProvider) {
    return new CouponsContainerViewModel_Factory(repoProvider);
  }

  public static CouponsContainerViewModel newInstance(CouponsRepository repo) {
    return new CouponsContainerViewModel(repo);
  }
}
