package com.quanovia.gardeshgarnew.Utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point for loads through {@link GlideRequests}. Written by hand in place of the class
 * Glide's annotation processor would generate for {@link MyAppGlideModule}: the cast holds because
 * com.bumptech.glide.GeneratedAppGlideModuleImpl makes Glide build GlideRequests managers.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
