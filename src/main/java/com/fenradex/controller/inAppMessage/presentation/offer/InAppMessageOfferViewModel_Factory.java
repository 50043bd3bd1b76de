/*
 * Creates InAppMessageOfferViewModel instances for Dagger. On each get() call it fetches four
 * dependencies from their providers and passes them to the constructor in a fixed order. The
 * Context is bound under the ApplicationContext qualifier recorded in the annotation.
 */
package com.fenradex.controller.inAppMessage.presentation.offer;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.inAppMessage.InAppMessageRepository;
import com.fenradex.controller.inAppMessage.presentation.offer.data.InAppMessageOfferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InAppMessageOfferViewModel_Factory implements Factory<InAppMessageOfferViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InAppMessageOfferRepository> repositoryProvider;

  private final Provider<InAppMessageRepository> inAppMessageRepositoryProvider;

  private InAppMessageOfferViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InAppMessageOfferRepository> repositoryProvider,
      Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.inAppMessageRepositoryProvider = inAppMessageRepositoryProvider;
  }

  @Override
  public InAppMessageOfferViewModel get() {
    // The providers are read again on every call, so each new view model gets whatever each
    // binding yields at that moment. The argument order must match the constructor's.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), repositoryProvider.get(), inAppMessageRepositoryProvider.get());
  }

  public static InAppMessageOfferViewModel_Factory create(
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InAppMessageOfferRepository> repositoryProvider,
      Provider<InAppMessageRepository> inAppMessageRepositoryProvider) {
    return new InAppMessageOfferViewModel_Factory(contextProvider, savedStateHandleProvider, repositoryProvider, inAppMessageRepositoryProvider);
  }

  /**
   * A static path for callers that already hold all four dependencies. It adds no checks of its
   * own before calling the constructor.
   */
  public static InAppMessageOfferViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, InAppMessageOfferRepository repository,
      InAppMessageRepository inAppMessageRepository) {
    return new InAppMessageOfferViewModel(context, savedStateHandle, repository, inAppMessageRepository);
  }
}
