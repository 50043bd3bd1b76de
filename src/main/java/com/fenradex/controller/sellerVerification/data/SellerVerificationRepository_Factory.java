/*
 * Builds SellerVerificationRepository for Dagger from a provider of SellerVerificationDataSource.
 * create wraps the provider in a new factory, and get pulls a data source from it and passes it to
 * newInstance, which calls the constructor. The scope metadata names ActivityRetainedScoped, which
 * tells Dagger to hold one repository per activity-retained component.
 */
package com.fenradex.controller.sellerVerification.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(
    "dagger.hilt.android.scopes.ActivityRetainedScoped"
)
@QualifierMetadata
@DaggerGenerated
public final class SellerVerificationRepository_Factory implements Factory<SellerVerificationRepository> {
  private final Provider<SellerVerificationDataSource> dataSourceProvider;

  private SellerVerificationRepository_Factory(
      Provider<SellerVerificationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SellerVerificationRepository get() {
    // The provider is asked on each call, so whether repositories share one data source depends on
    // that provider.
    return newInstance(dataSourceProvider.get());
  }

  public static SellerVerificationRepository_Factory create(
      Provider<SellerVerificationDataSource> dataSourceProvider) {
    return new SellerVerificationRepository_Factory(dataSourceProvider);
  }

  public static SellerVerificationRepository newInstance(
      SellerVerificationDataSource dataSource) {
    return new SellerVerificationRepository(dataSource);
  }
}
