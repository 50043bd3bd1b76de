/*
 * Marker module that lets Glide's annotation processor generate the app's Glide API.
 */
package com.fenradex.library.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideModule extends AppGlideModule {
}
