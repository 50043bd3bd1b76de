/*
 * Builds FinanceCreditResultsViewModel for Dagger from three providers: saved state, the results
 * repository and the main container repository. create only stores the providers. Every get
 * resolves all three and calls the constructor, so each call yields a new ViewModel holding
 * whatever instances those providers return.
 */
package com.fenradex.controller.finance.results.data;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.finance.main.presentation.container.data.FinanceMainContainerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinanceCreditResultsViewModel_Factory implements Factory<FinanceCreditResultsViewModel> {
  /**
   * Gives the SavedStateHandle for the ViewModel being created, so saved arguments reach the
   * constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FinanceCreditResultsRepository> repositoryProvider;

  private final Provider<FinanceMainContainerRepository> mainRepositoryProvider;

  private FinanceCreditResultsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FinanceCreditResultsRepository> repositoryProvider,
      Provider<FinanceMainContainerRepository> mainRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public FinanceCreditResultsViewModel get() {
    // The arguments are passed in constructor order, so reordering the constructor's parameters
    // requires the same change here and in newInstance.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), mainRepositoryProvider.get());
  }

  public static FinanceCreditResultsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FinanceCreditResultsRepository> repositoryProvider,
      Provider<FinanceMainContainerRepository> mainRepositoryProvider) {
    return new FinanceCreditResultsViewModel_Factory(savedStateHandleProvider, repositoryProvider, mainRepositoryProvider);
  }

  /**
   * Builds the ViewModel straight from ready instances, with no providers involved.
   */
  public static FinanceCreditResultsViewModel newInstance(SavedStateHandle savedStateHandle,
      FinanceCreditResultsRepository repository, FinanceMainContainerRepository mainRepository) {
    return new FinanceCreditResultsViewModel(savedStateHandle, repository, mainRepository);
  }
}
