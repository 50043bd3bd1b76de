/*
 * Entry point installed in the activity component. Hilt_ProductPage casts the component to this
 * type and calls injectProductPage to fill the page's injected fields.
 */
package com.fenradex.controller.productPage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductPage.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ProductPage_GeneratedInjector {
  void injectProductPage(ProductPage productPage);

}
