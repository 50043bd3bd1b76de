/*
 * Creates InAppMessageProductsViewModel instances for the Dagger graph from three providers: a
 * SavedStateHandle, the products repository and the in-app message repository. create stores the
 * providers in a new factory. Each get pulls one value from each provider, in constructor order,
 * and passes them to newInstance, which calls the view model constructor.
 */
package com.fenradex.controller.inAppMessage.presentation.product;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.inAppMessage.InAppMessageRepository;
import com.fenradex.controller.inAppMessage.presentation.product.data.InAppMessageProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageProductsViewModel_Factory implements Factory<InAppMessageProductsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InAppMessageProductsRepository> repositoryProvider;

  private final Provider<InAppMessageRepository> inAppMessageRepositoryProvider;

  private InAppMessageProductsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InAppMessageProductsRepository> repositoryProvider,
      Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.inAppMessageRepositoryProvider = inAppMessageRepositoryProvider;
  }

  @Override
  public InAppMessageProductsViewModel get() {
    // A new view model is built on every call; any reuse comes from whoever caches the result.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), inAppMessageRepositoryProvider.get());
  }

  public static InAppMessageProductsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InAppMessageProductsRepository> repositoryProvider,
      Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
    return new InAppMessageProductsViewModel_Factory(savedStateHandleProvider, repositoryProvider, inAppMessageRepositoryProvider);
  }

  /**
   * Static, so code that already holds resolved dependencies can build a view model without a
   * factory instance; the argument order matches the constructor.
   */
  public static InAppMessageProductsViewModel newInstance(SavedStateHandle savedStateHandle,
      InAppMessageProductsRepository repository,
      InAppMessageRepository inAppMessageRepository) {
    return new InAppMessageProductsViewModel(savedStateHandle, repository, inAppMessageRepository);
  }
}
