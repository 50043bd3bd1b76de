/*
 * Registers NewProductRemakeCameraViewModel with Hilt's view model lookup. One module adds the
 * instance binding to the view model map, and the other adds a key entry that marks the class as a
 * Hilt view model.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = NewProductRemakeCameraViewModel.class
)
public final class NewProductRemakeCameraViewModel_HiltModules{
   private NewProductRemakeCameraViewModel_HiltModules() {}

   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      private BindsModule() {}

      // Puts the view model into the ViewModel map under its class key, installed in
      // ViewModelComponent, so each component instance builds its own.
      @Binds
      @IntoMap
      @LazyClassKey(NewProductRemakeCameraViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(NewProductRemakeCameraViewModel vm);
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      private KeyModule() {}

      // The key-set entry only records that this class is present, so the value is a constant
      // true.
      @Provides
      @IntoMap
      @LazyClassKey(NewProductRemakeCameraViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }
}
