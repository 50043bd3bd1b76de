/*
 * Empty @GlideModule subclass; Glide's annotation processor uses it to generate the app's Glide
 * API.
 */
package com.fenradex.ertugrul.library.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideModule extends AppGlideModule {
}
