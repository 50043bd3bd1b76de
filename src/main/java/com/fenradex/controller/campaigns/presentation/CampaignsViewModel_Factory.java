/*
 * Dagger factory for CampaignsViewModel. create stores the repository provider, and each get takes
 * a repository from it and passes it to newInstance, which calls the view model's constructor.
 * Whether view models share a repository depends on that provider's scope.
 */
package com.fenradex.controller.campaigns.presentation;

import com.fenradex.controller.campaigns.data.CampaignsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignsViewModel_Factory implements Factory<CampaignsViewModel> {
  private final Provider<CampaignsRepository> repositoryProvider;

  private CampaignsViewModel_Factory(Provider<CampaignsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CampaignsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CampaignsViewModel_Factory create(Provider<CampaignsRepository> repositoryProvider) {
    return new CampaignsViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the view model without a factory.
   */
  public static CampaignsViewModel newInstance(CampaignsRepository repository) {
    return new CampaignsViewModel(repository);
  }
}
