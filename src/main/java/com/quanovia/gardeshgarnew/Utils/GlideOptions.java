package com.quanovia.gardeshgarnew.Utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type that {@link GlideRequests} keeps as its defaults. Written by hand in
 * place of the class Glide's annotation processor would generate; MyAppGlideModule adds no
 * extensions, so it adds nothing to RequestOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
