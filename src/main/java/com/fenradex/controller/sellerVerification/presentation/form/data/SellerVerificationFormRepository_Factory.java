/*
 * Builds SellerVerificationFormRepository objects for Dagger, taking the data source they depend
 * on from a Provider. create wraps that provider once. Each later get asks the provider for a data
 * source and passes it to newInstance, which calls the repository constructor.
 */
package com.fenradex.controller.sellerVerification.presentation.form.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerVerificationFormRepository_Factory implements Factory<SellerVerificationFormRepository> {
  /**
   * Set once in the constructor and read on every get.
   */
  private final Provider<SellerVerificationFormDataSource> dataSourceProvider;

  private SellerVerificationFormRepository_Factory(
      Provider<SellerVerificationFormDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SellerVerificationFormRepository get() {
    // Queries the provider on every call, so whether repositories share one data source depends on
    // how that provider is bound.
    return newInstance(dataSourceProvider.get());
  }

  public static SellerVerificationFormRepository_Factory create(
      Provider<SellerVerificationFormDataSource> dataSourceProvider) {
    return new SellerVerificationFormRepository_Factory(dataSourceProvider);
  }

  public static SellerVerificationFormRepository newInstance(
      SellerVerificationFormDataSource dataSource) {
    return new SellerVerificationFormRepository(dataSource);
  }
}
