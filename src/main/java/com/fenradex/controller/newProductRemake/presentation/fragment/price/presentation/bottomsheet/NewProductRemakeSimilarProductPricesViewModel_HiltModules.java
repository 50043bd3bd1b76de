/*
 * Registers the ViewModel with Hilt's ViewModel lookup through two modules keyed by the same
 * class. KeyModule adds the class to a key set in the activity-retained component, marking it as
 * managed by Hilt. BindsModule maps the class to the injected instance in the ViewModel component,
 * where the Hilt factory looks it up.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = NewProductRemakeSimilarProductPricesViewModel.class
)
public final class NewProductRemakeSimilarProductPricesViewModel_HiltModules {
  private NewProductRemakeSimilarProductPricesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class  KeyModule {
    private  KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewProductRemakeSimilarProductPricesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class  BindsModule {
    private  BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewProductRemakeSimilarProductPricesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        NewProductRemakeSimilarProductPricesViewModel viewModel);
  }
}
