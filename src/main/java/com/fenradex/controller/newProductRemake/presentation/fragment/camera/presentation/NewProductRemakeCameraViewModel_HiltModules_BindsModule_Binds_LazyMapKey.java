/*
 * Holds the fully qualified class name used as the lazy map key for the view model's binding in
 * the map.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NewProductRemakeCameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey
{
   public static String lazyClassKeyName = "com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation" + "." + "NewProductRemakeCameraViewModel";
}
