/*
 * Dagger factory for the publish-loading view model. It holds one provider for each constructor
 * dependency and builds the view model on demand from them.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.newProductRemake.data.NewProductRemakeStateRepository;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.data.NewProductRemakeListingStateRepository;
import com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.NewProductRemakePublishLoadingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakePublishLoadingViewModel_Factory implements Factory<NewProductRemakePublishLoadingViewModel> {
  /**
   * The four providers are set once in the constructor. Their order matches the view model
   * constructor's parameter order.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NewProductRemakeStateRepository> stateRepositoryProvider;

  private final Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider;

  private final Provider<NewProductRemakePublishLoadingRepository> publishLoadingRepositoryProvider;

  private NewProductRemakePublishLoadingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewProductRemakeStateRepository> stateRepositoryProvider,
      Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider,
      Provider<NewProductRemakePublishLoadingRepository> publishLoadingRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
    this.listingStateRepositoryProvider = listingStateRepositoryProvider;
    this.publishLoadingRepositoryProvider = publishLoadingRepositoryProvider;
  }

  @Override
  public NewProductRemakePublishLoadingViewModel get() {
    // Each call pulls a value from every provider and builds a new view model; whether those
    // values are shared depends on each binding's scope. For example, after create(a, b, c, d),
    // get() calls newInstance(a.get(), b.get(), c.get(), d.get()).
    return newInstance(savedStateHandleProvider.get(), stateRepositoryProvider.get(), listingStateRepositoryProvider.get(), publishLoadingRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory. It stores the providers
   * without calling them.
   */
  public static NewProductRemakePublishLoadingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewProductRemakeStateRepository> stateRepositoryProvider,
      Provider<NewProductRemakeListingStateRepository> listingStateRepositoryProvider,
      Provider<NewProductRemakePublishLoadingRepository> publishLoadingRepositoryProvider) {
    return new NewProductRemakePublishLoadingViewModel_Factory(savedStateHandleProvider, stateRepositoryProvider, listingStateRepositoryProvider, publishLoadingRepositoryProvider);
  }

  /**
   * Builds a view model from values the caller already has, skipping the providers; the arguments
   * go straight to the constructor in the same order.
   */
  public static NewProductRemakePublishLoadingViewModel newInstance(
      SavedStateHandle savedStateHandle, NewProductRemakeStateRepository stateRepository,
      NewProductRemakeListingStateRepository listingStateRepository,
      NewProductRemakePublishLoadingRepository publishLoadingRepository) {
    return new NewProductRemakePublishLoadingViewModel(savedStateHandle, stateRepository, listingStateRepository, publishLoadingRepository);
  }
}
