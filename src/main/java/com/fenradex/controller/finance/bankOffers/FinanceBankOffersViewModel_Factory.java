/*
 * Dagger factory that builds FinanceBankOffersViewModel from three providers: the bank-offers
 * repository, the main container repository and the SavedStateHandle. create stores the providers.
 * Each get call pulls one value from each provider and passes them to newInstance, which calls the
 * constructor.
 */
package com.fenradex.controller.finance.bankOffers;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.finance.bankOffers.data.FinanceBankOffersRepository;
import com.fenradex.controller.finance.main.presentation.container.data.FinanceMainContainerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinanceBankOffersViewModel_Factory implements Factory<FinanceBankOffersViewModel> {
  private final Provider<FinanceBankOffersRepository> repositoryProvider;

  private final Provider<FinanceMainContainerRepository> mainRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FinanceBankOffersViewModel_Factory(
      Provider<FinanceBankOffersRepository> repositoryProvider,
      Provider<FinanceMainContainerRepository> mainRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FinanceBankOffersViewModel get() {
    // Nothing is cached here, so each get builds a new ViewModel; whether the repositories are
    // shared depends on the scopes behind their providers.
    return newInstance(repositoryProvider.get(), mainRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FinanceBankOffersViewModel_Factory create(
      Provider<FinanceBankOffersRepository> repositoryProvider,
      Provider<FinanceMainContainerRepository> mainRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FinanceBankOffersViewModel_Factory(repositoryProvider, mainRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the ViewModel straight from ready instances without going through providers; the
   * arguments reach the constructor in the same order.
   */
  public static FinanceBankOffersViewModel newInstance(FinanceBankOffersRepository repository,
      FinanceMainContainerRepository mainRepository, SavedStateHandle savedStateHandle) {
    return new FinanceBankOffersViewModel(repository, mainRepository, savedStateHandle);
  }
}
