/*
 * Builds SellerVerificationOtpRepository objects for Dagger, handing each one a data source taken
 * from the stored provider. create() wraps the provider in a new factory, and each get() asks that
 * provider for a data source and passes it to newInstance(). Whether repositories share a data
 * source depends on what the supplied provider returns.
 */
package com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SellerVerificationOtpRepository_Factory implements Factory<SellerVerificationOtpRepository> {
  private final Provider<SellerVerificationOtpDataSource> dataSourceProvider;

  private SellerVerificationOtpRepository_Factory(
      Provider<SellerVerificationOtpDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SellerVerificationOtpRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SellerVerificationOtpRepository_Factory create(
      Provider<SellerVerificationOtpDataSource> dataSourceProvider) {
    return new SellerVerificationOtpRepository_Factory(dataSourceProvider);
  }

  // Static so a caller that already holds a data source can build a repository without going
  // through a provider.
  public static SellerVerificationOtpRepository newInstance(SellerVerificationOtpDataSource dataSource) {
    return new SellerVerificationOtpRepository(dataSource);
  }
}
