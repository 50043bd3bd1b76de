/*
 * Builds NewProductRemakeCameraViewModel from three providers: the state repository, the
 * application context, and the SavedStateHandle. create stores the providers, get pulls one value
 * from each, and newInstance calls the constructor directly. The qualifier metadata marks the
 * context as the application-qualified one, not an activity context.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.fenradex.controller.newProductRemake.data.NewProductRemakeStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewProductRemakeCameraViewModel_Factory implements Factory<NewProductRemakeCameraViewModel>{
   // The providers are kept rather than resolved values, so each dependency is looked up only when
   // get is called.
   private final Provider<NewProductRemakeStateRepository> newProductRemakeStateRepositoryProvider;

   private final Provider<Context> applicationContextProvider;

   private final Provider<SavedStateHandle> savedStateHandleProvider;

   private NewProductRemakeCameraViewModel_Factory(
           Provider<NewProductRemakeStateRepository> newProductRemakeStateRepositoryProvider,
           Provider<Context> applicationContextProvider,
           Provider<SavedStateHandle> savedStateHandleProvider) {
      this.newProductRemakeStateRepositoryProvider = newProductRemakeStateRepositoryProvider;
      this.applicationContextProvider = applicationContextProvider;
      this.savedStateHandleProvider = savedStateHandleProvider;
   }

   @Override
   public NewProductRemakeCameraViewModel get() {
      // Each call reads all three providers and builds a new view model; whether the repository is
      // shared depends on how its provider is scoped.
      return newInstance(newProductRemakeStateRepositoryProvider.get(), applicationContextProvider.get(), savedStateHandleProvider.get());
   }

   // This is the only way to build the factory, since the constructor is private.
   public static NewProductRemakeCameraViewModel_Factory create(
           Provider<NewProductRemakeStateRepository> newProductRemakeStateRepositoryProvider,
           Provider<Context> applicationContextProvider,
           Provider<SavedStateHandle> savedStateHandleProvider) {
      return new NewProductRemakeCameraViewModel_Factory(newProductRemakeStateRepositoryProvider, applicationContextProvider, savedStateHandleProvider);
   }

   // Skips the providers, for callers that already hold the resolved dependencies.
   public static NewProductRemakeCameraViewModel newInstance(
           NewProductRemakeStateRepository newProductRemakeStateRepository, Context applicationContext,
           SavedStateHandle savedStateHandle) {
      return new NewProductRemakeCameraViewModel(newProductRemakeStateRepository, applicationContext, savedStateHandle);
   }
}
