/*
 * Builds EstimatorSellerStatsViewModel instances for Dagger. create wraps a repository provider.
 * Each get call then asks that provider for a repository and hands it to newInstance, which calls
 * the view model's constructor.
 */
package com.fenradex.controller.estimator.sellerstats.presentation;

import com.fenradex.controller.estimator.sellerstats.data.EstimatorSellerStatsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstimatorSellerStatsViewModel_Factory implements Factory<EstimatorSellerStatsViewModel> {
  private final Provider<EstimatorSellerStatsRepository> estimatorSellerStatsRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private EstimatorSellerStatsViewModel_Factory(
      Provider<EstimatorSellerStatsRepository> estimatorSellerStatsRepositoryProvider) {
    this.estimatorSellerStatsRepositoryProvider = estimatorSellerStatsRepositoryProvider;
  }

  @Override
  public EstimatorSellerStatsViewModel get() {
    // A new view model is built on every call. Whether the repository is shared between view
    // models depends only on how the provider is scoped.
    return newInstance(estimatorSellerStatsRepositoryProvider.get());
  }

  public static EstimatorSellerStatsViewModel_Factory create(
      Provider<EstimatorSellerStatsRepository> estimatorSellerStatsRepositoryProvider) {
    return new EstimatorSellerStatsViewModel_Factory(estimatorSellerStatsRepositoryProvider);
  }

  /**
   * This method is static, so a view model can be built from a repository already in hand without
   * creating a factory.
   */
  public static EstimatorSellerStatsViewModel newInstance(
      EstimatorSellerStatsRepository estimatorSellerStatsRepository) {
    return new EstimatorSellerStatsViewModel(estimatorSellerStatsRepository);
  }
}
