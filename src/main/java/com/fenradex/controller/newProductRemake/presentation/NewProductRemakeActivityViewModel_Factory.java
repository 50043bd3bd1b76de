/*
 * Dagger factory for NewProductRemakeActivityViewModel, which takes the product repository, the
 * state repository, the listing state repository and a SavedStateHandle. create() stores the four
 * providers. Each get() draws one value from each of them and builds a new view model through
 * newInstance, so the factory itself never returns the same view model twice.
 */
package com.fenradex.controller.newProductRemake.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.newProductRemake.data.NewProductRemakeRepository;
import com.fenradex.controller.newProductRemake.data.NewProductRemakeStateRepository;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.data.NewProductRemakeListingStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the view model binding as unscoped, unlike the two data repositories,
 * so each request to this factory yields a fresh instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakeActivityViewModel_Factory implements Factory<NewProductRemakeActivityViewModel> {
  private final Provider<NewProductRemakeRepository> repositoryProvider;

  private final Provider<NewProductRemakeStateRepository> stateRepositoryProvider;

  private final Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider;

  /**
   * Supplies the SavedStateHandle for the view model under construction, the same one passed to
   * the constructor's last parameter.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private NewProductRemakeActivityViewModel_Factory(
      Provider<NewProductRemakeRepository> repositoryProvider,
      Provider<NewProductRemakeStateRepository> stateRepositoryProvider,
      Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.listingStateRepositoryProvider = listingStateRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewProductRemakeActivityViewModel get() {
    // Arguments follow the constructor's order, and each provider is queried again at every call.
    return newInstance(repositoryProvider.get(), stateRepositoryProvider.get(), listingStateRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NewProductRemakeActivityViewModel_Factory create(
      Provider<NewProductRemakeRepository> repositoryProvider,
      Provider<NewProductRemakeStateRepository> stateRepositoryProvider,
      Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewProductRemakeActivityViewModel_Factory(repositoryProvider, stateRepositoryProvider, listingStateRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, with no providers involved.
   */
  public static NewProductRemakeActivityViewModel newInstance(
      NewProductRemakeRepository repository, NewProductRemakeStateRepository stateRepository,
      NewProductRemakeListingStateRepository listingStateRepository,
      SavedStateHandle savedStateHandle) {
    return new NewProductRemakeActivityViewModel(repository, stateRepository, listingStateRepository, savedStateHandle);
  }
}
