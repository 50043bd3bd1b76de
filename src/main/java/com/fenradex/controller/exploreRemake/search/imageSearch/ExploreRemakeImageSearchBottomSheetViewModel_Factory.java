/*
 * Builds the image search bottom sheet's view model. Each get() reads a SavedStateHandle and the
 * application Context from the two providers and passes them to the constructor through
 * newInstance. The constructor is private, so create is the only way to get a factory. The
 * providers are read on every get rather than once at creation.
 */
package com.fenradex.controller.exploreRemake.search.imageSearch;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context dependency carries the ApplicationContext
 * qualifier, so the application-level Context binding is the one supplied.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class ExploreRemakeImageSearchBottomSheetViewModel_Factory implements Factory<ExploreRemakeImageSearchBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> applicationContextProvider;

  private ExploreRemakeImageSearchBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> applicationContextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ExploreRemakeImageSearchBottomSheetViewModel get() {
    // Each call builds a new view model, passing the saved state first and the context second, in
    // the order newInstance expects.
    return newInstance(savedStateHandleProvider.get(), applicationContextProvider.get());
  }

  public static ExploreRemakeImageSearchBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> applicationContextProvider) {
    return new ExploreRemakeImageSearchBottomSheetViewModel_Factory(savedStateHandleProvider, applicationContextProvider);
  }

  public static ExploreRemakeImageSearchBottomSheetViewModel newInstance(
      SavedStateHandle savedStateHandle, Context applicationContext) {
    return new ExploreRemakeImageSearchBottomSheetViewModel(savedStateHandle, applicationContext);
  }
}
