/*
 * Builds EstimatorMainViewModel instances for Dagger. create stores a provider of
 * EstimatorMainRepository, get pulls a repository from it and passes it to newInstance, and
 * newInstance calls the view model constructor directly. The factory holds no view model, so every
 * get call yields a new one.
 */
package com.fenradex.controller.estimator.main.presentation;

import com.fenradex.controller.estimator.main.data.EstimatorMainRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstimatorMainViewModel_Factory implements Factory<EstimatorMainViewModel> {
  private final Provider<EstimatorMainRepository> estimatorMainRepositoryProvider;

  private EstimatorMainViewModel_Factory(Provider<EstimatorMainRepository> estimatorMainRepositoryProvider) {
    this.estimatorMainRepositoryProvider = estimatorMainRepositoryProvider;
  }

  @Override
  public EstimatorMainViewModel get() {
    // The provider is asked on every call, not once at construction, so whether view models share
    // a repository is decided by that provider alone.
    return newInstance(estimatorMainRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory; each call makes a new
   * one around the given provider.
   */
  public static EstimatorMainViewModel_Factory create(Provider<EstimatorMainRepository> estimatorMainRepositoryProvider) {
    return new EstimatorMainViewModel_Factory(estimatorMainRepositoryProvider);
  }

  public static EstimatorMainViewModel newInstance(EstimatorMainRepository estimatorMainRepository) {
    return new EstimatorMainViewModel(estimatorMainRepository);
  }
}
