/*
 * Builds FinanceMainContainerViewModel for Dagger from a FinanceMainContainerRepository. create
 * stores a repository provider in a new factory. get asks that provider for a repository and
 * passes it to newInstance, which calls the view model constructor. newInstance can also be used
 * directly when a repository is already at hand.
 */
package com.fenradex.controller.finance.main.presentation.container.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinanceMainContainerViewModel_Factory implements Factory<FinanceMainContainerViewModel> {
  private final Provider<FinanceMainContainerRepository> repositoryProvider;

  private FinanceMainContainerViewModel_Factory(
      Provider<FinanceMainContainerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FinanceMainContainerViewModel get() {
    // A repository is fetched on each call, so each view model gets whatever instance the
    // provider's scope hands out.
    return newInstance(repositoryProvider.get());
  }

  public static FinanceMainContainerViewModel_Factory create(
      Provider<FinanceMainContainerRepository> repositoryProvider) {
    return new FinanceMainContainerViewModel_Factory(repositoryProvider);
  }

  public static FinanceMainContainerViewModel newInstance(
      FinanceMainContainerRepository repository) {
    return new FinanceMainContainerViewModel(repository);
  }
}
