/*
 * Builds the similar-product prices ViewModel from a price repository and a SavedStateHandle. get
 * pulls a value from each provider on every call and passes both to newInstance, so each call
 * creates a new ViewModel object.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet;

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
public final class NewProductRemakeSimilarProductPricesViewModel_Factory implements Factory<NewProductRemakeSimilarProductPricesViewModel> {
  /**
   * Supplies the repository. It is read only inside get, so nothing is resolved when the factory
   * is created.
   */
  private final Provider<NewProductRemakePriceRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private NewProductRemakeSimilarProductPricesViewModel_Factory(
      Provider<NewProductRemakePriceRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewProductRemakeSimilarProductPricesViewModel get() {
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NewProductRemakeSimilarProductPricesViewModel_Factory create(
      Provider<NewProductRemakePriceRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewProductRemakeSimilarProductPricesViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Calls the constructor directly, for use without providers when both dependencies are already
   * at hand.
   */
  public static NewProductRemakeSimilarProductPricesViewModel newInstance(
      NewProductRemakePriceRepository repository, SavedStateHandle savedStateHandle) {
    return new NewProductRemakeSimilarProductPricesViewModel(repository, savedStateHandle);
  }
}
