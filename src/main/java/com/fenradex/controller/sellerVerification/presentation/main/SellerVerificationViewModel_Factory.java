/*
 * Creates SellerVerificationViewModel instances for Dagger from a SellerVerificationRepository
 * Provider. create stores the provider. get pulls one repository per call and forwards it to
 * newInstance, which runs the view model constructor.
 */
package com.fenradex.controller.sellerVerification.presentation.main;

import com.fenradex.controller.sellerVerification.data.SellerVerificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerVerificationViewModel_Factory implements Factory<SellerVerificationViewModel> {
  /**
   * The only dependency; it is fixed at construction and never replaced.
   */
  private final Provider<SellerVerificationRepository> repositoryProvider;

  private SellerVerificationViewModel_Factory(Provider<SellerVerificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SellerVerificationViewModel get() {
    // Builds a new view model on every call, because this factory keeps no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  public static SellerVerificationViewModel_Factory create(
      Provider<SellerVerificationRepository> repositoryProvider) {
    return new SellerVerificationViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the view model without a factory
   * or provider.
   */
  public static SellerVerificationViewModel newInstance(SellerVerificationRepository repository) {
    return new SellerVerificationViewModel(repository);
  }
}
