/*
 * Stand-in for io.github.dreierf.materialintroscreen (not served here): a translation the intro
 * applies to one of its views as the slides move on.
 */
package io.github.dreierf.materialintroscreen.animations;

import android.view.View;

public interface IViewTranslation {
    void translate(View view, float percentage);
}
