/*
 * Creates NewProductRemakeBrandViewModel instances for Dagger from three providers: the brand
 * repository, the listing-state repository and a SavedStateHandle. create stores the providers,
 * and each get call asks all three for a value and passes them to newInstance, which calls the
 * ViewModel constructor in the same order. The static newInstance also lets a caller build the
 * ViewModel from ready values without providers.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.newProductRemake.presentation.fragment.brand.data.response.NewProductRemakeBrandRepository;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.data.NewProductRemakeListingStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakeBrandViewModel_Factory implements Factory<NewProductRemakeBrandViewModel> {
  private final Provider<NewProductRemakeBrandRepository> repositoryProvider;

  private final Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private NewProductRemakeBrandViewModel_Factory(
      Provider<NewProductRemakeBrandRepository> repositoryProvider,
      Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.listingStateRepositoryProvider = listingStateRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewProductRemakeBrandViewModel get() {
    // Each call queries the providers again, so whether the repositories are new or reused depends
    // on how their providers are scoped.
    return newInstance(repositoryProvider.get(), listingStateRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NewProductRemakeBrandViewModel_Factory create(
      Provider<NewProductRemakeBrandRepository> repositoryProvider,
      Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewProductRemakeBrandViewModel_Factory(repositoryProvider, listingStateRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the constructor's parameters, and get relies on that order.
   */
  public static NewProductRemakeBrandViewModel newInstance(
      NewProductRemakeBrandRepository repository,
      NewProductRemakeListingStateRepository listingStateRepository,
      SavedStateHandle savedStateHandle) {
    return new NewProductRemakeBrandViewModel(repository, listingStateRepository, savedStateHandle);
  }
}
