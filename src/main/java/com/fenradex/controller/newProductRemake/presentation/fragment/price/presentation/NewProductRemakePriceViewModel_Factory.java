/*
 * Dagger factory for NewProductRemakePriceViewModel, which takes a SavedStateHandle and a
 * repository. create only stores the two providers. Each get pulls a value from both and passes
 * them to newInstance, which calls the view model's constructor directly.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.NewProductRemakePriceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakePriceViewModel_Factory implements Factory<NewProductRemakePriceViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NewProductRemakePriceRepository> repositoryProvider;

  private NewProductRemakePriceViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewProductRemakePriceRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are read in constructor order, handle first and then repository. Every get builds a
   * new view model, so any reuse is up to the caller.
   */
  @Override
  public NewProductRemakePriceViewModel get() {
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static NewProductRemakePriceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewProductRemakePriceRepository> repositoryProvider) {
    return new NewProductRemakePriceViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  /**
   * Static path for callers that already hold both arguments; it bypasses the providers.
   */
  public static NewProductRemakePriceViewModel newInstance(SavedStateHandle savedStateHandle,
      NewProductRemakePriceRepository repository) {
    return new NewProductRemakePriceViewModel(savedStateHandle, repository);
  }
}
