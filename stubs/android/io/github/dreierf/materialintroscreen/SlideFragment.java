/*
 * Stand-in for io.github.dreierf.materialintroscreen (not served here): the base of an intro slide;
 * the intro paints its background and buttons in the colours the slide gives.
 */
package io.github.dreierf.materialintroscreen;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;

public class SlideFragment extends Fragment {

    @ColorRes
    public int backgroundColor() {
        return android.R.color.white;
    }

    @ColorRes
    public int buttonsColor() {
        return android.R.color.darker_gray;
    }
}
