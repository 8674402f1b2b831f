package com.quanovia.gardeshgarnew.Utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide module implementation.
 *
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule { }
