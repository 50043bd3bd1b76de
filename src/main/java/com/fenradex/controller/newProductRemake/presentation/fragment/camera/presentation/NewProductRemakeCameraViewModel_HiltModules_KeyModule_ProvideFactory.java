/*
 * Supplies the constant key-set entry for the camera view model. create returns one shared factory
 * instance, and both get and provide delegate to KeyModule.provide, so every call yields true.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewProductRemakeCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean>{
   @Override
   public Boolean get() {
      return provide();
   }

   public static NewProductRemakeCameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
      // The holder class is initialized on its first access, which creates the single shared
      // instance lazily without any locking in this code.
      return InstanceHolder.INSTANCE;
   }

   // The boolean from KeyModule is autoboxed when get returns it.
   public static boolean provide() {
      return NewProductRemakeCameraViewModel_HiltModules.KeyModule.provide();
   }

   public static final class InstanceHolder {
      public static final NewProductRemakeCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewProductRemakeCameraViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {}
   }
}
