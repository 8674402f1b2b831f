// Stands in for com.glide.slider.library.animations.DescriptionAnimation of the Glide slider library
// (not served here): the animation a SliderLayout plays on the slide that comes into view.
package com.glide.slider.library.animations;

import android.view.View;

public class DescriptionAnimation {

    /** Fades the slide that has just been selected in. */
    public void onNextItemAppear(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300).start();
    }
}
