/*
 * Creates InAppMessageListingAdvicesViewModel for Dagger from two providers, one for a
 * SavedStateHandle and one for an InAppMessageRepository. get resolves both and forwards them to
 * newInstance, which calls the view model constructor with the handle first. The private
 * constructor leaves create as the way to obtain the factory. newInstance builds the view model
 * directly when both dependencies are already at hand.
 */
package com.fenradex.controller.inAppMessage.presentation.listingAdvices;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.inAppMessage.InAppMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageListingAdvicesViewModel_Factory implements Factory<InAppMessageListingAdvicesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InAppMessageRepository> inAppMessageRepositoryProvider;

  private InAppMessageListingAdvicesViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.inAppMessageRepositoryProvider = inAppMessageRepositoryProvider;
  }

  @Override
  public InAppMessageListingAdvicesViewModel get() {
    // Every get resolves both providers again, so two view models share a handle or repository
    // only if those providers are scoped to return the same object.
    return newInstance(savedStateHandleProvider.get(), inAppMessageRepositoryProvider.get());
  }

  public static InAppMessageListingAdvicesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
    return new InAppMessageListingAdvicesViewModel_Factory(savedStateHandleProvider, inAppMessageRepositoryProvider);
  }

  public static InAppMessageListingAdvicesViewModel newInstance(SavedStateHandle savedStateHandle,
      InAppMessageRepository inAppMessageRepository) {
    return new InAppMessageListingAdvicesViewModel(savedStateHandle, inAppMessageRepository);
  }
}
